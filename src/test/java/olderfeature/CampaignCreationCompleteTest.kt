package olderfeature

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.ui.campaign.edit.CampaignCreationCompleteActivity
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.api.request.CreateFundRequestParameter
import com.FennoTro.services.co.IFennoTroApiService
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** The end of the older create flow: the review screen that launches the fund, and the payment details it may ask for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class CampaignCreationCompleteTest {

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /** Each test's application starts its own Koin; the one of the test before is stopped. */
    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /** Signs the seed organizer in; a new fund of theirs (not launched, no team) is stored as the create flow leaves it. */
    private fun organizerWithNewFund(): Pair<RealmRepository, FundModel> {
        // The person context is process-wide: point it at this application's preferences before signing in.
        val people = SingletonPersonContextManager.getInstance()
        // The singleton may still hold the previous test's preferences, so it is pointed at this
        // application's preferences before the user context is cleared and sign-in runs.
        people.setSharedPreferences(KoinJavaComponent.get(SharedPreferences::class.java))
        people.setLoggedInUserContext(null)
        signInAsSeedUser()
        val realm = KoinJavaComponent.get(RealmRepository::class.java)
        var created: FundModel? = null
        // The token comes from the person context just signed in. A default request parameter is
        // sent, and the fund's fields are set locally afterwards.
        KoinJavaComponent.get(IFennoTroApiService::class.java)
            .createFundAsync(people.getAuthToken(realm), CreateFundRequestParameter()).subscribe { created = it }
        idleUntil("the new fund") { created != null }
        val fund = created!!
        fund.apply { fund_name = "New benches"; zip = "94110"; currency = "USD"; goal_amount = 5000 }
        realm.save(fund, null)
        // This points the signed-in user's primary fund at the new one.
        people.getLoggedInUserContext(realm).primaryFundId = fund.id
        return realm to fund
    }

    @Test
    fun anEmptyStoryIsRefusedAWrittenOneIsSavedAndTheFundLaunchedThenShared() {
        val (realm, fund) = organizerWithNewFund()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignCreationCompleteActivity::class.java)
            .putExtra("extra_fund_id", fund.id)
        val screen = Robolectric.buildActivity(CampaignCreationCompleteActivity::class.java, intent).setup().visible().get()
        screen.findViewById<EditText>(R.id.complete_campaign_target_goal_value)!!.setText("5000")
        shadowOf(screen).clickMenuItem(R.id.action_complete)
        // No story: the alert, and nothing is launched.
        idleUntil("the invalid-story alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertNull(shadowOf(screen).nextStartedActivity)
        // Dismissing the alert keeps it from counting as showing in later checks of the latest
        // dialog.
        ShadowDialog.getLatestDialog().dismiss()

        screen.findViewById<EditText>(R.id.completed_story_field)!!.setText("New benches and trees for the park.")
        shadowOf(screen).clickMenuItem(R.id.action_complete)
        // peekNextStartedActivity waits without consuming the intent, so nextStartedActivity on
        // the next line still finds it.
        idleUntil("the share screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(ShareCampaignActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The story is kept as the HTML the editor makes of it.
        assertTrue(realm.getFirstById(FundModel::class.java, fund.id)!!.fund_description!!.contains("New benches and trees for the park."))
    }

    @Test
    fun paymentInfoSendsTheAddressOnlyWhenEveryFieldIsFilledThenOpensTheShareScreen() {
        val fund = organizerWithNewFund().second
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // As the creation-complete presenter calls it when the server asks for payment details (no currency chosen).
        NavigationService.launchPaymentInfoActivity(host, fund.url, "US", false, null, true)
        val intent = shadowOf(host).nextStartedActivity
        // The screen class is taken from the started intent, so the test follows whichever screen
        // the launcher chose.
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val complete = screen.findViewById<View>(R.id.extra_info_complete_button)!!
        complete.performClick()
        // This condition already holds, so only pending main-looper work runs before the checks
        // that follow.
        idleUntil("the looper") { true }
        // No activity may start while fields are empty. The != true check below passes both when
        // no dialog was ever made and when the latest one is hidden.
        assertNull(shadowOf(screen).nextStartedActivity)
        // Nothing is sent, so no loading dialog is left showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        // The first entry of the countries spinner is chosen before the five text fields are
        // filled.
        screen.findViewById<Spinner>(R.id.extra_info_countries)!!.setSelection(0)
        listOf(R.id.extra_info_city to "San Francisco", R.id.extra_info_zip to "94110", R.id.extra_info_street_address to "1 Valencia St",
            R.id.extra_info_phone_number to "4155550100", R.id.extra_info_state to "CA")
            .forEach { (id, text) -> screen.findViewById<EditText>(id)!!.setText(text) }
        complete.performClick()
        // With every field filled, the click sends the address and the share screen follows.
        idleUntil("the share screen") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(ShareCampaignActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aStoryWithAVideoEditedAsItsThumbnailIsSavedWithTheVideo() {
        val (realm, fund) = organizerWithNewFund()
        // The story holds a video iframe, and completing the screen must keep it as written rather
        // than turn it into an image.
        fund.fund_description = "<p>Our new park</p><iframe src=\"https://www.youtube.com/embed/parkVid42\" media_id=\"parkVid42\"></iframe>"
        realm.save(fund, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), CampaignCreationCompleteActivity::class.java)
            .putExtra("extra_fund_id", fund.id)
        val screen = Robolectric.buildActivity(CampaignCreationCompleteActivity::class.java, intent).setup().visible().get()
        screen.findViewById<EditText>(R.id.complete_campaign_target_goal_value)!!.setText("5000")
        shadowOf(screen).clickMenuItem(R.id.action_complete)
        idleUntil("the share screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val saved = realm.getFirstById(FundModel::class.java, fund.id)!!.fund_description!!
        // The saved description must still contain the exact iframe and no img tag. The
        // description is passed as the assertion message, so a failure shows it.
        assertTrue(saved, saved.contains("<iframe src=\"https://www.youtube.com/embed/parkVid42\" media_id=\"parkVid42\"></iframe>"))
        assertTrue(saved, !saved.contains("<img"))
    }
}
