package accessmanagement

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.signin.SignInScreen
import com.fennotro.accessmanagement.ui.introScreen.IntroScreen
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel
import com.fennotro.accessmanagement.ui.introScreen.IntroUserState
import com.fennotro.accessmanagement.ui.mfaScreen.MFAState
import com.fennotro.accessmanagement.ui.mfaScreen.MFAViewModel
import com.fennotro.accessmanagement.ui.mfaScreen.check_pin_screen.CheckPinScreen
import com.fennotro.accessmanagement.ui.mfaScreen.phone_verification_screen.PhoneVerificationScreen
import com.fennotro.accessmanagement.ui.signinScreen.SignInState
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.fennotro.accessmanagement.ui.signupScreen.SignupState
import com.fennotro.common.navigation.destinations.AccessManagementScreens
import com.fennotro.common.util.state.SignOutState
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.di.DataStoreModule
import com.fennotro.data.repository.AppDataRepositoryImpl
import com.fennotro.data.repository.FennoTroGatewayServiceV1Impl
import com.fennotro.data.repository.FennoTroPersonRepository
import com.fennotro.data.userStates.UserStatesManager
import com.fennotro.data.zallenix.AuthenticationManagerImpl
import com.fennotro.data.zallenix.FlowPresentation
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase
import com.fennotro.data.zallenix.JwtParser
import com.fennotro.data.zallenix.ZallenixWrapper
import com.fennotro.data.networkModule.AuthenticationInterceptorImpl
import com.fennotro.data.networkModule.UnauthorizedInterceptorImpl
import com.fennotro.database.AppDatabase
import com.fennotro.database.di.DatabaseModule
import com.fennotro.domain.account.SignOutUseCase
import com.fennotro.domain.mfa.AboutAccountUseCase
import com.fennotro.domain.mfa.RequestResetPasswordUseCase
import com.fennotro.domain.mfa.SendChallengeUseCase
import com.fennotro.domain.mfa.SignInUseCase
import com.fennotro.domain.mfa.SignUpUseCase
import com.fennotro.domain.mfa.UserIsLoggedUseCase
import com.fennotro.domain.mfa.VerifyChallengeUseCase
import com.fennotro.domain.notifications.GetRegisterDeviceNotificationsUseCase
import com.fennotro.domain.notifications.GetUnregisterDeviceNotificationsUseCase
import com.fennotro.domain.notifications.RegisterPersonIdUseCase
import com.fennotro.network.retrofit.FennoTroApiService
import com.fennotro.network.retrofit.FennoTroGatewayServiceV1
import com.fennotro.network.retrofit.FennoTroPersonService
import com.fennotro.network.model.AuthTokenInterceptor
import com.fennotro.network.remote.FennoTroApiDataSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.fennotro.network.model.PushNotificationModel
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.network.remote.FennoTroGatewayServiceV1DataSource
import com.fennotro.network.remote.FennoTroPersonDataSource
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordState
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel
import com.google.android.recaptcha.Recaptcha
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import start.ComposeDispatcherReset
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The access-management jobs against the server stand-in: intro, sign in, sign out, sign up,
 * forgot password and the MFA phone and pin checks, each through its screen or view model as the
 * nav graph joins them.
 */
@RunWith(RobolectricTestRunner::class)
class AccessJobsTest {
    /**
     * Order 0 makes this the outer rule: it is set up before the compose rule and torn down after
     * it.
     */
    @get:Rule(order = 0) val dispatcher = ComposeDispatcherReset()
    @get:Rule(order = 1) val rule = createComposeRule()

    /**
     * The lateinit fields are filled by wire before every test; stop closes the database again
     * afterwards.
     */
    private lateinit var db: AppDatabase
    private lateinit var store: DataStoreManager
    private lateinit var person: FennoTroPersonRepository
    private lateinit var recaptcha: RecaptchaManager
    private lateinit var signOut: SignOutUseCase
    private lateinit var registerDevice: GetRegisterDeviceNotificationsUseCase
    private lateinit var push: com.fennotro.network.notifications.PushNotificationService
    /**
     * One instance is shared by the auth manager, the sign-in, intro and sign-up view models and
     * the sign-out use case.
     */
    private val userStates = UserStatesManager()

    /** No sign-in SDK session: the stored token is the session. */
    private val noSdkSession = object : ZallenixWrapper {
        // Every member is a no-op or reports nothing: no user, no active session and no JWT.
        override suspend fun openFlow(flowUrl: String, context: Context, successRouteId: String, flowParam: String, flowPresentation: FlowPresentation) = Unit
        override suspend fun signOut() = Unit
        override fun getZallenixUser(): ZallenixWrapper.User? = null
        override fun clearSession() = Unit
        override fun hasActiveSession() = false
        override suspend fun updateSessionFromUri(uri: Uri) = Unit
        override suspend fun getSessionJwt(): String? = null
    }

    /** The services as the network module builds them, on the server stand-in's address. */
    private inline fun <reified T> service(base: String, path: String, client: OkHttpClient): T =
        Retrofit.Builder().baseUrl(base + path).addConverterFactory(GsonConverterFactory.create()).callFactory(client).build()
            .create(T::class.java)

    /**
     * Runs before each test; runBlocking lets the suspend calls on the store finish before the
     * first test step.
     */
    @Before
    fun wire() = runBlocking {
        // start returns the base address, and every service path below is appended to it.
        val base = StandInServer.start()
        val context: Application = ApplicationProvider.getApplicationContext()
        db = DatabaseModule.provideAppDatabase(context)
        store = DataStoreModule.provideDataStoreManager(DataStoreModule.provideDataStorePreference(context))
        // Clearing the store makes each test start with neither a user token nor an MFA token.
        store.clean()
        val tokenInterceptor = AuthTokenInterceptor()
        // The enabled check always answers false and the session object reports none, so the
        // manager has no SDK session to draw on; both interceptors below share this manager.
        val auth = AuthenticationManagerImpl(
            noSdkSession, store, userStates, tokenInterceptor,
            object : IsZallenixEnabledUseCase { override suspend fun invoke() = false }, JwtParser(), Dispatchers.IO,
        )
        // OkHttp runs application interceptors in the order they were added, so the unauthorized
        // interceptor wraps the authentication one.
        val client = OkHttpClient.Builder().addInterceptor(UnauthorizedInterceptorImpl(auth))
            .addInterceptor(AuthenticationInterceptorImpl(auth)).build()
        // newBuilder keeps both interceptors and adds the token interceptor after them; only the
        // person service uses this client.
        val personClient = client.newBuilder().addInterceptor(tokenInterceptor).build()
        recaptcha = RecaptchaManager()
        // getOrThrow makes setup fail at once if the reCAPTCHA client cannot be made, instead of
        // at the first call that needs it.
        recaptcha.client = Recaptcha.getClient(context, "site-key").getOrThrow()
        // The implementation is reached by class name and built through its only declared
        // constructor; single() throws unless there is exactly one, and the arguments must follow
        // that constructor's order.
        person = Class.forName("com.fennotro.data.repository.FennoTroPersonRepositoryImpl").declaredConstructors.single()
            .newInstance(FennoTroPersonDataSource(service<FennoTroPersonService>(base, "person/v2/", personClient)), db, recaptcha)
            as FennoTroPersonRepository
        // The API and gateway services sit on the bare base address and use the client without the
        // token interceptor.
        val apiSource = FennoTroApiDataSource(service<FennoTroApiService>(base, "", client))
        val gateway = FennoTroGatewayServiceV1Impl(FennoTroGatewayServiceV1DataSource(service<FennoTroGatewayServiceV1>(base, "", client)))
        push = com.fennotro.network.notifications.PushNotificationService(
            com.braze.support.BrazeLogger, com.braze.configuration.BrazeConfig.Builder(), com.braze.Braze.Companion,
        )
        // Configures push notifications on the application context, with a fixed colour, channel
        // and icon, before the service is handed to the use case below.
        push.configureNotifications(context, PushNotificationModel(Color.GREEN, "news", "news", android.R.drawable.star_on))
        registerDevice = GetRegisterDeviceNotificationsUseCase(gateway, push, AppDataRepositoryImpl(apiSource, db))
        // Sign-out gets the same store, person repository and user states that sign-in writes to,
        // so it acts on the session a test has just made.
        signOut = SignOutUseCase(store, person, GetUnregisterDeviceNotificationsUseCase(gateway, apiSource), userStates)
    }

    @After
    fun stop() {
        // Closed after each test; wire builds a new database instance for the next one.
        db.close()
        StandInServer.stop()
    }

    /** Lets the main looper run until [done] holds for the value [state] gives (network calls run off it). */
    private fun <T> await(state: () -> T, done: (T) -> Boolean): T {
        // At most 250 rounds with a 20 ms sleep each: about five seconds, plus the time spent
        // idling.
        repeat(250) {
            // Idling runs the main-looper tasks posted so far, including results that background
            // work posts back to it.
            shadowOf(Looper.getMainLooper()).idle()
            val value = state()
            // Returns as soon as the condition holds, without sleeping again.
            if (done(value)) return value
            Thread.sleep(20)
        }
        // On time-out it returns the last value rather than throwing, so the caller's assertEquals
        // reports the state actually reached.
        return state()
    }

    /**
     * Each call makes a new view model over the shared repository, store and reCAPTCHA manager.
     */
    private fun signInViewModel() = SignInViewModel(SignInUseCase(person), store, recaptcha, userStates, signOut)

    /**
     * The MFA view model is built from use cases over the same person repository, so it reads the
     * session a preceding sign-in stored.
     */
    private fun mfaViewModel() = MFAViewModel(
        VerifyChallengeUseCase(person, registerDevice), AboutAccountUseCase(person), SendChallengeUseCase(person, recaptcha),
        store, recaptcha, RegisterPersonIdUseCase(push),
    )

    /**
     * Drives the view model without a screen and waits for either outcome, so the caller can
     * assert on success or failure; the model is returned for further calls.
     */
    private fun signIn(email: String, password: String): SignInViewModel = signInViewModel().apply {
        updateEmail(email)
        updatePassword(password)
        submit()
        await({ navigation.value }) { it is SignInState.Authenticated || it is SignInState.Error }
    }

    /**
     * Only the intro screen is real; the sign-up and sign-in destinations are plain texts under
     * the route names the intro navigates to, so seeing the text proves that route was taken.
     */
    @Test
    fun introOpensSignInAndSignUp() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "intro") {
                composable("intro") {
                    IntroScreen(nav, IntroScreenViewModel(UserIsLoggedUseCase(store), userStates, SavedStateHandle()), {}, {})
                }
                composable(AccessManagementScreens.SignupScreen().name) { Text("sign-up route") }
                composable(AccessManagementScreens.SigninScreen().name) { Text("sign-in route") }
            }
        }
        rule.onNodeWithText("Sign in").performClick()
        rule.onNodeWithText("sign-in route").assertExists()
        // Goes back to the intro so its second button can be clicked; navigation changes run on
        // the UI thread.
        rule.runOnUiThread { nav.popBackStack() }
        rule.onNodeWithText("Create account").performClick()
        rule.onNodeWithText("sign-up route").assertExists()
    }

    @Test
    fun introSendsAUserPastTheMfaCheckStraightToManage() {
        runBlocking {
            // Both tokens are stored before the screen is composed, so the intro finds a signed-in
            // user who has passed the MFA check.
            store.saveUserToken("tok")
            store.saveMfaToken("mfa")
        }
        var manageOpened = false
        val model = IntroScreenViewModel(UserIsLoggedUseCase(store), userStates, SavedStateHandle())
        // The third argument is the manage callback, and the test records that it was called.
        rule.setContent { IntroScreen(rememberNavController(), model, { manageOpened = true }, {}) }
        await({ model.introUserState.value }) { it == IntroUserState.Authenticated }
        // waitForIdle lets the composition react to the Authenticated state before the flag is
        // checked.
        rule.waitForIdle()
        assertTrue(manageOpened)
    }

    /**
     * The sign-in destination is the real screen; the next one is a text under the phone
     * verification route name.
     */
    @Test
    fun signInScreenSignsInAndMovesOnToPhoneVerification() {
        val model = signInViewModel()
        rule.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "signin") {
                composable("signin") { SignInScreen(nav, model) }
                composable(AccessManagementScreens.PhoneVerificationScreen().name) { Text("phone verification route") }
            }
        }
        // The text fields are taken in tree order: the email first, then the password.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("alex@example.com")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("river-park-1")
        // Submit is enabled once both fields hold text.
        rule.runOnIdle { assertTrue(model.mutableSubmitEnabled.value) }
        rule.runOnIdle { model.submit() }
        // Waits first for the stored token, then for the route.
        await({ runBlocking { store.getUserToken() } }) { it != null }
        // The navigation state is set just after the token is stored, off the main looper.
        await({ rule.onAllNodesWithText("phone verification route").fetchSemanticsNodes().size }) { it == 1 }
        rule.onNodeWithText("phone verification route").assertExists()
    }

    @Test
    fun phoneAndPinScreensSendTheCodeAndVerifyWhatIsTyped() {
        // The MFA view models below read the token this sign-in stores.
        signIn("alex@example.com", "river-park-1")
        var verified = false
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = AccessManagementScreens.PhoneVerificationScreen().name) {
                composable(AccessManagementScreens.PhoneVerificationScreen().name) { PhoneVerificationScreen(nav, mfaViewModel()) }
                composable(AccessManagementScreens.CheckPinScreen().name) { CheckPinScreen(nav, mfaViewModel()) { verified = true } }
            }
        }
        // Up to 150 rounds; once done holds, the remaining rounds do nothing, so the loop never
        // fails by itself and the assertions that follow decide the result.
        fun settle(done: () -> Boolean) = repeat(150) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); rule.waitForIdle(); Thread.sleep(20) } }
        // The verified phone gets its code at once and the pin screen opens.
        settle { nav.currentDestination?.route == AccessManagementScreens.CheckPinScreen().name }
        rule.onNode(hasSetTextAction()).performTextInput("123456")
        settle { verified }
        assertTrue(verified)
    }

    @Test
    fun wrongPasswordAndEmptyFieldsAreAnsweredAsTheScreenExpects() = runBlocking {
        // Only the email is set on this model.
        val empty = signInViewModel().apply { updateEmail("alex@example.com") }
        // An empty password keeps the sign-in button disabled.
        assertFalse(empty.mutableSubmitEnabled.value)
        val wrong = signIn("alex@example.com", "not-the-password")
        assertEquals(SignInState.Error.InvalidPasswordOrEmail, wrong.navigation.value)
        // A failed sign-in leaves no token in the store.
        assertNull(store.getUserToken())
        wrong.resetState()
        // resetState may take effect through the main looper, so the value is awaited rather than
        // read at once.
        assertEquals(SignInState.Initial, await({ wrong.navigation.value }) { it == SignInState.Initial })
    }

    @Test
    fun signOutEndsTheSession() = runBlocking {
        val model = signIn("alex@example.com", "river-park-1")
        assertEquals(SignInState.Authenticated, model.navigation.value)
        model.signOut()
        // await stops at the first state past Initial and Loading, and that state must be
        // Complete.
        assertEquals(SignOutState.Complete, await({ model.signOutState.value }) { it != SignOutState.Initial && it != SignOutState.Loading })
        assertNull(store.getUserToken())
    }

    @Test
    fun signUpCreatesTheAccountAndATakenEmailIsRefused() = runBlocking {
        // Each form is a new view model with every field filled. The required-field check runs
        // after the updates so that isContinueButtonEnabled reflects the current fields.
        fun form(email: String) = SignUpScreenViewModel(SignUpUseCase(person, recaptcha), store, recaptcha, userStates).apply {
            updateFirstName(androidx.compose.ui.text.input.TextFieldValue("Sam"))
            updateLastName(androidx.compose.ui.text.input.TextFieldValue("Ortiz"))
            updateEmailText(email)
            updatePassword(androidx.compose.ui.text.input.TextFieldValue("Long-password-1"))
            checkRequiredFieldsSignUp()
        }
        // The check is run again after the first name is blanked; that one empty field keeps
        // continue off.
        val blank = form("sam@example.com").apply { updateFirstName(androidx.compose.ui.text.input.TextFieldValue("")); checkRequiredFieldsSignUp() }
        assertFalse(blank.isContinueButtonEnabled())

        val model = form("sam@example.com")
        assertTrue(model.isContinueButtonEnabled())
        model.onSignUp()
        assertEquals(SignupState.Completed, await({ model.signupState.value }) { it != SignupState.Initial && it != SignupState.Loading })
        // Signing in with the new credentials proves the account exists on the server.
        assertEquals(SignInState.Authenticated, signIn("sam@example.com", "Long-password-1").navigation.value)

        // The other tests sign in with this address, so signing up with it again must be refused.
        val again = form("alex@example.com")
        again.onSignUp()
        assertEquals(SignupState.EmailAlreadyExists, await({ again.signupState.value }) { it != SignupState.Initial && it != SignupState.Loading })
    }

    @Test
    fun forgotPasswordSendsTheLinkForAKnownEmailOnly() {
        val model = ForgotPasswordViewModel(RequestResetPasswordUseCase(person), recaptcha)
        model.emailState.value = "alex@example.com"
        model.requestResetPassword()
        assertEquals(ForgotPasswordState.Sent, await({ model.forgotPasswordState.value }) { it == ForgotPasswordState.Sent || it is ForgotPasswordState.Error })
        val unknown = ForgotPasswordViewModel(RequestResetPasswordUseCase(person), recaptcha)
        unknown.emailState.value = "nobody@example.com"
        unknown.requestResetPassword()
        assertTrue(await({ unknown.forgotPasswordState.value }) { it is ForgotPasswordState.Error } is ForgotPasswordState.Error)
    }

    @Test
    fun pinCheckRequestsSubmitsResendsAndRefusesAnExpiredCode() {
        signIn("alex@example.com", "river-park-1")
        val model = mfaViewModel()
        model.getUserToken()
        // This user's verified number ends in 0042, and the model keeps those last digits.
        assertEquals(MFAState.NumberVerified, await({ model.mfaState.value }) { it != MFAState.Loading })
        assertEquals("0042", model.lastNumbers.value)
        model.sendChallengeToCheckPin()
        assertEquals(MFAState.CheckPin, await({ model.mfaState.value }) { it == MFAState.CheckPin || it is MFAState.Error })

        // A wrong code gives WrongCode rather than an error.
        model.verify("000000")
        assertEquals(MFAState.WrongCode, await({ model.mfaState.value }) { it == MFAState.WrongCode || it == MFAState.Verified })
        model.onOTPTextChange()
        // A new code is requested before the right one is typed, and the test waits until
        // sendingNewCode is false again.
        model.sendChallenge()
        await({ model.sendingNewCode.value }) { !it }
        model.verify("123456")
        assertEquals(MFAState.Verified, await({ model.mfaState.value }) { it == MFAState.Verified || it is MFAState.Error || it == MFAState.WrongCode })

        // The code is spent once it has been used: the same code again counts as expired.
        model.verify("123456")
        assertEquals(MFAState.WrongCode, await({ model.mfaState.value }) { it != MFAState.Verified && it != MFAState.Verifying })
    }

    @Test
    fun phoneVerificationAddsANumberAndAnEndedSessionAsksToSignInAgain() = runBlocking {
        // This second user has no verified number, so the model starts as Unverified.
        signIn("kim@example.com", "kim-pass-2")
        val model = mfaViewModel()
        model.getUserToken()
        assertEquals(MFAState.Unverified, await({ model.mfaState.value }) { it != MFAState.Loading })
        // A US country entry with calling code 1 is chosen before the number is added.
        model.setCountryState(com.fennotro.common.util.countryUtils.CountryModel("us", "United States", "1"))
        model.addNumber("5550100078")
        assertEquals(MFAState.NumberAdded, await({ model.mfaState.value }) { it != MFAState.Unverified && it != MFAState.Verifying })

        // Ends the session on the server through the repository, so the next challenge is sent
        // with a token that no longer holds.
        person.signOutAccount()
        model.sendChallenge()
        // Expired credentials are reported as their own state, apart from a general error.
        assertEquals(MFAState.CredentialsExpired, await({ model.mfaState.value }) { it != MFAState.NumberAdded && it != MFAState.Verifying })
    }

    @Test
    fun aNumberThatCannotBeSentShowsTheErrorThenTheFormAgain() {
        signIn("kim@example.com", "kim-pass-2")
        val model = mfaViewModel()
        // The screen is composed directly, without a NavHost.
        rule.setContent { PhoneVerificationScreen(rememberNavController(), model) }
        await({ model.mfaState.value }) { it == MFAState.Unverified }
        rule.onNode(hasSetTextAction()).performTextInput("5550100193")
        // The server cannot be reached when the code is sent: the error popup stays up for its two seconds.
        StandInServer.stop()
        // The button is scrolled into view before the click.
        rule.onNodeWithText("Send code").performScrollTo().performClick()
        await({ rule.onAllNodesWithText("Error").fetchSemanticsNodes().size }) { it == 1 }
        rule.onNodeWithText("Error").assertExists()
        // The compose test clock is advanced by hand, so the two seconds pass at once.
        rule.mainClock.advanceTimeBy(2_000)
        rule.onNodeWithText("Error").assertDoesNotExist()
        // Once the popup closes, the model is back on the number form state, ready for another
        // try.
        assertEquals(MFAState.Unverified, model.mfaState.value)
    }
}
