/*
 * Performs one of two actions on the view model, chosen by variant. Variant 0 launches
 * ResetChallengeContinuation in the view model scope and then sets the state to true. Any other
 * variant reads the state as a phone number, stores its tail in lastFourDigits, sets
 * isCodeRequested, and launches SendChallengeContinuation with the full number.
 */
package app.mfa.ui

import N6.ResetChallengeContinuation
import N6.SendChallengeContinuation
import W.MutableState2
import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import app.countrycode.ui.launchJob

class MfaSubmitAction(
    val viewModel: MFAViewModel,
    val state: MutableState2<Any?>,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                launchJob(viewModel.viewModelScope, null, null, ResetChallengeContinuation(viewModel, null), 3)
                state.value = true
            }
            else -> {
                val phoneNumber = state.value as String
                val length = phoneNumber.length
                // Keeps at most the last four characters of the number
                val lastDigits = phoneNumber.substring(length - (if (4 > length) length else 4))
                // For "5551234", length 7 gives substring(3), which is "1234". For "12",
                // substring(0) keeps the whole string.
                viewModel.lastFourDigits.value = lastDigits
                viewModel.isCodeRequested = true
                launchJob(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SendChallengeContinuation(viewModel, phoneNumber, null),
                    3,
                )
            }
        }
    }
}
