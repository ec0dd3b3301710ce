package olderfeature

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.profile.account.facebook.view.FacebookDisconnectActivity
import com.FennoTro.FennoTro.feature.profile.mfa.view.SelectCountryActivity
import com.FennoTro.FennoTro.feature.profile.notification.view.EmailNotificationActivity
import com.FennoTro.FennoTro.feature.profile.notification.viewmodel.EmailNotificationViewModel
import com.FennoTro.FennoTro.feature.profile.payment.view.PaymentMethodsActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.fennotro.model.Country
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.api.response.NotificationsResponseV2
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.java.standalone.KoinJavaComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** The account screens of the older program's settings, opened as its launchers open them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class AccountScreensTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        // The server starts once for the class and stops after its last test, so each test sees
        // anything an earlier test saved there.
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /** Signs the seed user in through the program's API service and keeps the person context as the sign-in screen's view model does. */
    private fun signIn(): String {
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var auth: AuthenticatedUserModel? = null
        // auth is set only once the answer arrives, so the next line waits for it before the
        // person context is filled.
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe { auth = it.authenticatedUserModel }
        idleUntil("the sign-in answer") { auth != null }
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(-1L, auth, -1L))
        // The !! holds because the wait above ends only once auth is set.
        return auth!!.token
    }

    /** E-mail notifications, as settings opens it. */
    private fun emailNotifications(): EmailNotificationActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchEmailNotificationActivity(host)
        // Building the screen from the intent the launcher started gives it the extras the
        // launcher put in.
        return Robolectric.buildActivity(EmailNotificationActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
    }

    @Test
    fun emailNotificationsListTheUsersFundraisersAndSaveATurnedOffToggle() {
        val token = signIn()
        val screen = emailNotifications()
        val list = screen.findViewById<RecyclerView>(R.id.feed_recycler_view)!!
        // Two rows are expected for the seed user, and the next check confirms that a fundraiser
        // that isn't theirs is not among them.
        idleUntil("the fundraisers") { list.adapter?.itemCount == 2 }
        assertTrue(!texts(list).contains("Kim's marathon for books"))
        val toggle = rowWith(list, "Help the river park").findViewById<CheckBox>(R.id.enable_notification_checkbox)
        assertTrue(toggle.isChecked)
        toggle.performClick()
        screen.vb.appbar.appBarActionText.performClick()
        // The app bar's action text saves the toggles. The test waits for the view model's network
        // state to report the save's success detail before it asks the server.
        idleUntil("the save") { screen.viewModel.networkState.value?.detail == EmailNotificationViewModel.SAVE_NOTIFICATION_SUCCESS }

        // The server holds the toggle off, and the screen opened again shows it so.
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var saved: NotificationsResponseV2? = null
        api.getNotificationsAsync(token, "").subscribe { saved = it }
        idleUntil("the server's settings") { saved != null }
        // single() fails the test unless the server returns exactly one campaign, and that
        // campaign's notifications must now be off.
        assertFalse(saved!!.notifications.campaigns.single().notifications)
        val again = emailNotifications().findViewById<RecyclerView>(R.id.feed_recycler_view)!!
        idleUntil("the fundraisers again") { again.adapter?.itemCount == 2 }
        assertFalse(rowWith(again, "Help the river park").findViewById<CheckBox>(R.id.enable_notification_checkbox).isChecked)
    }

    @Test
    fun selectCountryPinsTheCurrentOneAndHandsBackTheTappedOne() {
        val current = Country("US", "1", "United States")
        val screen = launch(SelectCountryActivity::class.java, Intent().putExtra("selected_country", current)).get()
        val list = screen.findViewById<RecyclerView>(R.id.country_list)!!
        // Rows arrive after the screen opens, so the test waits for at least one child before it
        // reads or taps the list.
        idleUntil("the countries") { list.childCount > 0 }
        // The country passed in as the selected_country extra is shown in the pinned area, apart
        // from the list.
        assertTrue(screen.vb.selectCountry.name.text.contains("United States"))
        list.getChildAt(0).performClick()
        val result = shadowOf(screen)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val picked = result.resultIntent.getSerializableExtra("selected_country") as Country
        // Tapping the first row hands back, under RESULT_OK, a country other than the one passed
        // in, with a non-empty phone code.
        assertTrue(picked != current && picked.phoneCode.isNotEmpty())
    }

    @Test
    fun paymentMethodsShowTheEmptyPageForAUserWithNoCards() {
        signIn()
        val screen = launch(PaymentMethodsActivity::class.java).get()
        val empty = screen.getString(R.string.no_payment_method_yet_title)
        // With no cards for this user, the screen shows the empty-page title, which is found by
        // scanning all the text in the window.
        idleUntil("the empty page") { texts(screen.window.decorView).contains(empty) }
    }

    @Test
    fun facebookDisconnectShowsTheSignedInUsersEmail() {
        signIn()
        val screen = launch(FacebookDisconnectActivity::class.java).get()
        idleUntil("the account's e-mail") { screen.vb.emailEditText.getText() == "alex@example.com" }
        // The e-mail appears once the signed-in user is loaded, and the disconnect button is
        // disabled at that point.
        assertTrue(!screen.vb.disconnectButton.isEnabled)
    }
}
