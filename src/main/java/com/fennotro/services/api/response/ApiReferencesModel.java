/*
 * Holds the shared reference data of an API response: Jackson fills typed lists from JSON keys,
 * and getters turn those lists into lookup maps keyed by id or url when first asked. Each map
 * getter builds its map from the matching list on the first call where that list is present,
 * stores it in an ignored field and returns that same map afterwards, so later changes to the list
 * are not reflected. The like getters join the id lists in the hearts section with the loaded
 * funds, donations, updates, comments or contents, following the order of the hearted ids.
 */
package com.FennoTro.services.api.response;

import com.FennoTro.data.database.realms.ActionModel;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.CharityModel;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.CommonContentModel;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.ExperimentModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.PostUpdateModel;
import com.FennoTro.data.database.realms.SupporterModel;
import com.FennoTro.data.database.realms.UGCModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.UserPermissionsModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.database.realms.donor.CampaignCommentModel;
import com.FennoTro.data.database.realms.donor.CampaignDonationModel;
import com.FennoTro.data.database.realms.donor.CampaignModel;
import com.FennoTro.data.database.realms.donor.CampaignModelV2;
import com.FennoTro.data.database.realms.donor.CampaignUpdateModel;
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel;
import com.FennoTro.data.database.realms.teams.TeamFeed;
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;
import com.FennoTro.gfmapi.model.HeartResponseModel;
import com.FennoTro.gfmapi.model.SocialCountsResponseModel;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so a response can carry
 * sections this model does not declare.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiReferencesModel {

    @JsonProperty("photos")
    List<PhotosModel> photos;

    @JsonProperty("count")
    int count;

    @JsonProperty("allowed")
    boolean allowed;

    @JsonProperty("persons")
    List<PersonModel> persons;

    @JsonProperty("contents")
    List<UGCModel> contents;

    @JsonProperty("funds")
    List<FundModel> funds;

    @JsonProperty("updates")
    List<PostUpdateModel> updates;

    @JsonProperty("user_permissions")
    List<UserPermissionsModel> permissions;

    @JsonProperty("social_counts")
    SocialCountsResponseModel socialCountsResponseModel;

    /**
     * Holds lists of hearted ids per kind; getFundsMapForLikes, getDonationsMapForLikes,
     * getPostUpdateForLikesMap and getCommonContentModelMap read them to pick and order entries
     * from the matching lists here.
     */
    @JsonProperty("hearts")
    HeartResponseModel heartsResponseModel;

    @JsonProperty("team_feed")
    List<TeamFeed> teamFeed;

    @JsonProperty("campaigns")
    List<CampaignModel> campaigns;

    /**
     * Not read from JSON; it is filled only through setAlgoliaCampaigns, and
     * getAlgoliaCampaignsMap indexes it by url.
     */
    @JsonIgnore
    List<AlgoliaCampaignModel> algoliaCampaigns;

    @JsonProperty("categories")
    List<CategoryModel> categories;

    /**
     * A single campaign under the key campaign, separate from the campaigns list; when it is
     * non-null, getCampaignsMapById builds from it instead of from campaigns.
     */
    @JsonProperty("campaign")
    public CampaignModelV2 campaign;

    @JsonProperty("charities")
    List<CharityModel> charities; 

    @JsonProperty("users")
    List<UserModel> users;

    /**
     * The single object under the key user, apart from the users list that getUsersMap indexes; it
     * has no getter and is reached as a public field.
     */
    @JsonProperty("user")
    public UserModel userV2;

    @JsonProperty("supporters")
    List<SupporterModel> supporters;

    /**
     * These keys are singular in the JSON but each one holds a list.
     */
    @JsonProperty("campaign_update")
    List<CampaignUpdateModel> campaign_updates;

    @JsonProperty("campaign_donation")
    List<CampaignDonationModel> campaign_donations;

    @JsonProperty("campaign_comment")
    List<CampaignCommentModel> campaign_comments;

    @JsonProperty("donations")
    List<DonationModel> donations;

    @JsonProperty("comments")
    List<CommentModel> comments;

    @JsonProperty("actions")
    List<ActionModel> actions;

    @JsonProperty("user_app_features")
    List<ExperimentModel> experiments;

    @JsonProperty("fund_user_permissions")
    List<FundUserPermissionsModel> fundUserPermissions;

    @JsonProperty("team_invitations")
    List<TeamInvitationsModel> teamInvitations;

    @JsonProperty("team_members")
    List<TeamMembersModel> teamMembers;

    /**
     * Carries no annotation; Jackson reaches it through getType and setType under the name type.
     */
    private String type;

    /**
     * Lookup caches that are never read from JSON; null means not built yet, and each getter below
     * fills its map only while it is still null.
     */
    @JsonIgnore
    LinkedHashMap<Long, FundModel> fundsMap = null;
    @JsonIgnore
    LinkedHashMap<Long, FundModel> fundsForLikesMap = null;
    @JsonIgnore
    LinkedHashMap<Long, DonationModel> donationsForLikesMap = null;
    @JsonIgnore
    LinkedHashMap<Integer, PostUpdateModel> postUpdateForLikesMap = null;
    @JsonIgnore
    LinkedHashMap<Long, CommonContentModel> commonContentModelMap = null;
    @JsonIgnore
    LinkedHashMap<String, CampaignModel> campaignsMap = null;

    @JsonIgnore
    LinkedHashMap<String, AlgoliaCampaignModel> algoliaCampaignsMap = null;

    @JsonIgnore
    LinkedHashMap<Integer, CategoryModel> categoriesMap = null;
    @JsonIgnore
    LinkedHashMap<Long, CampaignUpdateModel> campaignUpdatesMap = null;
    @JsonIgnore
    LinkedHashMap<Long, CampaignDonationModel> campaignDonationsMap = null;
    @JsonIgnore
    LinkedHashMap<Long, CommentModel> campaignCommentsMap = null;
    @JsonIgnore
    LinkedHashMap<Long, DonationModel> donationsMap = null;
    @JsonIgnore
    LinkedHashMap<Long, UserModel> usersMap = null;
    @JsonIgnore
    LinkedHashMap<Long, PostUpdateModel> postUpdatesMap = null;
    @JsonIgnore
    LinkedHashMap<Long, TeamMembersModel> teamMembersMap = null;
    @JsonIgnore
    LinkedHashMap<Long, UGCModel> campaignUGCsMap = null;
    @JsonIgnore
    LinkedHashMap<Long, PhotosModel> campaignPhotosMap = null;
    @JsonIgnore
    LinkedHashMap<Long, CampaignModel> campaignsMapById = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<FundUserPermissionsModel> getFundUserPermissions() {
        return fundUserPermissions;
    }

    public void setFundUserPermissions(List<FundUserPermissionsModel> fundUserPermissions) {
        this.fundUserPermissions = fundUserPermissions;
    }

    public List<TeamFeed> getTeamFeed() {
        return teamFeed;
    }

    public void setTeamFeed(List<TeamFeed> teamFeed) {
        this.teamFeed = teamFeed;
    }

    public List<TeamInvitationsModel> getTeamInvitations() {
        return teamInvitations;
    }

    public void setTeamInvitations(List<TeamInvitationsModel> teamInvitations) {
        this.teamInvitations = teamInvitations;
    }

    public List<TeamMembersModel> getTeamMembers() {
        return teamMembers;
    }

    public void setTeamMembers(List<TeamMembersModel> teamMembers) {
        this.teamMembers = teamMembers;
    }

    public SocialCountsResponseModel getSocialCountsResponseModel() {
        return socialCountsResponseModel;
    }

    public void setSocialCountsResponseModel(SocialCountsResponseModel socialCountsResponseModel) {
        this.socialCountsResponseModel = socialCountsResponseModel;
    }

    public HeartResponseModel getHeartsResponseModel() {
        return heartsResponseModel;
    }

    public void setHeartsResponseModel(HeartResponseModel heartsResponseModel) {
        this.heartsResponseModel = heartsResponseModel;
    }

    public List<AlgoliaCampaignModel> getAlgoliaCampaigns() {
        return algoliaCampaigns;
    }

    public void setAlgoliaCampaigns(List<AlgoliaCampaignModel> algoliaCampaigns) {
        this.algoliaCampaigns = algoliaCampaigns;
    }

    public List<UGCModel> getContents() {
        return contents;
    }

    public void setContents(List<UGCModel> contents) {
        this.contents = contents;
    }

    public void setPermissions(List<UserPermissionsModel> permissions) {
        this.permissions = permissions;
    }

    public List<PostUpdateModel> getUpdates() {
        return updates;
    }

    public void setUpdates(List<PostUpdateModel> updates) {
        this.updates = updates;
    }

    public List<UserPermissionsModel> getPermissions() {
        return permissions;
    }

    /**
     * Writes the same field as setPermissions; either one replaces the whole permissions list.
     */
    public void setPermission(List<UserPermissionsModel> permissions) {
        this.permissions = permissions;
    }

    public List<DonationModel> getDonations() {
        return donations;
    }

    public void setDonations(List<DonationModel> donations) {
        this.donations = donations;
    }

    public List<CommentModel> getComments() {
        return comments;
    }

    public void setComments(List<CommentModel> comments) {
        this.comments = comments;
    }

    public List<ActionModel> getActions() {
        return actions;
    }

    public void setActions(List<ActionModel> actions) {
        this.actions = actions;
    }

    public List<FundModel> getFunds() {
        return funds;
    }

    public void setFunds(List<FundModel> funds) {
        this.funds = funds;
    }

    /**
     * A map set here is returned by getFundsMap as it is, and funds is then never indexed into it.
     */
    public void setFundsMap(LinkedHashMap<Long, FundModel> fundsMap) {
        this.fundsMap = fundsMap;
    }

    public List<CampaignModel> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(List<CampaignModel> campaigns) {
        this.campaigns = campaigns;
    }

    public List<CategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryModel> categories) {
        this.categories = categories;
    }

    public List<CharityModel> getCharities() {
        return charities;
    }

    public void setCharities(List<CharityModel> charities) {
        this.charities = charities;
    }

    public List<UserModel> getUsers() {
        return users;
    }

    public void setUsers(List<UserModel> users) {
        this.users = users;
    }

    public List<ExperimentModel> getExperiments() {
        return experiments;
    }

    public void setExperiments(List<ExperimentModel> experiments) {
        this.experiments = experiments;
    }

    public void setSupporters(List<SupporterModel> supporters) {
        this.supporters = supporters;
    }

    public List<SupporterModel> getSupporters() {
        return supporters;
    }

    public List<CampaignUpdateModel> getCampaign_updates() {
        return campaign_updates;
    }

    public void setCampaign_updates(List<CampaignUpdateModel> campaign_updates) {
        this.campaign_updates = campaign_updates;
    }

    public List<CampaignDonationModel> getCampaign_donations() {
        return campaign_donations;
    }

    public void setCampaign_donations(List<CampaignDonationModel> campaign_donations) {
        this.campaign_donations = campaign_donations;
    }

    public List<CampaignCommentModel> getCampaign_comments() {
        return campaign_comments;
    }

    public void setCampaign_comments(List<CampaignCommentModel> campaign_comments) {
        this.campaign_comments = campaign_comments;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public List<PhotosModel> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotosModel> photos) {
        this.photos = photos;
    }

    public List<PersonModel> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonModel> persons) {
        this.persons = persons;
    }

    /**
     * Returns null while funds is null. With duplicate ids the later fund replaces the earlier
     * value but keeps the first position, since LinkedHashMap keeps insertion order on a repeated
     * put; for example funds with ids 7, 9, 7 give two entries, 7 then 9, with 7 mapped to the
     * last fund.
     */
    public LinkedHashMap<Long, FundModel> getFundsMap() {
        if (fundsMap == null && funds != null) {
            fundsMap = new LinkedHashMap<>();
            for (FundModel e : funds) {
                fundsMap.put(e.getId(), e);
            }
        }
        return fundsMap;
    }

    /**
     * Keeps only the funds whose id is among the hearted fund ids, ordered by those ids; a hearted
     * id with no loaded fund is left out. The map stays null unless hearts, its fund ids and funds
     * are all present, and building it scans every fund once per hearted id.
     */
    public LinkedHashMap<Long, FundModel> getFundsMapForLikes() {
        if (fundsForLikesMap == null && heartsResponseModel != null && heartsResponseModel.getFunds() != null && funds != null) {
            fundsForLikesMap = new LinkedHashMap<>();
            for (Long id : heartsResponseModel.getFunds()) {
                for (FundModel fundModel : funds) {
                    if (id == fundModel.getId()) {
                        fundsForLikesMap.put(id, fundModel);
                    }
                }
            }
        }
        return fundsForLikesMap;
    }

    /**
     * Maps each hearted donation id to the loaded donation with that donation id, or to a new
     * DonationModel holding only that id when none matches, in hearted-id order; null unless
     * hearts, its donation ids and donations are all present.
     */
    public LinkedHashMap<Long, DonationModel> getDonationsMapForLikes() {
        try {
            if (donationsForLikesMap == null && heartsResponseModel != null) {
                if (heartsResponseModel.getDonations() != null && donations != null) {
                    donationsForLikesMap = new LinkedHashMap<>();
                    for (Long id : heartsResponseModel.getDonations()) {
                        if (donations.size() > 0) {
                            for (DonationModel donationModel : donations) {
                                // A donation that does not match writes a placeholder under the
                                // hearted id, and a later match overwrites it with the real model
                                // before break ends the scan. Example: hearted id 5 with donations
                                // 3 and 5 puts a placeholder at 5 for donation 3, then replaces it
                                // with donation 5.
                                if (id.equals(donationModel.getDonation_id())) {
                                    donationsForLikesMap.put(id, donationModel);
                                    break;
                                } else { //create empty donation as placeholder
                                    DonationModel donationModelEmpty = new DonationModel();
                                    donationModelEmpty.setDonation_id(id);
                                    donationsForLikesMap.put(id, donationModelEmpty);
                                }
                            }
                        } else {
                            // With no donations loaded, every hearted id gets a placeholder.
                            DonationModel donationModelEmpty = new DonationModel();
                            donationModelEmpty.setDonation_id(id);
                            donationsForLikesMap.put(id, donationModelEmpty);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The exception is logged and dropped; if the map was already created it is returned
            // as built so far and, being non-null, is returned unchanged by later calls without a
            // rebuild.
            Timber.e("unable to build donation like map");
        }
        return donationsForLikesMap;
    }

    /**
     * Follows getDonationsMapForLikes for updates: each hearted update id maps to the update with
     * that id, or to a new PostUpdateModel holding only the id, keyed by Integer.
     */
    public LinkedHashMap<Integer, PostUpdateModel> getPostUpdateForLikesMap() {
        try {
            if (postUpdateForLikesMap == null && heartsResponseModel != null) {
                if (heartsResponseModel.getUpdates() != null && updates != null) {
                    postUpdateForLikesMap = new LinkedHashMap<>();
                    for (Integer id : heartsResponseModel.getUpdates()) {
                        if (updates.size() > 0) {
                            for (PostUpdateModel postUpdateModel : updates) {
                                // As with donations, a placeholder written by an earlier
                                // non-matching update is replaced once a matching id turns up, and
                                // break stops the scan.
                                if (id.equals(postUpdateModel.getId())) {
                                    postUpdateForLikesMap.put(id, postUpdateModel);
                                    break;
                                } else { //create empty post update as placeholder
                                    PostUpdateModel postUpdateModelEmpty = new PostUpdateModel();
                                    postUpdateModelEmpty.setId(id);
                                    postUpdateForLikesMap.put(id, postUpdateModelEmpty);
                                }
                            }
                        } else {
                            // With an empty updates list, every hearted id gets a placeholder.
                            PostUpdateModel postUpdateModelEmpty = new PostUpdateModel();
                            postUpdateModelEmpty.setId(id);
                            postUpdateForLikesMap.put(id, postUpdateModelEmpty);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e("unable to build post update like map");
        }
        return postUpdateForLikesMap;
    }

    /**
     * Hearted comments win: ids are matched against comments by comment id, and only when that
     * branch cannot run, because hearts comment ids or comments are null, are hearted content ids
     * matched against contents by ugc id. Unmatched ids are left out, with no placeholder, and
     * both branches keep the order of the hearted ids.
     */
    public LinkedHashMap<Long, CommonContentModel> getCommonContentModelMap() {
        try {
            if (commonContentModelMap == null && heartsResponseModel != null && heartsResponseModel.getComments() != null && comments != null) {
                commonContentModelMap = new LinkedHashMap<>();
                for (Long id : heartsResponseModel.getComments()) {
                    for (CommonContentModel e : comments) {
                        CommentModel commentModel = (CommentModel) e;
                        if (id == commentModel.getComment_id()) {
                            commonContentModelMap.put(id, commentModel);
                        }
                    }
                }
            } else if (commonContentModelMap == null && heartsResponseModel != null && heartsResponseModel.getContents() != null && contents != null) {
                commonContentModelMap = new LinkedHashMap<>();
                for (Long id : heartsResponseModel.getContents()) {
                    for (CommonContentModel e : contents) {
                        UGCModel ugcModel = (UGCModel) e;
                        if (id == ugcModel.getUgc_id()) {
                            commonContentModelMap.put(id, ugcModel);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // As in the other like maps, a map already created when the exception hits stays
            // partial and is returned by later calls.
            Timber.e("unable to build comment like map");
        }
        return commonContentModelMap;
    }

    /**
     * Keyed by url rather than id, so campaigns sharing a url collapse into one entry holding the
     * last of them.
     */
    public LinkedHashMap<String, CampaignModel> getCampaignsMap() {
        if (campaignsMap == null && campaigns != null) {
            campaignsMap = new LinkedHashMap<>();
            for (CampaignModel e : campaigns) {
                campaignsMap.put(e.getUrl(), e);
            }
        }
        return campaignsMap;
    }

    public void setAlgoliaCampaignsMap(LinkedHashMap<String, AlgoliaCampaignModel> algoliaCampaignsMap) {
        this.algoliaCampaignsMap = algoliaCampaignsMap;
    }

    /**
     * Indexes algoliaCampaigns, which only setAlgoliaCampaigns fills, by url; a map given to
     * setAlgoliaCampaignsMap is returned instead.
     */
    public LinkedHashMap<String, AlgoliaCampaignModel> getAlgoliaCampaignsMap() {
        if (algoliaCampaignsMap == null && algoliaCampaigns != null) {
            algoliaCampaignsMap = new LinkedHashMap<>();
            for (AlgoliaCampaignModel e : algoliaCampaigns) {
                algoliaCampaignsMap.put(e.getUrl(), e);
            }
        }
        return algoliaCampaignsMap;
    }

    public LinkedHashMap<Integer, CategoryModel> getCategoriesMap() {
        if (categoriesMap == null && categories != null) {
            categoriesMap = new LinkedHashMap<>();
            for (CategoryModel e : categories) {
                categoriesMap.put(e.getId(), e);
            }
        }
        return categoriesMap;
    }

    public LinkedHashMap<Long, CampaignUpdateModel> getCampaignUpdatesMap() {
        if (campaignUpdatesMap == null && campaign_updates != null) {
            campaignUpdatesMap = new LinkedHashMap<>();
            for (CampaignUpdateModel e : campaign_updates) {
                // The id is cast to long to fit the Long key of the map.
                campaignUpdatesMap.put((long) e.getId(), e);
            }
        }
        return campaignUpdatesMap;
    }

    public LinkedHashMap<Long, CampaignDonationModel> getCampaignDonationsMap() {
        if (campaignDonationsMap == null && campaign_donations != null) {
            campaignDonationsMap = new LinkedHashMap<>();
            for (CampaignDonationModel e : campaign_donations) {
                campaignDonationsMap.put(e.getDonation_id(), e);
            }
        }
        return campaignDonationsMap;
    }

    /**
     * Indexes the same comments list that getCommonContentModelMap matches against, by comment id,
     * but includes every comment, hearted or not.
     */
    public LinkedHashMap<Long, CommentModel> getCampaignCommentsMap() {
        if (campaignCommentsMap == null && comments != null) {
            campaignCommentsMap = new LinkedHashMap<>();
            for (CommentModel e : comments) {
                campaignCommentsMap.put(e.getComment_id(), e);
            }
        }
        return campaignCommentsMap;
    }

    public LinkedHashMap<Long, DonationModel> getDonationsMap() {
        if (donationsMap == null && donations != null) {
            donationsMap = new LinkedHashMap<>();
            for (DonationModel e : donations) {
                donationsMap.put(e.getDonation_id(), e);
            }
        }
        return donationsMap;
    }

    public LinkedHashMap<Long, UserModel> getUsersMap() {
        if (usersMap == null && users != null) {
            usersMap = new LinkedHashMap<>();
            for (UserModel e : users) {
                usersMap.put(e.getId(), e);
            }
        }
        return usersMap;
    }

    public LinkedHashMap<Long, PostUpdateModel> getPostUpdatesMap() {
        if (postUpdatesMap == null && updates != null) {
            postUpdatesMap = new LinkedHashMap<>();
            for (PostUpdateModel e : updates) {
                // Indexes the same updates list as getPostUpdateForLikesMap, but under long keys
                // instead of Integer keys.
                postUpdatesMap.put((long) e.getId(), e);
            }
        }
        return postUpdatesMap;
    }

    public LinkedHashMap<Long, TeamMembersModel> getTeamMembersMap() {
        if (teamMembersMap == null && teamMembers != null) {
            teamMembersMap = new LinkedHashMap<>();
            for (TeamMembersModel e : teamMembers) {
                teamMembersMap.put(e.getId(), e);
            }
        }
        return teamMembersMap;
    }

    public LinkedHashMap<Long, UGCModel> getCampaignUGCsMap() {
        if (campaignUGCsMap == null && contents != null) {
            campaignUGCsMap = new LinkedHashMap<>();
            for (UGCModel e : contents) {
                campaignUGCsMap.put(e.getUgc_id(), e);
            }
        }
        return campaignUGCsMap;
    }

    public LinkedHashMap<Long, PhotosModel> getCampaignPhotosMap() {
        if (campaignPhotosMap == null && photos != null) {
            campaignPhotosMap = new LinkedHashMap<>();
            for (PhotosModel e : photos) {
                campaignPhotosMap.put(e.getId(), e);
            }
        }
        return campaignPhotosMap;
    }

    /**
     * The source list is chosen on every call, and the conversion runs whenever campaign is set,
     * yet the map is built only once; a campaign or list set after the first successful build does
     * not change the returned map.
     */
    public LinkedHashMap<Long, CampaignModel> getCampaignsMapById() {
        // a single V2 campaign takes precedence over the V1 campaign list
        List<CampaignModel> campaignsV1 = campaign == null ? campaigns : CampaignModelV2.Companion.toCampaignModel(new ArrayList<CampaignModelV2>() {{
            // The anonymous ArrayList subclass wraps the one campaign so toCampaignModel can take
            // a list; with campaign set and three items in campaigns, the map holds only the
            // converted campaign.
            add(campaign);
        }});
        if (campaignsMapById == null && campaignsV1 != null) {
            campaignsMapById = new LinkedHashMap<>();
            for (CampaignModel e : campaignsV1) {
                campaignsMapById.put(e.getId(), e);
            }
        }
        return campaignsMapById;
    }
}
