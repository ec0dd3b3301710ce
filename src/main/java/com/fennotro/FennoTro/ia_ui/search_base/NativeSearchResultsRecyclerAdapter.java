/*
 * Shows campaign search results as a RecyclerView list with one fundraiser card per ApiViewModel,
 * whose data must be an AlgoliaCampaignModel. onCreateViewHolder inflates the card layout and
 * hands the intro flag to each new holder. onBindViewHolder fills the card and wires its share and
 * tap handlers. Share taps open the share screen directly, while card taps go to whatever listener
 * was set through setSearchResultEventsListener. append grows the held list in place as further
 * pages arrive and redraws the whole list.
 */
package com.FennoTro.FennoTro.ia_ui.search_base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.common.ReferredFrom;
import com.FennoTro.FennoTro.controls.TimeConverter;
import com.FennoTro.FennoTro.services.IHeartService;
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.logging.BaseLogger;
import com.FennoTro.services.co.IFennoTroApiService;
import com.FennoTro.services.error.IErrorHandlingService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeSearchResultsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context = null;
    /**
     * Assigned by reference in the constructor, so append adds rows to the caller's own list
     * object as well.
     */
    protected List<ApiViewModel> apiViewModels = new ArrayList<ApiViewModel>();
    protected SearchResultEventsListener searchResultEventsListener;
    protected IFennoTroApiService fennoTroApiService;
    protected IHeartService heartService;
    protected String token;
    protected RealmRepository realmRepository;
    protected IShareCampaignBottomSheetService shareCampaignBottomSheetService;
    protected BaseLogger logger;
    protected IErrorHandlingService errorHandlingService;
    /**
     * Read only in onCreateViewHolder, so changing it through the setter affects cards inflated
     * afterwards, not holders already created.
     */
    private Boolean isFromIntroToBrowseFundraisers;
    /**
     * Built once from the context and logger and shared by every bindItem call.
     */
    private TimeConverter timeConverter;

    public NativeSearchResultsRecyclerAdapter(Context context,
                                              List<ApiViewModel> apiViewModels,
                                              IFennoTroApiService fennoTroApiService,
                                              IHeartService heartService,
                                              String token,
                                              RealmRepository realmRepository,
                                              IShareCampaignBottomSheetService shareCampaignBottomSheetService,
                                              BaseLogger logger,
                                              IErrorHandlingService errorHandlingService,
                                              Boolean isFromIntroToBrowseFundraisers) {

        super();

        this.context = context;
        this.apiViewModels = apiViewModels;
        this.fennoTroApiService = fennoTroApiService;
        this.heartService = heartService;
        this.token = token;
        this.realmRepository = realmRepository;
        this.shareCampaignBottomSheetService = shareCampaignBottomSheetService;
        this.logger = logger;
        this.errorHandlingService = errorHandlingService;
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers;


        timeConverter = new TimeConverter(context, logger);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the card take the parent's layout params
        // while RecyclerView stays in charge of attaching it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fundraiser_list, parent, false);
        return new AlgoliaCampaignViewHolder(v, this.isFromIntroToBrowseFundraisers);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only AlgoliaCampaignViewHolder,
        // whatever the viewType.
        AlgoliaCampaignViewHolder vh = (AlgoliaCampaignViewHolder) holder;
        ApiViewModel aVM = this.apiViewModels.get(position);
        // A row whose URL had no entry in the response references carries null data (see the
        // mapper in SearchRepository). Such a row returns here, before bindItem and before any
        // listener is set.
        AlgoliaCampaignModel campaign = (AlgoliaCampaignModel) aVM.getData();
        if (campaign == null) return;
        logger.info("fund name: " + campaign.getFund_name());
        // Each bind installs a new listener that captures this row's campaign. It logs the share
        // event with the campaign id, then opens the share screen for the campaign URL.
        vh.share_button.setOnClickListener(view -> {
            HashMap<String, Object> metaData = new HashMap<>();
            metaData.put("campaign_id", campaign.getId());
            logger.eventWithMeta("search_card_campaign_share_clicked", metaData);
            NavigationService
                    .launchShareCampaignActivity(context, campaign.getUrl(), false);
        });
        vh.bindItem(context, campaign, timeConverter);
        // The listener field is read at click time rather than bind time, so a listener set after
        // binding still receives taps; with none set, taps do nothing.
        vh.itemView.setOnClickListener(v -> {
            if (this.searchResultEventsListener != null) {
                this.searchResultEventsListener
                        .onClicked(campaign.getUrl(), vh.campaign_image_view, ReferredFrom.ALL_NEARBY_CAMPAIGNS, campaign);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Keeps the list empty instead of throwing when the constructor was given a null list.
        if (this.apiViewModels == null) {
            return 0;
        }
        return this.apiViewModels.size();
    }

    /**
     * Adds a whole page at the end, for example 10 rows onto 20 to make 30, then rebinds every row
     * instead of only the inserted range.
     */
    public void append(List<ApiViewModel> data) {
        this.apiViewModels.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setIsFromIntroToBrowseFundraisers(Boolean isFromIntroToBrowseFundraisers) {
        this.isFromIntroToBrowseFundraisers = isFromIntroToBrowseFundraisers;
    }

    public void setSearchResultEventsListener(SearchResultEventsListener listener) {
        this.searchResultEventsListener = listener;
    }

    /**
     * Callbacks the host implements to react to result cards; onClicked receives the campaign URL,
     * the card's image view, the referrer and the campaign model.
     */
    public interface SearchResultEventsListener {
        void onClicked(String campaignUrl, ImageView image_view,
                       ReferredFrom referredFrom, AlgoliaCampaignModel searchResult);

        void onCommentClicked(AlgoliaCampaignModel searchResult, ImageView imageView);

    }
}
