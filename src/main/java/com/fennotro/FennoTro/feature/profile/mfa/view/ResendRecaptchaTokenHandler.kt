/*
 * When a reCAPTCHA result arrives, passes its token to the activity's view model as an MFA
 * challenge, with true as the final flag where the setup handler uses false.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import com.google.android.gms.recaptcha.RecaptchaResultData

internal class ResendRecaptchaTokenHandler(private val activity: MFAPageActivity) :
    Function1<RecaptchaResultData, Unit> {
    override fun invoke(it: RecaptchaResultData) {
        activity.viewModel.setMfaChallenge(it.tokenResult, activity.isFromSignIn, true)
    }
}
