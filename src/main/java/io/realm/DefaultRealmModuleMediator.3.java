/*
 * Maps the app's 55 stored model classes to the Realm proxy classes that back them, and answers
 * Realm's questions about those classes. One static set, built once when the class loads, lists
 * every model class. Three lookups repeat that same list: getClazzImpl turns a simple class name
 * into a class, hasPrimaryKeyImpl answers true for any listed class or its subtypes, and
 * newInstance builds the matching proxy. newInstance first fills a shared object context and
 * clears it afterwards. Adding or removing a model means editing the set and all three chains so
 * they stay in step.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each method answers by testing a fixed list of classes one after another rather than by
 * reflection. The set, the name chain, the primary-key chain and the instance chain hold the same
 * 55 classes. A class present in one list but missing from another would pass one lookup and fail
 * the next, for example at newInstance with the missing-proxy exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once by the static block below and never reassigned afterwards. getModelClasses
     * returns this exact instance, so every caller sees one shared set. Because it is a HashSet,
     * iterating it does not follow the order of the add calls below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet(55) rounds its table up to 64 slots. With the default 0.75 load factor the
        // threshold is 48, so the table resizes once, to 128, when the 49th class is added. The
        // result is the same either way; only the growth work differs.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(55);
        // The adds run grouped by package, teams first, then feed, then donor, then the top-level
        // models package. The grouping only aids reading, because the set keeps no order.
        modelClasses.add(TeamMembersModel.class);
        modelClasses.add(TeamInvitationsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.Team.class);
        modelClasses.add(FundUserPermissionsModel.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.FeedContactInfo.class);
        modelClasses.add(com.FennoTro.data.database.realms.teams.Contact.class);
        modelClasses.add(ClientContactModel.class);
        modelClasses.add(TeamFeedCampaignModel.class);
        modelClasses.add(ScaledPhotoModel.class);
        modelClasses.add(LogoFeedCampaignModel.class);
        modelClasses.add(LocationFeedCampaignModel.class);
        modelClasses.add(FeedCampaignModel.class);
        modelClasses.add(CountFeedCampaignModel.class);
        modelClasses.add(CharityFeedCampaignModel.class);
        modelClasses.add(CampaignPhotoFeedCampaignModel.class);
        modelClasses.add(BeneficiaryFeedCampaignModel.class);
        modelClasses.add(GeoLocation.class);
        modelClasses.add(DonorScreenDbModel.class);
        modelClasses.add(CampaignUpdatePhotoModel.class);
        modelClasses.add(CampaignUpdateModel.class);
        modelClasses.add(CampaignModel.class);
        modelClasses.add(CampaignDonationModel.class);
        modelClasses.add(CampaignCommentModel.class);
        modelClasses.add(AlgoliaCampaignModel.class);
        // From here on, the classes come from the top-level models package rather than a
        // sub-package. The newInstance proxies for them therefore carry a shorter flattened
        // prefix.
        modelClasses.add(UserPermissionsModel.class);
        modelClasses.add(UserModel.class);
        modelClasses.add(UpdateDraftModel.class);
        modelClasses.add(UGCModel.class);
        modelClasses.add(ThankYouMessagesModel.class);
        modelClasses.add(SupporterModel.class);
        modelClasses.add(SelectedOrganizationHolderModel.class);
        modelClasses.add(ScreenDbModel.class);
        modelClasses.add(PostUpdatePhotoModel.class);
        modelClasses.add(PostUpdateModel.class);
        modelClasses.add(PhotosModel.class);
        modelClasses.add(PersonModel.class);
        modelClasses.add(PendingSupporterUploadModel.class);
        modelClasses.add(NotificationBadgeModel.class);
        modelClasses.add(MFATokenModel.class);
        modelClasses.add(LastShareStateModel.class);
        modelClasses.add(FundScaledImageModel.class);
        modelClasses.add(FundModel.class);
        modelClasses.add(ExperimentModel.class);
        modelClasses.add(DraftPhotoModel.class);
        modelClasses.add(DonationModel.class);
        modelClasses.add(ContactsModel.class);
        modelClasses.add(CommentModel.class);
        modelClasses.add(CharityModel.class);
        modelClasses.add(CharityLogoImageModel.class);
        modelClasses.add(CharityAddressModel.class);
        modelClasses.add(CategoryModel.class);
        modelClasses.add(AuthorModel.class);
        modelClasses.add(AuthenticatedUserModel.class);
        modelClasses.add(AlertData.class);
        modelClasses.add(ActionModel.class);
        // The local set is published to the static field only after all 55 adds have run. The
        // field therefore never holds a half-filled set.
        MODEL_CLASSES = modelClasses;
    }

    /**
     * Resolves a simple, unqualified class name to its model class. It works by string comparison
     * down the chain, not by a lookup in MODEL_CLASSES. A name that matches no branch ends in the
     * thrown missing-proxy exception, never in a null return.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited check runs before any comparison, so the chain below only ever sees a name
        // that has passed it.
        checkClassName(className);
        // String.equals is exact and case-sensitive. "TeamMembersModel" matches this branch, but
        // "teammembersmodel" or a fully qualified name matches none and falls through to the
        // exception. Because every branch tests a distinct literal, at most one branch can match,
        // and the order of the branches has no effect on the result.
        if (className.equals("TeamMembersModel")) {
            return TeamMembersModel.class;
        } else if (className.equals("TeamInvitationsModel")) {
            return TeamInvitationsModel.class;
        } else if (className.equals("Team")) {
            return com.FennoTro.data.database.realms.teams.Team.class;
        } else if (className.equals("FundUserPermissionsModel")) {
            return FundUserPermissionsModel.class;
        } else if (className.equals("FeedContactInfo")) {
            return com.FennoTro.data.database.realms.teams.FeedContactInfo.class;
        } else if (className.equals("Contact")) {
            return com.FennoTro.data.database.realms.teams.Contact.class;
        } else if (className.equals("ClientContactModel")) {
            return ClientContactModel.class;
        } else if (className.equals("TeamFeedCampaignModel")) {
            return TeamFeedCampaignModel.class;
        } else if (className.equals("ScaledPhotoModel")) {
            return ScaledPhotoModel.class;
        } else if (className.equals("LogoFeedCampaignModel")) {
            return LogoFeedCampaignModel.class;
        } else if (className.equals("LocationFeedCampaignModel")) {
            return LocationFeedCampaignModel.class;
        } else if (className.equals("FeedCampaignModel")) {
            return FeedCampaignModel.class;
        } else if (className.equals("CountFeedCampaignModel")) {
            return CountFeedCampaignModel.class;
        } else if (className.equals("CharityFeedCampaignModel")) {
            return CharityFeedCampaignModel.class;
        } else if (className.equals("CampaignPhotoFeedCampaignModel")) {
            return CampaignPhotoFeedCampaignModel.class;
        } else if (className.equals("BeneficiaryFeedCampaignModel")) {
            return BeneficiaryFeedCampaignModel.class;
        } else if (className.equals("GeoLocation")) {
            return GeoLocation.class;
        } else if (className.equals("DonorScreenDbModel")) {
            return DonorScreenDbModel.class;
        } else if (className.equals("CampaignUpdatePhotoModel")) {
            return CampaignUpdatePhotoModel.class;
        } else if (className.equals("CampaignUpdateModel")) {
            return CampaignUpdateModel.class;
        } else if (className.equals("CampaignModel")) {
            return CampaignModel.class;
        } else if (className.equals("CampaignDonationModel")) {
            return CampaignDonationModel.class;
        } else if (className.equals("CampaignCommentModel")) {
            return CampaignCommentModel.class;
        } else if (className.equals("AlgoliaCampaignModel")) {
            return AlgoliaCampaignModel.class;
        } else if (className.equals("UserPermissionsModel")) {
            return UserPermissionsModel.class;
        } else if (className.equals("UserModel")) {
            return UserModel.class;
        } else if (className.equals("UpdateDraftModel")) {
            return UpdateDraftModel.class;
        } else if (className.equals("UGCModel")) {
            return UGCModel.class;
        } else if (className.equals("ThankYouMessagesModel")) {
            return ThankYouMessagesModel.class;
        } else if (className.equals("SupporterModel")) {
            return SupporterModel.class;
        } else if (className.equals("SelectedOrganizationHolderModel")) {
            return SelectedOrganizationHolderModel.class;
        } else if (className.equals("ScreenDbModel")) {
            return ScreenDbModel.class;
        } else if (className.equals("PostUpdatePhotoModel")) {
            return PostUpdatePhotoModel.class;
        } else if (className.equals("PostUpdateModel")) {
            return PostUpdateModel.class;
        } else if (className.equals("PhotosModel")) {
            return PhotosModel.class;
        } else if (className.equals("PersonModel")) {
            return PersonModel.class;
        } else if (className.equals("PendingSupporterUploadModel")) {
            return PendingSupporterUploadModel.class;
        } else if (className.equals("NotificationBadgeModel")) {
            return NotificationBadgeModel.class;
        } else if (className.equals("MFATokenModel")) {
            return MFATokenModel.class;
        } else if (className.equals("LastShareStateModel")) {
            return LastShareStateModel.class;
        } else if (className.equals("FundScaledImageModel")) {
            return FundScaledImageModel.class;
        } else if (className.equals("FundModel")) {
            return FundModel.class;
        } else if (className.equals("ExperimentModel")) {
            return ExperimentModel.class;
        } else if (className.equals("DraftPhotoModel")) {
            return DraftPhotoModel.class;
        } else if (className.equals("DonationModel")) {
            return DonationModel.class;
        } else if (className.equals("ContactsModel")) {
            return ContactsModel.class;
        } else if (className.equals("CommentModel")) {
            return CommentModel.class;
        } else if (className.equals("CharityModel")) {
            return CharityModel.class;
        } else if (className.equals("CharityLogoImageModel")) {
            return CharityLogoImageModel.class;
        } else if (className.equals("CharityAddressModel")) {
            return CharityAddressModel.class;
        } else if (className.equals("CategoryModel")) {
            return CategoryModel.class;
        } else if (className.equals("AuthorModel")) {
            return AuthorModel.class;
        } else if (className.equals("AuthenticatedUserModel")) {
            return AuthenticatedUserModel.class;
        } else if (className.equals("AlertData")) {
            return AlertData.class;
        } else if (className.equals("ActionModel")) {
            // This is the last recognised name. A new model needs its own branch here as well as
            // in the set, the primary-key chain and newInstance.
            return ActionModel.class;
        } else {
            // getClazzImpl declares no checked exceptions, so the exception returned by the
            // inherited helper must be unchecked for this throw to compile. The caller gets it
            // instead of a result, for example for "Foo".
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers true when clazz is any of the 55 listed classes or a subtype of one, and false
     * otherwise. Every class in MODEL_CLASSES is in this chain, so the answer is true for each of
     * them. Only classes outside the list give false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Each isAssignableFrom test is true when clazz is that model or extends it. The || stops
        // at the first true term. For example, TeamInvitationsModel fails the first test and
        // passes the second, so the remaining 53 tests are skipped. The order changes only how
        // many tests run, not the answer.
        return TeamMembersModel.class.isAssignableFrom(clazz)
                || TeamInvitationsModel.class.isAssignableFrom(clazz)
                || com.FennoTro.data.database.realms.teams.Team.class.isAssignableFrom(clazz)
                || FundUserPermissionsModel.class.isAssignableFrom(clazz)
                || com.FennoTro.data.database.realms.teams.FeedContactInfo.class.isAssignableFrom(clazz)
                || com.FennoTro.data.database.realms.teams.Contact.class.isAssignableFrom(clazz)
                || ClientContactModel.class.isAssignableFrom(clazz)
                || TeamFeedCampaignModel.class.isAssignableFrom(clazz)
                || ScaledPhotoModel.class.isAssignableFrom(clazz)
                || LogoFeedCampaignModel.class.isAssignableFrom(clazz)
                || LocationFeedCampaignModel.class.isAssignableFrom(clazz)
                || FeedCampaignModel.class.isAssignableFrom(clazz)
                || CountFeedCampaignModel.class.isAssignableFrom(clazz)
                || CharityFeedCampaignModel.class.isAssignableFrom(clazz)
                || CampaignPhotoFeedCampaignModel.class.isAssignableFrom(clazz)
                || BeneficiaryFeedCampaignModel.class.isAssignableFrom(clazz)
                || GeoLocation.class.isAssignableFrom(clazz)
                || DonorScreenDbModel.class.isAssignableFrom(clazz)
                || CampaignUpdatePhotoModel.class.isAssignableFrom(clazz)
                || CampaignUpdateModel.class.isAssignableFrom(clazz)
                || CampaignModel.class.isAssignableFrom(clazz)
                || CampaignDonationModel.class.isAssignableFrom(clazz)
                || CampaignCommentModel.class.isAssignableFrom(clazz)
                || AlgoliaCampaignModel.class.isAssignableFrom(clazz)
                || UserPermissionsModel.class.isAssignableFrom(clazz)
                || UserModel.class.isAssignableFrom(clazz)
                || UpdateDraftModel.class.isAssignableFrom(clazz)
                || UGCModel.class.isAssignableFrom(clazz)
                || ThankYouMessagesModel.class.isAssignableFrom(clazz)
                || SupporterModel.class.isAssignableFrom(clazz)
                || SelectedOrganizationHolderModel.class.isAssignableFrom(clazz)
                || ScreenDbModel.class.isAssignableFrom(clazz)
                || PostUpdatePhotoModel.class.isAssignableFrom(clazz)
                || PostUpdateModel.class.isAssignableFrom(clazz)
                || PhotosModel.class.isAssignableFrom(clazz)
                || PersonModel.class.isAssignableFrom(clazz)
                || PendingSupporterUploadModel.class.isAssignableFrom(clazz)
                || NotificationBadgeModel.class.isAssignableFrom(clazz)
                || MFATokenModel.class.isAssignableFrom(clazz)
                || LastShareStateModel.class.isAssignableFrom(clazz)
                || FundScaledImageModel.class.isAssignableFrom(clazz)
                || FundModel.class.isAssignableFrom(clazz)
                || ExperimentModel.class.isAssignableFrom(clazz)
                || DraftPhotoModel.class.isAssignableFrom(clazz)
                || DonationModel.class.isAssignableFrom(clazz)
                || ContactsModel.class.isAssignableFrom(clazz)
                || CommentModel.class.isAssignableFrom(clazz)
                || CharityModel.class.isAssignableFrom(clazz)
                || CharityLogoImageModel.class.isAssignableFrom(clazz)
                || CharityAddressModel.class.isAssignableFrom(clazz)
                || CategoryModel.class.isAssignableFrom(clazz)
                || AuthorModel.class.isAssignableFrom(clazz)
                || AuthenticatedUserModel.class.isAssignableFrom(clazz)
                || AlertData.class.isAssignableFrom(clazz)
                || ActionModel.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for one of the 55 model classes. The row, column info,
     * default-value flag and excluded-field list never go to the proxy constructors, which take no
     * arguments. They are placed in the shared object context first, and the context is cleared
     * however the method exits. The class must equal a listed model exactly, unlike
     * hasPrimaryKeyImpl, which also accepts subtypes.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both the set and the clear in the
        // finally block, so the values written and then cleared land in the same object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything that follows runs inside try, so the finally block clears the context even
        // when a step here throws.
        try {
            // The context is filled before any proxy is constructed, so it already holds these
            // values when each constructor runs. If baseRealm is not a BaseRealm, the cast throws
            // ClassCastException inside the try, and the context is still cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The inherited class check runs only after the context is set. If it throws, the
            // finally block still clears the context.
            checkClass(clazz);

            // Uses equals rather than isAssignableFrom, so a subtype of TeamMembersModel matches
            // none of these branches and reaches the missing-proxy exception.
            if (clazz.equals(TeamMembersModel.class)) {
                // Each proxy class name is the model's full package path with dots turned into
                // underscores, followed by RealmProxy. clazz.cast returns the object typed as E,
                // and it throws ClassCastException if the proxy is not an instance of clazz.
                return clazz.cast(new com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy());
            } else if (clazz.equals(TeamInvitationsModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy());
            } else if (clazz.equals(com.FennoTro.data.database.realms.teams.Team.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_teams_TeamRealmProxy());
            } else if (clazz.equals(FundUserPermissionsModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy());
            } else if (clazz.equals(com.FennoTro.data.database.realms.teams.FeedContactInfo.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy());
            } else if (clazz.equals(com.FennoTro.data.database.realms.teams.Contact.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_teams_ContactRealmProxy());
            } else if (clazz.equals(ClientContactModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy());
            } else if (clazz.equals(TeamFeedCampaignModel.class)) {
                // The feed-package models start here. Their proxy names carry the feed package
                // path, following the same flattening rule as the teams classes above.
                return clazz.cast(new com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy());
            } else if (clazz.equals(ScaledPhotoModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy());
            } else if (clazz.equals(LogoFeedCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy());
            } else if (clazz.equals(LocationFeedCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy());
            } else if (clazz.equals(FeedCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy());
            } else if (clazz.equals(CountFeedCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy());
            } else if (clazz.equals(CharityFeedCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy());
            } else if (clazz.equals(CampaignPhotoFeedCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy());
            } else if (clazz.equals(BeneficiaryFeedCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy());
            } else if (clazz.equals(GeoLocation.class)) {
                // The donor-package models start here, with their proxies named by the same
                // flattening rule.
                return clazz.cast(new com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy());
            } else if (clazz.equals(DonorScreenDbModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy());
            } else if (clazz.equals(CampaignUpdatePhotoModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy());
            } else if (clazz.equals(CampaignUpdateModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy());
            } else if (clazz.equals(CampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy());
            } else if (clazz.equals(CampaignDonationModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy());
            } else if (clazz.equals(CampaignCommentModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy());
            } else if (clazz.equals(AlgoliaCampaignModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy());
            } else if (clazz.equals(UserPermissionsModel.class)) {
                // The top-level package models start here. Their proxy names lack a sub-package
                // segment, for example the path ends in realms followed directly by
                // UserPermissionsModelRealmProxy.
                return clazz.cast(new com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy());
            } else if (clazz.equals(UserModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_UserModelRealmProxy());
            } else if (clazz.equals(UpdateDraftModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy());
            } else if (clazz.equals(UGCModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_UGCModelRealmProxy());
            } else if (clazz.equals(ThankYouMessagesModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy());
            } else if (clazz.equals(SupporterModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_SupporterModelRealmProxy());
            } else if (clazz.equals(SelectedOrganizationHolderModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy());
            } else if (clazz.equals(ScreenDbModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_ScreenDbModelRealmProxy());
            } else if (clazz.equals(PostUpdatePhotoModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy());
            } else if (clazz.equals(PostUpdateModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_PostUpdateModelRealmProxy());
            } else if (clazz.equals(PhotosModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_PhotosModelRealmProxy());
            } else if (clazz.equals(PersonModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_PersonModelRealmProxy());
            } else if (clazz.equals(PendingSupporterUploadModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy());
            } else if (clazz.equals(NotificationBadgeModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy());
            } else if (clazz.equals(MFATokenModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_MFATokenModelRealmProxy());
            } else if (clazz.equals(LastShareStateModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_LastShareStateModelRealmProxy());
            } else if (clazz.equals(FundScaledImageModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy());
            } else if (clazz.equals(FundModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_FundModelRealmProxy());
            } else if (clazz.equals(ExperimentModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_ExperimentModelRealmProxy());
            } else if (clazz.equals(DraftPhotoModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy());
            } else if (clazz.equals(DonationModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_DonationModelRealmProxy());
            } else if (clazz.equals(ContactsModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_ContactsModelRealmProxy());
            } else if (clazz.equals(CommentModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_CommentModelRealmProxy());
            } else if (clazz.equals(CharityModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_CharityModelRealmProxy());
            } else if (clazz.equals(CharityLogoImageModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy());
            } else if (clazz.equals(CharityAddressModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_CharityAddressModelRealmProxy());
            } else if (clazz.equals(CategoryModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_CategoryModelRealmProxy());
            } else if (clazz.equals(AuthorModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_AuthorModelRealmProxy());
            } else if (clazz.equals(AuthenticatedUserModel.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy());
            } else if (clazz.equals(AlertData.class)) {
                return clazz.cast(new com_FennoTro_data_database_realms_AlertDataRealmProxy());
            } else if (clazz.equals(ActionModel.class)) {
                // This is the last model branch. It keeps the same 55 classes as the static set
                // and the other two chains.
                return clazz.cast(new com_FennoTro_data_database_realms_ActionModelRealmProxy());
            } else {
                // A class that equals none of the 55 models gets this unchecked exception from the
                // inherited helper. The finally block still clears the context before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a proxy is returned or an exception is thrown, so the
            // row and column data set above does not linger into a later call that reads the same
            // context.
            objectContext.clear();
        }
    }

    /**
     * Returns the set built in the static block, with no copying and no per-call work.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same HashSet instance goes to every caller, not wrapped or copied. A change made
        // through the returned reference would therefore show up for every later caller.
        return MODEL_CLASSES;
    }

}
