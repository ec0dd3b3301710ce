/*
 * An IOException with no message or APIError attached; its type alone marks the failure.
 */
package com.FennoTro.services.error

import java.io.IOException

class CreateCharityFundOrganizationErrorException : IOException()
