package com.fennotro.data.repository;

import retrofit2.Response;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import com.fennotro.data.model.ActiveFundUseCaseModel;
import com.fennotro.data.model.KycDataModel;
import com.fennotro.network.model.AccountNameModel;
import com.fennotro.network.model.AccountResponse;
import com.fennotro.network.model.AccountUserModelResponse;
import com.fennotro.network.model.ChangeAccountPasswordModel;
import com.fennotro.network.model.EmailAddressModel;
import com.fennotro.network.model.EmailAddressResponse;
import com.fennotro.network.model.MFAChallengeRequest;
import com.fennotro.network.model.NotificationCampaignsModel;
import com.fennotro.network.model.NotificationsResponse;
import com.fennotro.network.model.SignupModel;

import java.util.List;

import app.entity.DraftCampaignEntity;

/**
 * Every Object-returning method here is a Kotlin suspend function: the result goes to the
 * continuation, and the return value is either that result or the suspension marker. Methods
 * returning Response<Unit> give the caller only the HTTP status, so success has to be checked by
 * the caller.
 */
public interface FennoTroPersonRepository {

    Object signupAccount(
            SignupModel requestBody,
            Continuation<? super Response<Unit>> continuation
    );

    Object signInAccount(
            String email,
            String password,
            Continuation<? super Response<Unit>> continuation
    );

    Object sendRequestPassword(
            String email,
            Continuation<? super Response<Unit>> continuation
    );

    Object signOutAccount(
            Continuation<? super Response<Unit>> continuation
    );

    Object aboutAccount(
            Continuation<? super AccountUserModelResponse> continuation
    );

    Object getAccount(
            Continuation<? super AccountResponse> continuation
    );

    Object changeAccountPassword(
            ChangeAccountPasswordModel request,
            Continuation<? super Response<Unit>> continuation
    );

    Object getEmailAddress(
            Continuation<? super EmailAddressResponse> continuation
    );

    Object editEmailAddress(
            EmailAddressModel request,
            Continuation<? super Response<Unit>> continuation
    );

    Object getNotifications(
            Continuation<? super NotificationsResponse> continuation
    );

    Object saveNotifications(
            NotificationCampaignsModel body,
            Continuation<? super Response<Unit>> continuation
    );

    Object getAccountFirstAndLastName(
            Continuation<? super AccountNameModel> continuation
    );

    Object updateAccountFirstAndLastName(
            AccountNameModel body,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * The active-fund storage calls complete with Unit, so they carry no HTTP status and return no
     * data.
     */
    Object saveActiveFund(
            ActiveFundUseCaseModel fundUseCaseModel,
            Continuation<? super Unit> continuation
    );

    Object getActiveFund(
            Continuation<? super List<ActiveFundUseCaseModel>> continuation
    );

    Object deleteActiveFund(
            Continuation<? super Unit> continuation
    );

    /**
     * The update methods below each take fundId as an int and one value to set for that fund.
     */
    Object updateActiveFundUrl(
            String url,
            int fundId,
            Continuation<? super Unit> continuation
    );

    Object updateActiveFundName(
            String name,
            int fundId,
            Continuation<? super Unit> continuation
    );

    Object updateActiveGoalAmount(
            int amount,
            int fundId,
            Continuation<? super Unit> continuation
    );

    Object updateActiveThumbnail(
            String imageUrl,
            int fundId,
            Continuation<? super Unit> continuation
    );

    Object deleteAccount(
            Continuation<? super Response<Unit>> continuation
    );

    Object clean(
            Continuation<? super Unit> continuation
    );

    Object saveDraftCampaign(
            DraftCampaignEntity entity,
            Continuation<? super Unit> continuation
    );

    Object getDraftCampaign(
            Continuation<? super List<DraftCampaignEntity>> continuation
    );

    Object deleteDraftCampaign(
            Continuation<? super Unit> continuation
    );

    Object updateDraftCampaign(
            DraftCampaignEntity entity,
            Continuation<? super Unit> continuation
    );

    Object verifyChallenge(
            String code,
            Continuation<? super Response<Unit>> continuation
    );

    Object sendChallenge(
            MFAChallengeRequest body,
            Continuation<? super Response<Unit>> continuation
    );

    /**
     * KYC details follow the same shape as drafts: read as a list, save one item, and delete with
     * no key. Delete therefore cannot target a single item.
     */
    Object getKycDetails(
            Continuation<? super List<KycDataModel>> continuation
    );

    Object saveKycDetails(
            KycDataModel kycData,
            Continuation<? super Unit> continuation
    );

    Object deleteKycDetails(
            Continuation<? super Unit> continuation
    );
}
