/*
 * Routes each schema and write request for this module's model classes to the proxy class paired
 * with that model. One fixed list of 55 model classes is repeated in seven places: the static set,
 * the expected-schema map, and five if/else chains. Each chain compares the incoming class by
 * exact equality and forwards its arguments unchanged to a static method on the matching proxy. A
 * class that matches no branch ends at the base class's missing-proxy exception. The write chains
 * first unwrap a managed proxy to the model class it extends, so a proxy and a plain instance of
 * one model reach the same branch. No mutable state is shared between calls; the only field is a
 * set filled once during class initialization.
 */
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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds an unmodifiable view of the 55 model classes handled here. It is assigned exactly
     * once, in the static initializer, after the backing HashSet is fully filled. Java class
     * initialization completes before any thread can read a static final field, so no reader ever
     * sees a half-built set.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The argument 55 equals the number of add calls that follow, but it is only a sizing hint
        // for the table, so a wrong count changes no contents. HashSet drops duplicates silently,
        // so adding one class twice would leave 54 distinct entries and raise no error.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(55);
        // Entries run in descending order of fully qualified class name. The teams package comes
        // first, then feed, donor, and finally the classes directly under the realms package. The
        // map and all five chains below repeat this same order, which lets a maintainer compare
        // the lists side by side to spot a missing class. The HashSet itself keeps no order, so
        // the sequence here has no effect on behaviour.
        modelClasses.add(com.FennoTro.data.database.realms.teams.TeamMembersModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.TeamInvitationsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.Team.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.FundUserPermissionsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.FeedContactInfo.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.Contact.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.ClientContactModel.class);
        // The feed-package group starts here with nine classes. TeamFeedCampaignModel is a
        // different type from Team and TeamMembersModel above, even though the names share a
        // prefix; only the Class object decides membership.
        modelClasses.add(com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.ScaledPhotoModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.FeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.CountFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel.class);
        // The donor-package group starts here with eight classes. GeoLocation and
        // DonorScreenDbModel come first because descending order by name puts them ahead of the
        // Campaign classes.
        modelClasses.add(com.FennoTro.data.database.realms.donor.GeoLocation.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.DonorScreenDbModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignUpdateModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignDonationModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.CampaignCommentModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel.class);
        // The last group holds the 31 classes declared directly in the realms package. Uppercase
        // letters sort before lowercase ones, so these classes land after every subpackage in the
        // descending order.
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
        // The wrap happens only after the last add, and the local HashSet is never stored anywhere
        // else. The published set therefore cannot change later, and the wrapper rejects add and
        // remove calls. A new model class must be listed here and also in the map and in each of
        // the five dispatch chains below.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new HashMap on every call, keyed by model class. Each value comes from the static
     * getExpectedObjectSchemaInfo method of that class's proxy. Every caller gets its own map
     * instance, so adding or removing entries in a returned map does not affect the next call. The
     * keys are the same 55 classes as the set above. If one key were put twice, HashMap would keep
     * only the later value.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity equals the 55 puts that follow. As with the set above, it only sizes the
        // table and does not limit or fix the contents.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(55);
        // The proxy paired with each key is named by taking the model's fully qualified name,
        // replacing dots with underscores, and appending RealmProxy. For example, Team in the
        // teams package pairs with a proxy whose name ends in _realms_teams_TeamRealmProxy. The
        // same pairing is used in every chain below, so a maintainer can locate any class's proxy
        // from its package and simple name alone.
        infoMap.put(com.FennoTro.data.database.realms.teams.TeamMembersModel.class, com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.TeamInvitationsModel.class, com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.Team.class, com_FennoTro_data_database_realms_teams_TeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.FundUserPermissionsModel.class, com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.FeedContactInfo.class, com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.Contact.class, com_FennoTro_data_database_realms_teams_ContactRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.teams.ClientContactModel.class, com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.getExpectedObjectSchemaInfo());
        // TeamFeedCampaignModel gets its own entry and its own schema info, separate from Team and
        // TeamMembersModel. The map key is the exact class, and a shared word in the names links
        // nothing.
        infoMap.put(com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.ScaledPhotoModel.class, com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        // FeedCampaignModel in the feed package and CampaignModel in the donor package are two
        // distinct keys with distinct proxies. Editing one entry leaves the other's schema info
        // untouched.
        infoMap.put(com.FennoTro.data.database.realms.feed.FeedCampaignModel.class, com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.CountFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel.class, com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        // GeoLocation is one of the few model names without the Model suffix. Its proxy still
        // follows the usual naming pattern, ending in GeoLocationRealmProxy.
        infoMap.put(com.FennoTro.data.database.realms.donor.GeoLocation.class, com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.DonorScreenDbModel.class, com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel.class, com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignUpdateModel.class, com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignModel.class, com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignDonationModel.class, com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.CampaignCommentModel.class, com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel.class, com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.getExpectedObjectSchemaInfo());
        // UserPermissionsModel here and FundUserPermissionsModel in the teams package are separate
        // classes with separate schema entries. UserModel on the next put is a third, unrelated
        // key.
        infoMap.put(com.FennoTro.data.database.realms.UserPermissionsModel.class, com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.UserModel.class, com_FennoTro_data_database_realms_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.UpdateDraftModel.class, com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.UGCModel.class, com_FennoTro_data_database_realms_UGCModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.ThankYouMessagesModel.class, com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.SupporterModel.class, com_FennoTro_data_database_realms_SupporterModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.FennoTro.data.database.realms.SelectedOrganizationHolderModel.class, com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.getExpectedObjectSchemaInfo());
        // ScreenDbModel in the realms package and DonorScreenDbModel in the donor package are
        // different keys. Each one gets its schema info from its own proxy.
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
        // ActionModel is the last of the 55 puts and has the lowest name in the descending order.
        // At this point the map holds the same classes as MODEL_CLASSES.
        infoMap.put(com.FennoTro.data.database.realms.ActionModel.class, com_FennoTro_data_database_realms_ActionModelRealmProxy.getExpectedObjectSchemaInfo());
        // The HashMap is returned as is, not wrapped, unlike MODEL_CLASSES. The caller can modify
        // it, and that is harmless because each call builds a new map.
        return infoMap;
    }

    /*
     * Maps each model class to its generated proxy column info and to its
     * simple class name.
     */

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass is inherited from RealmProxyMediator and runs before any comparison. Whatever
        // it rejects never reaches the chain, so the missing-proxy exception below covers only
        // classes that pass it.
        checkClass(clazz);

        // Class does not override equals, so each test is an identity check and only the exact
        // class matches. A subclass of TeamMembersModel passes no branch and ends at the
        // exception. As a worked case, TeamMembersModel matches after one comparison and
        // ActionModel, the last branch, after 55. Reordering the branches changes only the number
        // of comparisons, never which branch runs.
        if (clazz.equals(TeamMembersModel.class)) {
            // The OsSchemaInfo is passed to the proxy untouched, and the proxy returns its own
            // ColumnInfo subtype. copyOrUpdate below casts the schema's ColumnInfo for this class
            // to TeamMembersModelColumnInfo, so the type returned here and that cast must agree.
            return com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamInvitationsModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Team.class)) {
            // Team is matched by its Class object, separate from TeamMembersModel and
            // TeamInvitationsModel above. Each of the three has its own proxy and column info.
            return com_FennoTro_data_database_realms_teams_TeamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FundUserPermissionsModel.class)) {
            return com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedContactInfo.class)) {
            return com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Contact.class)) {
            // The unqualified names in this chain resolve through the single-type imports at the
            // top of the file. Here Contact means the teams-package class, not ContactsModel from
            // the realms package. A type named Contact declared in io.realm would be shadowed by
            // that import.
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
            // FeedCampaignModel is tested before CampaignModel further down only because of the
            // name ordering. Since matching is exact, swapping the two branches would not change
            // which one runs.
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
            // GeoLocation comes from the donor package through its import. Its proxy name carries
            // _donor_ before the simple name, following the naming rule described at the top of
            // the map.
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
            // UserPermissionsModel is tested one branch before UserModel. Exact matching keeps the
            // two apart, so either branch can be moved without affecting the other.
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
            // PendingSupporterUploadModel and SupporterModel are separate classes, so each gets
            // its column info only from its own proxy.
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
            // ActionModel is the last match. A class that reaches this point has already failed 54
            // comparisons.
            return com_FennoTro_data_database_realms_ActionModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // This branch is reached for any class that passed checkClass but matched none of the
            // 55 branches, including a subclass of a model class. The base class builds the
            // exception and this method throws it, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns each model's simple name as a hard-coded string, one branch per class. All 55
     * strings are distinct, so no two classes produce the same name even though they come from
     * four packages. Each literal equals the class's own simple name, and a new branch should
     * follow the same pattern.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // clazz is the receiver of every equals call below. If a null somehow got past this check,
        // it would fail with NullPointerException at the very first comparison.
        checkClass(clazz);

        if (clazz.equals(TeamMembersModel.class)) {
            // As a worked case, TeamMembersModel.class yields "TeamMembersModel": the class name
            // with the package prefix removed.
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
            // "Contact" here and "ContactsModel" further down differ by more than a suffix. Each
            // string belongs to its own class and no name is derived from another.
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
            // "GeoLocation" has no Model suffix because the class name itself has none. The
            // literal copies the simple name exactly and adds nothing.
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
            // "UGCModel" keeps its capitals exactly as in the class name. No case conversion is
            // applied to any of these strings.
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
            // "MFATokenModel" is returned verbatim, with the leading capitals untouched, matching
            // the class's simple name.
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
            // "AlertData" is another name without the Model suffix. As with every branch, the
            // returned string is exactly the class's simple name.
            return "AlertData";
        } else if (clazz.equals(ActionModel.class)) {
            return "ActionModel";
        } else {
            // This branch is reached only by a class that passed checkClass but is not one of the
            // 55. The throw means the method never returns null or a default name.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Finds the model class of obj and hands obj to that model's proxy copyOrUpdate. Along with
     * obj it passes the Realm, the schema's column info for the class, the update flag, the shared
     * cache and the import flags, then casts the proxy's result back to E. The update flag, cache
     * and flags go through unchanged, so their meaning is set entirely by the proxy. No checkClass
     * call is made here. A null obj fails with NullPointerException at obj.getClass(), because
     * instanceof is false for null.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // As a worked case, a managed instance of TeamMembersModel is a proxy whose superclass is
        // TeamMembersModel, so clazz becomes TeamMembersModel.class and this branch runs. A plain
        // new TeamMembersModel() reaches the same branch directly through getClass().
        if (clazz.equals(com.FennoTro.data.database.realms.teams.TeamMembersModel.class)) {
            // realm.getSchema().getColumnInfo returns a general ColumnInfo, which is cast to
            // TeamMembersModelColumnInfo. That cast succeeds only when the schema holds the
            // subtype that this proxy's createColumnInfo produces; otherwise it throws
            // ClassCastException. clazz.cast then checks the proxy's result against E at run time.
            return clazz.cast(com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.TeamMembersModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.teams.TeamMembersModel.class), (com.FennoTro.data.database.realms.teams.TeamMembersModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.teams.TeamInvitationsModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.TeamInvitationsModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.teams.TeamInvitationsModel.class), (com.FennoTro.data.database.realms.teams.TeamInvitationsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.teams.Team.class)) {
            // Each nested column-info type is named after the model's simple name, so Team pairs
            // with TeamColumnInfo rather than a name ending in ModelColumnInfo. Further down,
            // GeoLocation and AlertData follow the same rule.
            return clazz.cast(com_FennoTro_data_database_realms_teams_TeamRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_teams_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.teams.Team.class), (com.FennoTro.data.database.realms.teams.Team) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.teams.FundUserPermissionsModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.FundUserPermissionsModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.teams.FundUserPermissionsModel.class), (com.FennoTro.data.database.realms.teams.FundUserPermissionsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.teams.FeedContactInfo.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.FeedContactInfoColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.teams.FeedContactInfo.class), (com.FennoTro.data.database.realms.teams.FeedContactInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.teams.Contact.class)) {
            // Contact pairs with ContactColumnInfo, while ContactsModel further down pairs with
            // ContactsModelColumnInfo. Mixing the two up would fail the cast at run time.
            return clazz.cast(com_FennoTro_data_database_realms_teams_ContactRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_teams_ContactRealmProxy.ContactColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.teams.Contact.class), (com.FennoTro.data.database.realms.teams.Contact) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.teams.ClientContactModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.ClientContactModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.teams.ClientContactModel.class), (com.FennoTro.data.database.realms.teams.ClientContactModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.TeamFeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.TeamFeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.ScaledPhotoModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.ScaledPhotoModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.ScaledPhotoModel.class), (com.FennoTro.data.database.realms.feed.ScaledPhotoModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.LogoFeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.LogoFeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.LocationFeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.LocationFeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.FeedCampaignModel.class)) {
            // FeedCampaignModel uses FeedCampaignModelColumnInfo from the feed proxy. It is never
            // exchanged with CampaignModel's column info in the donor proxy.
            return clazz.cast(com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.FeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.FeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.FeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.CountFeedCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.CountFeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.CountFeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.CountFeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.CharityFeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.CharityFeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.CampaignPhotoFeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.CampaignPhotoFeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.BeneficiaryFeedCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel.class), (com.FennoTro.data.database.realms.feed.BeneficiaryFeedCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.GeoLocation.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.GeoLocationColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.GeoLocation.class), (com.FennoTro.data.database.realms.donor.GeoLocation) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.DonorScreenDbModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.DonorScreenDbModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.DonorScreenDbModel.class), (com.FennoTro.data.database.realms.donor.DonorScreenDbModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.CampaignUpdatePhotoModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel.class), (com.FennoTro.data.database.realms.donor.CampaignUpdatePhotoModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.CampaignUpdateModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.CampaignUpdateModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.CampaignUpdateModel.class), (com.FennoTro.data.database.realms.donor.CampaignUpdateModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.CampaignModel.class)) {
            // CampaignModel is looked up in the schema by its own class, so its column info is
            // independent of the other Campaign and feed classes.
            return clazz.cast(com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.CampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.CampaignModel.class), (com.FennoTro.data.database.realms.donor.CampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.CampaignDonationModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.CampaignDonationModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.CampaignDonationModel.class), (com.FennoTro.data.database.realms.donor.CampaignDonationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.CampaignCommentModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.CampaignCommentModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.CampaignCommentModel.class), (com.FennoTro.data.database.realms.donor.CampaignCommentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.AlgoliaCampaignModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel.class), (com.FennoTro.data.database.realms.donor.AlgoliaCampaignModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.UserPermissionsModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.UserPermissionsModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.UserPermissionsModel.class), (com.FennoTro.data.database.realms.UserPermissionsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.UserModel.class)) {
            // UserModel is the argument to both getColumnInfo and the object cast. Both must name
            // the same class as the branch test, or the cast of obj would fail at run time.
            return clazz.cast(com_FennoTro_data_database_realms_UserModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.UserModel.class), (com.FennoTro.data.database.realms.UserModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.UpdateDraftModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.UpdateDraftModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.UpdateDraftModel.class), (com.FennoTro.data.database.realms.UpdateDraftModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.UGCModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_UGCModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_UGCModelRealmProxy.UGCModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.UGCModel.class), (com.FennoTro.data.database.realms.UGCModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.ThankYouMessagesModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.ThankYouMessagesModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.ThankYouMessagesModel.class), (com.FennoTro.data.database.realms.ThankYouMessagesModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.SupporterModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_SupporterModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_SupporterModelRealmProxy.SupporterModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.SupporterModel.class), (com.FennoTro.data.database.realms.SupporterModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.SelectedOrganizationHolderModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.SelectedOrganizationHolderModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.SelectedOrganizationHolderModel.class), (com.FennoTro.data.database.realms.SelectedOrganizationHolderModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.ScreenDbModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.ScreenDbModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.ScreenDbModel.class), (com.FennoTro.data.database.realms.ScreenDbModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.PostUpdatePhotoModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.PostUpdatePhotoModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.PostUpdatePhotoModel.class), (com.FennoTro.data.database.realms.PostUpdatePhotoModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.PostUpdateModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.PostUpdateModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.PostUpdateModel.class), (com.FennoTro.data.database.realms.PostUpdateModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.PhotosModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_PhotosModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_PhotosModelRealmProxy.PhotosModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.PhotosModel.class), (com.FennoTro.data.database.realms.PhotosModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.PersonModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_PersonModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_PersonModelRealmProxy.PersonModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.PersonModel.class), (com.FennoTro.data.database.realms.PersonModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.PendingSupporterUploadModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.PendingSupporterUploadModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.PendingSupporterUploadModel.class), (com.FennoTro.data.database.realms.PendingSupporterUploadModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.NotificationBadgeModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.NotificationBadgeModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.NotificationBadgeModel.class), (com.FennoTro.data.database.realms.NotificationBadgeModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.MFATokenModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_MFATokenModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_MFATokenModelRealmProxy.MFATokenModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.MFATokenModel.class), (com.FennoTro.data.database.realms.MFATokenModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.LastShareStateModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.LastShareStateModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.LastShareStateModel.class), (com.FennoTro.data.database.realms.LastShareStateModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.FundScaledImageModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.FundScaledImageModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.FundScaledImageModel.class), (com.FennoTro.data.database.realms.FundScaledImageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.FundModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_FundModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_FundModelRealmProxy.FundModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.FundModel.class), (com.FennoTro.data.database.realms.FundModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.ExperimentModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_ExperimentModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_ExperimentModelRealmProxy.ExperimentModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.ExperimentModel.class), (com.FennoTro.data.database.realms.ExperimentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.DraftPhotoModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.DraftPhotoModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.DraftPhotoModel.class), (com.FennoTro.data.database.realms.DraftPhotoModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.DonationModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_DonationModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_DonationModelRealmProxy.DonationModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.DonationModel.class), (com.FennoTro.data.database.realms.DonationModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.ContactsModel.class)) {
            // ContactsModel, from the realms package, takes its column info from its own proxy.
            // Its schema entry is separate from the teams-package Contact.
            return clazz.cast(com_FennoTro_data_database_realms_ContactsModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_ContactsModelRealmProxy.ContactsModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.ContactsModel.class), (com.FennoTro.data.database.realms.ContactsModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.CommentModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_CommentModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_CommentModelRealmProxy.CommentModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.CommentModel.class), (com.FennoTro.data.database.realms.CommentModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.CharityModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_CharityModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_CharityModelRealmProxy.CharityModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.CharityModel.class), (com.FennoTro.data.database.realms.CharityModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.CharityLogoImageModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.CharityLogoImageModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.CharityLogoImageModel.class), (com.FennoTro.data.database.realms.CharityLogoImageModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.CharityAddressModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.CharityAddressModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.CharityAddressModel.class), (com.FennoTro.data.database.realms.CharityAddressModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.CategoryModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_CategoryModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_CategoryModelRealmProxy.CategoryModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.CategoryModel.class), (com.FennoTro.data.database.realms.CategoryModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.AuthorModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_AuthorModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_AuthorModelRealmProxy.AuthorModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.AuthorModel.class), (com.FennoTro.data.database.realms.AuthorModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.AuthenticatedUserModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.AuthenticatedUserModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.AuthenticatedUserModel.class), (com.FennoTro.data.database.realms.AuthenticatedUserModel) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.AlertData.class)) {
            // AlertData pairs with AlertDataColumnInfo, following the simple-name rule for
            // column-info types even though the class lacks the Model suffix.
            return clazz.cast(com_FennoTro_data_database_realms_AlertDataRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_AlertDataRealmProxy.AlertDataColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.AlertData.class), (com.FennoTro.data.database.realms.AlertData) obj, update, cache, flags));
        } else if (clazz.equals(com.FennoTro.data.database.realms.ActionModel.class)) {
            return clazz.cast(com_FennoTro_data_database_realms_ActionModelRealmProxy.copyOrUpdate(realm, (com_FennoTro_data_database_realms_ActionModelRealmProxy.ActionModelColumnInfo) realm.getSchema().getColumnInfo(com.FennoTro.data.database.realms.ActionModel.class), (com.FennoTro.data.database.realms.ActionModel) obj, update, cache, flags));
        } else {
            // This branch is reached by a plain class that extends a model class, because only
            // exact matches are accepted. getSuperclass is applied only to RealmObjectProxy
            // instances, so such a subclass is never unwrapped to its model.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Forwards object to its proxy's static insert together with the Realm and the cache, and
     * returns the long the proxy gives back. Unlike copyOrUpdate, no object is returned, and no
     * column info, update flag or import flags are passed. The cache maps models to longs and is
     * handed to the proxy unchanged. A null object fails with NullPointerException when getClass
     * is called.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxies; dispatch on the model class they extend.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // The cast (TeamMembersModel) object is checked at run time. It succeeds for plain
        // instances and also for proxies, because a proxy class extends its model class, which is
        // the same fact the getSuperclass unwrap above relies on.
        if (clazz.equals(TeamMembersModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.insert(realm, (TeamMembersModel) object, cache);
        } else if (clazz.equals(TeamInvitationsModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.insert(realm, (TeamInvitationsModel) object, cache);
        } else if (clazz.equals(Team.class)) {
            // Team takes its own branch, and its proxy insert receives the object already cast to
            // Team. A TeamMembersModel never reaches this branch.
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
            // FeedCampaignModel is dispatched to the feed proxy's insert. The donor CampaignModel
            // branch below is separate, and its cast would reject a FeedCampaignModel.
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
            // CampaignModel reaches the donor proxy's insert. The object cast here matches the
            // class in the branch test, so it cannot fail once the test has passed.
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
            // FundScaledImageModel and FundModel on the next branch are separate classes. Each
            // one's insert goes through its own proxy.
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
            // ContactsModel is dispatched to the realms-package proxy. The teams-package Contact
            // was handled earlier in this chain by its own branch.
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
            // ActionModel is the last branch, reached after 54 failed comparisons. Its result is
            // returned exactly as the proxy provides it.
            return com_FennoTro_data_database_realms_ActionModelRealmProxy.insert(realm, (ActionModel) object, cache);
        } else {
            // The same fallthrough as in the other chains applies here. Because insert skips
            // checkClass, this throw is also what rejects any non-null object whose class is not
            // one of the 55.
            throw getMissingProxyClassException(clazz);
        }
    }


    @Override
    @SuppressWarnings("unchecked")
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; their superclass is the actual model class.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // This branch list must stay identical to the one in insert. If a model were added to
        // insert but not here, insertOrUpdate would throw the missing-proxy exception for that
        // model while insert kept working.
        if (clazz.equals(TeamMembersModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.insertOrUpdate(realm, (TeamMembersModel) object, cache);
        } else if (clazz.equals(TeamInvitationsModel.class)) {
            return com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.insertOrUpdate(realm, (TeamInvitationsModel) object, cache);
        } else if (clazz.equals(Team.class)) {
            // Team reaches its proxy's insertOrUpdate with the object cast to Team. Proxies and
            // plain instances both arrive here because of the unwrap above.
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
            // FeedCampaignModel uses the feed proxy's insertOrUpdate. The donor CampaignModel
            // branch below handles only its own exact class.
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
            // UserModel follows UserPermissionsModel in the chain. Exact class matching keeps each
            // object on its own proxy's update path.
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
            // FundModel and FundScaledImageModel on the branch above each call their own proxy's
            // insertOrUpdate, with the object cast to the matching type.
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
            // ActionModel is the last branch of the last chain. The long returned by the proxy is
            // passed back unchanged.
            return com_FennoTro_data_database_realms_ActionModelRealmProxy.insertOrUpdate(realm, (ActionModel) object, cache);
        } else {
            // This throw is the final statement, so every path through the method either returns
            // the proxy's long or throws. A class outside the 55, including a subclass of a model,
            // never gets a default value.
            throw getMissingProxyClassException(clazz);
        }
    }
}
