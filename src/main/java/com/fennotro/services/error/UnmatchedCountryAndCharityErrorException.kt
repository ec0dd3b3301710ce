/*
 * An IOException with no fields, message or cause, so only its class carries meaning.
 */
package com.FennoTro.services.error

import java.io.IOException

class UnmatchedCountryAndCharityErrorException : IOException()
