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
 * Routes each model class of this module to the insert method of its matching proxy. Every model
 * class imported here needs its own branch in insert; a model class without one fails at runtime,
 * not at build time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one unmanaged or managed model object into the given realm and returns the long that
     * the matching proxy's insert returns. The same cache map goes to every proxy unchanged, so
     * inserts nested under one top-level call all share it. A null object fails before any branch
     * is tried: instanceof is false for null, so object.getClass() throws NullPointerException.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxies; dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Each branch tests exact class equality, not isAssignableFrom. A plain subclass of a
        // model that is not a proxy matches no branch and reaches the exception at the end.
        // Because each test is exact, the order of the branches never changes which one is taken.
        // It only changes how many tests run: ActionModel is the 55th and last test, so it pays
        // for 54 misses first.
        if (clazz.equals(TeamMembersModel.class)) {
            // The cast cannot fail here: clazz is either the object's own class or, for a proxy,
            // its direct superclass, and both equal the class just tested.
            return com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.insert(realm, (TeamMembersModel) object, cache);
        } else if (clazz.equals(TeamInvitationsModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.insert(realm, (TeamInvitationsModel) object, cache);
        } else if (clazz.equals(Team.class)) {
            return com_FennoTro_data_database_realms_teams_TeamRealmProxy.insert(realm, (Team) object, cache);
        } else if (clazz.equals(FundUserPermissionsModel.class)) {
            return com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.insert(realm, (FundUserPermissionsModel) object, cache);
        } else if (clazz.equals(FeedContactInfo.class)) {
            return com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.insert(realm, (FeedContactInfo) object, cache);
        } else if (clazz.equals(Contact.class)) {
            return com_FennoTro_data_database_realms_teams_ContactRealmProxy.insert(realm, (Contact) object, cache);
        } else if (clazz.equals(ClientContactModel.class)) {
            return com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.insert(realm, (ClientContactModel) object, cache);
        } else if (clazz.equals(TeamFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.insert(realm, (TeamFeedCampaignModel) object, cache);
        } else if (clazz.equals(ScaledPhotoModel.class)) {
            return com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.insert(realm, (ScaledPhotoModel) object, cache);
        } else if (clazz.equals(LogoFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.insert(realm, (LogoFeedCampaignModel) object, cache);
        } else if (clazz.equals(LocationFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.insert(realm, (LocationFeedCampaignModel) object, cache);
        } else if (clazz.equals(FeedCampaignModel.class)) {
            // Exact equality means this branch does not catch TeamFeedCampaignModel,
            // LogoFeedCampaignModel or the other *FeedCampaignModel types. Each of them keeps its
            // own branch, so moving this one up or down is harmless.
            return com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.insert(realm, (FeedCampaignModel) object, cache);
        } else if (clazz.equals(CountFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.insert(realm, (CountFeedCampaignModel) object, cache);
        } else if (clazz.equals(CharityFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.insert(realm, (CharityFeedCampaignModel) object, cache);
        } else if (clazz.equals(CampaignPhotoFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.insert(realm, (CampaignPhotoFeedCampaignModel) object, cache);
        } else if (clazz.equals(BeneficiaryFeedCampaignModel.class)) {
            return com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.insert(realm, (BeneficiaryFeedCampaignModel) object, cache);
        } else if (clazz.equals(GeoLocation.class)) {
            return com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.insert(realm, (GeoLocation) object, cache);
        } else if (clazz.equals(DonorScreenDbModel.class)) {
            return com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.insert(realm, (DonorScreenDbModel) object, cache);
        } else if (clazz.equals(CampaignUpdatePhotoModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.insert(realm, (CampaignUpdatePhotoModel) object, cache);
        } else if (clazz.equals(CampaignUpdateModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.insert(realm, (CampaignUpdateModel) object, cache);
        } else if (clazz.equals(CampaignModel.class)) {
            // As with FeedCampaignModel, this exact test leaves the CampaignUpdate*,
            // CampaignDonation* and CampaignComment* types to their own branches. Their relative
            // order here has no effect on dispatch.
            return com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.insert(realm, (CampaignModel) object, cache);
        } else if (clazz.equals(CampaignDonationModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.insert(realm, (CampaignDonationModel) object, cache);
        } else if (clazz.equals(CampaignCommentModel.class)) {
            return com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.insert(realm, (CampaignCommentModel) object, cache);
        } else if (clazz.equals(AlgoliaCampaignModel.class)) {
            return com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.insert(realm, (AlgoliaCampaignModel) object, cache);
        } else if (clazz.equals(UserPermissionsModel.class)) {
            return com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.insert(realm, (UserPermissionsModel) object, cache);
        } else if (clazz.equals(UserModel.class)) {
            return com_FennoTro_data_database_realms_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
        } else if (clazz.equals(UpdateDraftModel.class)) {
            return com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.insert(realm, (UpdateDraftModel) object, cache);
        } else if (clazz.equals(UGCModel.class)) {
            return com_FennoTro_data_database_realms_UGCModelRealmProxy.insert(realm, (UGCModel) object, cache);
        } else if (clazz.equals(ThankYouMessagesModel.class)) {
            return com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.insert(realm, (ThankYouMessagesModel) object, cache);
        } else if (clazz.equals(SupporterModel.class)) {
            return com_FennoTro_data_database_realms_SupporterModelRealmProxy.insert(realm, (SupporterModel) object, cache);
        } else if (clazz.equals(SelectedOrganizationHolderModel.class)) {
            return com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.insert(realm, (SelectedOrganizationHolderModel) object, cache);
        } else if (clazz.equals(ScreenDbModel.class)) {
            return com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.insert(realm, (ScreenDbModel) object, cache);
        } else if (clazz.equals(PostUpdatePhotoModel.class)) {
            return com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.insert(realm, (PostUpdatePhotoModel) object, cache);
        } else if (clazz.equals(PostUpdateModel.class)) {
            return com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.insert(realm, (PostUpdateModel) object, cache);
        } else if (clazz.equals(PhotosModel.class)) {
            return com_FennoTro_data_database_realms_PhotosModelRealmProxy.insert(realm, (PhotosModel) object, cache);
        } else if (clazz.equals(PersonModel.class)) {
            return com_FennoTro_data_database_realms_PersonModelRealmProxy.insert(realm, (PersonModel) object, cache);
        } else if (clazz.equals(PendingSupporterUploadModel.class)) {
            return com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.insert(realm, (PendingSupporterUploadModel) object, cache);
        } else if (clazz.equals(NotificationBadgeModel.class)) {
            return com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.insert(realm, (NotificationBadgeModel) object, cache);
        } else if (clazz.equals(MFATokenModel.class)) {
            return com_FennoTro_data_database_realms_MFATokenModelRealmProxy.insert(realm, (MFATokenModel) object, cache);
        } else if (clazz.equals(LastShareStateModel.class)) {
            return com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.insert(realm, (LastShareStateModel) object, cache);
        } else if (clazz.equals(FundScaledImageModel.class)) {
            return com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.insert(realm, (FundScaledImageModel) object, cache);
        } else if (clazz.equals(FundModel.class)) {
            return com_FennoTro_data_database_realms_FundModelRealmProxy.insert(realm, (FundModel) object, cache);
        } else if (clazz.equals(ExperimentModel.class)) {
            return com_FennoTro_data_database_realms_ExperimentModelRealmProxy.insert(realm, (ExperimentModel) object, cache);
        } else if (clazz.equals(DraftPhotoModel.class)) {
            return com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.insert(realm, (DraftPhotoModel) object, cache);
        } else if (clazz.equals(DonationModel.class)) {
            return com_FennoTro_data_database_realms_DonationModelRealmProxy.insert(realm, (DonationModel) object, cache);
        } else if (clazz.equals(ContactsModel.class)) {
            return com_FennoTro_data_database_realms_ContactsModelRealmProxy.insert(realm, (ContactsModel) object, cache);
        } else if (clazz.equals(CommentModel.class)) {
            return com_FennoTro_data_database_realms_CommentModelRealmProxy.insert(realm, (CommentModel) object, cache);
        } else if (clazz.equals(CharityModel.class)) {
            return com_FennoTro_data_database_realms_CharityModelRealmProxy.insert(realm, (CharityModel) object, cache);
        } else if (clazz.equals(CharityLogoImageModel.class)) {
            return com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.insert(realm, (CharityLogoImageModel) object, cache);
        } else if (clazz.equals(CharityAddressModel.class)) {
            return com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.insert(realm, (CharityAddressModel) object, cache);
        } else if (clazz.equals(CategoryModel.class)) {
            return com_FennoTro_data_database_realms_CategoryModelRealmProxy.insert(realm, (CategoryModel) object, cache);
        } else if (clazz.equals(AuthorModel.class)) {
            return com_FennoTro_data_database_realms_AuthorModelRealmProxy.insert(realm, (AuthorModel) object, cache);
        } else if (clazz.equals(AuthenticatedUserModel.class)) {
            return com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.insert(realm, (AuthenticatedUserModel) object, cache);
        } else if (clazz.equals(AlertData.class)) {
            return com_FennoTro_data_database_realms_AlertDataRealmProxy.insert(realm, (AlertData) object, cache);
        } else if (clazz.equals(ActionModel.class)) {
            return com_FennoTro_data_database_realms_ActionModelRealmProxy.insert(realm, (ActionModel) object, cache);
        } else {
            // getMissingProxyClassException only builds the exception. The throw is here, so
            // insert never returns a value for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }
}
