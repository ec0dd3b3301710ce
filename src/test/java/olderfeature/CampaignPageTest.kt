package olderfeature

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.share.view.ShareCampaignActivity
import com.FennoTro.FennoTro.feature.donations.offline.view.OfflineDonationActivity
import com.FennoTro.FennoTro.ia_ui.webview.donor.DonorWebViewActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.services.co.IFennoTroApiService
import com.facebook.FacebookActivity
import com.facebook.internal.NativeProtocol
import com.google.android.material.textfield.TextInputLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.standalone.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import android.os.Environment
import server.StandInServer
import org.junit.After
import java.time.Duration
import org.koin.standalone.StandAloneContext

/** The older campaign page and the screens it opens, each opened by the NavigationService launcher the program calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class CampaignPageTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Runs [launcher] from a host screen and opens the screen it started, with its intent. */
    private fun opened(launcher: (Activity) -> Unit): Activity {
        launcher(host)
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * The seed organiser signed in through the API service, with their fundraiser cached as the main screen caches it
     * (the person context is process-wide, so each test sets it).
     */
    private fun signInAsOrganiser() {
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        var auth: AuthenticatedUserModel? = null
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe { auth = it.authenticatedUserModel }
        idleUntil("the sign-in") { auth != null }
        var cached = false
        api.getNativeCampaignsAsync(auth!!.token, "help-the-river-park", false).subscribe { cached = true }
        idleUntil("the cached fundraiser") { cached }
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(101L, auth, -1L))
    }

    @Test
    fun organisersPageShowsTheFundraiserAndOpensTheShareScreen() {
        signInAsOrganiser()
        val page = opened { NavigationService.launchManageCampaign(it, "help-the-river-park", true) }
        idleUntil("the page's fundraiser " + texts(page.window.decorView)) { texts(page.window.decorView).any { it.contains("Help the river park") } }
        page.findViewById<View>(R.id.campaign_share_button).performClick()
        assertEquals(ShareCampaignActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun donorPageDonatesThroughTheDonorWebViewUntilItsThankYouPage() {
        signInAsOrganiser()
        // The push route opens another organiser's fundraiser by its id.
        val page = opened { NavigationService.loadFundraiserByIdNewCampaignLayout(it, "102", false) }
        idleUntil("the donor page " + texts(page.window.decorView)) { texts(page.window.decorView).any { it.contains("Kim's marathon for books") } }
        page.findViewById<View>(R.id.donor_button_donate).performClick()
        val started = shadowOf(page).nextStartedActivityForResult
        assertEquals(DonorWebViewActivity::class.java.name, started.intent.component!!.className)
        val donate = page.getString(R.string.base_url_gfm_com) + "kims-marathon-for-books/donate"
        assertEquals(donate, started.intent.getStringExtra("url"))

        val web = Robolectric.buildActivity(DonorWebViewActivity::class.java, started.intent).setup().get()
        val webView = web.findViewById<WebView>(R.id.web_view)
        assertEquals(donate, shadowOf(webView).lastLoadedUrl)
        // The donation's thank-you page closes the web view with OK for the page to refresh.
        shadowOf(webView).webViewClient.onPageStarted(webView, "https://example.org/f/kims-marathon-for-books/thankyou?d=1", null)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        assertEquals(true, web.isFinishing)
    }

    @Test
    fun shareScreenCopiesMailsAndTextsTheFundraisersLink() {
        // As on a phone: storage mounted, started screens must be declared, and INTERNET is granted at install.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(host.application).checkActivities(true)
        asPhone(Manifest.permission.INTERNET)
        signInAsOrganiser()
        // A mail app and a messages app on the device, seen as the manifest's queries let a phone see them.
        for (uri in listOf("mailto:", "smsto:")) {
            val app = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.app"; name = "org.example.app.Compose" } }
            asPhone(apps = mapOf(Intent(Intent.ACTION_SENDTO, Uri.parse(uri)) to app))
        }
        val share = opened { NavigationService.launchShareCampaignActivity(it, "help-the-river-park", true) }
        val copy = share.getString(R.string.share_sheet_copy_link)
        idleUntil("the share networks " + texts(share.window.decorView)) { texts(share.window.decorView).contains(copy) }
        shareRow(share, copy).performClick()
        val clipboard = share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        idleUntil("the copied link") { clipboard.primaryClip != null }
        // The copied link is a short link the server made for the fundraiser.
        val link = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(link, link.startsWith("https://short.example/"))

        // E-mail and Messages open their app with a short link to the fundraiser in the text.
        for ((title, extra) in listOf(R.string.share_sheet_email to Intent.EXTRA_TEXT, R.string.messages to "sms_body")) {
            shareRow(share, share.getString(title)).performClick()
            var sent: Intent? = null
            // (the host's start of the share screen is in the same list)
            idleUntil("the app for " + share.getString(title)) { sent = shadowOf(share).nextStartedActivityForResult?.intent; sent?.action == Intent.ACTION_SENDTO }
            val text = sent!!.getStringExtra(extra)!!
            assertTrue(text, text.startsWith("Please support Help the river park") && text.contains("https://short.example/"))
        }
        // Facebook hands a short link to the fundraiser to the SDK's own screen (Facebook's pages are its host).
        shareRow(share, share.getString(R.string.share_sheet_fb)).performClick()
        var facebook: Intent? = null
        idleUntil("Facebook's screen") { facebook = shadowOf(share).nextStartedActivityForResult?.intent ?: facebook; facebook?.component?.className == FacebookActivity::class.java.name }
        val href = NativeProtocol.getMethodArgumentsFromIntent(facebook!!)!!.getBundle(NativeProtocol.WEB_DIALOG_PARAMS)!!.getString("href")!!
        assertTrue(href, href.startsWith("https://short.example/"))
    }

    @Test
    fun shareScreenCopiesNothingUntilTheCopyRowIsTapped() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(host.application).checkActivities(true)
        asPhone(Manifest.permission.INTERNET)
        signInAsOrganiser()
        val share = opened { NavigationService.launchShareCampaignActivity(it, "help-the-river-park", true) }
        // The copy row shows the short link once the server has made it.
        idleUntil("the copy row's short link " + texts(share.window.decorView)) { texts(share.window.decorView).any { it.startsWith("https://short.example/") } }
        val clipboard = share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertNull(clipboard.primaryClip)
        // The person reads the row for a moment before tapping it: the tap copies the link the row shows.
        repeat(25) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        val shown = texts(share.window.decorView).first { it.startsWith("https://short.example/") }
        shareRow(share, share.getString(R.string.share_sheet_copy_link)).performClick()
        idleUntil("the copied link") { clipboard.primaryClip != null }
        assertEquals(shown, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun donationsPageListsTheDonorsAndAddsAnOfflineDonation() {
        signInAsOrganiser()
        val page = opened { NavigationService.launchCampaignDonations(it, "help-the-river-park", true) }
        // The say-thanks card and the newer donation may fill the screen above the donor's row: the list is scrolled to it.
        val list = page.findViewById<RecyclerView>(R.id.feed_recycler_view)!!
        rowWith(list, "Kim Lee")
        page.findViewById<View>(R.id.toolbar_action_button).performClick()
        val started = shadowOf(page).nextStartedActivityForResult
        val add: Activity = Robolectric.buildActivity(OfflineDonationActivity::class.java, started.intent).setup().get()
        // An empty amount is not sent: the amount field shows its error and the screen stays.
        add.findViewById<View>(R.id.add_donation_new_button).performClick()
        idleUntil("the amount's error") { add.findViewById<TextInputLayout>(R.id.offline_donation_amount_layout).error != null }
        assertEquals(add.getString(R.string.offline_donation_amount_error), add.findViewById<TextInputLayout>(R.id.offline_donation_amount_layout).error.toString())
        assertFalse(add.isFinishing)
        add.findViewById<EditText>(R.id.offline_donation_amount).setText("75")
        add.findViewById<EditText>(R.id.offline_donation_donor_full_name).setText("Jordan Pike")
        add.findViewById<EditText>(R.id.offline_donation_donor_comment).setText("Paid at the bake sale")
        add.findViewById<View>(R.id.add_donation_new_button).performClick()
        idleUntil("the saved donation") { add.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        shadowOf(page).receiveResult(started.intent, Activity.RESULT_OK, null)
        rowWith(list, "Jordan Pike")
    }

    @Test
    fun donorPageShowsAStoryWhoseImageTagIsWrittenInUpperCase() {
        signInAsOrganiser()
        // The story as another editor may write it: an upper-case image tag between two paragraphs.
        val realm = KoinJavaComponent.get(RealmRepository::class.java)
        val fund = FundModel().apply { copyOver(realm.realm.where(FundModel::class.java).equalTo("url", "help-the-river-park").findFirst()!!) }
        fund.fund_description = "<p>Saturday we dug the beds.</p><IMG src=\"https://example.org/beds.jpg\"><p>Sunday the saplings went in.</p>"
        var saved = false
        KoinJavaComponent.get(IFennoTroApiService::class.java).editFundAsync(SingletonPersonContextManager.getInstance().getAuthToken(realm), fund)
            .subscribe { saved = !it.hasError() }
        idleUntil("the saved story") { saved }
        val page = opened { NavigationService.loadFundraiserByIdNewCampaignLayout(it, "101", false) }
        rowWith(page.findViewById(R.id.recycler_feed)!!, "Sunday the saplings went in.")
    }

    /** The share screen's row (the list's child) that shows [title]. */
    private fun shareRow(share: Activity, title: String): View {
        var row: View = rowTitled(share.window.decorView, title)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    private fun rowTitled(view: View, title: String): View? =
        if (view is TextView && view.text.toString() == title) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rowTitled(g.getChildAt(it), title) } }
}
