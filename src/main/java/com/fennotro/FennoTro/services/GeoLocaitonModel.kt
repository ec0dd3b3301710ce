package com.FennoTro.FennoTro.services

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** One place prediction of the location autocomplete answer ("predictions"): the text shown for it. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GeoLocaitonModel(val description: String = "")
