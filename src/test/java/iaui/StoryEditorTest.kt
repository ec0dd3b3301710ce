/*
 * Drives the story editor from start to finish. The seed organizer logs in, the fundraiser is
 * fetched so that it lands in Realm, and the person context is set to that fund before
 * NavigationService starts the editor from a bare host activity. The test then feeds the editor's
 * WebView the callback URLs its page sends while the user types, and checks that Done's enabled
 * state follows them. After Done, it checks the result code and the description stored on the
 * local fund.
 */
package iaui

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.components.editorstorycomponent.view.EditorStoryComponentActivity
import com.FennoTro.FennoTro.model.TextComposer
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.co.IFennoTroApiService
import io.reactivex.Observable
import olderfeature.idleUntil
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The story editor component, opened by its NavigationService launcher for the signed-in organiser's fundraiser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class StoryEditorTest {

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

    @After
    fun stopKoin() = StandAloneContext.stopKoin()

    /**
     * Subscribes with an error handler that rethrows the error as an AssertionError, so a failed
     * call surfaces as a test failure. If several items arrive, result holds the last one stored.
     */
    private fun <T : Any> await(answer: Observable<T>): T {
        var result: T? = null
        answer.subscribe({ result = it }, { throw AssertionError(it) })
        idleUntil("the server's answer") { result != null }
        return result!!
    }

    @Test
    fun theEditedStoryIsStoredOnTheFundraiserAndTheEditorClosesWithOk() {
        val api = KoinJavaComponent.get(IFennoTroApiService::class.java)
        val auth = await(api.loginAsync("alex@example.com", "river-park-1", "")).authenticatedUserModel
        // The answer itself is not used. The test relies on this call leaving the fund in Realm
        // for the url query below.
        await(api.getNativeCampaignsAsync(auth.token, "help-the-river-park", false))
        val realm = KoinJavaComponent.get(RealmRepository::class.java).realm
        // findFirst()!! fails here if no fund with this url was stored.
        val fund = realm.where(FundModel::class.java).equalTo("url", "help-the-river-park").findFirst()!!
        // The context pairs the session with this fund's id, which ties the editor to this
        // fundraiser.
        SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(fund.id, auth, -1L))

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationService.launchEditorStoryComponent(activity = host,
            textAttributes = TextComposer(title = "Story", maxsizeBodyText = 10000, placeHolderHint = "Tell your story", buttonText = "Done"))
        val editor = Robolectric.buildActivity(EditorStoryComponentActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val page = editor.findViewById<WebView>(R.id.editor)!!
        val done = editor.findViewById<View>(R.id.app_bar_action_text)!!
        // Done starts disabled, before any text has been reported.
        assertFalse(done.isEnabled)

        // What the editor's page reports as the user types: an emptied story keeps Done off, a written one turns it on.
        fun type(html: String) = shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "re-callback://" + android.net.Uri.encode(html))
        type("")
        assertFalse(done.isEnabled)
        type("<p>We planted forty trees.</p>")
        assertTrue(done.isEnabled)

        done.performClick()
        // Polls because closing the editor may wait on work posted by the click.
        idleUntil("the editor to close") { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // The description is read with a fresh query after the editor has closed, so it reflects
        // what the editor saved.
        assertEquals("<p>We planted forty trees.</p>", realm.where(FundModel::class.java).equalTo("url", "help-the-river-park").findFirst()!!.fund_description)
    }
}
