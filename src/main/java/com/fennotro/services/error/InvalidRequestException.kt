/*
 * A BaseException subtype with no extra state; catching it by type selects this case.
 */
package com.FennoTro.services.error

class InvalidRequestException(apiError: APIError) : BaseException(apiError)
