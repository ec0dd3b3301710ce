/*
 * Forwards a reCAPTCHA token to setMfaChallenge along with the activity's sign-in flag, passing
 * false for the last argument where the resend handler passes true.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import com.google.android.gms.recaptcha.RecaptchaResultData

internal class SetupViewRecaptchaTokenHandler(private val activity: MFAPageActivity) :
    Function1<RecaptchaResultData, Unit> {
    override fun invoke(it: RecaptchaResultData) {
        activity.viewModel.setMfaChallenge(
            it.tokenResult,
            activity.isFromSignIn,
            false
        )
    }
}
