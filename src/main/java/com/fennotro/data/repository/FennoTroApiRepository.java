package com.fennotro.data.repository;

import Pe.W_2;

import Sd.C_2;

import Wd.f_2;

import com.fennotro.data.model.AccountUseCaseModel;
import com.fennotro.data.model.FundraiserSelectUseCaseModel;
import com.fennotro.data.model.ManageEditScreenData;
import com.fennotro.data.model.ManageScreenData;
import com.fennotro.data.model.OfflineDonationActiveFundInfo;
import com.fennotro.model.Category;
import com.fennotro.network.model.CheckFundDescriptionResponse;
import com.fennotro.network.model.CreateFundraiserRequest;
import com.fennotro.network.model.DashboardAlertsReference;
import com.fennotro.network.model.DonationsReference;
import com.fennotro.network.model.EditFundModel;
import com.fennotro.network.model.FundModelReference;
import com.fennotro.network.model.FundRulesResponse;
import com.fennotro.network.model.FundraiserCheckDescriptionRequest;
import com.fennotro.network.model.FundsResponse;
import com.fennotro.network.model.GFMApiResponse;
import com.fennotro.network.model.GetThankYouTemplateApiResponse;
import com.fennotro.network.model.LaunchFundraiserRequest;
import com.fennotro.network.model.OfflineDonationModel;
import com.fennotro.network.model.PosterAssetResponse;
import com.fennotro.network.model.PresignedUploadUrlResponse;
import com.fennotro.network.model.ProfilePhotoModel;
import com.fennotro.network.model.SaveProfilePhotoModel;
import com.fennotro.network.model.SaveProfilePhotoResponse;
import com.fennotro.network.model.StatusModel;
import com.fennotro.network.model.SuggestedCharitiesResponse;
import com.fennotro.network.model.TeamMembersReferences;
import com.fennotro.network.model.ThanksApiResponse;
import com.fennotro.network.model.ThanksMessage;
import com.fennotro.network.model.UpdatesReferences;
import com.fennotro.network.model.UploadPhotoResponse;

import java.io.File;
import java.util.List;

/**
 * Result types come from the bound on each continuation2. Some methods wrap their result in W_2
 * and others hand back the model or GFMApiResponse directly, so callers must handle the two shapes
 * separately.
 */
public interface FennoTroApiRepository {
    Object checkFundraiserDescription(String str, FundraiserCheckDescriptionRequest fundraiserCheckDescriptionRequest, f_2<? super W_2<CheckFundDescriptionResponse>> continuation2);

    Object createFundraiser(CreateFundraiserRequest createFundraiserRequest, f_2<? super GFMApiResponse> continuation2);

    Object deleteFund(String str, f_2<? super W_2<C_2>> continuation2);

    /**
     * The long comes before the String here and in makeDonationAnonymous, while most other methods
     * put the String first.
     */
    Object deleteOfflineDonation(long j, String str, f_2<? super GFMApiResponse> continuation2);

    /**
     * Both arguments are Strings, so swapping them compiles without warning. The same holds for
     * getDonations, getUpdates, saveDefaultThankYou and postUpdate.
     */
    Object deleteUpdate(String str, String str2, f_2<? super W_2<C_2>> continuation2);

    Object editFund(String str, EditFundModel editFundModel, f_2<? super W_2<FundModelReference>> continuation2);

    /**
     * Three String arguments come in a row, so call sites must keep this exact order.
     */
    Object editUpdate(String str, String str2, String str3, List<UploadPhotoResponse> list, f_2<? super GFMApiResponse> continuation2);

    Object getAccountScreenData(f_2<? super AccountUseCaseModel> continuation2);

    Object getAllFundraisers(f_2<? super List<FundsResponse>> continuation2);

    Object getCategoriesAsync(f_2<? super List<Category>> continuation2);

    Object getDashboardAlerts(String str, f_2<? super DashboardAlertsReference> continuation2);

    Object getDefaultThankYou(String str, f_2<? super GetThankYouTemplateApiResponse> continuation2);

    Object getDonationById(long j, f_2<? super DonationsReference> continuation2);

    Object getDonations(String str, String str2, f_2<? super DonationsReference> continuation2);

    Object getFundByUrl(String str, f_2<? super FundModelReference> continuation2);

    Object getFundRules(f_2<? super FundRulesResponse> continuation2);

    Object getFundraiserSelectScreenData(f_2<? super List<FundraiserSelectUseCaseModel>> continuation2);

    Object getManageEditScreenData(String str, f_2<? super ManageEditScreenData> continuation2);

    Object getManageScreenData(String str, f_2<? super ManageScreenData> continuation2);

    Object getOfflineDonationScreenData(f_2<? super OfflineDonationActiveFundInfo> continuation2);

    Object getPerson(f_2<? super GFMApiResponse> continuation2);

    Object getPosterAsset(String str, f_2<? super PosterAssetResponse> continuation2);

    Object getPresignedUrlToUploadPhoto(f_2<? super PresignedUploadUrlResponse> continuation2);

    Object getProfilePhoto(f_2<? super W_2<ProfilePhotoModel>> continuation2);

    Object getSuggestedCharities(String str, f_2<? super SuggestedCharitiesResponse> continuation2);

    Object getTeamMembersByUrl(String str, f_2<? super TeamMembersReferences> continuation2);

    Object getUpdates(String str, String str2, f_2<? super UpdatesReferences> continuation2);

    Object launchFundraiser(String str, LaunchFundraiserRequest launchFundraiserRequest, f_2<? super GFMApiResponse> continuation2);

    Object makeDonationAnonymous(long j, String str, f_2<? super GFMApiResponse> continuation2);

    Object postDonationThanksAllDonors(String str, ThanksMessage thanksMessage, f_2<? super ThanksApiResponse> continuation2);

    /**
     * The Long is boxed, so null compiles here, while getDonationById and the other long-taking
     * methods require a value.
     */
    Object postDonationThanksDonor(String str, Long l, ThanksMessage thanksMessage, f_2<? super ThanksApiResponse> continuation2);

    Object postUpdate(String str, String str2, List<UploadPhotoResponse> list, f_2<? super GFMApiResponse> continuation2);

    Object removeProfilePhoto(f_2<? super W_2<C_2>> continuation2);

    Object saveDefaultThankYou(String str, String str2, f_2<? super StatusModel> continuation2);

    Object saveOfflineDonation(String str, OfflineDonationModel offlineDonationModel, f_2<? super W_2<C_2>> continuation2);

    Object saveProfilePhoto(SaveProfilePhotoModel saveProfilePhotoModel, f_2<? super SaveProfilePhotoResponse> continuation2);

    Object uploadPhoto(String str, File file, f_2<? super UploadPhotoResponse> continuation2);

    /**
     * Accepts a List of any File subtype and yields a list of UploadPhotoResponse; uploadPhoto
     * handles a single File.
     */
    Object uploadPhotos(String str, List<? extends File> list, f_2<? super List<UploadPhotoResponse>> continuation2);
}
