/*
 * Feeds the home screen's RecyclerView from a list of ApiViewModel rows, each tagged with a string
 * type. getItemViewType turns that string into an int view type, onCreateViewHolder uses the
 * RowType table to pick the layout and creates the matching holder, and onBindViewHolder fills
 * that holder. Trending campaign rows are handed back to the parent search-results adapter. The
 * nearby-campaigns row builds its own two-column grid adapter on each bind and passes location
 * clicks to the listener set through setLocationClickEventListener.
 */
package com.FennoTro.FennoTro.ia_ui.main.home

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.common.ReferredFrom
import com.FennoTro.FennoTro.constants.FundraiserCreateEntryPoint
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.FundViewHolder
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.HomeHeaderViewHolder
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.HomeStartCampaignViewHolder
import com.FennoTro.FennoTro.ia_ui.main.home.viewHolders.NearbyCampaignsViewHolder
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.INearbyCampaignsLogger
import com.FennoTro.FennoTro.ia_ui.nearby_campaigns.logging.NearbyCampaignsLogger
import com.FennoTro.FennoTro.ia_ui.search_base.AlgoliaCampaignViewHolder
import com.FennoTro.FennoTro.ia_ui.search_base.NativeSearchResultsRecyclerAdapter
import com.FennoTro.FennoTro.services.GFMUtils
import com.FennoTro.FennoTro.services.IHeartService
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.gfmapi.model.common.ApiViewModel
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

/**
 * Most constructor arguments go straight to the parent adapter, which the trending rows rely on.
 * isFromIntroToBrowseFundraisers switches every start-campaign button to the intro screen instead
 * of campaign creation, and a null homeModelList makes the list empty.
 */
class HomeRecyclerViewAdapter(
    context: Context,
    private val homeModelList: List<ApiViewModel>?,
    logger: BaseLogger,
    fennoTroApiService: IFennoTroApiService,
    heartService: IHeartService,
    token: String,
    realmRepository: RealmRepository,
    shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
    errorHandlingService: IErrorHandlingService,
    private val sharedPreferences: SharedPreferences,
    private var isFromIntroToBrowseFundraisers: Boolean,
    private val isLoggedIn: Boolean
) :
    NativeSearchResultsRecyclerAdapter(
        context,
        homeModelList,
        fennoTroApiService,
        heartService,
        token,
        realmRepository,
        shareCampaignBottomSheetService,
        logger,
        errorHandlingService,
        isFromIntroToBrowseFundraisers
    ) {

    /**
     * The string constants are the values expected in ApiViewModel.type, and the int constants are
     * the RecyclerView view types they map to.
     */
    companion object {
        const val HOME_FUND_CARD = "home_fund_card"
        const val NEARBY_CAMPAIGNS_VIEW = "nearby_campaigns_view"
        const val POPULAR_NOW_HEADER_CARD = "popular_now_header_card"
        const val START_CAMPAIGN_CARD = "start_campaign_card"
        const val TRENDING_CAMPAIGN_LIST = "trending_campaign_list"
        const val TRENDING_HEADER_CARD = "trending_header_card"
        const val START_CAMPAIGN_TYPE = 2
        const val HOME_FUND_TYPE = 1
        const val TRENDING_HEADER_TYPE = 3
        const val TRENDING_CAMPAIGN_TYPE = 4
        /**
         * Rows with a missing or unknown type get this value and are shown as an empty item.
         */
        const val SKIP_VIEW_TYPE = -1
        const val POPULAR_CAUSE_TYPE = 6
        const val NEARBY_CAMPAIGNS_TYPE = 9
    }

    /**
     * Stays null until setLocationClickEventListener is called, and the safe calls below drop any
     * location click made before then.
     */
    private var locationClickEventListener: LocationClickEventListener? = null
    private val nearbyCampaignsLogger: INearbyCampaignsLogger = NearbyCampaignsLogger(logger)
    /**
     * Replaced on every bind of a nearby row, so it only ever holds the adapter of the most recent
     * bind.
     */
    private var nearbyCampaignsRecyclerAdapter: NearbyCampaignsRecyclerAdapter? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type missing from RowType.mappedTypes falls back to the skip_view layout. For
        // example, 6 (POPULAR_CAUSE_TYPE) resolves to the trending_header layout.
        val rowType: RowType = RowType.Companion.getRowTypeByViewType(viewType)
        val view = LayoutInflater.from(parent.context)
            .inflate(rowType.layoutResourceId, parent, false)
        // The holder class must match the layout inflated above. Every type not listed here,
        // including SKIP_VIEW_TYPE, gets an empty holder.
        return when (viewType) {
            START_CAMPAIGN_TYPE -> HomeStartCampaignViewHolder(view)
            HOME_FUND_TYPE -> FundViewHolder(view)
            TRENDING_CAMPAIGN_TYPE -> AlgoliaCampaignViewHolder(view, isFromIntroToBrowseFundraisers)
            TRENDING_HEADER_TYPE -> HomeHeaderViewHolder(view)
            POPULAR_CAUSE_TYPE -> HomeHeaderViewHolder(view)
            NEARBY_CAMPAIGNS_TYPE -> NearbyCampaignsViewHolder(view)
            else -> RecyclerEmptyItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A non-null list is assumed whenever binding happens, because getItemCount returns 0 for
        // a null list.
        val apiViewModel = homeModelList?.get(position)
        when (holder.itemViewType) {
            HOME_FUND_TYPE -> {
                val fundViewHolder = holder as FundViewHolder
                // The row's data must be a FundModel, and a null or different object makes this
                // non-null cast throw.
                val homeFundModel = apiViewModel?.data as FundModel
                // The logger and repository are handed to the holder on every bind, before
                // bindItem runs.
                fundViewHolder.setBaseLogger(logger)
                fundViewHolder.setRealmRepository(realmRepository)
                fundViewHolder.bindItem(context, homeFundModel)
            }
            START_CAMPAIGN_TYPE -> {
                val startCampaignViewHolder = holder as HomeStartCampaignViewHolder
                // The click listener is set again on each bind, so a recycled holder always acts
                // on the current flags.
                startCampaignViewHolder.action_start_campaign.setOnClickListener {
                    logger.event("home_card_start_campaign_clicked")
                    if (isFromIntroToBrowseFundraisers) {
                        NavigationService.launchIntroFromBrowseFundraiser(
                            context
                        )
                    } else {
                        GFMUtils.startCampaign(
                            realmRepository,
                            context,
                            FundraiserCreateEntryPoint.HOME,
                            isLoggedIn
                        ) { isDraft, isLoggedIn, isClipsCampaign ->
                            logCampaignCreateFlowEntered(isDraft ?: false, isLoggedIn ?: false, isClipsCampaign)
                        }
                    }
                }
            }
            TRENDING_CAMPAIGN_TYPE -> {
                // Rows typed "discovery_feed" also arrive here, because getItemViewType maps them
                // to TRENDING_CAMPAIGN_TYPE.
                super.onBindViewHolder(holder, position)
            }
            TRENDING_HEADER_TYPE -> {
                val headerViewHolder = holder as HomeHeaderViewHolder
                // Both header view types use HomeHeaderViewHolder and differ only in the string
                // resource they show.
                headerViewHolder.header_text.setText(context.getString(R.string.recommended_for_you))
            }
            POPULAR_CAUSE_TYPE -> {
                val headerViewHolder = holder as HomeHeaderViewHolder
                headerViewHolder.header_text.setText(context.getString(R.string.support_important_causes))
            }
            NEARBY_CAMPAIGNS_TYPE -> {
                val nearbyCampaignsViewHolder = holder as NearbyCampaignsViewHolder
                // The data of a nearby row must be a NearbyDataModel, or this cast throws.
                val nearbyDataModel = apiViewModel?.data as NearbyDataModel

                val nearbyCampaigns = nearbyDataModel.campaignModelList
                // A new two-column grid layout manager and child adapter are created on every bind
                // of this row.
                nearbyCampaignsViewHolder.grid_recycler_view.layoutManager = GridLayoutManager(
                    context,
                    2
                )
                nearbyCampaignsViewHolder.grid_recycler_view.setHasFixedSize(true)
                nearbyCampaignsRecyclerAdapter = NearbyCampaignsRecyclerAdapter(
                    context,
                    logger,
                    nearbyCampaigns,
                    isFromIntroToBrowseFundraisers
                )
                nearbyCampaignsViewHolder.grid_recycler_view.adapter =
                    nearbyCampaignsRecyclerAdapter

                // A non-empty location string shows the campaigns card, and an empty one shows the
                // empty card asking for a location. The impression log takes true for that empty
                // state.
                if (!StringFormatting.isEmpty(nearbyDataModel.currentLocationStr)) {
                    logger.info("update nearby campaigns")
                    nearbyCampaignsLogger.logNearbyCampaignViewsImpression(false)
                    nearbyCampaignsViewHolder.nearby_empty_card.visibility = View.GONE
                    nearbyCampaignsViewHolder.nearby_campaigns_card.visibility =
                        View.VISIBLE
                    nearbyCampaignsViewHolder.location_name.text =
                        nearbyDataModel.currentLocationStr
                    nearbyCampaignsViewHolder.change_location.setText(R.string.change_location_text)
                    nearbyCampaignsViewHolder.change_location_layout.setOnClickListener {
                        nearbyCampaignsLogger.logChangeLocationButtonClick(
                            ReferredFrom.NEARBY_MODULE
                        )
                        // Sends this row's position to the listener so the host can respond to the
                        // location change.
                        locationClickEventListener?.onEnterLocation(position)
                    }
                    // If the location has campaigns, the grid and "see more" button are shown. If
                    // the list is null or empty, the no-result card is shown, offering to start a
                    // campaign.
                    if (nearbyCampaigns != null && !nearbyCampaigns.isEmpty()) {
                        nearbyCampaignsViewHolder.grid_recycler_view.visibility =
                            View.VISIBLE
                        nearbyCampaignsViewHolder.see_more_cta.visibility = View.VISIBLE
                        // Replaces the label set a few lines above. For example, a stored zip_code
                        // of 10001 shows "10001", and with none saved it shows the "change"
                        // string.
                        nearbyCampaignsViewHolder.change_location.text = getChangeLocationText()
                        nearbyCampaignsViewHolder.nearby_no_result_card.visibility = View.GONE
                        nearbyCampaignsViewHolder.see_more_cta.setOnClickListener {
                            nearbyCampaignsLogger.logAllNearbyCampaignsClicked()
                            NavigationService.launchNearByCampaignsActivity(
                                context,
                                isFromIntroToBrowseFundraisers
                            )
                        }
                    } else {
                        nearbyCampaignsViewHolder.grid_recycler_view.visibility = View.GONE
                        nearbyCampaignsViewHolder.see_more_cta.visibility = View.GONE
                        nearbyCampaignsViewHolder.nearby_no_result_card.visibility = View.VISIBLE
                        nearbyCampaignsViewHolder.start_a_campaign.setOnClickListener {
                            // This follows the same intro-or-create logic as the start-campaign
                            // card, so both buttons behave the same under
                            // isFromIntroToBrowseFundraisers.
                            if (isFromIntroToBrowseFundraisers) {
                                NavigationService.launchIntroFromBrowseFundraiser(
                                    context
                                )
                            } else {
                                GFMUtils.startCampaign(
                                    realmRepository, context,
                                    FundraiserCreateEntryPoint.HOME, isLoggedIn
                                ) { isDraft, isLoggedIn, isClipsCampaign ->
                                    logCampaignCreateFlowEntered(isDraft ?: false, isLoggedIn ?: false, isClipsCampaign)
                                }
                            }
                        }
                    }
                } else {
                    nearbyCampaignsLogger.logNearbyCampaignViewsImpression(true)
                    nearbyCampaignsViewHolder.nearby_empty_card.visibility = View.VISIBLE
                    nearbyCampaignsViewHolder.nearby_campaigns_card.visibility = View.GONE
                    // Unlike enter_location, this click is not logged before the listener is
                    // called.
                    nearbyCampaignsViewHolder.use_current_location.setOnClickListener {
                        locationClickEventListener?.onUseCurrentLocation(position)
                    }
                    nearbyCampaignsViewHolder.enter_location.setOnClickListener {
                        nearbyCampaignsLogger.logChangeLocationButtonClick(ReferredFrom.EMPTY_STATE)
                        locationClickEventListener?.onEnterLocation(position)
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val apiViewModel = homeModelList?.get(position)
        // A null list entry or null type skips the when block and falls through to SKIP_VIEW_TYPE.
        // Unknown strings also map to SKIP_VIEW_TYPE, and "discovery_feed" shares the trending
        // view type.
        apiViewModel?.type?.let { vmType ->
            return when (vmType) {
                HOME_FUND_CARD -> HOME_FUND_TYPE
                START_CAMPAIGN_CARD -> START_CAMPAIGN_TYPE
                TRENDING_HEADER_CARD -> TRENDING_HEADER_TYPE
                TRENDING_CAMPAIGN_LIST -> TRENDING_CAMPAIGN_TYPE
                POPULAR_NOW_HEADER_CARD -> POPULAR_CAUSE_TYPE
                NEARBY_CAMPAIGNS_VIEW -> NEARBY_CAMPAIGNS_TYPE
                "discovery_feed" -> TRENDING_CAMPAIGN_TYPE
                else -> SKIP_VIEW_TYPE
            }
        }
        return SKIP_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so onBindViewHolder is never called with it.
        return homeModelList?.size ?: 0
    }

    /**
     * Pairs each view type with the layout inflated for it. POPULAR_CAUSE_TYPE has no entry of its
     * own and reuses trending_header through mappedTypes.
     */
    enum class RowType constructor(val viewType: Int, val layoutResourceId: Int) {
        home_fund(HOME_FUND_TYPE, R.layout.ia_layout_fund_on_home),
        start_campaign(START_CAMPAIGN_TYPE, R.layout.layout_start_campaign),
        trending_header(TRENDING_HEADER_TYPE, R.layout.ia_layout_header),
        trending_campaign_list(TRENDING_CAMPAIGN_TYPE, R.layout.item_fundraiser_list),
        skip_view(SKIP_VIEW_TYPE, R.layout.empty_recycler_item),
        nearby_campaigns(NEARBY_CAMPAIGNS_TYPE, R.layout.nearby_campaigns_view);

        companion object {
            /**
             * Filled once, in the companion's init block below, before getRowTypeByViewType can be
             * called.
             */
            var mappedTypes: HashMap<Int, RowType>
            fun getRowTypeByViewType(viewType: Int): RowType {
                // An unmapped view type such as 5 returns skip_view instead of null.
                return mappedTypes[viewType] ?: skip_view
            }

            init {
                mappedTypes = HashMap<Int, RowType>()
                mappedTypes[HOME_FUND_TYPE] = home_fund
                mappedTypes[START_CAMPAIGN_TYPE] = start_campaign
                mappedTypes[TRENDING_HEADER_TYPE] = trending_header
                mappedTypes[TRENDING_CAMPAIGN_TYPE] = trending_campaign_list
                mappedTypes[SKIP_VIEW_TYPE] = skip_view
                // This extra key is why a popular-cause header inflates the same header layout as
                // the trending header.
                mappedTypes[POPULAR_CAUSE_TYPE] = trending_header
                mappedTypes[NEARBY_CAMPAIGNS_TYPE] = nearby_campaigns
            }
        }

    }

    // Stored zip code, or the "change" label when none is saved.
    fun getChangeLocationText(): String {
        var currentLocation = context.getString(R.string.change)
        // The "change" label is also the default, so a missing key keeps it. A stored value of
        // zero length fails the length check and keeps the label too.
        if ((sharedPreferences.getString(
                "zip_code",
                currentLocation
            )?.length ?: 0) > 0
        ) currentLocation = sharedPreferences.getString("zip_code", currentLocation) ?: currentLocation
        return currentLocation
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun setLocationClickEventListener(locationClickEventListener: LocationClickEventListener) {
        this.locationClickEventListener = locationClickEventListener
    }

    /**
     * Implemented by the host screen, which receives the adapter position of the nearby row that
     * was clicked.
     */
    interface LocationClickEventListener {
        fun onUseCurrentLocation(position: Int)
        fun onEnterLocation(position: Int)
    }

    internal fun logCampaignCreateFlowEntered(
        isDraft: Boolean,
        isLoggedIn: Boolean,
        isClipsCampaign: Boolean?
    ) {
        // logged_in and isDraft are always sent. gfmClips is added only when the flag is non-null.
        val data: HashMap<String, Any?> = HashMap<String, Any?>().apply {
            put("logged_in", isLoggedIn)
            isClipsCampaign?.let { put("gfmClips", it) }
            put("isDraft", isDraft)
        }
        logger.eventWithMeta("campaign_create_flow_entered", data)
    }

}
