package app.signin

import app.analytics2.AnalyticsLogger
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
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.common.util.state.SignOutState
import controls.PrimaryButton
import controls.autofill
import dialogs.ConfirmDialog
import effects.CenteredProgress
import feedback.ErrorDialog
import feedback.LoadingOverlay
import fields.outlinedInputField
import fields.passwordField
import kotlinx.coroutines.CoroutineScope
import launchers.BackPressHandler
import launchers.TextLinkButton
import monitoring.recordCustomEvent
import navigation.Navigator
import routes.navigateToIntro
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroLightGray

/**
 * Stateless screen: every piece of state is passed in, and the auth branches below write the
 * banner and field error flags back during composition.
 */
@Composable fun SignInScreenLambda(
    navigator: Navigator,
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
    authState: State<AuthState>,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(2131230853),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(288.dp),
            contentScale = ContentScale.Crop,
        )

        BackPressHandler {
            viewModel.onBackPressed(coroutineScope, pendingSignIn, navigator)
        }

        AnimatedVisibility(visible = errorMessage.value != null) {
            ErrorBanner(errorMessage, viewModel)
        }
    }

    // The sheet starts 229dp down, so it overlaps the 288dp header image by 59dp and its rounded
    // top corners sit over the image.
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
                .autofill(listOf(AutofillType.EmailAddress)) { viewModel.updateEmail(it) }
            outlinedInputField(
                emailModifier,
                { viewModel.updateEmail(it) },
                email.value,
                stringResource(2131951944),
                6,
                true,
                emailHasError,
                emailError.value,
                { viewModel.validateEmail() },
            )

            passwordField(
                Modifier.padding(top = 8.dp),
                { viewModel.updatePassword(it) },
                password.value,
                stringResource(2131952332),
                isError = passwordHasError,
                onFocusLost = { viewModel.validatePassword() },
            )

            TextLinkButton(
                Modifier.padding(top = 8.dp).align(Alignment.End),
                stringResource(2131952039),
                { navigateToForgotPassword(navigator) },
                1,
                true,
            )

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
                { navigateToSignUp(navigator) },
                1,
                true,
            )
        }
    }

    // A sign-out Loading state shows a spinner over the screen, and Complete goes to the intro
    // route.
    when (signOutState.value) {
        SignOutState.Loading -> {
            CenteredProgress()
        }
        SignOutState.Complete -> {
            navigateToIntro(navigator)
        }
        else -> Unit
    }

    val state = authState.value
    // Idle clears the banner and every field error, so returning to idle wipes the marks left by
    // an earlier failure.
    if (state == SignInIdleState) {
        errorMessage.value = null
        emailHasError.value = false
        emailError.value = ""
        passwordHasError.value = false
    } else if (state == SignInLoadingState) {
        LoadingOverlay()
    } else if (state is SignInErrorState) {
        // Both logging sinks get the failure. The reason is the state's class name, for example
        // SignInNotFoundState.
        AnalyticsLogger.logEvent("SignInRequestFailed")
        recordCustomEvent(
            "SignInRequestFailed",
            "SignInProcess",
            mapOf("stage" to "failed", "reason" to authState.value::class.java.simpleName),
        )
        val failure = authState.value
        // Error banners are shown as a pair of title and message string resources
        if (failure is SignInUnauthorizedState || failure == SignInValidationState) {
            errorMessage.value = Pair(2131952095, 2131952358)
            passwordHasError.value = true
            emailHasError.value = true
        } else if (failure is SignInForbiddenState) {
            // LaunchedEffect(Unit) runs the view-model hook once each time this branch enters
            // composition. Dismissing the dialog calls resetState.
            LaunchedEffect(Unit) { viewModel.onSignInForbidden() }
            ErrorDialog { viewModel.resetState() }
        } else if (failure is SignInNotFoundState) {
            // Not-found marks only the email field with an inline message and shows no banner.
            emailError.value = stringResource(2131952300)
            emailHasError.value = true
        } else if (failure is SignInRequestState) {
            // This state comes from a 429 status or from a data code of "0".
            errorMessage.value = Pair(2131952219, 2131952577)
            passwordHasError.value = true
            emailHasError.value = true
        } else if (failure is SignInUnknownErrorState) {
            LaunchedEffect(Unit) { viewModel.onSignInUnknownError() }
            ErrorDialog { viewModel.resetState() }
        } else if (failure is SignInRejectedState) {
            // This state comes from a data code of "1". It shares its message resource with the
            // unauthorized banner but has its own title.
            errorMessage.value = Pair(2131952320, 2131952358)
            passwordHasError.value = true
            emailHasError.value = true
        } else {
            LaunchedEffect(Unit) { viewModel.onSignInFailed() }
            ErrorDialog { viewModel.resetState() }
        }
    } else if (state is SignInSucceededState) {
        AnalyticsLogger.logEvent("SignInRequestSuccess")
        recordCustomEvent("SignInRequestSuccess", "SignInProcess", mapOf("stage" to "success"))
        // The effect is keyed on Unit, so the success handler launches once while this state stays
        // in composition.
        LaunchedEffect(Unit) { viewModel.onSignInSucceeded(navigator) }
    }

    // The dialog is set up by onBackPressed and shows only while pendingSignIn is true. It
    // receives that state so it can clear it.
    if (pendingSignIn.value) {
        ConfirmDialog(pendingSignIn) { viewModel.onDialogConfirmed(pendingSignIn) }
    }
}
