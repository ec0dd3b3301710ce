/*
 * Wraps a sign-in or sign-up request as a no-argument callback. Invoking it launches a coroutine
 * in the view model's scope that runs SignInCoroutine when kind is 0 and SignUpCoroutine for every
 * other kind.
 */
package app.intro

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel
import kotlinx.coroutines.launch

class AuthFlowAction(private val viewModel: IntroScreenViewModel, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        runAction()
    }
    private fun runAction() {
        when (kind) {
            0 -> {
                viewModel.javaClass
                // Launching in viewModelScope ties the authentication call to the view model's
                // lifetime.
                viewModel.viewModelScope.launch {
                    SignInCoroutine(viewModel, context)
                }
            }
            else -> {
                viewModel.javaClass
                viewModel.viewModelScope.launch {
                    SignUpCoroutine(viewModel, context)
                }
            }
        }
    }
}
