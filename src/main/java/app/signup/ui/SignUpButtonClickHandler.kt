/*
 * Click callback for sign-up. When the event's a() returns true, it sets the view model's step and
 * then passes coroutineScope and a lambda to W_2.S0. That lambda hands errorCode to I_2.f with the
 * navigator. The variant picks the step: 0 sets 6, 1 sets 4 and any other value sets 5.
 */
package app.signup.ui

import E.I_2
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import app.compose.support.H_2
import app.countrycode.ui.W_2

class SignUpButtonClickHandler(
    private val viewModel: SignUpScreenViewModel,
    private val coroutineScope: H_2,
    private val navigator: I_2,
    private val errorCode: Int,
    private val variant: Int
) : Function1<n0.t_2, Unit> {
    override fun invoke(event: n0.t_2) {
        when (variant) {
            0 -> {
                // The event is cast to n0.u_2, so any other n0.t_2 throws ClassCastException. When
                // a() is false, nothing happens.
                if ((event as n0.u_2).a()) {
                    // The step is set before W_2.S0 is called, so it changes whatever the lambda
                    // later does.
                    viewModel.step.set(6)
                    W_2.S0(coroutineScope, null, null, {
                        I_2.f(navigator, errorCode)
                    }, 3)
                }
            }

            1 -> {
                if ((event as n0.u_2).a()) {
                    viewModel.step.set(4)
                    W_2.S0(coroutineScope, null, null, {
                        I_2.f(navigator, errorCode)
                    }, 3)
                }
            }

            else -> {
                if ((event as n0.u_2).a()) {
                    viewModel.step.set(5)
                    W_2.S0(coroutineScope, null, null, {
                        I_2.f(navigator, errorCode)
                    }, 3)
                }
            }
        }
    }
}
