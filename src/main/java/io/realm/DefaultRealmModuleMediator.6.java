/*
 * Routes a bulk insert of Realm model objects to the generated proxy class that writes objects of
 * that model type. The class of the first element picks the route, and the same result is used for
 * the whole collection. The first element goes to the proxy's single-object insert. Any remaining
 * elements go, through the same iterator, to the proxy's iterator-based insert. One identity cache
 * is shared by both calls, so whatever the first call records is visible while the rest are
 * written.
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

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * The RealmModule annotation marks this class as a Realm module, and extending RealmProxyMediator
 * lets Realm hand it model-class operations. The class declares no fields, so each insert call
 * works only on its arguments and on locals it creates. Calls therefore share no state with one
 * another through this object.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every element of objects into realm and returns nothing. The collection must be
     * non-null, because iterator() and size() are called on it straight away. The routing class is
     * taken from the first element alone, so callers are expected to pass objects of a single
     * model class. The realm argument is passed through unchanged to whichever proxy is chosen;
     * this method does no writing of its own.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is obtained only once. The routing code below consumes its first element
        // with next(), and the iterator-based insert then receives this same object. Both steps
        // therefore depend on one shared position rather than on two separate walks over the
        // collection.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Keys are the model instances being inserted and values are Long. The one map goes to
        // both proxy calls, so an instance recorded while inserting the first element is found
        // again while inserting the others. The initial capacity follows the collection size; an
        // empty collection gets a zero-capacity map that is never used.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // With an empty collection there is no element to take a class from, so the method returns
        // without calling any proxy and without throwing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // A proxy instance is routed by its model class, which is the proxy's superclass
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((firstElement instanceof RealmObjectProxy) ? firstElement.getClass().getSuperclass() : firstElement.getClass());

            // Class.equals is identity on Class objects, so a branch is taken only for an exact
            // class match, never merely because one type is assignable to another. A plain,
            // non-proxy subclass of a listed model keeps its own class here and matches none of
            // these branches.
            if (clazz.equals(TeamMembersModel.class)) {
                // The cast cannot fail on this path. The branch runs only when clazz is
                // TeamMembersModel, and clazz is either the element's own class or, for a proxy,
                // its direct superclass. In both cases the element is a TeamMembersModel.
                io.realm.com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.insert(realm, (TeamMembersModel) firstElement, cache);
            } else if (clazz.equals(TeamInvitationsModel.class)) {
                io.realm.com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.insert(realm, (TeamInvitationsModel) firstElement, cache);
            } else if (clazz.equals(Team.class)) {
                io.realm.com_FennoTro_data_database_realms_teams_TeamRealmProxy.insert(realm, (Team) firstElement, cache);
            } else if (clazz.equals(FundUserPermissionsModel.class)) {
                io.realm.com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.insert(realm, (FundUserPermissionsModel) firstElement, cache);
            } else if (clazz.equals(FeedContactInfo.class)) {
                io.realm.com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.insert(realm, (FeedContactInfo) firstElement, cache);
            } else if (clazz.equals(Contact.class)) {
                io.realm.com_FennoTro_data_database_realms_teams_ContactRealmProxy.insert(realm, (Contact) firstElement, cache);
            } else if (clazz.equals(ClientContactModel.class)) {
                io.realm.com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.insert(realm, (ClientContactModel) firstElement, cache);
            } else if (clazz.equals(TeamFeedCampaignModel.class)) {
                // Routing is decided once per call, not once per element, so the length of this
                // chain adds a fixed cost that does not grow with the collection. The first
                // TeamFeedCampaignModel is compared eight times before it matches, whether the
                // list holds one object or thousands.
                io.realm.com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.insert(realm, (TeamFeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(ScaledPhotoModel.class)) {
                io.realm.com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.insert(realm, (ScaledPhotoModel) firstElement, cache);
            } else if (clazz.equals(LogoFeedCampaignModel.class)) {
                io.realm.com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.insert(realm, (LogoFeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(LocationFeedCampaignModel.class)) {
                io.realm.com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.insert(realm, (LocationFeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(FeedCampaignModel.class)) {
                // Worked count: a collection of FeedCampaignModel objects fails the seven
                // team-model tests and then the TeamFeedCampaignModel, ScaledPhotoModel,
                // LogoFeedCampaignModel and LocationFeedCampaignModel tests. It matches on the
                // twelfth comparison here, and the mirrored chain below repeats the same twelve
                // comparisons.
                io.realm.com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.insert(realm, (FeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(CountFeedCampaignModel.class)) {
                io.realm.com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.insert(realm, (CountFeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(CharityFeedCampaignModel.class)) {
                io.realm.com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.insert(realm, (CharityFeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(CampaignPhotoFeedCampaignModel.class)) {
                io.realm.com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.insert(realm, (CampaignPhotoFeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(BeneficiaryFeedCampaignModel.class)) {
                io.realm.com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.insert(realm, (BeneficiaryFeedCampaignModel) firstElement, cache);
            } else if (clazz.equals(GeoLocation.class)) {
                // Each branch pairs one model class with the proxy class whose name is built from
                // that model's package and simple name. A model that is added or renamed needs a
                // matching entry, with both the class and the proxy name, in this chain and in the
                // mirrored chain below.
                io.realm.com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.insert(realm, (GeoLocation) firstElement, cache);
            } else if (clazz.equals(DonorScreenDbModel.class)) {
                io.realm.com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.insert(realm, (DonorScreenDbModel) firstElement, cache);
            } else if (clazz.equals(CampaignUpdatePhotoModel.class)) {
                io.realm.com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.insert(realm, (CampaignUpdatePhotoModel) firstElement, cache);
            } else if (clazz.equals(CampaignUpdateModel.class)) {
                io.realm.com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.insert(realm, (CampaignUpdateModel) firstElement, cache);
            } else if (clazz.equals(CampaignModel.class)) {
                // Worked example: for a list of three CampaignModel objects, clazz becomes
                // CampaignModel and this branch inserts the first of them with the shared cache.
                // The check below then finds two more elements and sends them to the same proxy's
                // iterator-based insert.
                io.realm.com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.insert(realm, (CampaignModel) firstElement, cache);
            } else if (clazz.equals(CampaignDonationModel.class)) {
                io.realm.com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.insert(realm, (CampaignDonationModel) firstElement, cache);
            } else if (clazz.equals(CampaignCommentModel.class)) {
                io.realm.com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.insert(realm, (CampaignCommentModel) firstElement, cache);
            } else if (clazz.equals(AlgoliaCampaignModel.class)) {
                io.realm.com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.insert(realm, (AlgoliaCampaignModel) firstElement, cache);
            } else if (clazz.equals(UserPermissionsModel.class)) {
                // Matching depends only on Class equality and not on package names. Grouping the
                // chain by package changes only how many comparisons each class costs before it
                // reaches its branch.
                io.realm.com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.insert(realm, (UserPermissionsModel) firstElement, cache);
            } else if (clazz.equals(UserModel.class)) {
                io.realm.com_FennoTro_data_database_realms_UserModelRealmProxy.insert(realm, (UserModel) firstElement, cache);
            } else if (clazz.equals(UpdateDraftModel.class)) {
                io.realm.com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.insert(realm, (UpdateDraftModel) firstElement, cache);
            } else if (clazz.equals(UGCModel.class)) {
                io.realm.com_FennoTro_data_database_realms_UGCModelRealmProxy.insert(realm, (UGCModel) firstElement, cache);
            } else if (clazz.equals(ThankYouMessagesModel.class)) {
                io.realm.com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.insert(realm, (ThankYouMessagesModel) firstElement, cache);
            } else if (clazz.equals(SupporterModel.class)) {
                io.realm.com_FennoTro_data_database_realms_SupporterModelRealmProxy.insert(realm, (SupporterModel) firstElement, cache);
            } else if (clazz.equals(SelectedOrganizationHolderModel.class)) {
                io.realm.com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.insert(realm, (SelectedOrganizationHolderModel) firstElement, cache);
            } else if (clazz.equals(ScreenDbModel.class)) {
                io.realm.com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.insert(realm, (ScreenDbModel) firstElement, cache);
            } else if (clazz.equals(PostUpdatePhotoModel.class)) {
                io.realm.com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.insert(realm, (PostUpdatePhotoModel) firstElement, cache);
            } else if (clazz.equals(PostUpdateModel.class)) {
                io.realm.com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.insert(realm, (PostUpdateModel) firstElement, cache);
            } else if (clazz.equals(PhotosModel.class)) {
                io.realm.com_FennoTro_data_database_realms_PhotosModelRealmProxy.insert(realm, (PhotosModel) firstElement, cache);
            } else if (clazz.equals(PersonModel.class)) {
                io.realm.com_FennoTro_data_database_realms_PersonModelRealmProxy.insert(realm, (PersonModel) firstElement, cache);
            } else if (clazz.equals(PendingSupporterUploadModel.class)) {
                io.realm.com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.insert(realm, (PendingSupporterUploadModel) firstElement, cache);
            } else if (clazz.equals(NotificationBadgeModel.class)) {
                io.realm.com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.insert(realm, (NotificationBadgeModel) firstElement, cache);
            } else if (clazz.equals(MFATokenModel.class)) {
                io.realm.com_FennoTro_data_database_realms_MFATokenModelRealmProxy.insert(realm, (MFATokenModel) firstElement, cache);
            } else if (clazz.equals(LastShareStateModel.class)) {
                io.realm.com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.insert(realm, (LastShareStateModel) firstElement, cache);
            } else if (clazz.equals(FundScaledImageModel.class)) {
                io.realm.com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.insert(realm, (FundScaledImageModel) firstElement, cache);
            } else if (clazz.equals(FundModel.class)) {
                // Because each Class object equals only itself, at most one branch in a chain can
                // match. Reordering the branches never changes which proxy is chosen; it only
                // changes how many comparisons a given model class pays.
                io.realm.com_FennoTro_data_database_realms_FundModelRealmProxy.insert(realm, (FundModel) firstElement, cache);
            } else if (clazz.equals(ExperimentModel.class)) {
                io.realm.com_FennoTro_data_database_realms_ExperimentModelRealmProxy.insert(realm, (ExperimentModel) firstElement, cache);
            } else if (clazz.equals(DraftPhotoModel.class)) {
                io.realm.com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.insert(realm, (DraftPhotoModel) firstElement, cache);
            } else if (clazz.equals(DonationModel.class)) {
                io.realm.com_FennoTro_data_database_realms_DonationModelRealmProxy.insert(realm, (DonationModel) firstElement, cache);
            } else if (clazz.equals(ContactsModel.class)) {
                io.realm.com_FennoTro_data_database_realms_ContactsModelRealmProxy.insert(realm, (ContactsModel) firstElement, cache);
            } else if (clazz.equals(CommentModel.class)) {
                io.realm.com_FennoTro_data_database_realms_CommentModelRealmProxy.insert(realm, (CommentModel) firstElement, cache);
            } else if (clazz.equals(CharityModel.class)) {
                io.realm.com_FennoTro_data_database_realms_CharityModelRealmProxy.insert(realm, (CharityModel) firstElement, cache);
            } else if (clazz.equals(CharityLogoImageModel.class)) {
                io.realm.com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.insert(realm, (CharityLogoImageModel) firstElement, cache);
            } else if (clazz.equals(CharityAddressModel.class)) {
                io.realm.com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.insert(realm, (CharityAddressModel) firstElement, cache);
            } else if (clazz.equals(CategoryModel.class)) {
                io.realm.com_FennoTro_data_database_realms_CategoryModelRealmProxy.insert(realm, (CategoryModel) firstElement, cache);
            } else if (clazz.equals(AuthorModel.class)) {
                io.realm.com_FennoTro_data_database_realms_AuthorModelRealmProxy.insert(realm, (AuthorModel) firstElement, cache);
            } else if (clazz.equals(AuthenticatedUserModel.class)) {
                io.realm.com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.insert(realm, (AuthenticatedUserModel) firstElement, cache);
            } else if (clazz.equals(AlertData.class)) {
                io.realm.com_FennoTro_data_database_realms_AlertDataRealmProxy.insert(realm, (AlertData) firstElement, cache);
            } else if (clazz.equals(ActionModel.class)) {
                // ActionModel is the last entry. A collection of ActionModel objects is compared
                // against every other listed class before it reaches this branch, and again in the
                // mirrored chain when there is more than one element.
                io.realm.com_FennoTro_data_database_realms_ActionModelRealmProxy.insert(realm, (ActionModel) firstElement, cache);
            } else {
                // A class with no branch ends the call with the exception built by
                // getMissingProxyClassException. No branch has run at this point, so this method
                // has not passed the first element to any proxy. It also has not advanced the
                // iterator past that element, so none of the remaining elements reach a proxy
                // either.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here, so the iterator-based insert is only ever
            // handed an iterator that still has at least one element left.
            if (iterator.hasNext()) {
                // The second chain repeats the class tests in the same order as the first rather
                // than keeping the branch matched above. Since the first chain has already found a
                // match for clazz, the same class is selected again here.
                if (clazz.equals(TeamMembersModel.class)) {
                    // The iterator arrives already past the first element, so that element is not
                    // written a second time. The cache arrives holding whatever the single-object
                    // call stored in it. Dropping the single-object call would lose the first
                    // element, because next() has already consumed it from this iterator.
                    io.realm.com_FennoTro_data_database_realms_teams_TeamMembersModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamInvitationsModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_teams_TeamInvitationsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Team.class)) {
                    io.realm.com_FennoTro_data_database_realms_teams_TeamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FundUserPermissionsModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_teams_FundUserPermissionsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedContactInfo.class)) {
                    io.realm.com_FennoTro_data_database_realms_teams_FeedContactInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Contact.class)) {
                    io.realm.com_FennoTro_data_database_realms_teams_ContactRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClientContactModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_teams_ClientContactModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamFeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_TeamFeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScaledPhotoModel.class)) {
                    // The remaining elements are not class-checked in this method; the chosen
                    // proxy receives them as the iterator yields them. Whether every element
                    // shares the first element's class therefore rests with the caller.
                    io.realm.com_FennoTro_data_database_realms_feed_ScaledPhotoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LogoFeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_LogoFeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationFeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_LocationFeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_FeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CountFeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_CountFeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CharityFeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_CharityFeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CampaignPhotoFeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_CampaignPhotoFeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BeneficiaryFeedCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_feed_BeneficiaryFeedCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeoLocation.class)) {
                    io.realm.com_FennoTro_data_database_realms_donor_GeoLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DonorScreenDbModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_donor_DonorScreenDbModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CampaignUpdatePhotoModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_donor_CampaignUpdatePhotoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CampaignUpdateModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_donor_CampaignUpdateModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CampaignModel.class)) {
                    // Continuing the CampaignModel example: the iterator still yields the second
                    // and third objects, and this call receives them together with the cache that
                    // already holds what the single-object insert recorded for the first one.
                    io.realm.com_FennoTro_data_database_realms_donor_CampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CampaignDonationModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_donor_CampaignDonationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CampaignCommentModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_donor_CampaignCommentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlgoliaCampaignModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_donor_AlgoliaCampaignModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPermissionsModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_UserPermissionsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_UserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UpdateDraftModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_UpdateDraftModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UGCModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_UGCModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ThankYouMessagesModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_ThankYouMessagesModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SupporterModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_SupporterModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SelectedOrganizationHolderModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_SelectedOrganizationHolderModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScreenDbModel.class)) {
                    // Each iterator-based call receives the same three arguments in every branch:
                    // the realm, the iterator and the shared cache. Only the proxy class named in
                    // the call differs from one branch to the next.
                    io.realm.com_FennoTro_data_database_realms_ScreenDbModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostUpdatePhotoModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_PostUpdatePhotoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PostUpdateModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_PostUpdateModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotosModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_PhotosModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PersonModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_PersonModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingSupporterUploadModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_PendingSupporterUploadModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationBadgeModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_NotificationBadgeModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MFATokenModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_MFATokenModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LastShareStateModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_LastShareStateModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FundScaledImageModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_FundScaledImageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FundModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_FundModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExperimentModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_ExperimentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DraftPhotoModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_DraftPhotoModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DonationModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_DonationModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactsModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_ContactsModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommentModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_CommentModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CharityModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_CharityModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CharityLogoImageModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_CharityLogoImageModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CharityAddressModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_CharityAddressModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_CategoryModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AuthorModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_AuthorModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AuthenticatedUserModel.class)) {
                    io.realm.com_FennoTro_data_database_realms_AuthenticatedUserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlertData.class)) {
                    io.realm.com_FennoTro_data_database_realms_AlertDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActionModel.class)) {
                    // Mirrors the ActionModel branch of the first chain. A collection of several
                    // ActionModel objects reaches this line only after passing every earlier class
                    // test in both chains.
                    io.realm.com_FennoTro_data_database_realms_ActionModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
