/*
 * Pairs fund data, which defaults to a personal fund, with a useCharityService flag. Both
 * properties are mutable, and the class is open for subclassing.
 */
package com.FennoTro.services.api.request

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class CreateFundRequestParameter(var fund_data: CreateFundRequestParameterFundData = CreateFundRequestParameterFundData(),
                                      var useCharityService: Boolean = false)
