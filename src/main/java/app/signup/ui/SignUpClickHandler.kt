/*
 * Click callback that works like SignUpButtonClickHandler but always passes 1, not an error code,
 * to I_2.f. When the event's a() is true, variant 0 sets the step to 2 and any other variant sets
 * it to 3, before W_2.S0 receives the navigation lambda.
 */
package app.signup.ui

import E.I_2
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import app.compose.support.H_2
import app.countrycode.ui.W_2

class SignUpClickHandler(
    private val viewModel: SignUpScreenViewModel,
    private val coroutineScope: H_2,
    private val navigator: I_2,
    private val variant: Int
) : Function1<n0.t_2, Unit> {
    override fun invoke(event: n0.t_2) {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException for any n0.t_2 that is not an n0.u_2.
                if ((event as n0.u_2).a()) {
                    viewModel.step.set(2)
                    W_2.S0(coroutineScope, null, null, {
                        I_2.f(navigator, 1)
                    }, 3)
                }

            }

            else -> {
                if ((event as n0.u_2).a()) {
                    viewModel.step.set(3)
                    W_2.S0(coroutineScope, null, null, {
                        I_2.f(navigator, 1)
                    }, 3)
                }
            }
        }
    }
}
