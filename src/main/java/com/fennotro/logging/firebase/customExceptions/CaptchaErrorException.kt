/*
 * Wraps any exception as its cause under its own distinct type.
 */
package com.FennoTro.logging.firebase.customExceptions

class CaptchaErrorException(e: Exception) : Exception(e)
