/*
 * Maps each server viewType string to the Java class its data is converted into, and performs that
 * conversion for ApiViewModel payloads. getAsType and getAsListType serialize the model's data
 * back to JSON bytes with the shared mapper from ObjectMapperWrapper. They then read those bytes
 * as the constant's class, or as a List of it. Several constants share a target class, and
 * ManageTeamAction and TeamFeed share the "manage_team" viewType. Conversion failures are logged
 * and returned as null rather than thrown.
 */
package com.FennoTro.services;

import com.FennoTro.gfmapi.model.common.ApiViewModel;
import com.FennoTro.gfmapi.model.common.campaign.CampaignCellViewData;
import com.FennoTro.gfmapi.model.common.generics.CTAViewData;
import com.FennoTro.gfmapi.model.common.generics.DonateBodyViewData;
import com.FennoTro.gfmapi.model.common.generics.ItemCellViewData;
import com.FennoTro.gfmapi.model.common.generics.MainDescriptionViewData;
import com.FennoTro.gfmapi.model.common.generics.MainHeaderViewData;
import com.FennoTro.gfmapi.model.common.generics.SectionHeaderViewData;
import com.FennoTro.gfmapi.model.common.generics.SeparatorViewData;
import com.FennoTro.gfmapi.model.common.generics.StatsViewData;
import com.FennoTro.gfmapi.model.common.generics.YoutubeCellViewData;
import com.FennoTro.gfmapi.model.dashboard.AlertSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.CampaignStatsCardsViewData;
import com.FennoTro.gfmapi.model.dashboard.CampaignStatsSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.CampaignSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.CommentSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.ContactsSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.DonationSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.EditCampaignCta;
import com.FennoTro.gfmapi.model.dashboard.ManageUpdatesCta;
import com.FennoTro.gfmapi.model.dashboard.MyDonationsSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.NewCampaignSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.PostDonateViewData;
import com.FennoTro.gfmapi.model.dashboard.SharesAndCommentsSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.SharesSummaryViewData;
import com.FennoTro.gfmapi.model.dashboard.WithdrawCta;
import com.FennoTro.gfmapi.model.dashboard.dashboard_cards.DashboardCardsViewData;
import com.FennoTro.gfmapi.model.feeds.ActionsFeedViewData;
import com.FennoTro.gfmapi.model.feeds.CategoriesPagerViewData;
import com.FennoTro.gfmapi.model.feeds.CommentsFeedViewData;
import com.FennoTro.gfmapi.model.feeds.ContentFeedViewData;
import com.FennoTro.gfmapi.model.feeds.DiscoveryFeedViewData;
import com.FennoTro.gfmapi.model.feeds.DonationsFeedViewData;
import com.FennoTro.gfmapi.model.feeds.MediaListViewData;
import com.FennoTro.gfmapi.model.feeds.SupportersFeedViewData;
import com.FennoTro.gfmapi.model.feeds.UpdateFeedViewData;
import com.FennoTro.services.donor.ObjectMapperWrapper;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.CollectionType;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public enum  ViewModelType{
    /* all values should always have the same 'viewType' in the model and in the viewmodel*/
    CampaignSummary("campaign_summary",CampaignSummaryViewData.class),
    CampaignStatsCards("stats_cards", CampaignStatsCardsViewData.class),
    NewCampaignSummaryFeed("new_campaign_summary", NewCampaignSummaryViewData.class),
    WithdrawCtaView("withdraw_cta", WithdrawCta.class),
    EditCampaignCtaView("edit_campaign_cta", EditCampaignCta.class),
    ManageUpdatesCtaView("manage_updates_cta", ManageUpdatesCta.class),
    DonationSummary("donation_summary", DonationSummaryViewData.class),
    MyDonationSummary("my_donations_feed", MyDonationsSummaryViewData.class),
    CommentsSummary("comments_summary", CommentSummaryViewData.class),
    SharesAndComments("comments_shares_summary", SharesAndCommentsSummaryViewData.class),
    SharesSummary("shares_summary", SharesSummaryViewData.class),
    /**
     * The only constant that passes true for isList. DashboardCards passes false explicitly, which
     * matches the two-argument constructor's default.
     */
    AlertsSummary("alerts", AlertSummaryViewData.class, true),
    DashboardCards("dashboard_cards", DashboardCardsViewData.class, false),
    ContactsSummary("contacts_summary", ContactsSummaryViewData.class),
    PostDonateSummary("manage_post_donate_view_cta",PostDonateViewData.class),
    DonationsFeed("donation_feed", DonationsFeedViewData.class),
    CommentsFeed("comment_feed", CommentsFeedViewData.class),
    ContentsFeed("content_feed", ContentFeedViewData.class),
    ActionsFeed("action_feed", ActionsFeedViewData.class),
    UpdatesFeed("update_list", UpdateFeedViewData.class),
    SupportersFeed("supporter_feed", SupportersFeedViewData.class),
    DiscoveryFeed("discovery_feed", DiscoveryFeedViewData.class),
    /**
     * Shares DiscoveryFeedViewData with DiscoveryFeed, so both feeds decode into the same shape
     * and differ only by viewType.
     */
    NearbyFeed("nearby_feed", DiscoveryFeedViewData.class),
    CategoriesPager("categories_pager", CategoriesPagerViewData.class),
    CampaignUpdatesFeed("campaign_updates", UpdateFeedViewData.class),
    CampaignDonationsFeed("campaign_donations", DonationsFeedViewData.class),
    CampaignStatsSummary("campaign_stats_summary", CampaignStatsSummaryViewData.class),
    CampaignListSummary("campaign_list", CampaignListSummaryViewData.class),
    CampaignDetailSummary("campaign_detail", CampaignDetailSummaryViewData.class),
    RewardTiersSummary("reward_tiers",RewardTiersSummaryViewData.class),
    /**
     * With an Object.class target, Jackson produces its generic form: a JSON object becomes a
     * LinkedHashMap and an array becomes an ArrayList.
     */
    RecommendedAction("recommended_actions",Object.class),
    /**
     * Has the same viewType as TeamFeed but decodes to a generic Object instead of
     * TeamFeedViewData.
     */
    ManageTeamAction("manage_team",Object.class),
    HomeCategory("home_category_collection", Object.class),
    MediaList("media_list", MediaListViewData.class),
    /**
     * Has its own "core_actions" viewType, so a lookup by viewType can tell it apart from
     * RecommendedAction.
     */
    CoreAction("core_actions", Object.class),
    TeamFeed("manage_team", TeamFeedViewData.class),
    MainHeaderSummary("main_header", MainHeaderViewData.class),
    MainDescriptionSummary("main_description", MainDescriptionViewData.class),
    StatsSummary("stats", StatsViewData.class),
    SeparatorView("separator", SeparatorViewData.class),
    SectionHeaderSummary("section_header", SectionHeaderViewData.class),
    ItemCellSummary("item_cell", ItemCellViewData.class),
    DonateBodySummary("donate_body", DonateBodyViewData.class),
    CtaView("cta", CTAViewData.class),
    CampaignCellSummary("campaign_cell", CampaignCellViewData.class),
    MainTitleSummary("main_title", Object.class),
    YoutubeSummary("youtube", YoutubeCellViewData.class),
    ParagraphSummary("paragraph", Object.class),
    ImageSummary("image", Object.class),
    QuoteSummary("quote", Object.class);

    private String viewType;
    /**
     * Jackson target for both conversions; the raw Class type lets one field hold any constant's
     * class.
     */
    private Class clazz;
    private Class secondaryClazz;
    private boolean isList;

    <T> ViewModelType(String viewType,Class<T> clazz){
        // Delegates with isList false, so every constant declared without a third argument counts
        // as a non-list.
        this(viewType,clazz,false);
    }

    <T> ViewModelType(String viewtype,Class<T> clazz, boolean isList){
        this.viewType = viewtype;
        this.clazz = clazz;
        this.isList = isList;
    }

    /**
     * Round-trips whatever getData() holds through JSON bytes so Jackson can rebind it to clazz.
     * For example, CampaignDetailSummary with data {"campaign_id": 42, "other": 1} returns a
     * CampaignDetailSummaryViewData with campaign_id 42, and the other key is ignored. The cast to
     * T is unchecked, so a wrong T surfaces as a ClassCastException where the caller uses the
     * result, not inside this try.
     */
    public <T> T getAsType(ApiViewModel apiViewModel){
        ObjectMapper mapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        try {
            return (T)mapper.readValue(mapper.writeValueAsBytes(apiViewModel.getData()),clazz);
        } catch (Exception e) {
            // Any serialization or mapping error ends here as null, so callers need a null check
            // before use.
            Timber.e(e, "map value failed:");
            return null;
        }
    }

    /**
     * Reads the data as a JSON array whose elements are bound to clazz. The cast to ArrayList
     * holds because Jackson instantiates List.class as ArrayList by default. For example,
     * DonationsFeed with a two-element array gives a two-element list of DonationsFeedViewData.
     */
    public <T> ArrayList<T> getAsListType(ApiViewModel apiViewModel){
        ObjectMapper mapper = ObjectMapperWrapper.getInstance().getObjectMapper();
        try {
            CollectionType collectionType = mapper.getTypeFactory().constructCollectionType(List.class, this.clazz);
            return (ArrayList<T>)mapper.readValue(mapper.writeValueAsBytes(apiViewModel.getData()), collectionType);
        } catch (Exception e) {
            Timber.e(e, "map value failed:");
            return null;
        }
    }


    /**
     * Returns a new empty ArrayList; tClass serves only to fix the element type T.
     */
    private static <T> List<T> createListOfType(Class<T> tClass) {
        return new ArrayList<T>();
    }

    /**
     * Returns the server name the constant was declared with, such as "donation_feed" for
     * DonationsFeed.
     */
    public String getViewType(){
        return this.viewType;
    }
}
