package iaui

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.FennoTro.FennoTro.FennoTroApplication
import com.FennoTro.FennoTro.controls.EndlessScrollManager
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.INearbyCampaignsPresenter
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.NearbyCampaignsActivityModule
import com.FennoTro.FennoTro.ia_ui.native_search.NativeSearchModule
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchView
import com.FennoTro.FennoTro.injection.DataModule
import com.FennoTro.FennoTro.injection.SocialShareModule
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.gfmapi.model.common.NextPageParam
import olderfeature.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/**
 * The search and nearby-campaigns presenters as their screens' Dagger modules build them (the screens themselves still wait
 * for the campaign-page, share and create launchers they call), against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FennoTroApplication::class)
class SearchPresentersTest {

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

    private class ResultList(private val activity: Activity) : ISearchView {
        val rows = mutableListOf<ApiViewModel>()
        var refreshing = false
        override fun bindControls() {}
        override fun getLayoutManager() = LinearLayoutManager(activity)
        override fun addOnScrollListener(endlessScrollManager: EndlessScrollManager<NextPageParam>?) {}
        override fun hideProgressBar() {}
        override fun toggleSwipeRefreshLayout(visible: Boolean) { refreshing = visible }
        override fun updateAdapter(fundModels: List<ApiViewModel>) { rows += fundModels }
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showToast(text: String?) {}
        override fun showToast(id: Int) {}
    }

    private val app get() = ApplicationProvider.getApplicationContext<FennoTroApplication>()
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val appComponent get() = app.component!!
    private val data by lazy { DataModule(activity) }
    private val realm by lazy { data.providesRealm() }
    private val realmRepository by lazy { data.provideRealmRepository(realm) }
    private val errors by lazy { data.providesErrorHandlingService(appComponent.getBus(), appComponent.logger()) }
    private val api by lazy {
        data.providesFennoTroApiService(appComponent.retrofitProvider(), appComponent.asyncFactory(), realm, errors,
            appComponent.logger(), appComponent.sharedPreferences())
    }

    /** The share sheet service the search screens' SocialShareModule hands their presenters. */
    private fun shareSheet(): IShareCampaignBottomSheetService {
        val share = SocialShareModule(activity)
        val logger = appComponent.logger()
        val experiments = share.providesExperimentsManager(realmRepository)
        val delegate = share.providesShareSheetDelegate(api, share.providesTextMessagingService(realmRepository, logger),
            share.providesTwitterService(realmRepository, logger), share.providesSnapchatService(logger),
            share.providesFacebookService(logger, api, errors, appComponent.sharedPreferences(), realmRepository),
            share.providesWhatsAppService(realmRepository, logger), share.providesTikTokService(api, errors),
            share.providesIGFMPermissionsService(logger), errors, logger, experiments, realmRepository)
        return share.providesShareShareCampaignBottomSheetService(delegate, logger, experiments, realmRepository)
    }

    private fun searchRepository(): ISearchRepository {
        val module = NativeSearchModule(activity)
        val unauthenticated = module.providesUnauthenticatedFennoTroApiRestClient(appComponent.retrofitProvider(),
            appComponent.asyncFactory(), realm, errors, appComponent.logger(), appComponent.sharedPreferences(),
            appComponent.algoliaSearchProvider())
        return module.providesSearchRepository(api, unauthenticated, realmRepository, appComponent.logger(), appComponent.sharedPreferences())
    }

    private fun nearbyPresenter(): INearbyCampaignsPresenter {
        val module = NearbyCampaignsActivityModule(activity)
        val logger = appComponent.logger()
        val location = module.provideGpsAndLocationService(SocialShareModule(activity).providesIGFMPermissionsService(logger),
            appComponent.asyncFactory(), appComponent.sharedPreferences(), realm, errors, appComponent.retrofitProvider(), logger)
        return module.providesNearbyCampaignsPresenter(realmRepository, errors, logger, shareSheet(),
            appComponent.sharedPreferences(), searchRepository(), location)
    }

    @Test
    fun aKeywordSearchListsTheFundraisersWhoseTextHasTheWord() {
        val presenter = NativeSearchModule(activity).providesISearchPresenter(realmRepository, errors, appComponent.logger(),
            shareSheet(), appComponent.sharedPreferences(), searchRepository())
        val list = ResultList(activity)
        presenter.setView(list)
        presenter.setQuery("marathon")
        presenter.setCategorySearch(false)
        presenter.doSearch()
        idleUntil("the search results") { list.rows.isNotEmpty() }
        assertEquals(1, list.rows.size)
        assertEquals("trending_campaign_list", list.rows.single().type)
    }

    @Test
    fun nearbyLoadsAroundTheStoredCoordinatesAndLoadsNothingWithoutAStoredPlace() {
        val none = nearbyPresenter()
        val empty = ResultList(activity)
        none.setView(empty)
        none.getCampaignsByLocation()
        Thread.sleep(300)
        idleUntil("the request that is not made") { true }
        assertTrue(empty.rows.isEmpty())

        appComponent.sharedPreferences().edit().putString("latitude", "37.77").putString("longitude", "-122.42").commit()
        val presenter = nearbyPresenter()
        val list = ResultList(activity)
        presenter.setView(list)
        presenter.getCampaignsByLocation()
        idleUntil("the nearby fundraisers") { list.rows.size == 2 }
        assertTrue(!list.refreshing)
    }
}
