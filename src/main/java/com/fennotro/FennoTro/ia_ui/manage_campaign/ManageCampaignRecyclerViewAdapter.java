/*
 * Turns the campaign dashboard's list of ApiViewModel items into RecyclerView rows, one row per
 * item. getItemViewType maps each item's type string to an int view type. onCreateViewHolder uses
 * RowType to pick the layout and then chooses the holder class. onBindViewHolder reads the item at
 * the same position, converts it to the matching view data and fills the holder, wiring taps to
 * NavigationService. The list, context, Realm repository and the pull-to-refresh layout are shared
 * across rows; the cards pager turns the refresh layout off while it is being touched. Any type
 * string that is not recognised becomes an empty row that is never filled.
 */
package com.FennoTro.FennoTro.ia_ui.manage_campaign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.FennoTro.FennoTro.R;
import com.FennoTro.FennoTro.ia_ui.RecyclerEmptyItemViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.facades.IBaseManageViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders.CommentSummaryItemViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders.DashboardCardsItemViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders.DonationSummaryItemViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders.ManageTeamItemViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders.StatsCardsItemViewHolder;
import com.FennoTro.FennoTro.ia_ui.manage_campaign.view_holders.TextCTAItemViewHolder;
import com.FennoTro.FennoTro.services.NavigationService;
import com.FennoTro.gfmapi.SingletonPersonContextManager;
import com.FennoTro.FennoTro.services.WrappedLocTranslator;
import com.FennoTro.FennoTro.services.image_control.IFaceBuilder;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.service.RealmRepository;
import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.dashboard.CampaignStatsCardsViewData;
import com.FennoTro.gfmapi.model.dashboard.CommentSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.ContentSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.DonationSummaryViewData;
import com.FennoTro.gfmapi.model.fund.HomeModel;
import com.FennoTro.gfmapi.model.fund.RecommendedActionModel;
import com.FennoTro.logging.BaseLogger;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageCampaignRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Returned by getItemViewType for any type string it does not know, and mapped by RowType to
     * the empty row layout. Every view type constant must be distinct and must have an entry in
     * RowType.mappedTypes. Otherwise getRowTypeByViewType returns null and onCreateViewHolder
     * throws when it asks for the layout. The numeric order carries no meaning.
     */
    public static final int SKIP_VIEW_TYPE = -1;
    public static final int RECOMMENDED_ACTION = 2;
    public static final int DONATIONS_SUMMARY = 3;
    public static final int COMMENTS_SUMMARY = 4;
    public static final int CONTENTS_SUMMARY = 9;
    public static final int WITHDRAW_CTA_VIEW = 5;
    public static final int EDIT_CAMPAIGN_VIEW = 6;
    /**
     * Private, unlike the other view type constants, so code outside this class cannot compare
     * against it.
     */
    private static final int MANAGE_CONTACTS_CTA = 8;
    public static final int TEAM_CTA_VIEW = 10;
    public static final int STATS_CARDS = 7;
    public static final int MANAGE_TEAM_ACTION = 11;
    public static final int MANAGE_UPDATES_ACTION = 12;


    private static final String TAG = ManageCampaignRecyclerViewAdapter.class.getName();
    private Context context;
    private List<ApiViewModel> apiViewModelList;
    private ItemClickListener itemClickListener;
    private BaseLogger logger;
    private WrappedLocTranslator wrappedLocTranslator;
    private boolean hasCoreAction = false;
    /**
     * Replaced each time a stats row is bound, so it holds the pager adapter of the most recently
     * bound stats row.
     */
    CampaignStatsPagerAdapter campaignStatsPagerAdapter;
    /**
     * Turned off and back on by the touch listener on the recommended-action pager. Without that,
     * a horizontal swipe over the cards could start a refresh.
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Used at bind time to load the donations shown as avatars, and at tap time to find the
     * primary fund for the updates screen.
     */
    private RealmRepository realmRepository;
    /**
     * Draws donor avatars into the donation summary row; its boolean result decides whether the
     * avatar strip stays visible.
     */
    private IFaceBuilder faceBuilder;

    /**
     * Keeps a reference to the caller's list rather than a copy, so any later change to that list
     * must be followed by the matching notify call. No item click listener is set here; until
     * setItemClickListener is called, taps on recommended-action cards do nothing.
     */
    public ManageCampaignRecyclerViewAdapter(Context context, List<ApiViewModel> apiViewModelList, BaseLogger logger, WrappedLocTranslator wrappedLocTranslator, RealmRepository realmRepository, SwipeRefreshLayout swipeRefreshLayout, IFaceBuilder faceBuilder) {
        this.context = context;
        this.apiViewModelList = apiViewModelList;
        this.logger = logger;
        this.wrappedLocTranslator = wrappedLocTranslator;
        this.realmRepository = realmRepository;
        this.faceBuilder = faceBuilder;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {

        View view;
        // Returns null for a view type that has no entry in RowType.mappedTypes; the inflate call
        // on the next statement would then throw.
        RowType row = RowType.getRowTypeByViewType(viewType);

        // attachToRoot is false because RecyclerView attaches the row view itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(row.getLayoutResourceId(), parent, false);

        switch (viewType) {
            case RECOMMENDED_ACTION:
                return new DashboardCardsItemViewHolder(view);
            case CONTENTS_SUMMARY:
            case COMMENTS_SUMMARY:
                return new CommentSummaryItemViewHolder(view);
            case MANAGE_CONTACTS_CTA:
            case TEAM_CTA_VIEW:
            case EDIT_CAMPAIGN_VIEW:
            case WITHDRAW_CTA_VIEW:
                return new TextCTAItemViewHolder(view);
            case STATS_CARDS:
                return new StatsCardsItemViewHolder(view);
            case DONATIONS_SUMMARY:
                return new DonationSummaryItemViewHolder(view);
            case MANAGE_TEAM_ACTION:
                return new ManageTeamItemViewHolder(view);
            case MANAGE_UPDATES_ACTION:
                return new TextCTAItemViewHolder(view);
        }
        // Reached only for SKIP_VIEW_TYPE, since every other mapped type returns inside the
        // switch. That row uses the empty layout, and onBindViewHolder's default branch leaves it
        // unfilled.
        return new RecyclerEmptyItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ApiViewModel apiViewModel = apiViewModelList.get(position);
        // Final alias of the holder, captured by the card-tap delegate so it can hand the holder
        // back to the item click listener.
        final RecyclerView.ViewHolder originalHolder = holder;

        switch (holder.getItemViewType()) {
            case DONATIONS_SUMMARY:
                DonationSummaryItemViewHolder donationSummaryItemViewHolder = (DonationSummaryItemViewHolder) holder;
                final DonationSummaryViewData donationSummaryViewData = apiViewModel.asViewDataType(DonationSummaryViewData.class);

                bindCtaForViewHolder(donationSummaryItemViewHolder);

                // With a new count of, say, 3, the shared plural-style string is formatted with 3
                // and both the dot and the text are shown. With 0 or less both are hidden, so a
                // recycled row cannot keep a stale indicator.
                if (donationSummaryViewData.getNewCount() > 0) {
                    final String newCommentsString = context.getResources().getString(R.string.newCommentsOrDonations, donationSummaryViewData.getNewCount());
                    donationSummaryItemViewHolder.newIndicator.setVisibility(View.VISIBLE);
                    donationSummaryItemViewHolder.newDonationsText.setVisibility(View.VISIBLE);
                    donationSummaryItemViewHolder.newDonationsText.setText(newCommentsString);
                } else {
                    donationSummaryItemViewHolder.newIndicator.setVisibility(View.GONE);
                    donationSummaryItemViewHolder.newDonationsText.setVisibility(View.GONE);
                }

                List<DonationModel> donations = new ArrayList<>();
                // Realm is queried with the visible ids even when the array is empty; the results
                // are only used when at least one id is present.
                final long[] visibleDonationIds = donationSummaryViewData.getVisibleDonationIds();
                RealmResults<DonationModel> donationsByIds = realmRepository.getByIds(DonationModel.class, "donation_id", visibleDonationIds);
                // With ids present, the top separator is hidden and the avatar strip and its
                // separator are shown. The results are copied into a plain list for faceBuilder.
                // If faceBuilder reports it showed nothing, the strip and its separator are hidden
                // again, leaving no separator at all. With no ids, only the top separator is
                // shown.
                if(visibleDonationIds.length > 0) {
                    donationSummaryItemViewHolder.earlyDonationSeparator.setVisibility(View.GONE);
                    donationSummaryItemViewHolder.avatar_view_holder.setVisibility(View.VISIBLE);
                    donationSummaryItemViewHolder.earlyDonationSeparator2.setVisibility(View.VISIBLE);
                    donations.addAll(donationsByIds);
                    if(!faceBuilder.displayAndAnimateImages(donationSummaryItemViewHolder.getCircularImages(), donations)) {
                        donationSummaryItemViewHolder.avatar_view_holder.setVisibility(View.GONE);
                        donationSummaryItemViewHolder.earlyDonationSeparator2.setVisibility(View.GONE);
                    }
                }
                else {
                    donationSummaryItemViewHolder.earlyDonationSeparator.setVisibility(View.VISIBLE);
                    donationSummaryItemViewHolder.avatar_view_holder.setVisibility(View.GONE);
                    donationSummaryItemViewHolder.earlyDonationSeparator2.setVisibility(View.GONE);
                }


                // Opens the manage screen on its donation feed; the listener is replaced on every
                // bind.
                donationSummaryItemViewHolder.manageDonationsContainerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.startManageActivity(context, "donation_feed", logger);
                    }
                });
                break;

            case COMMENTS_SUMMARY:
                CommentSummaryItemViewHolder commentSummaryItemViewHolder = (CommentSummaryItemViewHolder) holder;
                CommentSummaryViewData commentSummaryViewData = apiViewModel.asViewDataType(CommentSummaryViewData.class);
                bindCtaForViewHolder(commentSummaryItemViewHolder);

                // Same show or hide rule as the donation count: a new_count above zero shows the
                // dot and the formatted text, anything else hides both.
                if (commentSummaryViewData.getNew_count() > 0) {
                    commentSummaryItemViewHolder.newIndicatorComments.setVisibility(View.VISIBLE);
                    commentSummaryItemViewHolder.newCommentsText.setVisibility(View.VISIBLE);

                    final String newCommentsString = context.getResources().getString(R.string.newCommentsOrDonations, commentSummaryViewData.getNew_count());
                    commentSummaryItemViewHolder.newCommentsText.setText(newCommentsString);

                } else {
                    commentSummaryItemViewHolder.newIndicatorComments.setVisibility(View.GONE);
                    commentSummaryItemViewHolder.newCommentsText.setVisibility(View.GONE);
                }

                commentSummaryItemViewHolder.manageCommentsContainerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.startManageActivity(context, "comments_feed", logger);
                    }
                });
                break;

            case WITHDRAW_CTA_VIEW:
                TextCTAItemViewHolder withdrawCTAViewHolder = (TextCTAItemViewHolder) holder;
                bindCtaForViewHolder(withdrawCTAViewHolder);
                // Each text CTA row shares one layout, so the label and the tap target are what
                // distinguish withdraw, edit, contacts, team and updates.
                withdrawCTAViewHolder.text.setText(context.getString(R.string.withdraw));
                withdrawCTAViewHolder.view_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.openWithdrawlWebview(context);
                    }
                });
                break;

            case EDIT_CAMPAIGN_VIEW:
                TextCTAItemViewHolder editCampaignCtaViewHolder = (TextCTAItemViewHolder) holder;
                bindCtaForViewHolder(editCampaignCtaViewHolder);
                editCampaignCtaViewHolder.text.setText(context.getString(R.string.edit));
                editCampaignCtaViewHolder.view_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.launchEditCampaignsTabScreen(context);
                    }
                });
                break;

            case MANAGE_CONTACTS_CTA:
                TextCTAItemViewHolder manageContactsCTAViewHolder = (TextCTAItemViewHolder) holder;
                bindCtaForViewHolder(manageContactsCTAViewHolder);
                manageContactsCTAViewHolder.text.setText(context.getString(R.string.contacts));
                manageContactsCTAViewHolder.view_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.launchContacts(context);
                    }
                });
                break;

            case RECOMMENDED_ACTION:
                DashboardCardsItemViewHolder individualViewHolder = (DashboardCardsItemViewHolder) holder;
                final DashboardCardsItemViewHolder originalHolderRef = (DashboardCardsItemViewHolder) originalHolder;
                // The item holds a list of recommended actions, one per card in the horizontal
                // pager. A new pager adapter and delegate are built on every bind.
                List<RecommendedActionModel> recommendedActionsModel = apiViewModel.asListViewDataType(RecommendedActionModel.class);

                CampaignManageCardsPagerAdapter.ICampaignManageCardInteractionDelegate campaignManageCardInteractionDelegate = new CampaignManageCardsPagerAdapter.ICampaignManageCardInteractionDelegate() {
                    @Override
                    public void cardTap( RecommendedActionModel recommendedAction) {
                        // Taps are ignored entirely while no listener is set, and that includes
                        // the tips card, because the id check sits inside the null check.
                        if(itemClickListener != null) {
                            // An id of -1 marks the tips card
                            if(recommendedAction.getId() == -1) {
                                    NavigationService.launchTipsActivity(context);
                            }
                            else {
                                // The action is passed where the interface expects a HomeModel, so
                                // RecommendedActionModel must be a HomeModel subtype.
                                itemClickListener.onItemClicked(recommendedAction, originalHolderRef);
                            }
                        }
                    }
                };

                CampaignManageCardsPagerAdapter pagerAdapter = new CampaignManageCardsPagerAdapter(context, recommendedActionsModel, campaignManageCardInteractionDelegate, logger);

                // The gutter dimension sets the space between pages; the stats pager below uses
                // the same dimension so both rows line up.
                int pageMargin = context.getResources().getDimensionPixelOffset(R.dimen.dashboard_cards_gutter);
                individualViewHolder.viewPager.setPageMargin(pageMargin);
                individualViewHolder.viewPager.setAdapter(pagerAdapter);
                individualViewHolder.viewPager.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Pull-to-refresh is turned off while a finger is on the cards pager, so a
                        // horizontal swipe is not taken as a refresh gesture. It is turned back on
                        // on ACTION_UP or ACTION_CANCEL. Returning false leaves the event for the
                        // pager to handle.
                        swipeRefreshLayout.setEnabled(false);
                        if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
                            swipeRefreshLayout.setEnabled(true);
                        }
                        return false;
                    }
                });
                break;

            case STATS_CARDS:
                StatsCardsItemViewHolder statsCardsItemViewHolder = (StatsCardsItemViewHolder) holder;
                // Builds a new stats pager adapter from this item's list of card data on every
                // bind and keeps it in the shared field before attaching it.
                List<CampaignStatsCardsViewData> campaignStatsCardsViewData = apiViewModel.asListViewDataType(CampaignStatsCardsViewData.class);
                campaignStatsPagerAdapter = new CampaignStatsPagerAdapter(context, logger, campaignStatsCardsViewData, wrappedLocTranslator);
                int statsPageMargin = context.getResources().getDimensionPixelOffset(R.dimen.dashboard_cards_gutter);
                statsCardsItemViewHolder.statsViewPager.setPageMargin(statsPageMargin);
                statsCardsItemViewHolder.statsViewPager.setAdapter(campaignStatsPagerAdapter);

                break;

            case TEAM_CTA_VIEW:
                TextCTAItemViewHolder manageTeamCTAViewHolder = (TextCTAItemViewHolder) holder;
                bindCtaForViewHolder(manageTeamCTAViewHolder);
                // Labelled with the teams string; its tap goes to the same teams screen as the
                // MANAGE_TEAM_ACTION row.
                manageTeamCTAViewHolder.text.setText(context.getString(R.string.teams));
                manageTeamCTAViewHolder.view_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.launchTeamsManageActivity(context);
                    }
                });
                break;

            // Uses the comments summary holder and layout but reads ContentSummaryViewData. Its
            // tap opens the same comments feed as the comments row.
            case CONTENTS_SUMMARY:
                CommentSummaryItemViewHolder contentSummaryItemViewHolder = (CommentSummaryItemViewHolder) holder;
                ContentSummaryViewData contentSummaryViewData = apiViewModel.asViewDataType(ContentSummaryViewData.class);
                bindCtaForViewHolder(contentSummaryItemViewHolder);

                if (contentSummaryViewData.getNew_count() > 0) {
                    contentSummaryItemViewHolder.newIndicatorComments.setVisibility(View.VISIBLE);
                    contentSummaryItemViewHolder.newCommentsText.setVisibility(View.VISIBLE);

                    final String newCommentsString = context.getResources().getString(R.string.newCommentsOrDonations, contentSummaryViewData.getNew_count());
                    contentSummaryItemViewHolder.newCommentsText.setText(newCommentsString);

                } else {
                    contentSummaryItemViewHolder.newIndicatorComments.setVisibility(View.GONE);
                    contentSummaryItemViewHolder.newCommentsText.setVisibility(View.GONE);
                }

                contentSummaryItemViewHolder.manageCommentsContainerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.startManageActivity(context, "comments_feed", logger);
                    }
                });
                break;

            // No label is set here; this row's own layout supplies its text, and only the chevron
            // and the tap target are bound.
            case MANAGE_TEAM_ACTION:
                ManageTeamItemViewHolder manageTeamItemViewHolder = (ManageTeamItemViewHolder) holder;
                bindCtaForViewHolder(manageTeamItemViewHolder);
                manageTeamItemViewHolder.view_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationService.launchTeamsManageActivity(context);
                    }
                });
                break;

            case MANAGE_UPDATES_ACTION:
                TextCTAItemViewHolder manageUpdatesActionViewHolder = (TextCTAItemViewHolder) holder;
                bindCtaForViewHolder(manageUpdatesActionViewHolder);
                manageUpdatesActionViewHolder.text.setText(context.getString(R.string.updates));
                manageUpdatesActionViewHolder.view_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The primary fund is looked up when the row is tapped, not when it is
                        // bound, so the URL reflects the fund current at tap time.
                        FundModel campaign = SingletonPersonContextManager.getInstance().getPrimaryFund(realmRepository);
                        NavigationService.launchAllUpdates( context, campaign.getUrl() , true);
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Gives any holder that exposes a CTA view a right-chevron icon drawable tinted with the brand
     * green, as its background. A new drawable is built on each call.
     */
    private void bindCtaForViewHolder(IBaseManageViewHolder holder) {
        holder.getCta().setBackground(new IconDrawable(context, FontAwesomeIcons.fa_chevron_right)
                .color(ContextCompat.getColor(context, R.color.gfm_brand_green)));
    }


    @Override
    public int getItemViewType(int position) {

        // The item's type must not be null, because a switch on a null String throws
        // NullPointerException. For example, "stats_cards" yields STATS_CARDS (7), which
        // onCreateViewHolder turns into the stats layout and StatsCardsItemViewHolder. An unknown
        // string such as "banner" yields SKIP_VIEW_TYPE.
        final String actionType = apiViewModelList.get(position).getType();
        switch (actionType) {
            case "recommended_actions":
                return RECOMMENDED_ACTION;
            case "donation_summary":
                return DONATIONS_SUMMARY;
            case "comments_summary":
                return COMMENTS_SUMMARY;
            case "edit_campaign_cta":
                return EDIT_CAMPAIGN_VIEW;
            case "stats_cards":
                return STATS_CARDS;
            case "withdraw_cta":
                return WITHDRAW_CTA_VIEW;
            case "campaign_team_members":
                return TEAM_CTA_VIEW;
            case "contents_summary":
                return CONTENTS_SUMMARY;
            case "manage_team":
                return MANAGE_TEAM_ACTION;
            case "manage_contacts_cta":
                return MANAGE_CONTACTS_CTA;
            case "manage_updates_cta":
                return MANAGE_UPDATES_ACTION;
            default:
                return SKIP_VIEW_TYPE;
        }
    }

    /**
     * Can be set after rows are bound: the card delegate reads the field at tap time, not at bind
     * time.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows no rows.
        return apiViewModelList == null ? 0 : apiViewModelList.size();
    }

    /**
     * Receives taps on recommended-action cards other than the tips card, along with the holder of
     * the pager row they came from.
     */
    public interface ItemClickListener {
        void onItemClicked(HomeModel recommendedActionModel, DashboardCardsItemViewHolder dashboardCardsItemViewHolder);
    }

    /**
     * Pairs a view type with the layout it inflates. Lookups go through mappedTypes, not through
     * the enum constants, so several view types can share one constant: edit, contacts, team,
     * withdraw and updates all use text_cta_view. Each constant's own viewType field stores only
     * one of those types, for example WITHDRAW_CTA_VIEW for text_cta_view.
     */
    enum RowType {
        donations_summary(DONATIONS_SUMMARY, R.layout.ia_layout_donation_summary),
        comment_summary(COMMENTS_SUMMARY, R.layout.ia_layout_comment_summary),
        content_summary(CONTENTS_SUMMARY, R.layout.ia_layout_comment_summary),
        text_cta_view(WITHDRAW_CTA_VIEW, R.layout.ia_layout_campaign_manage_text),
        stats_cards(STATS_CARDS, R.layout.ia_layout_stats_summary),
        recommended_action(RECOMMENDED_ACTION, R.layout.dashboard_cards_view_pager_item),
        manage_team_view(MANAGE_TEAM_ACTION, R.layout.ia_layout_manage_team_summary),
        skip_view(SKIP_VIEW_TYPE, R.layout.empty_recycler_item);

        private int viewType;
        private int layoutResourceId;
        /**
         * Filled by an instance initializer of an anonymous HashMap subclass. Enum constants are
         * created before any other static field, so every value put here is already non-null.
         */
        static HashMap<Integer, RowType> mappedTypes = new HashMap() {
            {
                put(RECOMMENDED_ACTION , recommended_action);
                put(SKIP_VIEW_TYPE , skip_view);

                put(DONATIONS_SUMMARY , donations_summary);
                put(COMMENTS_SUMMARY , comment_summary);
                put(CONTENTS_SUMMARY , content_summary);

                put(WITHDRAW_CTA_VIEW , text_cta_view);
                put(EDIT_CAMPAIGN_VIEW , text_cta_view);
                put(MANAGE_CONTACTS_CTA , text_cta_view);
                put(TEAM_CTA_VIEW , text_cta_view);

                put(MANAGE_TEAM_ACTION , manage_team_view);
                put(STATS_CARDS , stats_cards);

                put(MANAGE_UPDATES_ACTION , text_cta_view);
            }
        };

        RowType(int viewType, int layoutResourceId) {
            this.viewType = viewType;
            this.layoutResourceId = layoutResourceId;
        }

        /**
         * Returns null for a view type missing from mappedTypes, so any new view type constant
         * needs an entry in the map as well as a layout.
         */
        public static RowType getRowTypeByViewType(int viewType) {
            return mappedTypes.get(viewType);
        }

        /**
         * Returns the constructor's value, which for a shared constant is just one of the view
         * types mapped to it.
         */
        public int getViewType() {
            return viewType;
        }

        public int getLayoutResourceId() {
            return layoutResourceId;
        }
    }

}
