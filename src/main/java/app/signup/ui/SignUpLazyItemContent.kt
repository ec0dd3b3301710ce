/*
 * Composable content that shows the web-link helper from ScreenHelpers. The helper receives the
 * view model's UI state flow, a SignUpScreenAction that submits, and a WebViewNavigationAction
 * built from the navigator. Variant 0 expects a LazyItemScope, may skip composition, and shows the
 * link only while isKeyboardShown reports true. Any other variant expects a J_2 scope, has no skip
 * check and always shows the link.
 */
package app.signup.ui

import androidx.compose.foundation.lazy.LazyItemScope
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.fennotro.common.util.keyboard.isKeyboardShown
import r3.F_2
import app.ui.compose6.J_2
import W.o_2
import W.s_2
import app.events.model.ScreenHelpers
import app.intro.WebViewNavigationAction

class SignUpLazyItemContent(
    private val viewModel: SignUpScreenViewModel,
    private val navigator: F_2,
    private val variant: Int
) : Function3<Any?, o_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: o_2, flags: Int) {
        when (variant) {
            0 -> {
                // The cast is only a check: it throws if scope is not a LazyItemScope, and the
                // value is not used afterwards.
                scope as LazyItemScope
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((flags and 0x51) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The keyboard state's value is cast to Boolean. While it is false, this branch
                // emits nothing.
                if ((isKeyboardShown(composer, 0).value) as Boolean) {
                    // SignUpScreenAction variants 0 and 1 both call submit, so the two branches
                    // differ only in the WebViewNavigationAction variant, 3 here and 4 below.
                    ScreenHelpers.showWebLinkWithModifier(
                        viewModel.getUiStateFlow(), SignUpScreenAction(viewModel, 0), WebViewNavigationAction(
                            navigator, 3
                        ), null, composer, 0, 8
                    )
                }
            }

            else -> {
                // The cast throws ClassCastException if scope is not a J_2.
                scope as J_2
                ScreenHelpers.showWebLinkWithModifier(
                    viewModel.getUiStateFlow(), SignUpScreenAction(viewModel, 1), WebViewNavigationAction(
                        navigator, 4
                    ), null, composer, 0, 8
                )
            }
        }
    }
}
