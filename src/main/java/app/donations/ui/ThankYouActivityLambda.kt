/*
 * A zero-argument callback starts a coroutine in the thank-you view model's scope on each call:
 * SaveThankYouAction for kind 0, or ShareThankYouAction for any other kind, each given the model
 * and the activity.
 */
package app.donations.ui

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import app.donations.flows.ShareThankYouAction
import app.donations.flows.SaveThankYouAction
import kotlinx.coroutines.launch

class ThankYouActivityLambda(
    private val viewModel: ThankYouViewModel,
    private val activity: Activity,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch(block = SaveThankYouAction(viewModel, activity, null))
            else -> viewModel.viewModelScope.launch(block = ShareThankYouAction(viewModel, activity, null))
        }
    }
}
