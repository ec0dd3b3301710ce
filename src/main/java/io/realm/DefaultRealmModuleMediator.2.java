package io.realm;

import com.FennoTro.data.database.realms.ActionModel;
import com.FennoTro.data.database.realms.AlertData;
import com.FennoTro.data.database.realms.AuthenticatedUserModel;
import com.FennoTro.data.database.realms.AuthorModel;
import com.FennoTro.data.database.realms.CategoryModel;
import com.FennoTro.data.database.realms.CharityAddressModel;
import com.FennoTro.data.database.realms.CharityLogoImageModel;
import com.FennoTro.data.database.realms.CharityModel;
import com.FennoTro.data.database.realms.CommentModel;
import com.FennoTro.data.database.realms.ContactsModel;
import com.FennoTro.data.database.realms.DonationModel;
import com.FennoTro.data.database.realms.DraftPhotoModel;
import com.FennoTro.data.database.realms.ExperimentModel;
import com.FennoTro.data.database.realms.FundModel;
import com.FennoTro.data.database.realms.FundScaledImageModel;
import com.FennoTro.data.database.realms.LastShareStateModel;
import com.FennoTro.data.database.realms.MFATokenModel;
import com.FennoTro.data.database.realms.NotificationBadgeModel;
import com.FennoTro.data.database.realms.PendingSupporterUploadModel;
import com.FennoTro.data.database.realms.PersonModel;
import com.FennoTro.data.database.realms.PhotosModel;
import com.FennoTro.data.database.realms.PostUpdateModel;
import com.FennoTro.data.database.realms.PostUpdatePhotoModel;
import com.FennoTro.data.database.realms.ScreenDbModel;
import com.FennoTro.data.database.realms.SelectedOrganizationHolderModel;
import com.FennoTro.data.database.realms.SupporterModel;
import com.FennoTro.data.database.realms.ThankYouMessagesModel;
import com.FennoTro.data.database.realms.UGCModel;
import com.FennoTro.data.database.realms.UpdateDraftModel;
import com.FennoTro.data.database.realms.UserModel;
import com.FennoTro.data.database.realms.UserPermissionsModel;
import com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel;
import com.FennoTro.data.database.realms.donor.CampaignCommentModel;
import com.FennoTro.data.database.realms.donor.CampaignDonationModel;
import com.FennoTro.data.database.realms.donor.CampaignModel;
import com.FennoTro.data.database.realms.donor.CampaignUpdateModel;
import com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel;
import com.FennoTro.data.database.realms.donor.DonorScreenDbModel;
import com.FennoTro.data.database.realms.donor.GeoLocation;
import com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel;
import com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel;
import com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel;
import com.FennoTro.data.database.realms.feed.CountFeedCampaignModel;
import com.FennoTro.data.database.realms.feed.FeedCampaignModel;
import com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel;
import com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel;
import com.FennoTro.data.database.realms.feed.ScaledPhotoModel;
import com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel;
import com.FennoTro.data.database.realms.teams.ClientContactModel;
import com.FennoTro.data.database.realms.teams.Contact;
import com.FennoTro.data.database.realms.teams.FeedContactInfo;
import com.FennoTro.data.database.realms.teams.FundUserPermissionsModel;
import com.FennoTro.data.database.realms.teams.Team;
import com.FennoTro.data.database.realms.teams.TeamInvitationsModel;
import com.FennoTro.data.database.realms.teams.TeamMembersModel;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/*
 * Maps each model class to its generated proxy column info and to its
 * simple class name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for one model class by handing the shared schema info to that
     * class's generated proxy. The class must be one of the 55 models listed here, and there is
     * exactly one branch per model. A model added to the schema needs a branch here and a matching
     * branch in getSimpleClassNameImpl. Without them, both methods fall through to the
     * missing-proxy exception for that class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so a class that checkClass rejects never reaches the chain
        // below. Otherwise the chain would call equals on it.
        checkClass(clazz);

        // Matching uses exact class equality, not assignability. A subclass of a model, including
        // its generated proxy class, matches no branch and ends in the exception. Callers must
        // pass the model class itself.
        if (clazz.equals(TeamMembersModel.class)) {
            // The schema info is passed through unchanged. Each proxy reads its own columns from
            // it, so the same object can serve every branch.
            return com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamInvitationsModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Team.class)) {
            return com_FennoTro_data_database_realms_teams_TeamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FundUserPermissionsModel.class)) {
            return com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedContactInfo.class)) {
            return com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contact.class)) {
            return com_FennoTro_data_database_realms_teams_ContactRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ClientContactModel.class)) {
            return com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScaledPhotoModel.class)) {
            return com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LogoFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LocationFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CharityFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CampaignPhotoFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BeneficiaryFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GeoLocation.class)) {
            return com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DonorScreenDbModel.class)) {
            return com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CampaignUpdatePhotoModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CampaignUpdateModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CampaignModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CampaignDonationModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CampaignCommentModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlgoliaCampaignModel.class)) {
            return com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserPermissionsModel.class)) {
            return com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserModel.class)) {
            return com_FennoTro_data_database_realms_UserModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UpdateDraftModel.class)) {
            return com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UGCModel.class)) {
            return com_FennoTro_data_database_realms_UGCModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ThankYouMessagesModel.class)) {
            return com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SupporterModel.class)) {
            return com_FennoTro_data_database_realms_SupporterModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SelectedOrganizationHolderModel.class)) {
            return com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ScreenDbModel.class)) {
            return com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostUpdatePhotoModel.class)) {
            return com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PostUpdateModel.class)) {
            return com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhotosModel.class)) {
            return com_FennoTro_data_database_realms_PhotosModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PersonModel.class)) {
            return com_FennoTro_data_database_realms_PersonModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingSupporterUploadModel.class)) {
            return com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NotificationBadgeModel.class)) {
            return com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MFATokenModel.class)) {
            return com_FennoTro_data_database_realms_MFATokenModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LastShareStateModel.class)) {
            return com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FundScaledImageModel.class)) {
            return com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FundModel.class)) {
            return com_FennoTro_data_database_realms_FundModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExperimentModel.class)) {
            return com_FennoTro_data_database_realms_ExperimentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DraftPhotoModel.class)) {
            return com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DonationModel.class)) {
            return com_FennoTro_data_database_realms_DonationModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactsModel.class)) {
            return com_FennoTro_data_database_realms_ContactsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CommentModel.class)) {
            return com_FennoTro_data_database_realms_CommentModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CharityModel.class)) {
            return com_FennoTro_data_database_realms_CharityModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CharityLogoImageModel.class)) {
            return com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CharityAddressModel.class)) {
            return com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryModel.class)) {
            return com_FennoTro_data_database_realms_CategoryModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthorModel.class)) {
            return com_FennoTro_data_database_realms_AuthorModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AuthenticatedUserModel.class)) {
            return com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AlertData.class)) {
            return com_FennoTro_data_database_realms_AlertDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActionModel.class)) {
            // ActionModel is the 55th test. A lookup for it makes 55 equals calls, while
            // TeamMembersModel needs one. The order only affects cost, not which branch matches,
            // because no class can equal two different literals.
            return com_FennoTro_data_database_realms_ActionModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The helper only builds the exception and this line throws it. So the method never
            // returns null: every call ends in a column info object or an exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed name literal. The text is written out rather than taken
     * from the class at run time, so renaming a model class leaves the name returned here
     * unchanged until the literal is edited too. The branches list the same classes in the same
     * order as createColumnInfo, and the two chains must stay in step.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same precondition as in createColumnInfo. The class is checked before the exact-equality
        // chain runs.
        checkClass(clazz);

        // The groups run teams, feed, donor, then the top-level models, each in reverse
        // alphabetical order. Keeping that order when adding a model makes it easy to check this
        // chain against createColumnInfo line by line.
        if (clazz.equals(TeamMembersModel.class)) {
            // Each literal equals the class's simple name without its package. Models in different
            // packages therefore share one name space. All 55 names here are distinct, and a new
            // model whose simple name matched an existing one would return the same string.
            return "TeamMembersModel";
        } else if (clazz.equals(TeamInvitationsModel.class)) {
            return "TeamInvitationsModel";
        } else if (clazz.equals(Team.class)) {
            return "Team";
        } else if (clazz.equals(FundUserPermissionsModel.class)) {
            return "FundUserPermissionsModel";
        } else if (clazz.equals(FeedContactInfo.class)) {
            return "FeedContactInfo";
        } else if (clazz.equals(Contact.class)) {
            // Contact and ContactsModel are different classes with different names, each with its
            // own branch. They must not be merged when editing.
            return "Contact";
        } else if (clazz.equals(ClientContactModel.class)) {
            return "ClientContactModel";
        } else if (clazz.equals(TeamFeedCampaignModel.class)) {
            return "TeamFeedCampaignModel";
        } else if (clazz.equals(ScaledPhotoModel.class)) {
            return "ScaledPhotoModel";
        } else if (clazz.equals(LogoFeedCampaignModel.class)) {
            return "LogoFeedCampaignModel";
        } else if (clazz.equals(LocationFeedCampaignModel.class)) {
            return "LocationFeedCampaignModel";
        } else if (clazz.equals(FeedCampaignModel.class)) {
            return "FeedCampaignModel";
        } else if (clazz.equals(CountFeedCampaignModel.class)) {
            return "CountFeedCampaignModel";
        } else if (clazz.equals(CharityFeedCampaignModel.class)) {
            return "CharityFeedCampaignModel";
        } else if (clazz.equals(CampaignPhotoFeedCampaignModel.class)) {
            return "CampaignPhotoFeedCampaignModel";
        } else if (clazz.equals(BeneficiaryFeedCampaignModel.class)) {
            return "BeneficiaryFeedCampaignModel";
        } else if (clazz.equals(GeoLocation.class)) {
            return "GeoLocation";
        } else if (clazz.equals(DonorScreenDbModel.class)) {
            return "DonorScreenDbModel";
        } else if (clazz.equals(CampaignUpdatePhotoModel.class)) {
            return "CampaignUpdatePhotoModel";
        } else if (clazz.equals(CampaignUpdateModel.class)) {
            return "CampaignUpdateModel";
        } else if (clazz.equals(CampaignModel.class)) {
            return "CampaignModel";
        } else if (clazz.equals(CampaignDonationModel.class)) {
            return "CampaignDonationModel";
        } else if (clazz.equals(CampaignCommentModel.class)) {
            return "CampaignCommentModel";
        } else if (clazz.equals(AlgoliaCampaignModel.class)) {
            return "AlgoliaCampaignModel";
        } else if (clazz.equals(UserPermissionsModel.class)) {
            return "UserPermissionsModel";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(UpdateDraftModel.class)) {
            return "UpdateDraftModel";
        } else if (clazz.equals(UGCModel.class)) {
            // The capitals are kept exactly as in the class name. The returned text is matched
            // exactly, so a change of case gives a different name.
            return "UGCModel";
        } else if (clazz.equals(ThankYouMessagesModel.class)) {
            return "ThankYouMessagesModel";
        } else if (clazz.equals(SupporterModel.class)) {
            return "SupporterModel";
        } else if (clazz.equals(SelectedOrganizationHolderModel.class)) {
            return "SelectedOrganizationHolderModel";
        } else if (clazz.equals(ScreenDbModel.class)) {
            return "ScreenDbModel";
        } else if (clazz.equals(PostUpdatePhotoModel.class)) {
            return "PostUpdatePhotoModel";
        } else if (clazz.equals(PostUpdateModel.class)) {
            return "PostUpdateModel";
        } else if (clazz.equals(PhotosModel.class)) {
            return "PhotosModel";
        } else if (clazz.equals(PersonModel.class)) {
            return "PersonModel";
        } else if (clazz.equals(PendingSupporterUploadModel.class)) {
            return "PendingSupporterUploadModel";
        } else if (clazz.equals(NotificationBadgeModel.class)) {
            return "NotificationBadgeModel";
        } else if (clazz.equals(MFATokenModel.class)) {
            return "MFATokenModel";
        } else if (clazz.equals(LastShareStateModel.class)) {
            return "LastShareStateModel";
        } else if (clazz.equals(FundScaledImageModel.class)) {
            return "FundScaledImageModel";
        } else if (clazz.equals(FundModel.class)) {
            return "FundModel";
        } else if (clazz.equals(ExperimentModel.class)) {
            return "ExperimentModel";
        } else if (clazz.equals(DraftPhotoModel.class)) {
            return "DraftPhotoModel";
        } else if (clazz.equals(DonationModel.class)) {
            return "DonationModel";
        } else if (clazz.equals(ContactsModel.class)) {
            return "ContactsModel";
        } else if (clazz.equals(CommentModel.class)) {
            return "CommentModel";
        } else if (clazz.equals(CharityModel.class)) {
            return "CharityModel";
        } else if (clazz.equals(CharityLogoImageModel.class)) {
            return "CharityLogoImageModel";
        } else if (clazz.equals(CharityAddressModel.class)) {
            return "CharityAddressModel";
        } else if (clazz.equals(CategoryModel.class)) {
            return "CategoryModel";
        } else if (clazz.equals(AuthorModel.class)) {
            return "AuthorModel";
        } else if (clazz.equals(AuthenticatedUserModel.class)) {
            return "AuthenticatedUserModel";
        } else if (clazz.equals(AlertData.class)) {
            return "AlertData";
        } else if (clazz.equals(ActionModel.class)) {
            // Last branch, reached after 54 failed comparisons. Any model added after it needs its
            // own branch before the else.
            return "ActionModel";
        } else {
            // As in createColumnInfo, the helper only builds the exception. A class that passes
            // checkClass but has no branch here ends in that exception rather than in a null name.
            throw getMissingProxyClassException(clazz);
        }
    }
}
