/*
 * Maps numeric error codes to a string resource to show and to a flag telling whether the error
 * needs a custom alert instead of a plain message. Lookups go through getKind, which reads a
 * HashMap filled once in the companion's init block.
 */
package com.FennoTro.services.error

import com.FennoTro.services.R

/**
 * needsCustomAlert defaults to false, so among the constants only ApplicationFacebookRequired
 * leaves it false.
 */
enum class ErrorCodeStringMapEnum(val error_code: Int, val stringResourceId: Int, val needsCustomAlert : Boolean = false) {

    ApplicationFacebookConflict(1001, R.string.error_code_1001, true),
    ApplicationFacebookRequired(1002, R.string.error_code_1002),
    ApplicationFacebookDebitCardRequired(1003, R.string.error_code_1003, true),
    ApplicationUnsupportedCountryAckRequired(1008, R.string.error_code_1004, true),
    ApplicationConfirmCountryConflict(1009, R.string.unsupported_country_code_1009, true),
    ApplicationPaymentInforRequired(3003, R.string.payment_info_required, true),
    ApplicationStripeAuthRequired(10022, R.string.payment_stripe_auth_required, true),
    ApplicationNativeLoginEmailAlreadyTaken(31001, R.string.auth_email_taken, true),

    //these are special case codes that are App Only
    ClientOnlyErrorForceLoginWithFoundCredentials(999999, 0, true),
    ClientOnlyErrorForDuplicateFoundUpdates(9999990, 0, true);

    companion object {
        private val codeMap: MutableMap<Int, ErrorCodeStringMapEnum> = HashMap()

        /**
         * getKind finds only the constants registered here, so a constant added above also needs
         * its own line in this block.
         */
        init {
            codeMap[ApplicationFacebookConflict.error_code] = ApplicationFacebookConflict
            codeMap[ApplicationFacebookRequired.error_code] = ApplicationFacebookRequired
            codeMap[ApplicationFacebookDebitCardRequired.error_code] = ApplicationFacebookDebitCardRequired
            codeMap[ApplicationUnsupportedCountryAckRequired.error_code] = ApplicationUnsupportedCountryAckRequired
            codeMap[ApplicationConfirmCountryConflict.error_code] = ApplicationConfirmCountryConflict
            codeMap[ApplicationPaymentInforRequired.error_code] = ApplicationPaymentInforRequired
            codeMap[ApplicationStripeAuthRequired.error_code] = ApplicationStripeAuthRequired
            codeMap[ClientOnlyErrorForceLoginWithFoundCredentials.error_code] = ClientOnlyErrorForceLoginWithFoundCredentials
            codeMap[ClientOnlyErrorForDuplicateFoundUpdates.error_code] = ClientOnlyErrorForDuplicateFoundUpdates
        }

        @JvmStatic
        fun getKind(error_code: Int): ErrorCodeStringMapEnum? {
            return codeMap[error_code]
        }
    }

}
