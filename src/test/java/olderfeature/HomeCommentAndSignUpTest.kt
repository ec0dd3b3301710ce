/*
 * Checks two flows against StandInServer: posting a comment reached from a home feed row, and
 * signing up with an e-mail the seed account already uses. The comment test signs in with
 * signInAsSeedUser and passes the phone-code check straight through MFAPageViewModel, so the main
 * screen opens for a verified person. It then finds the river park row and calls the adapter's
 * private listener by reflection. Each later screen is built from the intent the screen before it
 * recorded, and the text composer's result is handed back to the campaign page with receiveResult.
 */
package olderfeature

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.TextComposerActivity
import com.FennoTro.FennoTro.feature.campaign.page.view.CampaignPageActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signin.view.SignInActivity
import com.FennoTro.FennoTro.feature.profile.account.login.signup.view.SignUpActivity
import com.FennoTro.FennoTro.feature.profile.mfa.viewmodel.MFAPageViewModel
import com.FennoTro.FennoTro.ia_ui.main.MainActivity
import com.FennoTro.FennoTro.ia_ui.search_base.NativeSearchResultsRecyclerAdapter
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel
import com.FennoTro.gfmapi.model.common.ApiViewModel
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** Writing a comment from a home row, and signing up with a taken e-mail, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class HomeCommentAndSignUpTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()

    /**
     * Started once for the class, so both tests share one server run.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /**
     * Pops the oldest activity start the application recorded and returns null when none is left.
     * Each start can therefore be read only once.
     */
    private fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

    /**
     * Reads a private field of NativeSearchResultsRecyclerAdapter by name. If that field is
     * renamed, getDeclaredField throws NoSuchFieldException at run time.
     */
    private fun field(name: String, adapter: Any): Any? =
        NativeSearchResultsRecyclerAdapter::class.java.getDeclaredField(name).apply { isAccessible = true }.get(adapter)

    @Test
    fun homeRowsCommentListenerOpensThePagesWriterAndPostsTheComment() {
        // The main screen as the splash screen opens it for the signed-in seed person whose phone code was checked.
        signInAsSeedUser()
        // Koin supplies the same view model the MFA page uses. A challenge is started, and the
        // test waits for MFA_CODE_SENT before any code is checked.
        val mfa = KoinJavaComponent.get(MFAPageViewModel::class.java)
        mfa.setMfaChallenge("", true, false)
        idleUntil("the code to be sent") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_SENT }
        // The test expects the server to accept 123456. A refused code never reaches
        // MFA_CODE_VERIFIED, and the next wait times out.
        mfa.verify("123456", false, "")
        idleUntil("the code check") { mfa.networkState.value?.detail == MFAPageViewModel.MFA_CODE_VERIFIED }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        // Glide adds its own fragment once a row loads an image.
        idleUntil("the tabs") { main.supportFragmentManager.fragments.size >= 4 }
        // fragments[0] is taken as the home tab holding the feed. This depends on the order in
        // which the main screen adds its tab fragments.
        val feed = main.supportFragmentManager.fragments[0].requireView().findViewById<RecyclerView>(R.id.feed_recycler_view)
        // rowWith scrolls row by row, because the wanted row may not be laid out yet.
        val row = rowWith(feed, "Help the river park")
        // The row's last-donation time reads as a number and a unit (no placeholder text).
        assertTrue(texts(row).toString(), texts(row).any { Regex(".*\\d+ (second|minute|hour|day|month)s?").matches(it) })

        // No row view holds a comment control: the home fragment's row listener is called as a control would call it.
        while (nextStarted() != null) Unit
        // The start queue was emptied just above, so the start read after the listener call can
        // only be the one the listener caused.
        val adapter = feed.adapter!!
        // The models list is indexed by adapter position, so the row's position picks its model.
        // The cast fails if that entry holds anything other than an AlgoliaCampaignModel.
        @Suppress("UNCHECKED_CAST")
        val model = (field("apiViewModels", adapter) as List<ApiViewModel>)[feed.getChildAdapterPosition(row)].data as AlgoliaCampaignModel
        (field("searchResultEventsListener", adapter) as NativeSearchResultsRecyclerAdapter.SearchResultEventsListener)
            .onCommentClicked(model, row.findViewById<ImageView>(R.id.campaign_image))
        // The listener must start something; the !! fails the test if the queue is still empty.
        val opened = nextStarted()!!
        assertEquals(CampaignPageActivity::class.java.name, opened.component!!.className)
        val page = Robolectric.buildActivity(CampaignPageActivity::class.java, opened).setup().get()

        // The page, opened this way, starts the text composer for a result during setup, before
        // any tap, and the test reads that start directly.
        val writing = shadowOf(page).nextStartedActivityForResult
        assertEquals(TextComposerActivity::class.java.name, writing.intent.component!!.className)
        val writer = Robolectric.buildActivity(TextComposerActivity::class.java, writing.intent).setup().get()
        writer.findViewById<EditText>(R.id.text_composer_text)!!.setText("See you at the clean-up!")
        // The app bar action sends the text. Because the screens were built separately, the
        // composer's result then has to be delivered to the page by hand.
        writer.findViewById<View>(R.id.app_bar_action_text)!!.performClick()
        shadowOf(page).receiveResult(writing.intent, shadowOf(writer).resultCode, shadowOf(writer).resultIntent)
        // Posted on the server, the comment comes back in the page's comments.
        rowWith(page.findViewById(R.id.recycler_feed)!!, "See you at the clean-up!")
    }

    @Test
    fun signUpWithATakenEmailIsAnsweredAlreadyExists() {
        // launch sets SignInActivity as the class of a blank intent, and get() returns the set-up
        // screen.
        val signIn = launch(SignInActivity::class.java).get()
        // Get started opens sign-up through the application, so the start is read from the
        // application's queue below.
        signIn.vb.getStarted.performClick()
        val opened = nextStarted()!!
        assertEquals(SignUpActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(SignUpActivity::class.java, opened).setup().get()
        // Each field is a composite input whose EditText carries the shared input id.
        fun type(field: View, text: String) = field.findViewById<EditText>(R.id.input_edit_text_component).setText(text)
        type(screen.vb.firstNameEditText, "Alex")
        type(screen.vb.lastNameEditText, "Rivera")
        type(screen.vb.emailEditText, "alex@example.com")
        type(screen.vb.passwordComponent, "another-pass-9")
        // The default country code fills in after setup, so the test waits for it before typing
        // the phone number.
        idleUntil("the default country's code") { screen.vb.inputTextCountryCode.inputEditTextComponent.text!!.isNotEmpty() }
        type(screen.vb.phoneVerificationPhoneNumber, "6502530000")
        screen.vb.signUpButton.performClick()
        // The expected answer is the program's own string, searched among every shown text of the
        // screen. The wait's label includes the texts seen, so a timeout reports what appeared
        // instead.
        val exists = screen.getString(R.string.email_component_already_exist)
        idleUntil("the already-exists answer " + texts(screen.window.decorView)) { texts(screen.window.decorView).contains(exists) }
        // A taken e-mail must not finish the sign-up screen.
        assertTrue(!screen.isFinishing)
    }
}
