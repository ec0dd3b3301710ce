package com.fennotro.data.repository

import android.os.CancellationSignal
import app.data.DraftCampaignWriteTask
import app.data.FundraiserRowUpdateTask
import app.data.GoalAmountUpdateTask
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
import jobs.DaoArgumentCallable
import persistence.DatabaseCoroutines
import tasks.DaoCallable
import transaction.QueryStatement

/**
 * Local state (active fund, draft campaign, KYC details) goes through AppDatabase DAOs on
 * DatabaseCoroutines. Every other call passes straight to the remote data source, with a reCAPTCHA
 * token added for sign-in, password reset and challenge verification.
 */
internal class FennoTroPersonRepositoryImpl(
    private val fennoTroPersonDataSource: FennoTroPersonDataSource,
    private val database: AppDatabase,
    private val recaptchaManager: RecaptchaManager
) : FennoTroPersonRepository {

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
     * A null fundId or goalAmount is stored as 0L, and null text fields are stored as empty
     * strings, so reads never return null for them. isCharity and countryCode are stored as given.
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
        val dao = database.fundraiserRepository()
        DatabaseCoroutines.execute(dao.db, DaoArgumentCallable(2, dao, fundraiser))
    }

    override suspend fun getActiveFund(): List<ActiveFundUseCaseModel> {
        // Only the first stored row is used, so the result holds at most one fund. An empty table
        // gives an empty list, and a null countryCode reads back as an empty string.
        val fundraiser = database.fundraiserRepository().getFundraisers().firstOrNull()
        return if (fundraiser == null) {
            arrayListOf()
        } else {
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
        val dao = database.fundraiserRepository()
        DatabaseCoroutines.execute(dao.db, DaoCallable(dao, 1))
    }

    override suspend fun updateActiveGoalAmount(rowId: Int, amount: Int) {
        val dao = database.fundraiserRepository()
        DatabaseCoroutines.execute(dao.db, GoalAmountUpdateTask(dao, rowId, amount))
    }

    // The last argument of FundraiserRowUpdateTask selects the column: 0 url, 1 thumbnail, 2 name.
    override suspend fun updateActiveFundUrl(url: String, rowId: Int) {
        val dao = database.fundraiserRepository()
        DatabaseCoroutines.execute(dao.db, FundraiserRowUpdateTask(dao, url, rowId, 0))
    }

    override suspend fun updateActiveFundName(name: String, rowId: Int) {
        val dao = database.fundraiserRepository()
        DatabaseCoroutines.execute(dao.db, FundraiserRowUpdateTask(dao, name, rowId, 2))
    }

    override suspend fun updateActiveThumbnail(thumbnailUrl: String, rowId: Int) {
        val dao = database.fundraiserRepository()
        DatabaseCoroutines.execute(dao.db, FundraiserRowUpdateTask(dao, thumbnailUrl, rowId, 1))
    }

    override suspend fun saveDraftCampaign(entity: DraftCampaignEntity) {
        val dao = database.appReviewDao()
        DatabaseCoroutines.execute(dao.db, DraftCampaignWriteTask(dao, entity, 0))
    }

    override suspend fun getDraftCampaign(): List<DraftCampaignEntity> {
        val dao = database.appReviewDao()
        // Every draftCampaign row is returned here, unlike the active fund and KYC reads, which
        // keep only the first row.
        val query = QueryStatement.acquire(0, "SELECT * FROM draftCampaign")
        // Each call creates its own CancellationSignal and does not keep it, so one query's signal
        // never touches another.
        val signal = CancellationSignal()
        return DatabaseCoroutines.executeCancellable(dao.db, signal, DaoArgumentCallable(7, dao, query))
    }

    override suspend fun updateDraftCampaign(entity: DraftCampaignEntity) {
        val dao = database.appReviewDao()
        DatabaseCoroutines.execute(dao.db, DraftCampaignWriteTask(dao, entity, 1))
    }

    override suspend fun deleteDraftCampaign() {
        val dao = database.appReviewDao()
        DatabaseCoroutines.execute(dao.db, DaoCallable(dao, 3))
    }

    override suspend fun sendRequestPassword(email: String): ApiResponse<Unit> {
        // The token is requested before every reset request, so each request carries its own
        // token. If getRecaptchaToken throws, no request is sent.
        val recaptchaToken = recaptchaManager.getRecaptchaToken()
        return fennoTroPersonDataSource.sendRequestPassword(
            model = RequestResetPasswordModel(
                recaptcha_token = recaptchaToken,
                email = email,
                "set-password"
            )
        )
    }

    override suspend fun getKycDetails(): List<KycDataModel> {
        val dao = database.multiStateHolder()
        val query = QueryStatement.acquire(0, "SELECT * FROM kyc_details")
        val signal = CancellationSignal()
        val details: List<KycDetailsEntity> =
            DatabaseCoroutines.executeCancellable(dao.db, signal, DaoArgumentCallable(9, dao, query))
        // Only the first kyc_details row is mapped. With no rows the result is an empty list, not
        // null.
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
        // Every save uses id 0. A null field becomes an empty string, so a later read returns ""
        // for anything not supplied.
        val details = KycDetailsEntity(
            id = 0,
            mailingAddress = model.mailingAddress.orEmpty(),
            postCode = model.postCode.orEmpty(),
            city = model.city.orEmpty(),
            province = model.province.orEmpty(),
            dob = model.dob.orEmpty(),
            phoneNumber = model.phoneNumber.orEmpty()
        )
        val dao = database.multiStateHolder()
        DatabaseCoroutines.execute(dao.db, DaoArgumentCallable(8, dao, details))
    }

    override suspend fun deleteKycDetails() {
        val dao = database.multiStateHolder()
        DatabaseCoroutines.execute(dao.db, DaoCallable(dao, 4))
    }

    override suspend fun saveNotifications(model: NotificationCampaignsModel): ApiResponse<Unit> =
        fennoTroPersonDataSource.saveNotifications(model = model)

    /**
     * The token is fetched while the request is built, so each code submission gets a fresh token.
     */
    override suspend fun verifyChallenge(code: String): ApiResponse<Unit> =
        fennoTroPersonDataSource.verifyChallenge(
            request = AccountMFAVerifyRequest(
                recaptcha_token = recaptchaManager.getRecaptchaToken(),
                code = code
            )
        )

    /**
     * The three deletes run one after another. If one throws, the tables after it keep their rows.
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
        // As with a password reset, every sign-in attempt fetches its own token before the request
        // is sent.
        val recaptchaToken = recaptchaManager.getRecaptchaToken()
        return fennoTroPersonDataSource.signinAccount(
            model = UserCredentialsModel(
                email = email,
                password = password,
                recaptcha_token = recaptchaToken
            )
        )
    }

    override suspend fun signOutAccount(): ApiResponse<Unit> {
        return fennoTroPersonDataSource.signOutAccount()
    }

    override suspend fun getAccount(): AccountResponse {
        return fennoTroPersonDataSource.getAccount()
    }
}
