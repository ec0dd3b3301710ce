/*
 * Authenticates through the view model's tokenStorage as a sign-in started from the intro screen,
 * suspending until authenticate returns.
 */
package app.intro

import android.content.Context
import app.login.AuthEntryPoint
import app.login.AuthFlowType
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel

suspend fun SignInCoroutine(viewModel: IntroScreenViewModel, context: Context) {
    viewModel.tokenStorage.authenticate(
        context,
        AuthFlowType.SignIn,
        AuthEntryPoint.IntroScreen
    )
}
