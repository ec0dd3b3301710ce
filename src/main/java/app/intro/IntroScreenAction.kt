/*
 * Turns intro-screen events into no-argument callbacks chosen by kind. Kind 0 launches
 * IntroScreenSetupCoroutine in the view model scope, and kinds 1 and 2 report sign-in or sign-up
 * initiation through settings. Every other kind logs a SignInSkipped event tagged with the current
 * flow type.
 */
package app.intro

import androidx.lifecycle.viewModelScope
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.launch

// kind 0: account-deleted dialog shown, 1: sign-in initiated, 2: sign-up initiated, else: sign-in skipped
class IntroScreenAction(private val receiver: IntroScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        runAction()
    }
    private fun runAction() {
        when (kind) {
            0 -> {
                receiver.javaClass
                receiver.viewModelScope.launch { IntroScreenSetupCoroutine(receiver) }
            }
            2 -> {
                receiver.javaClass
                receiver.settings.trackZallenixSignUpInitiated("IntroScreen", false)
            }
            1 -> {
                receiver.settings.trackZallenixSignInInitiated(false)
            }
            else -> {
                // If loginEnabled is false, the event is tagged as the Native flow; if it is true,
                // it is tagged as Zallenix.
                val isNativeFlow = !receiver.loginEnabled.value
                receiver.settings.javaClass
                if (isNativeFlow) {
                    val map = mapOf("flow" to "Native")
                    // q9.m_2.i().a receives the event name in both branches. NewRelic gets the
                    // event with its flow map only when me.q_2.a is true and oe.n_2.F1 returns
                    // false for this name.
                    q9.m_2.i().a("SignInSkipped")
                    if (me.q_2.a && !oe.n_2.F1("SignInSkipped")) {
                        NewRelic.recordCustomEvent("SignInSkipped", map)
                    }
                } else {
                    val map = mapOf("flow" to "Zallenix")
                    q9.m_2.i().a("SignInSkipped")
                    if (me.q_2.a && !oe.n_2.F1("SignInSkipped")) {
                        NewRelic.recordCustomEvent("SignInSkipped", map)
                    }
                }
            }
        }
    }
}
