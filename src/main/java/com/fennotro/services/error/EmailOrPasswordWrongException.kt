/*
 * Adds no members; only its type differs from BaseException, so catch blocks can single it out.
 */
package com.FennoTro.services.error

class EmailOrPasswordWrongException(apiError: APIError) : BaseException(apiError)
