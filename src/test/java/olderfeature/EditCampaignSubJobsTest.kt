/*
 * Drives the fundraiser edit screen through two of its sub-screens, the category picker and the
 * delete confirmation, with StandInServer answering the API calls. editScreen signs the seed
 * organiser in through the API and saves the server's fundraiser in the Realm repository. It then
 * builds the edit screen from the intent NavigationService starts from a bare host activity.
 * started builds whichever sub-screen the edit screen launched for a result, and receiveResult
 * hands that screen's result back by hand. Each test ends by fetching the fundraiser from the
 * server again through serverFund, so it checks what was actually stored.
 */
package olderfeature

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.feature.campaign.categories.CategoriesActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.DeleteCampaignActivity
import com.FennoTro.FennoTro.feature.campaign.edit.view.EditCampaignActivity
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.services.co.IFennoTroApiService
import com.google.android.material.chip.Chip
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

/** The edit screen's categories and delete jobs, each started by the control of the edit screen that opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class EditCampaignSubJobsTest {

    /**
     * The server is started once for the whole class and stopped after its last test; nothing in
     * this class restarts it between tests.
     */
    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandInServer.start() }
        @JvmStatic @AfterClass fun stopServer() = StandInServer.stop()
    }

    // Each test's application starts Koin afresh, so the screens and the test share its store.
    @After fun stopKoin() = StandAloneContext.stopKoin()

    /**
     * JUnit makes a new instance for each test, so each test gets its own plain activity. It
     * serves only as the caller whose started-for-result intent opens the edit screen.
     */
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * This is a getter, so the service is looked up on every use rather than kept. Koin is stopped
     * after each test and started again by the next application, so a kept reference would belong
     * to a stopped container.
     */
    private val api get() = KoinJavaComponent.get(IFennoTroApiService::class.java)
    /**
     * Set only inside editScreen's sign-in callback. serverFund reads it, so serverFund must not
     * run before editScreen in a test.
     */
    private lateinit var token: String

    /** Signs the seed organiser in, stores the primary fundraiser as the manage screens do and opens its edit screen. */
    private fun editScreen(): EditCampaignActivity {
        // The API answers off the main thread, so this flag is polled by idleUntil, which fails
        // after ten seconds if it never turns true.
        var signedIn = false
        api.loginAsync("alex@example.com", "river-park-1", "").subscribe {
            // Puts the answer's authenticated user into the process-wide person context, where the
            // screens look for the signed-in person.
            SingletonPersonContextManager.getInstance().setLoggedInUserContext(LoggedInUserContext(101L, it.authenticatedUserModel, -1L))
            token = it.authenticatedUserModel.token
            signedIn = true
        }
        idleUntil("the sign-in") { signedIn }
        // Must come before the launch below, because the edit screen is waited on until its title
        // field shows this fundraiser's title.
        KoinJavaComponent.get(RealmRepository::class.java).save(serverFund(), null)
        // NavigationService builds the intent exactly as the program does. The host only records
        // the start, and the next line takes that intent and builds the real screen from it.
        NavigationService.launchEditCampaignsTabScreenActivityForResult(host)
        val screen = Robolectric.buildActivity(EditCampaignActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // setup() returns before the fields are filled, so the title is polled. If another
        // fundraiser opened, the title never matches and the wait times out.
        idleUntil("the fundraiser's fields") { screen.vb.fundraiserTitleLayout.etCampaignTitle.text.toString() == "Help the river park" }
        return screen
    }

    /**
     * Fetches the campaign by the key help-the-river-park using the token from editScreen.
     * single() throws if the server's references hold no fund or more than one.
     */
    private fun serverFund(): FundModel {
        var fund: FundModel? = null
        api.getNativeCampaignsAsync(token, "help-the-river-park", false).subscribe { fund = it.references.funds.single() }
        idleUntil("the fundraiser") { fund != null }
        return fund!!
    }

    /** Opens the screen [from] started last, as the system would (through the manifest). */
    private fun <A : Activity> started(from: Activity, screen: Class<A>): Pair<A, Intent> {
        // This pops the recorded start, so each call returns the next one and the same launch
        // cannot be read twice.
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        // Resolving through the package manager checks that the manifest really declares an
        // activity for this intent. If there is none, resolveActivity returns null and the !!
        // fails the test.
        assertEquals(screen.name, from.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        // The intent is returned as well, because receiveResult must be given the same request the
        // edit screen sent.
        return Robolectric.buildActivity(screen, intent).setup().get() to intent
    }

    @Test
    fun aChosenCategoryComesBackToTheEditScreenAndIsSaved() {
        val edit = editScreen()
        val field = edit.vb.fundraiserCategoryLayout.campaignCategory
        // Tapping the category field is what starts CategoriesActivity for a result.
        field.performClick()
        val (categories, request) = started(edit, CategoriesActivity::class.java)
        val chips = categories.vb.chipGroupCategories
        // Chips are added only once the categories load, so the group is empty right after setup.
        idleUntil("the categories") { chips.childCount > 0 }
        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.single { it.text == "Education" }.performClick()
        // Tapping a chip is expected to set the result and finish the picker by itself.
        assertTrue(categories.isFinishing)

        // The two screens were built separately, so the picker's result code and intent are
        // delivered to the edit screen by hand.
        shadowOf(edit).receiveResult(request, shadowOf(categories).resultCode, shadowOf(categories).resultIntent)
        assertEquals("Education", field.text.toString())
        // The app bar action saves the fundraiser; the test treats the edit screen finishing as
        // the sign that the save went through.
        edit.vb.appbar.appBarActionText.performClick()
        idleUntil("the saved fundraiser") { edit.isFinishing }
        // Reads the fundraiser back from the server, not from the local copy, and expects the
        // Education chip to be stored as category id 7.
        assertEquals(7, serverFund().category_id)
    }

    @Test
    fun deleteNeedsTheConfirmationWordThenDeactivatesTheFundraiser() {
        val edit = editScreen()
        edit.vb.fundraiserDeleteLayout.bDeleteCampaign.performClick()
        val (delete, request) = started(edit, DeleteCampaignActivity::class.java)
        // The delete input is a composite view, so its EditText is found by the shared input id.
        val input = delete.vb.deleteCampaignInput.findViewById<EditText>(R.id.input_edit_text_component)
        val action = delete.vb.deleteCampaignAction
        input.setText("")
        // An empty confirmation must leave the delete action disabled.
        assertFalse(action.isEnabled)
        // Types the program's own confirmation string, so the test follows whatever word the
        // resources define.
        input.setText(delete.getString(R.string.delete_fundraiser_confirm_delete))
        action.performClick()
        assertTrue(delete.isFinishing)

        shadowOf(edit).receiveResult(request, shadowOf(delete).resultCode, shadowOf(delete).resultIntent)
        idleUntil("the deactivated fundraiser") { edit.isFinishing }
        // After deactivation, the edit screen is expected to finish with exactly this result code
        // for its own caller.
        assertEquals(10005632, shadowOf(edit).resultCode)
        // Status is read back from the server and must be 0 after the delete.
        assertEquals(0, serverFund().status)
    }
}
