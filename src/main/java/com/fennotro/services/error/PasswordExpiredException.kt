/*
 * Same shape as the other BaseException subclasses, with only the APIError passed to the base.
 */
package com.FennoTro.services.error

class PasswordExpiredException(apiError: APIError) : BaseException(apiError)
