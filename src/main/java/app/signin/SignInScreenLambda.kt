/*
 * Builds the sign-in screen and turns the view model's sign-in and sign-out states into on-screen
 * feedback. SignInScreen remembers the local error flags and pending-sign-out flag, collects the
 * view model's navigation and sign-out flows, and passes all of it to SignInScreenLambda.
 * SignInScreenLambda draws a header image with a white form sheet over it. Below the form, it
 * reacts to the current states on each recomposition. Error states set field flags and banner
 * pairs, or show a dialog. The Initial state clears all of them, so leaving an error depends on
 * the view model moving the state back to Initial.
 */
package app.signin

import com.fennotro.analytics.LoggerKit
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import accessmanagement.navigation.navigateToIntro
import androidx.activity.compose.BackHandler as BackPressHandler
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.input.ImeAction
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.fennotro.accessmanagement.ui.components.SignInErrorMessage
import com.fennotro.accessmanagement.ui.signinScreen.SignInState
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.analytics.newrelic.NewRelicUtil
import com.fennotro.common.util.state.SignOutState
import com.fennotro.dsm.buttons.BigColorRoundedButton as PrimaryButton
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.BuildSplitClickableText as TextLinkButton
import com.fennotro.dsm.widgets.GFMDarkAlertDialog
import com.fennotro.dsm.widgets.GenericErrorDialog as ErrorDialog
import com.fennotro.dsm.widgets.Loading
import com.fennotro.feature.accessmanagement.R
import com.fennotro.sharedfeature.ui.GFMTextField as outlinedInputField
import com.fennotro.sharedfeature.ui.PasswordTextField as passwordField
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in route's screen: the form state lives here and in [SignInViewModel].
 */
@Composable
fun SignInScreen(navController: NavHostController, model: SignInViewModel = hiltViewModel()) {
    // Runs on every recomposition of SignInScreen, not only on first display.
    NewRelicUtil.setInteractionName("SignInScreen")
    // The four error flags and pendingSignIn are remembered here and live only as long as this
    // composable. Email, password and submit-enabled come from the view model instead, so they
    // outlive it.
    SignInScreenLambda(
        navigator = navController,
        errorMessage = remember { mutableStateOf(null) },
        emailHasError = remember { mutableStateOf(false) },
        emailError = remember { mutableStateOf("") },
        passwordHasError = remember { mutableStateOf(false) },
        pendingSignIn = remember { mutableStateOf(false) },
        coroutineScope = rememberCoroutineScope(),
        viewModel = model,
        isSubmitEnabled = model.mutableSubmitEnabled,
        email = model.mutableEmail,
        password = model.mutablePassword,
        signOutState = model.signOutState.collectAsState(),
        authState = model.navigation.collectAsState(),
    )
}

/**
 * Stateless in itself: every value it reads or writes arrives as a parameter. It can therefore be
 * driven with hand-made states, and the caller owns all of them.
 */
@Composable fun SignInScreenLambda(
    navigator: NavHostController,
    errorMessage: MutableState<Pair<Int, Int>?>,
    emailHasError: MutableState<Boolean>,
    emailError: MutableState<String>,
    passwordHasError: MutableState<Boolean>,
    pendingSignIn: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    viewModel: SignInViewModel,
    isSubmitEnabled: MutableState<Boolean>,
    email: MutableState<String>,
    password: MutableState<String>,
    signOutState: State<SignOutState>,
    authState: State<SignInState>,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(2131230853),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(288.dp),
            contentScale = ContentScale.Crop,
        )

        // The pendingSignIn state is handed over, so the view model's back handling can set it and
        // raise the sign-out dialog drawn at the end of this function.
        BackPressHandler {
            viewModel.onBackPressed(pendingSignIn, navigator)
        }

        // The banner stays visible while errorMessage holds a pair. Closing it asks the view model
        // to reset, and the pair is cleared only once the state comes back to Initial.
        AnimatedVisibility(visible = errorMessage.value != null) {
            SignInErrorMessage(data = errorMessage, onClose = { viewModel.resetState() })
        }
    }

    // The sheet starts 229 dp down, while the image is 288 dp tall. The rounded top therefore
    // overlaps the image by 59 dp.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 229.dp)
            .background(Color.White, RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)),
    ) {
        Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
            Text(
                text = stringResource(2131952519),
                modifier = Modifier.padding(top = 24.dp),
                lineHeight = 29.sp,
                style = MaterialTheme.typography.headlineMedium,
            )

            Text(
                text = stringResource(2131952642),
                modifier = Modifier.padding(top = 12.dp),
                color = FennoTroLightGray,
                lineHeight = 24.sp,
                style = MaterialTheme.typography.bodyLarge,
            )

            val emailModifier = Modifier
                .padding(top = 32.dp)
            // Arguments are positional. The last lambda clears only emailHasError when the field
            // reports an error-state change. The emailError text stays until the next Initial
            // state.
            outlinedInputField(
                emailModifier,
                { viewModel.updateEmail(it) },
                email.value,
                stringResource(2131951944),
                ImeAction.Next,
                true,
                emailHasError,
                emailError.value,
                { emailHasError.value = false },
            )

            passwordField(
                Modifier.padding(top = 8.dp),
                { viewModel.updatePassword(it) },
                password.value,
                stringResource(2131952332),
                error = passwordHasError,
                onErrorStateChange = { passwordHasError.value = false },
            )

            TextLinkButton(
                Modifier.padding(top = 8.dp).align(Alignment.End),
                stringResource(2131952039),
                { viewModel.navigateToForgotPassword(navigator) },
                1,
                true,
            )

            // Whether the button is enabled comes from the view model's mutableSubmitEnabled, so
            // the validation rules live there.
            PrimaryButton(
                { viewModel.submit() },
                Modifier.fillMaxWidth().padding(top = 32.dp),
                stringResource(2131952518),
                isSubmitEnabled.value,
                FennoTroGreen,
            )

            TextLinkButton(
                Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 24.dp, bottom = 24.dp),
                stringResource(2131952521),
                { viewModel.navigateToSignUp(navigator) },
                1,
                true,
            )
        }
    }

    // Sign-out progress is shown on top of the form. Any other value draws nothing.
    when (signOutState.value) {
        SignOutState.Loading -> {
            Loading()
        }
        SignOutState.Complete -> {
            // Keyed on Unit, so the navigation is launched once while Complete stays in
            // composition, not on each recomposition.
            LaunchedEffect(Unit) { navigator.navigateToIntro(true) }
        }
        else -> Unit
    }

    val state = authState.value
    // Initial is the only branch that clears the field flags, the email message and the banner
    // pair.
    if (state == SignInState.Initial) {
        errorMessage.value = null
        emailHasError.value = false
        emailError.value = ""
        passwordHasError.value = false
    } else if (state == SignInState.Loading) {
        Loading()
    } else if (state is SignInState.Error) {
        // Both logging sinks get the failure. The reason is the state's class name, for example
        // EmailNotFound.
        LoggerKit.log("SignInRequestFailed")
        // The reason is read from authState.value, the same object as state. For example, a 422
        // mapped to InvalidField records "InvalidField".
        NewRelicUtil.recordBreadCrumbAndCustomEvent(
            "SignInRequestFailed",
            "SignInProcess",
            mapOf("stage" to "failed", "reason" to authState.value::class.java.simpleName),
        )
        val failure = authState.value
        // Error banners are shown as a pair of title and message string resources
        if (failure is SignInState.Error.InvalidPasswordOrEmail || failure == SignInState.Error.InvalidField) {
            errorMessage.value = Pair(2131952095, 2131952358)
            passwordHasError.value = true
            emailHasError.value = true
        } else if (failure is SignInState.Error.BannedIpOrEmail) {
            // Dismissing the dialog calls resetState.
            ErrorDialog { viewModel.resetState() }
        } else if (failure is SignInState.Error.EmailNotFound) {
            // This is the only error that sets a text under the email field. The password field is
            // left unmarked.
            emailError.value = stringResource(2131952300)
            emailHasError.value = true
        } else if (failure is SignInState.Error.InvalidCaptchaOrThrottle) {
            // Reached from error data "0" or status 429. Both fields are marked and a banner is
            // set.
            errorMessage.value = Pair(2131952219, 2131952577)
            passwordHasError.value = true
            emailHasError.value = true
        } else if (failure is SignInState.Error.GenericSignInError) {
            ErrorDialog { viewModel.resetState() }
        } else if (failure is SignInState.Error.AlmostAtRateLimit) {
            // Reached from error data "1". It reuses the same second resource id as the
            // invalid-credentials banner with a different first id.
            errorMessage.value = Pair(2131952320, 2131952358)
            passwordHasError.value = true
            emailHasError.value = true
        } else {
            // Catches any other Error subtype, so a new subtype still gets a dismissible dialog.
            ErrorDialog { viewModel.resetState() }
        }
    } else if (state is SignInState.Authenticated) {
        LoggerKit.log("SignInRequestSuccess")
        NewRelicUtil.recordBreadCrumbAndCustomEvent("SignInRequestSuccess", "SignInProcess", mapOf("stage" to "success"))
        // Both logs run on every recomposition while Authenticated. The navigation step is
        // launched once per entry into composition.
        LaunchedEffect(Unit) { viewModel.onSignInSucceeded(navigator) }
    }

    // Set by the view model through onBackPressed. Dismissing only clears the flag, while
    // confirming hands the flag to the view model.
    if (pendingSignIn.value) {
        GFMDarkAlertDialog(
            onDismiss = { pendingSignIn.value = false },
            onConfirm = { viewModel.onDialogConfirmed(pendingSignIn) },
            message = stringResource(R.string.are_you_sure_you_want_to_sign_out),
            confirmText = stringResource(R.string.sign_out),
            cancelText = stringResource(R.string.cancel),
        )
    }
}
