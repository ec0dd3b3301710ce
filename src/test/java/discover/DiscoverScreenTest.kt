package discover

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.discover.adapter.NearbyCampaignsAdapter
import com.fennotro.discover.adapter.SearchCategoriesViewAdapter
import com.fennotro.discover.util.imageloader.GlideImageLoader
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.fennotro.data.repository.AppDataRepositoryImpl
import com.fennotro.data.repository.FennoTroGatewayRepositoryImpl
import com.fennotro.data.repository.SearchRepositoryImpl
import com.fennotro.database.AppDatabase
import com.fennotro.database.di.DatabaseModule
import com.fennotro.discover.ui.screens.DiscoverScreen
import com.fennotro.discover.ui.viewmodel.DiscoverFragmentViewModel
import com.fennotro.discover.ui.viewmodel.SearchFragmentViewModel
import com.fennotro.domain.GetSearchCategoriesUseCase
import com.fennotro.data.repository.FennoTroApiRepositoryImpl
import com.fennotro.domain.GetAlgoliaFundraisersUseCase
import com.fennotro.domain.GetNearbyCampaignsUseCase
import com.fennotro.model.ContentType
import com.fennotro.model.Fundraiser
import com.fennotro.network.di.NetworkModule
import com.fennotro.network.remote.FennoTroGatewayDataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import start.ComposeDispatcherReset
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** Discover and search: the fundraisers come from the search index of the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoverScreenTest {
    /**
     * order = 0 makes this the outer rule around the Compose rule of order 1.
     */
    @get:Rule(order = 0) val dispatcher = ComposeDispatcherReset()
    @get:Rule(order = 1) val rule = createComposeRule()
    /**
     * Opened in start and closed in stop for each test; it backs the app-data repository built in
     * viewModel().
     */
    private lateinit var db: AppDatabase

    @Before
    fun start() {
        StandInServer.start()
        db = DatabaseModule.provideAppDatabase(ApplicationProvider.getApplicationContext<Context>())
    }

    @After
    fun stop() {
        db.close()
        StandInServer.stop()
    }

    /** Wired as app.main.ProviderFactory wires the view model's use cases. */
    private fun viewModel(): DiscoverFragmentViewModel {
        // One new client per model, shared by the gateway and app-start services.
        val client = OkHttpClient()
        // Arguments in order: fundraiser search, nearby campaigns, then app start data with the
        // database.
        return DiscoverFragmentViewModel(
            GetAlgoliaFundraisersUseCase(SearchRepositoryImpl(NetworkModule.provideAlgoliaSearchDataSource())),
            GetNearbyCampaignsUseCase(FennoTroGatewayRepositoryImpl(FennoTroGatewayDataSource(NetworkModule.provideFennoTroGatewayService(client)))),
            AppDataRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(client)), db),
        )
    }

    /** The search call runs on a real thread: let the main looper run until [done] or 3 s pass. */
    private fun settle(done: () -> Boolean) {
        // 30 rounds of idle plus a 100 ms sleep give the 3 s bound; on timeout it simply returns.
        repeat(30) {
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun showsTheSearchableFundraisers() {
        val model = viewModel()
        rule.setContent { DiscoverScreen(rememberNavController(), model) }
        // Used both as the settle condition and the final check, so a timeout fails the assertion
        // rather than settle.
        val shown = { rule.onAllNodes(hasText("Kim's marathon for books")).fetchSemanticsNodes().isNotEmpty() }
        settle(shown)
        assertTrue(shown())
    }

    @Test
    fun fundraisersFollowTheThreeFixedRows() {
        val model = viewModel()
        // Waits for more than the three fixed rows, that is for search results to be appended; the
        // !! throws if nothing is published yet.
        settle { model.discoverData.value!!.size > 3 }
        val rows = model.discoverData.value!!
        // The first three rows are content-type markers, not fundraisers.
        assertEquals(listOf(ContentType.START_CAMPAIGN, ContentType.NEARBY_CAMPAIGNS, ContentType.HEADER), rows.take(3))
        assertEquals(2, rows.drop(3).count { it is Fundraiser })
    }

    @Test
    fun searchFindsFundraisersByTheirWords() {
        val client = OkHttpClient()
        val model = SearchFragmentViewModel(
            GetSearchCategoriesUseCase(FennoTroApiRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(client)))),
            SearchRepositoryImpl(NetworkModule.provideAlgoliaSearchDataSource()),
        )
        // One call is expected to set both searchData and queryData.
        model.doSearch("marathon")
        settle { model.searchData.value!!.isNotEmpty() }
        assertEquals(listOf("Kim's marathon for books"), model.searchData.value!!.map { it.fundname })
        // queryData holds the query as given.
        assertEquals("marathon", model.queryData.value)
        // The search screen lists the results as fundraiser cards.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A linear layout manager so the cards stack vertically.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = NearbyCampaignsAdapter(GlideImageLoader())
        list.adapter = adapter
        // The main looper is idled so the submitted list is applied before layout.
        adapter.submitList(model.searchData.value)
        shadowOf(Looper.getMainLooper()).idle()
        // Measured at exactly 400 by 2000 px so position 0 gets a view holder;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 2000)
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Kim's marathon for books", card.findViewById<TextView>(com.fennotro.feature.discover.R.id.campaign_title)!!.text.toString())
    }

    @Test
    fun aCategoryTileSearchesItsCategory() {
        val client = OkHttpClient()
        val model = SearchFragmentViewModel(
            GetSearchCategoriesUseCase(FennoTroApiRepositoryImpl(NetworkModule.provideAppStartDataSource(NetworkModule.provideFennoTroApiService(client)))),
            SearchRepositoryImpl(NetworkModule.provideAlgoliaSearchDataSource()),
        )
        // isNullOrEmpty keeps the condition false while no categories are published, without
        // throwing.
        settle { !model.categoriesData.value.isNullOrEmpty() }
        // The search screen's grid shows a tile per category; tapping one searches that category.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The adapter gets the view model so a tile's click can start the search.
        val adapter = SearchCategoriesViewAdapter(model)
        adapter.submitList(model.categoriesData.value)
        shadowOf(Looper.getMainLooper()).idle()
        // Looked up by id so the test does not depend on category order; -1 if absent, which makes
        // the bind below fail.
        val education = model.categoriesData.value!!.indexOfFirst { it.id == 7 }
        // The holder is created and bound directly with a throwaway FrameLayout parent, with no
        // RecyclerView around it.
        val tile = adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, education) }
        assertEquals("Education", tile.itemView.findViewById<TextView>(com.fennotro.feature.discover.R.id.action_title)!!.text.toString())
        // The click searches by the category's title, so queryData becomes that title.
        tile.itemView.performClick()
        settle { model.queryData.value == "Education" }
        assertEquals("Education", model.queryData.value)
    }

    @Test
    fun searchFailureLeavesOnlyTheFixedRows() {
        // Stopped before the model is built, so its first calls fail.
        StandInServer.stop()
        val model = viewModel()
        // A condition that never holds: this always waits the full 3 s, giving the failed calls
        // time to finish.
        settle { false }
        // Only the three fixed rows remain when the search fails.
        assertEquals(3, model.discoverData.value!!.size)
    }
}
