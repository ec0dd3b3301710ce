/*
 * Submits MFA verification once a reCAPTCHA token arrives: at callback time it reads the entered
 * code and the remember-device checkbox from the binding, then passes both with the token to the
 * view model.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import com.FennoTro.FennoTro.databinding.ActivityMfaPageBinding
import com.google.android.gms.recaptcha.RecaptchaResultData

internal class VerifyRecaptchaTokenHandler(
    private val activity: MFAPageActivity,
    private val binding: ActivityMfaPageBinding
) :
    Function1<RecaptchaResultData, Unit> {
    override fun invoke(it: RecaptchaResultData) {
        activity.viewModel.verify(
            binding.mfaPagePhoneVerificationCode.getText(),
            binding.mfaPagePhoneVerificationRememberDevice.isChecked,
            it.tokenResult
        )
    }
}
