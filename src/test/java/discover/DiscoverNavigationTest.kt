package discover

import android.view.View
import android.widget.TextView
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fennotro.data.di.DataStoreModule
import com.fennotro.discover.navigation.DiscoverNavigation
import com.fennotro.discover.ui.fragment.SearchFragment
import com.fennotro.feature.discover.R
import com.fennotro.mobile.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import start.ComposeDispatcherReset
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * Discover's own nav graph (`DiscoverNavigation`) in the program's Hilt activity: the view models and
 * the search fragment come from the Hilt component, the fundraisers from the server stand-in's index.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class DiscoverNavigationTest {
    /**
     * order = 0 makes this the outer rule, so it wraps the Compose rule of order 1.
     */
    @get:Rule(order = 0) val dispatcher = ComposeDispatcherReset()
    /**
     * An empty rule launches no activity; its finders act on the content the scenario's activity
     * sets.
     */
    @get:Rule(order = 1) val rule = createEmptyComposeRule()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Started before launch so the requests made as the activity starts reach it.
        StandInServer.start()
        // Signed out: the program's start registers no user.
        runBlocking { DataStoreModule.provideDataStoreManager(DataStoreModule.provideDataStorePreference(ApplicationProvider.getApplicationContext())).clean() }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // setContent replaces what the activity set up itself, so only Discover's graph is shown;
        // the activity is kept for the fragment lookups in list().
        scenario.onActivity { activity = it; it.setContent { DiscoverNavigation() } }
    }

    @After
    fun stop() {
        scenario.close()
        StandInServer.stop()
    }

    /**
     * At most 50 rounds of idling Compose then sleeping 100 ms, so about 5 s; on timeout it
     * returns without failing.
     */
    private fun settle(done: () -> Boolean) {
        repeat(50) {
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    /**
     * Null until a SearchFragment is attached and has a view; the list is measured at exactly 400
     * by 2000 px and laid out on each call, so the rows that fit exist as children.
     */
    private fun list(): RecyclerView? = (activity.supportFragmentManager.fragments.firstOrNull { it is SearchFragment }
        ?.view?.findViewById<RecyclerView>(R.id.feed_recycler_view))?.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 400, 2000)
    }

    /**
     * Collects the text of view [id] from each attached row, skipping rows without it; empty while
     * the list is absent, so settle conditions stay false.
     */
    private fun texts(id: Int) = list()?.let { l -> (0 until l.childCount).mapNotNull { l.getChildAt(it).findViewById<TextView>(id)?.text?.toString() } }.orEmpty()

    @Test
    fun searchOpensFromDiscoverAndATileListsItsCategory() {
        settle { rule.onAllNodesWithText("Uppercase search").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Uppercase search").performClick()
        // The search fragment shows the categories of the app-start data as tiles.
        settle { "Education" in texts(R.id.action_title) }
        // Throws if the settle above timed out with no list.
        val tiles = list()!!
        (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.action_title)?.text == "Education" }.performClick()
        // The tile's search replaces the rows with campaign cards, so campaign_title texts appear
        // only once the category results arrive.
        settle { texts(R.id.campaign_title).isNotEmpty() }
        assertEquals(listOf("Kim's marathon for books"), texts(R.id.campaign_title))
    }

    @Test
    fun aFundraiserCardOpensItsCampaignDetails() {
        settle { rule.onAllNodesWithContentDescription("campaign image").fetchSemanticsNodes().isNotEmpty() }
        // Index 0 is the first card in the semantics tree.
        rule.onAllNodesWithContentDescription("campaign image")[0].performClick()
        settle { rule.onAllNodesWithText("Campaign Details Screen").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Campaign Details Screen").assertExists()
    }
}
