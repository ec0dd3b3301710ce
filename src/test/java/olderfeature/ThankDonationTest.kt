package olderfeature

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.donations.thanks.ThankDonationActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.services.co.IFennoTroApiService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import org.junit.After
import org.koin.standalone.StandAloneContext

/** Thanking a donation of the signed-in organiser's fundraiser, opened as the donations list opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class ThankDonationTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    @Test
    fun anEmptyNoteIsRefusedAndAWrittenOneThanksTheDonor() {
        // Signed in through the API service, which stores the person the person context reads.
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var auth: AuthenticatedUserModel? = null
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe { auth = it.authenticatedUserModel }
        idleUntil("the sign-in") { auth != null }
        // The person context is process-wide: it holds this sign-in, as the sign-in screen's view model keeps it.
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(-1L, auth, -1L))
        // The organiser's fundraiser is the primary fund, as the flow view model sets it on loading a fund.
        val realm = KoinJavaComponent.get(RealmRepository::class.java)
        realm.save(FundModel().apply { id = 101; url = "help-the-river-park" }, null)
        SingletonPersonContextManager.getInstance().getLoggedInUserContext(realm).primaryFundId = 101

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchIAThankYouFlowForResult(host, 9001L, emptyList())
        val intent = shadowOf(host).nextStartedActivity
        val screen = Robolectric.buildActivity(ThankDonationActivity::class.java, intent).setup().get()
        idleUntil("the donor") { texts(screen.window.decorView).contains("Kim Lee") }

        val note = screen.findViewById<EditText>(R.id.edt_thank_you_message)!!
        val send = screen.findViewById<View>(R.id.btn_send)!!
        note.setText("")
        send.performClick()
        idleUntil("the empty-note error") { screen.findViewById<View>(R.id.tv_empty_field_error_message)!!.isShown }
        assertTrue(!screen.isFinishing)

        note.setText("Thank you for the trees, Kim!")
        send.performClick()
        idleUntil("the thank-you to be sent") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // The server now holds the donation as thanked.
        val token = SingletonPersonContextManager.getInstance().getAuthToken(realm)
        var thankedAt: String? = null
        api.getCampaignDonationsAsync(token, "help-the-river-park").subscribe { r ->
            thankedAt = r.references.donations.single { it.donation_id == 9001L }.thankyou_sent
        }
        idleUntil("the fundraiser's donations") { thankedAt != null }
        assertTrue(thankedAt!!.isNotEmpty())
    }
}
