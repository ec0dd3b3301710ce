/*
 * Wraps a launch of BeneficiaryRequestSender as a no-argument callback. The kind value picks a
 * branch, but both branches make the same launch call and then call onDone, so kind does not
 * change the behavior.
 */
package app.fundraiser

import app.fundraiser2.BeneficiaryRequestSender
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import app.countrycode.ui.CoroutineLauncher
import androidx.lifecycle.viewModelScope

/** Launches [BeneficiaryRequestSender] in [model]'s viewModelScope, then invokes [onDone]. */
class BeneficiaryLaunchLambda(
    private val model: BeneficiaryScreenViewModel,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                CoroutineLauncher.launch(model.viewModelScope, null, null, BeneficiaryRequestSender(model, null), 3)
                // onDone runs as soon as the launch call returns, not from inside the sender.
                onDone()
            }

            else -> {
                CoroutineLauncher.launch(model.viewModelScope, null, null, BeneficiaryRequestSender(model, null), 3)
                onDone()
            }
        }
    }
}
