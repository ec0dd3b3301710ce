/*
 * Base for exceptions that hand the server's APIError to whoever catches them.
 */
package com.FennoTro.services.error

open class BaseException(val apiError: APIError) : Exception()
