/*
 * Walks the sign-in related screens: intro, sign-in, sign-up, the MFA page, settings, help,
 * account settings, password change, account deletion and sign-out. Each screen is built from the
 * intent the screen before it started. The server is reseeded before each test and Koin is stopped
 * after each one, so no account change or container outlives its test. Screens are reached either
 * by taps on a launched screen or through NavigationService launchers on a bare host activity.
 * opened then pops the application's start queue, checks the class and builds the screen, and
 * network answers are awaited with idleUntil.
 */
package olderfeature

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.intro.view.IntroActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signin.view.SignInActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signup.view.SignUpActivity
import com.FennoTro.FennoTro.feature.profile.account.view.AccountSettingsActivity
import com.FennoTro.FennoTro.feature.profile.account.view.DeleteAccountActivity
import com.FennoTro.FennoTro.feature.profile.mfa.view.MFALearnMorePageActivity
import com.FennoTro.FennoTro.feature.profile.mfa.view.MFAPageActivity
import com.FennoTro.FennoTro.feature.profile.password.view.ChangePasswordActivity
import com.FennoTro.FennoTro.feature.profile.setting.view.HelpPageActivity
import com.FennoTro.FennoTro.feature.profile.setting.view.SettingPageActivity
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.feature.profile.view.ProfileFragment
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.co.IFennoTroApiService
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The older program's sign-in screens, each opened as the screen before it opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class SignInJobsTest {

    /**
     * Keeps the server up for the whole class and stops it after the last test; freshServer below
     * reseeds it before each test.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    // Some jobs change or delete the seed account: each test starts from the seed again (same port).
    @Before fun freshServer() { StandInServer.start() }

    // Koin is started once per process: its singles (the sign-out service among them) would keep the first test's application.
    @After fun stopKoin() = StandAloneContext.stopKoin()


    /** The screen the program started last, built from the intent it started it with. */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> opened(screen: Class<A>): A {
        // Pops the oldest start the application recorded. If the expected screen was not that
        // start, the class name differs or is null and the assertion fails before anything is
        // built.
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(screen.name, next?.component?.className)
        // Building from the started intent keeps its extras, which tests then read, such as
        // PARAM_IS_FROM_SIGN_IN and is_from_sign_up.
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /**
     * Also pops the next start, but only names its class, for starts the test checks without
     * building the screen.
     */
    private fun nextStarted(): String? =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.component?.className

    /** A screen that launches another through a NavigationService launcher. */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Types into the EditText inside one of the program's composite input views.
     */
    private fun type(field: View, text: String) = field.findViewById<EditText>(R.id.input_edit_text_component).setText(text)

    /**
     * Taps the last clickable span of the text, which the learn-more test expects to open
     * MFALearnMorePageActivity.
     */
    private fun tapSpan(view: android.widget.TextView) {
        // The cast throws if the text is plain rather than Spanned, and last() throws if the text
        // holds no clickable span.
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).last().onClick(view)
    }

    /**
     * Presses the positive button of the most recently shown dialog, so it only works after the
     * tap that shows that dialog.
     */
    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_custom_dialog_button_positive).performClick()

    /** On the MFA page with the code sent: a wrong code is marked, the right one closes the page for the main screen. */
    private fun checkCodes(screen: MFAPageActivity) {
        // 000000 is expected to be refused and 123456 accepted. Because the check answers
        // asynchronously, the field's error state is polled rather than read at once.
        screen.vb.inputTextVerificationCode.inputEditTextComponent.setText("000000")
        screen.vb.mfaPagePhoneVerificationVerify.performClick()
        idleUntil("the wrong code's error") { screen.vb.mfaPagePhoneVerificationCode.isWithError() }
        screen.vb.inputTextVerificationCode.inputEditTextComponent.setText("123456")
        screen.vb.mfaPagePhoneVerificationVerify.performClick()
        // The page finishing is the sign the right code was accepted. Callers then expect the main
        // screen as the next recorded start.
        idleUntil("the main screen") { screen.isFinishing }
    }

    @Test
    fun introOpensSignInAndTheCreateFlowForSignUp() {
        val intro = launch(IntroActivity::class.java).get()
        intro.vb.signInButton.performClick()
        // opened asserts that SignInActivity was the start, and the intro is expected to have
        // finished itself.
        opened(SignInActivity::class.java)
        assertTrue(intro.isFinishing)

        // A fresh intro is needed because the first one is already finishing.
        val again = launch(IntroActivity::class.java).get()
        again.vb.signUpButton.performClick()
        // Read from this activity's own start record and checked against the create flow's class
        // name as a string.
        val next = shadowOf(again).nextStartedActivity
        assertEquals("com.FennoTro.FennoTro.feature.fundraiser.create.type.view.FundraiserCreateClipsTypeActivity", next.component!!.className)
        // The create flow is told where it came from through the referred_from extra.
        assertEquals("SIGNED_OUT", next.getStringExtra("referred_from"))
    }

    @Test
    fun signInWithGoodCredentialsSignsThePersonInAndOpensTheMfaPage() {
        // Signed out, with no device remembered by an earlier MFA check (the store is process-wide).
        KoinJavaComponent.get(RealmRepository::class.java).clearAllCache()
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(null)
        val screen = launch(SignInActivity::class.java).get()
        // A password with the e-mail still empty keeps sign-in off.
        type(screen.vb.passwordEditTextSignIn, "river-park-1")
        // With only the password typed the button stays off, and the e-mail typed next turns it
        // on, so enabling needs both fields.
        assertFalse(screen.vb.signInButton.isEnabled)
        type(screen.vb.emailEditTextSignIn, "alex@example.com")
        assertTrue(screen.vb.signInButton.isEnabled)
        // A wrong password is refused with its message.
        type(screen.vb.passwordEditTextSignIn, "river-park-2")
        screen.vb.signInButton.performClick()
        idleUntil("the refusal") { toastTexts().contains(screen.getString(R.string.sing_in_email_or_password_error)) }
        type(screen.vb.passwordEditTextSignIn, "river-park-1")
        screen.vb.signInButton.performClick()
        // There are two waits. The first is for the view model's answer, and the second is for the
        // process-wide person context to hold the same token. Together they show the screen
        // registered the person, not just that a reply arrived.
        idleUntil("the sign-in answer") { screen.viewModel.authUserModel.value?.token != null }
        idleUntil("the signed-in person") {
            SingletonPersonContextManager.getInstance().getLoggedInUserContext(null)?.auth?.token == screen.viewModel.authUserModel.value!!.token
        }
        // The MFA page must be next. Because the extra's default is false, a missing
        // PARAM_IS_FROM_SIGN_IN fails the assertion.
        val mfa = opened(MFAPageActivity::class.java)
        assertTrue(mfa.intent.getBooleanExtra("PARAM_IS_FROM_SIGN_IN", false))
    }

    @Test
    fun newPersonSignsUpFromTheIntroChecksThePhoneCodeAndReachesTheMainScreen() {
        // The intro's sign-in button, then Get started, is the path a new person takes to sign-up.
        launch(IntroActivity::class.java).get().vb.signInButton.performClick()
        opened(SignInActivity::class.java).vb.getStarted.performClick()
        val screen = opened(SignUpActivity::class.java)
        type(screen.vb.firstNameEditText, "Imani")
        type(screen.vb.emailEditText, "imani.okafor@example.org")
        type(screen.vb.passwordComponent, "cedar-grove-42")
        // The country code arrives after setup, so the test waits for it before typing the number.
        idleUntil("the default country's code") { screen.vb.inputTextCountryCode.inputEditTextComponent.text!!.isNotEmpty() }
        type(screen.vb.phoneVerificationPhoneNumber, "6502530000")
        // A name with a digit (0 as well) keeps sign-up off.
        type(screen.vb.lastNameEditText, "Okaf0r")
        assertFalse(screen.vb.signUpButton.isEnabled)
        type(screen.vb.lastNameEditText, "Okafor")
        screen.vb.signUpButton.performClick()
        // Checked right after the tap, so an error marked on the number at once fails here with
        // its own message rather than as a timeout.
        assertFalse("the phone number was refused", screen.vb.phoneVerificationPhoneNumber.isWithError())
        // The sign-up screen finishing is taken as the sign that registration went through.
        idleUntil("the registration") { screen.isFinishing }
        val mfa = opened(MFAPageActivity::class.java)
        // The default false makes a missing is_from_sign_up extra fail.
        assertTrue(mfa.intent.getBooleanExtra("is_from_sign_up", false))
        // The first tap opens the number entry, filled in from sign-up; the person types another number and sends.
        mfa.vb.mfaPagePhoneVerificationSendCode.performClick()
        assertEquals("6502530000", mfa.vb.inputTextVerificationPhoneNumber.inputEditTextComponent.text.toString())
        // The number is replaced so the test can show the code goes to the typed number, not to
        // the one from sign-up.
        mfa.vb.inputTextVerificationPhoneNumber.inputEditTextComponent.setText("4155550132")
        mfa.vb.mfaPagePhoneVerificationSendCode.performClick()
        idleUntil("the code to be sent") { mfa.vb.mfaPagePhoneVerificationVerifySection.isShown }
        // The description must mention 0132, the end of 4155550132, which the sign-up number
        // 6502530000 does not contain.
        assertTrue(mfa.vb.mfaPagePhoneVerificationDescriptionVerify.text.contains("0132"))
        checkCodes(mfa)
        // Its bottom navigation gets its items after setup, so the count of four is polled.
        val tabs = opened(MainActivity::class.java).findViewById<BottomNavigationView>(R.id.bottom_navigation)
        idleUntil("the main screen's tabs") { tabs.menu.size() == 4 }
    }

    @Test
    fun mfaPageFromSignInChecksTheSentCodeAndOpensTheMainScreen() {
        signInAsSeedUser()
        NavigationService.launchMFAPageOnTop(host(), false, true, false)
        val screen = opened(MFAPageActivity::class.java)
        // Opened from sign-in, the page asks for a code at once.
        idleUntil("the code to be sent") { screen.vb.mfaPagePhoneVerificationVerifySection.isShown }
        checkCodes(screen)
        // checkCodes already waited for the page to finish, and the main screen must be the very
        // next start recorded.
        assertEquals(MainActivity::class.java.name, nextStarted())
    }

    @Test
    fun mfaPageFromSettingsSendsTheCodeToTheTypedNumberAtTheFirstTap() {
        signInAsSeedUser()
        NavigationService.launchMFAPage(host())
        val screen = opened(MFAPageActivity::class.java)
        // Opened from settings, the first tap on send already sends the code to this typed number.
        screen.vb.inputTextVerificationPhoneNumber.inputEditTextComponent.setText("4155550187")
        screen.vb.mfaPagePhoneVerificationSendCode.performClick()
        idleUntil("the code to be sent") { screen.vb.mfaPagePhoneVerificationVerifySection.isShown }
        // The session token comes from the person context that signInAsSeedUser registered.
        val token = SingletonPersonContextManager.getInstance().getLoggedInUserContext(null)!!.auth!!.token
        var number: String? = null
        // Reads the account from the server. The check is endsWith, so any prefix the server adds
        // before the typed number is allowed.
        KoinJavaComponent.get(IFennoTroApiService::class.java).getAccountDetailAsync(token, "").subscribe { number = it.phone.number }
        idleUntil("the account") { number != null }
        assertTrue(number, number!!.endsWith("4155550187"))
    }

    @Test
    fun mfaPageLearnMoreOpensFromTheMfaPage() {
        signInAsSeedUser()
        NavigationService.launchMFAPage(host())
        val screen = opened(MFAPageActivity::class.java)
        tapSpan(screen.vb.mfaPagePhoneVerificationDescription)
        val learnMore = opened(MFALearnMorePageActivity::class.java)
        // The learn-more page must show the program's own description string among its visible
        // texts.
        assertTrue(texts(learnMore.window.decorView).contains(learnMore.getString(R.string.profile_account_mfa_phone_verification_description_learn_more)))
    }

    @Test
    fun settingsPageOpensFromTheAccountTabWithHelpAndAccount() {
        // Signed in with the phone code checked, as the main screen needs.
        signInAsSeedUser()
        // Checks a code through the view model the MFA page uses, so the main screen opens for a
        // verified person without driving MFAPageActivity.
        val mfa = KoinJavaComponent.get(MFAPageViewModel::class.java)
        mfa.setMfaChallenge("", true, false)
        idleUntil("the code to be sent") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_SENT }
        mfa.verify("123456", false, "")
        idleUntil("the code check") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_VERIFIED }
        NavigationService.launchMainHomeActivity(host(), "sign_in")
        // Its fragments must contain exactly one ProfileFragment, whose app bar action opens
        // settings; single() fails otherwise.
        val main = opened(MainActivity::class.java)
        // The account tab's settings action.
        main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().vb.appbar.appBarActionText.performClick()
        val settings = opened(SettingPageActivity::class.java)
        // Setting rows are composite, so the click goes to the inner component_setting_item, not
        // to the row itself.
        settings.vb.itemHelpButton.findViewById<View>(R.id.component_setting_item).performClick()
        val help = opened(HelpPageActivity::class.java)
        // lastLoadedUrl records the URL the help page passed to its WebView, which must end in
        // /hc/en-us.
        assertTrue(shadowOf(help.findViewById<WebView>(R.id.help_web_view)).lastLoadedUrl.endsWith("/hc/en-us"))
        // Settings is opened again from a new host, because the first settings screen has already
        // started help.
        NavigationService.launchSettingPage(host())
        opened(SettingPageActivity::class.java).vb.itemAccountButton.findViewById<View>(R.id.component_setting_item).performClick()
        opened(AccountSettingsActivity::class.java)
    }

    @Test
    fun signOutFromSettingsEndsTheSessionAndOpensSignIn() {
        signInAsSeedUser()
        NavigationService.launchSettingPage(host())
        val settings = opened(SettingPageActivity::class.java)
        settings.vb.itemSignOutButton.findViewById<View>(R.id.component_setting_item).performClick()
        // Sign-out asks for confirmation first; the test expects sign-in as a start only after the
        // dialog's positive button is pressed.
        confirmDialog()
        idleUntil("sign-in") { nextStarted() == SignInActivity::class.java.name }
        // The logged_out flag in the SharedPreferences that Koin provides must be true after
        // sign-out.
        assertTrue(KoinJavaComponent.get(SharedPreferences::class.java).getBoolean("logged_out", false))
    }

    @Test
    fun accountSettingsSaveTheChangedNameOnlyWhenNoneIsEmpty() {
        signInAsSeedUser()
        NavigationService.launchAccountSettingsActivity(host())
        val screen = opened(AccountSettingsActivity::class.java)
        val first = screen.vb.inputTextFirstName.inputEditTextComponent
        // The fields fill from the account after setup, and a non-empty first name marks that the
        // account has loaded.
        idleUntil("the account") { first.text.toString().isNotEmpty() }
        // The e-mail is read through the composite view's own getText.
        assertEquals("alex@example.com", screen.vb.emailEditText.getText())
        first.setText("")
        // An empty first name disables save, and any non-empty name enables it again.
        assertFalse(screen.vb.appbar.appBarActionText.isEnabled)
        first.setText("Alexa")
        assertTrue(screen.vb.appbar.appBarActionText.isEnabled)
        screen.vb.appbar.appBarActionText.performClick()
        // The server keeps the new name.
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        val token = SingletonPersonContextManager.getInstance().getAuthToken(null)
        // Polls the server in an outer wait. Each pass fetches the account and waits in an inner
        // idleUntil for its first name, so the outer wait ends once the stored name reads Alexa.
        // The error handler is empty, so a failed fetch leaves name null until the inner wait
        // times out.
        idleUntil("the saved name") {
            var name: String? = null
            api.getAccountDetailAsyncV2(token).subscribe({ name = it.firstName }, {})
            idleUntil("the account's name") { name != null }
            name == "Alexa"
        }
    }

    @Test
    fun changePasswordFromAccountSettingsNeedsTheCurrentOne() {
        signInAsSeedUser()
        NavigationService.launchAccountSettingsActivity(host())
        val account = opened(AccountSettingsActivity::class.java)
        // The password row fills in once the account loads, and its label button opens the
        // change-password screen.
        idleUntil("the account") { account.vb.passwordEditText.getText().isNotEmpty() }
        account.vb.passwordEditText.findViewById<View>(R.id.input_label_button).performClick()
        val screen = opened(ChangePasswordActivity::class.java)
        // With all three fields empty, save is off. Filling them turns it on even with a wrong
        // current password, so only the server's answer tells the two apart.
        assertFalse(screen.vb.appbar.appBarActionText.isEnabled)
        screen.vb.newPasswordInputText.inputEditTextComponent.setText("harbor-view-9")
        screen.vb.confirmPasswordInputText.inputEditTextComponent.setText("harbor-view-9")
        screen.vb.currentPasswordInputText.inputEditTextComponent.setText("wrong-one-1")
        assertTrue(screen.vb.appbar.appBarActionText.isEnabled)
        screen.vb.appbar.appBarActionText.performClick()
        // The server refuses a wrong current password; the screen says so and stays.
        idleUntil("the refusal") { toastTexts().contains(screen.getString(R.string.password_error_message_service)) }
        assertFalse(screen.isFinishing)
        screen.vb.currentPasswordInputText.inputEditTextComponent.setText("river-park-1")
        screen.vb.appbar.appBarActionText.performClick()
        // With the right current password, the screen finishes.
        idleUntil("the saved password") { screen.isFinishing }
    }

    @Test
    fun deleteAccountFromAccountSettingsRemovesTheAccountAndSignsOut() {
        signInAsSeedUser()
        NavigationService.launchAccountSettingsActivity(host())
        val account = opened(AccountSettingsActivity::class.java)
        idleUntil("the account") { account.vb.emailEditText.getText().isNotEmpty() }
        account.vb.deleteAccountButton.performClick()
        val screen = opened(DeleteAccountActivity::class.java)
        // The tap on addMembersButton shows the confirmation that confirmDialog accepts.
        screen.vb.addMembersButton.performClick()
        confirmDialog()
        // Deleting ends the same way as sign-out: the next start is SignInActivity and logged_out
        // is set.
        idleUntil("the sign-out after deleting") { nextStarted() == SignInActivity::class.java.name }
        assertTrue(KoinJavaComponent.get(SharedPreferences::class.java).getBoolean("logged_out", false))
    }

    @Test
    fun introCarouselDrawsOneIndicatorPerImageAndMarksTheShownOne() {
        val intro = launch(IntroActivity::class.java).get()
        val dots = intro.vb.carouselView.findViewById<LinearLayout>(R.id.ll_page_indicator_container)
        // Three indicators are expected, one for each carousel image.
        assertEquals(3, dots.childCount)
        // Each indicator needs a background drawable; without one it would draw nothing.
        for (i in 0 until dots.childCount) assertNotNull("indicator $i draws nothing", dots.getChildAt(i).background)
        // Alpha marks the shown page: 1 for the first indicator and 0.4 for the one after it.
        assertEquals(1f, dots.getChildAt(0).alpha, 0f)
        assertEquals(0.4f, dots.getChildAt(1).alpha, 0f)
    }
}
