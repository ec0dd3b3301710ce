/*
 * Wraps an APIError; callers tell it apart from other BaseException types by its class alone.
 */
package com.FennoTro.services.error

class FundDeletedException(apiError: APIError) : BaseException(apiError)
