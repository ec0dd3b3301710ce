package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the model classes below. The class set and the schema map must name exactly the
 * same classes, so a model added to or removed from one list must be changed in the other as well.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed once the class loads and shared by every caller. Because it is wrapped as
     * unmodifiable, any attempt to add or remove a class through it throws
     * UnsupportedOperationException instead of changing it.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // 55 is a capacity hint that matches the count of add calls below, not a limit. A longer
        // list still works without changing it. Java rounds the hint up to a table of 64 slots.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(55);
        // HashSet ignores a class added twice, so a repeated line here would not change the count.
        // The order of these lines carries no meaning, because HashSet iteration does not follow
        // insertion order.
        modelClasses.add(com.FennoTro.data.database.realms.teams.TeamMembersModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.TeamInvitationsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.Team.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.FundUserPermissionsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.FeedContactInfo.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.Contact.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.ClientContactModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.ScaledPhotoModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.FeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.CountFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.GeoLocation.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.DonorScreenDbModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignUpdateModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignDonationModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignCommentModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.UserPermissionsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.UserModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.UpdateDraftModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.UGCModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.ThankYouMessagesModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.SupporterModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.SelectedOrganizationHolderModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.ScreenDbModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.PostUpdatePhotoModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.PostUpdateModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.PhotosModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.PersonModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.PendingSupporterUploadModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.NotificationBadgeModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.MFATokenModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.LastShareStateModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.FundScaledImageModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.FundModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.ExperimentModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.DraftPhotoModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.DonationModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.ContactsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.CommentModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.CharityModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.CharityLogoImageModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.CharityAddressModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.CategoryModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.AuthorModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.AuthenticatedUserModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.AlertData.class);
        modelClasses.add(com.FennoTro.data.database.realms.ActionModel.class);
        // The mutable working set is only reachable through this read-only view, so the list
        // cannot change after static initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, so the caller owns the result and may change it without
     * affecting later calls. Every call asks each proxy below for its schema info again rather
     * than reusing an earlier map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same 55-entry hint as the class set. The two must stay in step by content, not just by
        // count, since each key here should also be in the class set.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(55);
        // Each key must be paired with the proxy built for that same class. A class paired with
        // another class's proxy would report the wrong schema for it. A key put twice keeps only
        // the last value, leaving one class with no entry of its own.
        infoMap.put(com.FennoTro.data.database.realms.teams.TeamMembersModel.class, com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.TeamInvitationsModel.class, com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.Team.class, com_FennoTro_data_database_realms_teams_TeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.FundUserPermissionsModel.class, com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.FeedContactInfo.class, com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.Contact.class, com_FennoTro_data_database_realms_teams_ContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.ClientContactModel.class, com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.ScaledPhotoModel.class, com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.FeedCampaignModel.class, com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.CountFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.GeoLocation.class, com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.DonorScreenDbModel.class, com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel.class, com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignUpdateModel.class, com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignModel.class, com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignDonationModel.class, com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignCommentModel.class, com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel.class, com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.UserPermissionsModel.class, com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.UserModel.class, com_FennoTro_data_database_realms_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.UpdateDraftModel.class, com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.UGCModel.class, com_FennoTro_data_database_realms_UGCModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.ThankYouMessagesModel.class, com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.SupporterModel.class, com_FennoTro_data_database_realms_SupporterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.SelectedOrganizationHolderModel.class, com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.ScreenDbModel.class, com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.PostUpdatePhotoModel.class, com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.PostUpdateModel.class, com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.PhotosModel.class, com_FennoTro_data_database_realms_PhotosModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.PersonModel.class, com_FennoTro_data_database_realms_PersonModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.PendingSupporterUploadModel.class, com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.NotificationBadgeModel.class, com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.MFATokenModel.class, com_FennoTro_data_database_realms_MFATokenModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.LastShareStateModel.class, com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.FundScaledImageModel.class, com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.FundModel.class, com_FennoTro_data_database_realms_FundModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.ExperimentModel.class, com_FennoTro_data_database_realms_ExperimentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.DraftPhotoModel.class, com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.DonationModel.class, com_FennoTro_data_database_realms_DonationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.ContactsModel.class, com_FennoTro_data_database_realms_ContactsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.CommentModel.class, com_FennoTro_data_database_realms_CommentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.CharityModel.class, com_FennoTro_data_database_realms_CharityModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.CharityLogoImageModel.class, com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.CharityAddressModel.class, com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.CategoryModel.class, com_FennoTro_data_database_realms_CategoryModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.AuthorModel.class, com_FennoTro_data_database_realms_AuthorModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.AuthenticatedUserModel.class, com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.AlertData.class, com_FennoTro_data_database_realms_AlertDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.ActionModel.class, com_FennoTro_data_database_realms_ActionModelRealmProxy.getExpectedObjectSchemaInfo());
        // Holds one entry per model class, 55 in total, with no null keys. Iteration order is not
        // defined.
        return infoMap;
    }
}
