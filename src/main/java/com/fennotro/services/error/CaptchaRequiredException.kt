/*
 * An IOException carrying no APIError, unlike the BaseException subclasses here.
 */
package com.FennoTro.services.error

import java.io.IOException

class CaptchaRequiredException : IOException()
