package olderfeature

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.BylineComponent
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserDeletedPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.FundraiserPageDonorActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog.FundraiserCharityDetailActivity
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.dialog.FundraiserTeamDialogFragment
import com.FennoTro.FennoTro.feature.fundraiser.email.view.ContactCampaignOrganizerActivity
import com.FennoTro.FennoTro.services.NavigationService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import androidx.recyclerview.widget.ConcatAdapter
import com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter.FundraiserBylineAdapter
import org.junit.After
import org.koin.standalone.StandAloneContext

/** What the donor page opens: the team dialog's charity detail and contact-the-organiser, and the deleted-fundraiser page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class DonorPageJobsTest {
    /** Koin is process-wide and the application starts it once: the next test's application starts its own. */
    @After fun stopKoin() = StandAloneContext.stopKoin()


    /**
     * The server's base URL is returned by start and used by messagesOf. It is reassigned wherever
     * the server is started again.
     */
    companion object {
        lateinit var server: String
        @JvmStatic @BeforeClass fun startServer() { server = StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    /**
     * JUnit builds a fresh test instance per test, so each test gets its own host, built before
     * the test runs.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** Opens the screen [from] started last, with its intent. */
    private fun next(from: Activity): Activity {
        // Unlike the create-flow test's next, only plain starts are read. A start made for a
        // result is not seen here.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Collects every BylineComponent under view in depth-first order, without searching inside a
     * byline for further bylines.
     */
    private fun bylines(view: View): List<BylineComponent> =
        if (view is BylineComponent) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bylines(g.getChildAt(it)) } }.orEmpty()

    /** The charity fundraiser's donor page, as the push route opens it by id, with its team dialog opened from the byline. */
    private fun teamDialogOfTheCharityFundraiser(): Pair<Activity, RecyclerView> {
        signInAsSeedUser()
        NavigationService.loadFundraiserByIdNewCampaignLayout(host, "103", false)
        // Loading by id starts the donor page on the host. The cast fails the test if a different
        // screen opened.
        val page = next(host) as FundraiserPageDonorActivity
        // The page's own byline row, bound from its adapter once the byline is loaded (the feed may still be laying its rows out).
        val feed = page.findViewById<RecyclerView>(R.id.recycler_feed)!!
        // single() throws unless the feed's concatenated adapter holds exactly one byline adapter.
        val bylineAdapter = (feed.adapter as ConcatAdapter).adapters.filterIsInstance<FundraiserBylineAdapter>().single()
        idleUntil("the byline") { bylineAdapter.currentList.singleOrNull()?.groupMember != null }
        // The byline row is bound by hand from the adapter at position 0 with view type 0, so the
        // test need not find the row inside the feed.
        val row = bylineAdapter.createViewHolder(feed, 0).also { bylineAdapter.bindViewHolder(it, 0) }.itemView
        row.performClick()
        // The byline tap shows the team dialog under the page's own fragment tag.
        idleUntil("the team dialog") { page.supportFragmentManager.findFragmentByTag(FundraiserPageDonorActivity.FUNDRAISER_TEAM_DIALOG_FRAGMENT_TAG) != null }
        val dialog = page.supportFragmentManager.findFragmentByTag(FundraiserPageDonorActivity.FUNDRAISER_TEAM_DIALOG_FRAGMENT_TAG) as FundraiserTeamDialogFragment
        val list = dialog.binding.bottomRecyclerView
        // The dialog's list must show both the organiser's row and the charity's row before either
        // test uses them.
        idleUntil("the organiser and the charity " + texts(list)) { texts(list).any { it.startsWith("Kim") } && texts(list).any { it.contains("Library Friends") } }
        return page to list
    }

    @Test
    fun charityDetailOpensFromTheTeamDialogsCharity() {
        val (page, list) = teamDialogOfTheCharityFundraiser()
        // The charity's byline is the first one whose texts mention the charity name.
        val charityRow = bylines(list).first { b -> texts(b).any { it.contains("Library Friends") } }
        val learnMore = charityRow.findViewById<TextView>(R.id.byline_more_text)
        (learnMore.text as Spanned).getSpans(0, learnMore.text.length, ClickableSpan::class.java).single().onClick(learnMore)
        val detail = next(page)
        assertEquals(FundraiserCharityDetailActivity::class.java, detail.javaClass)
        idleUntil("the charity " + texts(detail.window.decorView)) { texts(detail.window.decorView).any { it.contains("Library Friends") } }
    }

    @Test
    fun contactingTheOrganiserFromTheTeamDialogSendsTheMessage() {
        val (page, list) = teamDialogOfTheCharityFundraiser()
        // The organiser's byline is found by the name's start, and its email action opens the
        // contact screen.
        bylines(list).first { b -> texts(b).any { it.startsWith("Kim") } }.findViewById<View>(R.id.byline_send_email).performClick()
        val contact = next(page)
        assertEquals(ContactCampaignOrganizerActivity::class.java, contact.javaClass)
        val send = contact.findViewById<View>(R.id.contact_send_message)
        contact.findViewById<EditText>(R.id.contact_name).setText("Alex Rivera")
        contact.findViewById<EditText>(R.id.contact_email).setText("alex@example.com")
        // The message is still empty: sending stays off.
        assertFalse(send.isEnabled)
        contact.findViewById<EditText>(R.id.contact_message).setText("Which books does the library need most?")
        assertTrue(send.isEnabled)
        send.performClick()
        idleUntil("the organiser's message") { messagesOf("kim@example.com", "kim-pass-2").contains("Which books does the library need most?") }
    }

    @Test
    fun aDeletedFundraiserOpensTheDeletedPage() {
        signInAsSeedUser()
        NavigationService.loadFundraiserByIdNewCampaignLayout(host, "104", false)
        val page = next(host) as AppCompatActivity
        idleUntil("the deleted page") { page.isFinishing }
        val deleted = next(page)
        assertEquals(FundraiserDeletedPageDonorActivity::class.java, deleted.javaClass)
        assertTrue(deleted.findViewById<TextView>(R.id.title).isShown)
    }

    @Test
    fun aMessageThatCannotBeSentSaysSo() {
        val (page, list) = teamDialogOfTheCharityFundraiser()
        bylines(list).first { b -> texts(b).any { it.startsWith("Kim") } }.findViewById<View>(R.id.byline_send_email).performClick()
        val contact = next(page)
        contact.findViewById<EditText>(R.id.contact_name).setText("Sam Ortiz")
        contact.findViewById<EditText>(R.id.contact_email).setText("sam@example.com")
        contact.findViewById<EditText>(R.id.contact_message).setText("Can I bring books on Saturday?")
        // The server is out of reach when the message is sent.
        StandInServer.stop()
        try {
            contact.findViewById<View>(R.id.contact_send_message).performClick()
            idleUntil("the send error") { toastTexts().contains(contact.getString(R.string.generic_network_error)) }
        } finally {
            // Restarting in finally gives later tests in the class a server even if the wait
            // fails, and the returned URL replaces the old one.
            server = StandInServer.start()
        }
    }

    /** The notification messages the stand-in holds for a user, read as that user would. */
    private fun messagesOf(email: String, password: String): String {
        // Signs in with the given credentials by posting JSON, and takes the auth token from the
        // response's X-Auth-Token header.
        val http = OkHttpClient()
        val token = http.newCall(Request.Builder().url(server.trimEnd('/') + "/account/signin")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { it.header("X-Auth-Token") }
        // If the sign-in response has no token header, the `!!` fails here. use closes each
        // response once its header or body has been read.
        return http.newCall(Request.Builder().url(server.trimEnd('/') + "/notification/messages").header("X-Auth-Token", token!!).build())
            .execute().use { it.body!!.string() }
    }
}
