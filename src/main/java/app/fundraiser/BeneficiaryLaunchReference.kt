/*
 * Gives a view model a no-argument callback that starts its BeneficiarySaver through
 * CoroutineLauncher.
 */
package app.fundraiser

import app.fundraiser2.BeneficiarySaver
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import app.countrycode.ui.CoroutineLauncher
import androidx.lifecycle.viewModelScope

/** Launches [BeneficiarySaver] in [receiver]'s viewModelScope. */
class BeneficiaryLaunchReference(private val receiver: BeneficiaryScreenViewModel) : () -> Unit {
    override fun invoke() {
        // A new saver is built on every invocation, so each call starts its own launch.
        CoroutineLauncher.launch(receiver.viewModelScope, null, null, BeneficiarySaver(receiver, null), 3)
    }
}
