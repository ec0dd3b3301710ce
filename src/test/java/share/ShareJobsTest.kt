package share

import android.Manifest
import android.content.ClipboardManager
import android.provider.ContactsContract
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.ia_ui.share.contact_picker.ContactSharePickerActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.FennoTro.services.SupporterService
import com.FennoTro.services.api.request.SupporterUploadModel
import com.FennoTro.services.error.IErrorHandlingService
import olderfeature.asPhone
import olderfeature.texts
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Environment
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.ia_ui.video_updates.ShareSheetActivity
import com.FennoTro.FennoTro.ia_ui.video_updates.UpdatePostedActivity
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.database.realms.PendingSupporterUploadModel
import com.google.gson.JsonParser
import java.net.URL
import com.FennoTro.services.co.IFennoTroApiService
import io.reactivex.Observable
import com.FennoTro.gfmapi.SingletonPersonContextManager
import olderfeature.idleUntil
import olderfeature.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer

/** The share jobs of the older program, under FennoTroApplication against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class ShareJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = StandInServer.stop()
    }

    /** Each test's application starts its own Koin; the one of the test before is stopped. */
    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /** Signs the seed organiser in and makes their fundraiser the primary fund, as the main screen does once it has loaded it. */
    private fun signInWithFund(): FundModel {
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        // The seed organiser's credentials. The token in the returned model is used for every call
        // that follows.
        val auth = await(api.loginAsync("alex@example.com", "river-park-1", "")).authenticatedUserModel
        // The answer itself is ignored. The test relies on this call storing the fund, because the
        // next line reads it from Realm and its !! fails if it is not there.
        await(api.getNativeCampaignsAsync(auth.token, "help-the-river-park", false))
        val fund = KoinJavaComponent.get(RealmRepository::class.java).realm.where(FundModel::class.java).equalTo("url", "help-the-river-park").findFirst()!!
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(fund.id, auth, -1L))
        // The fundraiser's share networks, as the main screen loads them.
        KoinJavaComponent.get(IShareConfigService::class.java).updateCampaignShareConfig(auth.token, fund.url)
        // The share config loads asynchronously, and the share sheet reads it from the person
        // context, so the test waits until it is set.
        idleUntil("the share config") { SingletonPersonContextManager.getInstance().campaignPreferredShareConfig != null }
        return fund
    }

    /**
     * Turns an observable into a blocking value. The first item is kept, and an error is rethrown
     * as an AssertionError from the error callback. Because T is non-null, a null result means
     * that no answer has arrived yet.
     */
    private fun <T : Any> await(answer: Observable<T>): T {
        var result: T? = null
        answer.subscribe({ result = it }, { throw AssertionError(it) })
        idleUntil("the server's answer") { result != null }
        return result!!
    }

    @Test
    fun shareSheetSharesTheFundraiserToANetwork() {
        val fund = signInWithFund()
        val activity = launch(ShareSheetActivity::class.java, Intent().putExtra("is_co", true)).get()
        val items = activity.findViewById<LinearLayout>(R.id.share_sheet_items)
        // The sheet's rows are the direct children of share_sheet_items, in display order. Their
        // titles are used to find the copy-link row, and the last row is More.
        val rows = (0 until items.childCount).map { items.getChildAt(it) }
        val titles = rows.map { it.findViewById<TextView>(R.id.share_line_title).text.toString() }
        println("share sheet: $titles, fund ${fund?.url}")

        // Copy link: the fundraiser's share link goes to the clipboard.
        rows[titles.indexOf(activity.getString(R.string.share_sheet_copy_link))].performClick()
        // The clip may be set after the click returns, so the test polls until it appears before
        // reading it.
        idleUntil("the copied link") {
            (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip != null
        }
        val copied = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The copied text is passed as the failure message, so a mismatch shows what was actually
        // copied.
        assertTrue(copied, copied.contains(fund.url))

        // More: the system chooser with the fundraiser's address.
        rows.last().performClick()
        // More starts the system chooser. The actual share intent is wrapped inside EXTRA_INTENT,
        // and its text has to end with the fundraiser's URL.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(sent, sent.endsWith(fund.url))
    }

    @Test
    fun updatePostedShowsTheUpdate() {
        val fund = signInWithFund()
        val token = SingletonPersonContextManager.getInstance().getAuthToken(KoinJavaComponent.get(RealmRepository::class.java))
        // Uses the first update the server holds for the fundraiser, fetched with the token from
        // the person context.
        val update = await(KoinJavaComponent.get(IFennoTroApiService::class.java).getCampaignUpdatesAsync(token, fund.url)).references.updates.first()
        // The screen reads the id as an Int extra, so the server's id is narrowed with toInt().
        val activity = launch(UpdatePostedActivity::class.java, Intent().putExtra("update_posted_id", update.id.toInt())).get()
        assertEquals(update.text, activity.findViewById<TextView>(R.id.update_text).text.toString())
        assertEquals(activity.getString(R.string.new_update), activity.supportActionBar!!.title)
    }

    @Test
    fun contactPickerTextsTheShareLinkToAPickedContact() {
        val fund = signInWithFund()
        // Registers PhoneBook under the contacts authority, so ContactsContract queries made by
        // the picker reach it.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        // As on a phone: storage mounted, started screens declared, contacts allowed as the manifest requests them, and a
        // messages app for sms: (started without a lookup, so a phone needs no query for it).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // With checkActivities on, Robolectric throws when a started intent resolves to no
        // activity. That is why a messages activity with a view filter for sms: is registered
        // next.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        asPhone(Manifest.permission.READ_CONTACTS)
        val messages = ComponentName("org.example.sms", "org.example.sms.Compose")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addActivityIfNotPresent(messages)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addIntentFilterForActivity(messages,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("sms") })
        val link = "https://example.org/f/" + fund.url
        // The share sheet's contacts network opens the picker through this launcher.
        val sheet = launch(ShareSheetActivity::class.java).get()
        // Opens the picker the way the share sheet's contacts network does. The same link is
        // passed for both link arguments, and the picker is then built from the intent the sheet
        // started.
        NavigationService.launchContactPicker(sheet, link, link, "Please help", "Please support " + fund.fund_name, "share_flow", "sms_code", "email_code")
        val picker = Robolectric.buildActivity(ContactSharePickerActivity::class.java, shadowOf(sheet).nextStartedActivity).setup().get()
        // Contacts load asynchronously, so the test waits until a row showing Sam Rivers is on
        // screen before it clicks it.
        idleUntil("the contact list") { texts(picker.findViewById(R.id.contacts_recycler_view)).any { it.contains("Sam Rivers") } }

        val recycler = picker.findViewById<RecyclerView>(R.id.contacts_recycler_view)
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { texts(it).any { t -> t.contains("Sam Rivers") } }.performClick()
        // The count is read before sending, so that the tracked share can be checked as exactly
        // one more.
        val shares = sharesOf(fund.url)
        shadowOf(picker).clickMenuItem(R.id.action_send)

        val sms = shadowOf(picker).nextStartedActivity
        // With one picked contact whose number is +15550100, the data is "sms:" followed by that
        // number and ", ".
        assertEquals("sms:+15550100, ", sms.dataString)
        assertTrue(sms.getStringExtra("sms_body")!!.contains(link))
        // The picked contact is uploaded as an invited supporter, and the text counted as a share of the fundraiser.
        idleUntil("the uploaded supporter") { KoinJavaComponent.get(RealmRepository::class.java).get(PendingSupporterUploadModel::class.java).isEmpty() }
        idleUntil("the tracked share") { sharesOf(fund.url) == shares + 1 }
    }

    @Test
    fun aSupporterUploadThatFailsStaysPendingWhileAnotherSucceeds() {
        val fund = signInWithFund()
        val realm = KoinJavaComponent.get(RealmRepository::class.java)
        val token = SingletonPersonContextManager.getInstance().getAuthToken(realm)
        // Each call builds a SupporterService for one fundraiser URL with the signed-in token and
        // uploads a batch of one named supporter.
        fun upload(fundUrl: String, name: String) = SupporterService(KoinJavaComponent.get(IFennoTroApiService::class.java), realm,
            KoinJavaComponent.get(IErrorHandlingService::class.java), token, fundUrl, null)
            .uploadSupporters(listOf(SupporterUploadModel().apply { this.name = name }), true)
        // The first batch goes to a fundraiser the server does not know (404); the second to the organiser's own.
        upload("no-such-fundraiser", "Nia Okafor")
        upload(fund.url, "Tomas Berg")
        // The test waits for the known fundraiser's upload to clear. By then only the batch for
        // the unknown fundraiser is left pending, as the next line checks.
        idleUntil("the uploaded supporter") { realm.get(PendingSupporterUploadModel::class.java).none { it.name == "Tomas Berg" } }
        assertEquals(listOf("Nia Okafor"), realm.get(PendingSupporterUploadModel::class.java).map { it.name })
    }

    /** The fundraiser's share count as the server keeps it. */
    private fun sharesOf(url: String): Int = JsonParser.parseString(URL(System.getProperty(StandInServer.URL_PROPERTY) + "campaign/$url/social_counts").readText())
        .asJsonObject.getAsJsonObject("references").getAsJsonObject("social_counts").get("shares").asInt
}
