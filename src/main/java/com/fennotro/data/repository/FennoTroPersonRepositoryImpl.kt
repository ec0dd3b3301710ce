/*
 * Splits the person repository between the AppDatabase DAOs and the remote person data source.
 * Network methods return the data source result without change. Sign-in, password reset and
 * challenge verification first build a request model that includes
 * `recaptchaManager.recaptchaToken`, read at call time. Local methods map between use-case models
 * and entities: on save they replace nulls with `0L` or empty strings, and on read they return an
 * empty list or a list with one element. `clean()` clears all three local tables with no network
 * call.
 */
package com.fennotro.data.repository

import app.entity.ActiveFundEntity
import app.entity.DraftCampaignEntity
import app.entity.KycDetailsEntity
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.KycDataModel
import com.fennotro.database.AppDatabase
import retrofit2.Response as ApiResponse
import com.fennotro.network.model.AccountMFAVerifyRequest
import com.fennotro.network.model.AccountNameModel
import com.fennotro.network.model.AccountResponse
import com.fennotro.network.model.AccountUserModelResponse
import com.fennotro.network.model.ChangeAccountPasswordModel
import com.fennotro.network.model.EmailAddressModel
import com.fennotro.network.model.EmailAddressResponse
import com.fennotro.network.model.MFAChallengeRequest
import com.fennotro.network.model.NotificationCampaignsModel
import com.fennotro.network.model.NotificationsResponse
import com.fennotro.network.model.RequestResetPasswordModel
import com.fennotro.network.model.SignupModel
import com.fennotro.network.model.UserCredentialsModel
import com.fennotro.network.recaptcha.RecaptchaManager
import com.fennotro.network.remote.FennoTroPersonDataSource

/**
 * Local state (active fund, draft campaign, KYC details) goes through the AppDatabase DAOs. Every other call passes straight to the remote data source, with a reCAPTCHA
 * token added for sign-in, password reset and challenge verification.
 */
internal class FennoTroPersonRepositoryImpl(
    private val fennoTroPersonDataSource: FennoTroPersonDataSource,
    private val database: AppDatabase,
    private val recaptchaManager: RecaptchaManager
) : FennoTroPersonRepository {

    /**
     * The methods from here to `getNotifications` return the data source result as it is, with no
     * mapping, retry or local caching.
     */
    override suspend fun editEmailAddress(model: EmailAddressModel): ApiResponse<Unit> =
        fennoTroPersonDataSource.editEmailAddress(model)

    override suspend fun aboutAccount(): AccountUserModelResponse =
        fennoTroPersonDataSource.aboutAccount()

    override suspend fun changeAccountPassword(model: ChangeAccountPasswordModel): ApiResponse<Unit> =
        fennoTroPersonDataSource.changeAccountPassword(model)

    override suspend fun deleteAccount(): ApiResponse<Unit> =
        fennoTroPersonDataSource.deleteAccount()

    override suspend fun getEmailAddress(): EmailAddressResponse =
        fennoTroPersonDataSource.getEmailAddress()

    /**
     * The request is forwarded unchanged with no reCAPTCHA token, unlike `verifyChallenge` further
     * down.
     */
    override suspend fun sendChallenge(request: MFAChallengeRequest): ApiResponse<Unit> =
        fennoTroPersonDataSource.sendChallenge(request = request)

    override suspend fun getAccountFirstAndLastName(): AccountNameModel =
        fennoTroPersonDataSource.getAccountFirstAndLastName()

    override suspend fun updateAccountFirstAndLastName(
        model: AccountNameModel
    ): ApiResponse<Unit> =
        fennoTroPersonDataSource.updateAccountFirstAndLastName(model = model)

    override suspend fun getNotifications(): NotificationsResponse =
        fennoTroPersonDataSource.getNotifications()

    /**
     * A null `fundId` or `goalAmount` becomes `0L`, and a null text field becomes `""`.
     * `isCharity` and `countryCode` are copied unchanged. For example, a model with `fundId =
     * null` and `fundName = null` is stored with `fundId = 0` and `fundName = ""`.
     */
    override suspend fun saveActiveFund(model: ActiveFundUseCaseModel) {
        val fundraiser = ActiveFundEntity(
            fundId = model.fundId ?: 0L,
            fundName = model.fundName.orEmpty(),
            thumbnailUrl = model.thumbnailUrl.orEmpty(),
            fundUrl = model.fundUrl.orEmpty(),
            currency = model.currency.orEmpty(),
            goalAmount = model.goalAmount ?: 0L,
            isCharity = model.isCharity,
            countryCode = model.countryCode
        )
        database.activeFundDao().insert(fundraiser)
    }

    override suspend fun getActiveFund(): List<ActiveFundUseCaseModel> {
        // Only the first row the DAO returns is used. Both a null result and an empty list give an
        // empty list, so callers get at most one fund.
        val fundraiser = database.activeFundDao().getActiveFund()?.firstOrNull()
        return if (fundraiser == null) {
            arrayListOf()
        } else {
            // Here only `countryCode` is null-checked and turned into `""`. The other fields are
            // copied as stored.
            listOf(
                ActiveFundUseCaseModel(
                    fundId = fundraiser.fundId,
                    fundName = fundraiser.fundName,
                    thumbnailUrl = fundraiser.thumbnailUrl,
                    fundUrl = fundraiser.fundUrl,
                    currency = fundraiser.currency,
                    goalAmount = fundraiser.goalAmount,
                    countryCode = fundraiser.countryCode.orEmpty(),
                    isCharity = fundraiser.isCharity
                )
            )
        }
    }

    override suspend fun deleteActiveFund() {
        database.activeFundDao().deleteActiveFund()
    }

    /**
     * This and the next three update methods each pass the new value and the `fundId` that selects
     * the row to their own DAO call.
     */
    override suspend fun updateActiveGoalAmount(amount: Int, fundId: Int) {
        database.activeFundDao().updateSelectedGoalAmount(amount, fundId)
    }

        override suspend fun updateActiveFundUrl(url: String, fundId: Int) {
        database.activeFundDao().updateSelectedFundUrl(url, fundId)
    }

    override suspend fun updateActiveFundName(name: String, fundId: Int) {
        database.activeFundDao().updateSelectedFundName(name, fundId)
    }

    override suspend fun updateActiveThumbnail(thumbnailUrl: String, fundId: Int) {
        database.activeFundDao().updateThumbnailUrl(thumbnailUrl, fundId)
    }

    /**
     * Draft campaigns are stored and returned as entities, with none of the model mapping used for
     * active fund and KYC data.
     */
    override suspend fun saveDraftCampaign(entity: DraftCampaignEntity) {
        database.draftCampaignDao().insert(entity)
    }

    override suspend fun getDraftCampaign(): List<DraftCampaignEntity> {
        // A null list from the DAO becomes empty and null entries are dropped, so the result never
        // holds a null element.
        return database.draftCampaignDao().getDraftCampaign().orEmpty().filterNotNull()
    }

    override suspend fun updateDraftCampaign(entity: DraftCampaignEntity) {
        database.draftCampaignDao().updateDraftCampaign(entity)
    }

    override suspend fun deleteDraftCampaign() {
        database.draftCampaignDao().deleteDraftCampaign()
    }

    override suspend fun sendRequestPassword(email: String): ApiResponse<Unit> {
        // The token is requested before every reset request, so each request carries its own
        // token. It is the last token the reCAPTCHA client produced.
        val recaptchaToken = recaptchaManager.recaptchaToken
        // The `path` sent with every reset request is the fixed value `"set-password"`, together
        // with the email and the token read above.
        return fennoTroPersonDataSource.sendRequestPassword(
            model = RequestResetPasswordModel(
                captchaResponse = recaptchaToken,
                email = email,
                path = "set-password"
            )
        )
    }

    override suspend fun getKycDetails(): List<KycDataModel> {
        // Nulls are removed first: a null list becomes empty and null rows are filtered out. Then
        // only the first remaining row is mapped, so the result has zero or one element.
        val details: List<KycDetailsEntity> = database.kycDetailsDao().getKycDetails().orEmpty().filterNotNull()
        return details.firstOrNull()?.run {
            listOf(
                KycDataModel(
                    mailingAddress = mailingAddress,
                    postCode = postCode,
                    city = city,
                    province = province,
                    dob = dob,
                    phoneNumber = phoneNumber
                )
            )
        } ?: arrayListOf()
    }

    override suspend fun saveKycDetails(model: KycDataModel) {
        // `_id` is always `0`, so every save builds an entity with the same id. Null fields become
        // `""`. For example, a model with only `city` set is stored with every other field empty.
        val details = KycDetailsEntity(
            _id = 0,
            mailingAddress = model.mailingAddress.orEmpty(),
            postCode = model.postCode.orEmpty(),
            city = model.city.orEmpty(),
            province = model.province.orEmpty(),
            dob = model.dob.orEmpty(),
            phoneNumber = model.phoneNumber.orEmpty()
        )
        database.kycDetailsDao().insert(details)
    }

    override suspend fun deleteKycDetails() {
        database.kycDetailsDao().deleteKycDetails()
    }

    override suspend fun saveNotifications(model: NotificationCampaignsModel): ApiResponse<Unit> =
        fennoTroPersonDataSource.saveNotifications(model = model)

    /**
     * The user-entered code goes into `challenge`. The token is read from `recaptchaManager` while
     * the request is being built.
     */
    override suspend fun verifyChallenge(code: String): ApiResponse<Unit> =
        fennoTroPersonDataSource.verifyChallenge(
            request = AccountMFAVerifyRequest(
                captchaResponse = recaptchaManager.recaptchaToken,
                challenge = code
            )
        )

    /**
     * The deletes run in order: active fund, then draft campaign, then KYC details. If one of them
     * throws, the exception propagates and the later deletes do not run.
     */
    override suspend fun clean() {
        deleteActiveFund()
        deleteDraftCampaign()
        deleteKycDetails()
    }

    override suspend fun signupAccount(model: SignupModel): ApiResponse<Unit> =
        fennoTroPersonDataSource.signupAccount(
            model = model
        )

    override suspend fun signInAccount(
        email: String,
        password: String
    ): ApiResponse<Unit> {
        // The token is read once here and placed in the credentials model together with the email
        // and password.
        val recaptchaToken = recaptchaManager.recaptchaToken
        return fennoTroPersonDataSource.signinAccount(
            model = UserCredentialsModel(
                email = email,
                password = password,
                captchaResponse = recaptchaToken
            )
        )
    }

    /**
     * Passes sign-out straight to the remote source. Local tables stay as they are until `clean()`
     * is called.
     */
    override suspend fun signOutAccount(): ApiResponse<Unit> {
        return fennoTroPersonDataSource.signOutAccount()
    }

    override suspend fun getAccount(): AccountResponse {
        return fennoTroPersonDataSource.getAccount()
    }
}
