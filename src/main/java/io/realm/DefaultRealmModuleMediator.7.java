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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each model class in this schema to its generated proxy, which holds the table-specific
 * write code. Each class gets one branch. A model class added to the schema without a branch here
 * fails at runtime with the missing-proxy exception, not at compile time. The proxy name is the
 * class's dotted package path with dots replaced by underscores, plus "RealmProxy". For example,
 * teams.Team becomes ..._teams_TeamRealmProxy, so two models with the same simple name in
 * different packages still get distinct proxies.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one object through its proxy and returns the long that the proxy produces. The same
     * cache map is passed unchanged to every proxy, so nested objects written during this call are
     * shared, and an object reached twice is looked up rather than written twice. Realm requires
     * an open write transaction around this call. A null object throws NullPointerException at the
     * class lookup, before any branch runs.
     */
    @Override
    @SuppressWarnings("unchecked")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; their superclass is the actual model class.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Each test uses exact Class equality, not instanceof, so at most one branch can ever
        // match. Reordering the branches does not change which proxy is chosen, only how many
        // comparisons run before it is found. The cast in each branch cannot fail, because it is
        // reached only when the object's class equals the cast target.
        if (clazz.equals(TeamMembersModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.insertOrUpdate(realm, (TeamMembersModel) object, cache);
        } else if (clazz.equals(TeamInvitationsModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.insertOrUpdate(realm, (TeamInvitationsModel) object, cache);
        } else if (clazz.equals(Team.class)) {
            return com_FennoTro_data_database_realms_teams_TeamRealmProxy.insertOrUpdate(realm, (Team) object, cache);
        } else if (clazz.equals(FundUserPermissionsModel.class)) {
            return com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.insertOrUpdate(realm, (FundUserPermissionsModel) object, cache);
        } else if (clazz.equals(FeedContactInfo.class)) {
            return com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.insertOrUpdate(realm, (FeedContactInfo) object, cache);
        } else if (clazz.equals(Contact.class)) {
            return com_FennoTro_data_database_realms_teams_ContactRealmProxy.insertOrUpdate(realm, (Contact) object, cache);
        } else if (clazz.equals(ClientContactModel.class)) {
            return com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.insertOrUpdate(realm, (ClientContactModel) object, cache);
        } else if (clazz.equals(TeamFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.insertOrUpdate(realm, (TeamFeedCampaignModel) object, cache);
        } else if (clazz.equals(ScaledPhotoModel.class)) {
            return com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.insertOrUpdate(realm, (ScaledPhotoModel) object, cache);
        } else if (clazz.equals(LogoFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.insertOrUpdate(realm, (LogoFeedCampaignModel) object, cache);
        } else if (clazz.equals(LocationFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.insertOrUpdate(realm, (LocationFeedCampaignModel) object, cache);
        } else if (clazz.equals(FeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.insertOrUpdate(realm, (FeedCampaignModel) object, cache);
        } else if (clazz.equals(CountFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.insertOrUpdate(realm, (CountFeedCampaignModel) object, cache);
        } else if (clazz.equals(CharityFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.insertOrUpdate(realm, (CharityFeedCampaignModel) object, cache);
        } else if (clazz.equals(CampaignPhotoFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.insertOrUpdate(realm, (CampaignPhotoFeedCampaignModel) object, cache);
        } else if (clazz.equals(BeneficiaryFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.insertOrUpdate(realm, (BeneficiaryFeedCampaignModel) object, cache);
        } else if (clazz.equals(GeoLocation.class)) {
            return com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.insertOrUpdate(realm, (GeoLocation) object, cache);
        } else if (clazz.equals(DonorScreenDbModel.class)) {
            return com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.insertOrUpdate(realm, (DonorScreenDbModel) object, cache);
        } else if (clazz.equals(CampaignUpdatePhotoModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.insertOrUpdate(realm, (CampaignUpdatePhotoModel) object, cache);
        } else if (clazz.equals(CampaignUpdateModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.insertOrUpdate(realm, (CampaignUpdateModel) object, cache);
        } else if (clazz.equals(CampaignModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.insertOrUpdate(realm, (CampaignModel) object, cache);
        } else if (clazz.equals(CampaignDonationModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.insertOrUpdate(realm, (CampaignDonationModel) object, cache);
        } else if (clazz.equals(CampaignCommentModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.insertOrUpdate(realm, (CampaignCommentModel) object, cache);
        } else if (clazz.equals(AlgoliaCampaignModel.class)) {
            return com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.insertOrUpdate(realm, (AlgoliaCampaignModel) object, cache);
        } else if (clazz.equals(UserPermissionsModel.class)) {
            return com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.insertOrUpdate(realm, (UserPermissionsModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            return com_FennoTro_data_database_realms_UserModelRealmProxy.insertOrUpdate(realm, (UserModel) object, cache);
        } else if (clazz.equals(UpdateDraftModel.class)) {
            return com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.insertOrUpdate(realm, (UpdateDraftModel) object, cache);
        } else if (clazz.equals(UGCModel.class)) {
            return com_FennoTro_data_database_realms_UGCModelRealmProxy.insertOrUpdate(realm, (UGCModel) object, cache);
        } else if (clazz.equals(ThankYouMessagesModel.class)) {
            return com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.insertOrUpdate(realm, (ThankYouMessagesModel) object, cache);
        } else if (clazz.equals(SupporterModel.class)) {
            return com_FennoTro_data_database_realms_SupporterModelRealmProxy.insertOrUpdate(realm, (SupporterModel) object, cache);
        } else if (clazz.equals(SelectedOrganizationHolderModel.class)) {
            return com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.insertOrUpdate(realm, (SelectedOrganizationHolderModel) object, cache);
        } else if (clazz.equals(ScreenDbModel.class)) {
            return com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.insertOrUpdate(realm, (ScreenDbModel) object, cache);
        } else if (clazz.equals(PostUpdatePhotoModel.class)) {
            return com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.insertOrUpdate(realm, (PostUpdatePhotoModel) object, cache);
        } else if (clazz.equals(PostUpdateModel.class)) {
            return com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.insertOrUpdate(realm, (PostUpdateModel) object, cache);
        } else if (clazz.equals(PhotosModel.class)) {
            return com_FennoTro_data_database_realms_PhotosModelRealmProxy.insertOrUpdate(realm, (PhotosModel) object, cache);
        } else if (clazz.equals(PersonModel.class)) {
            return com_FennoTro_data_database_realms_PersonModelRealmProxy.insertOrUpdate(realm, (PersonModel) object, cache);
        } else if (clazz.equals(PendingSupporterUploadModel.class)) {
            return com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.insertOrUpdate(realm, (PendingSupporterUploadModel) object, cache);
        } else if (clazz.equals(NotificationBadgeModel.class)) {
            return com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.insertOrUpdate(realm, (NotificationBadgeModel) object, cache);
        } else if (clazz.equals(MFATokenModel.class)) {
            return com_FennoTro_data_database_realms_MFATokenModelRealmProxy.insertOrUpdate(realm, (MFATokenModel) object, cache);
        } else if (clazz.equals(LastShareStateModel.class)) {
            return com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.insertOrUpdate(realm, (LastShareStateModel) object, cache);
        } else if (clazz.equals(FundScaledImageModel.class)) {
            return com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.insertOrUpdate(realm, (FundScaledImageModel) object, cache);
        } else if (clazz.equals(FundModel.class)) {
            return com_FennoTro_data_database_realms_FundModelRealmProxy.insertOrUpdate(realm, (FundModel) object, cache);
        } else if (clazz.equals(ExperimentModel.class)) {
            return com_FennoTro_data_database_realms_ExperimentModelRealmProxy.insertOrUpdate(realm, (ExperimentModel) object, cache);
        } else if (clazz.equals(DraftPhotoModel.class)) {
            return com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.insertOrUpdate(realm, (DraftPhotoModel) object, cache);
        } else if (clazz.equals(DonationModel.class)) {
            return com_FennoTro_data_database_realms_DonationModelRealmProxy.insertOrUpdate(realm, (DonationModel) object, cache);
        } else if (clazz.equals(ContactsModel.class)) {
            return com_FennoTro_data_database_realms_ContactsModelRealmProxy.insertOrUpdate(realm, (ContactsModel) object, cache);
        } else if (clazz.equals(CommentModel.class)) {
            return com_FennoTro_data_database_realms_CommentModelRealmProxy.insertOrUpdate(realm, (CommentModel) object, cache);
        } else if (clazz.equals(CharityModel.class)) {
            return com_FennoTro_data_database_realms_CharityModelRealmProxy.insertOrUpdate(realm, (CharityModel) object, cache);
        } else if (clazz.equals(CharityLogoImageModel.class)) {
            return com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.insertOrUpdate(realm, (CharityLogoImageModel) object, cache);
        } else if (clazz.equals(CharityAddressModel.class)) {
            return com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.insertOrUpdate(realm, (CharityAddressModel) object, cache);
        } else if (clazz.equals(CategoryModel.class)) {
            return com_FennoTro_data_database_realms_CategoryModelRealmProxy.insertOrUpdate(realm, (CategoryModel) object, cache);
        } else if (clazz.equals(AuthorModel.class)) {
            return com_FennoTro_data_database_realms_AuthorModelRealmProxy.insertOrUpdate(realm, (AuthorModel) object, cache);
        } else if (clazz.equals(AuthenticatedUserModel.class)) {
            return com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.insertOrUpdate(realm, (AuthenticatedUserModel) object, cache);
        } else if (clazz.equals(AlertData.class)) {
            return com_FennoTro_data_database_realms_AlertDataRealmProxy.insertOrUpdate(realm, (AlertData) object, cache);
        } else if (clazz.equals(ActionModel.class)) {
            return com_FennoTro_data_database_realms_ActionModelRealmProxy.insertOrUpdate(realm, (ActionModel) object, cache);
        } else {
            // Reached when the resolved class is not part of this module's schema. That happens
            // with a model class that has no branch here, or with a subclass of a model class,
            // since exact equality does not match subclasses. Nothing has been written when this
            // throws.
            throw getMissingProxyClassException(clazz);
        }
    }

}
