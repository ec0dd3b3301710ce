/*
 * Drives the screen for thanking donors: it loads one or more donations, shows either a
 * single-donor or a multiple-donor summary, fetches and saves a template thank-you note, and posts
 * the thank-you message. Results reach the view only through the MutableLiveData fields, and every
 * request shares networkState. donationsList ties the steps together: setDonations or
 * getDonationsByIds must fill it before sendThanks, because its size chooses between thanking one
 * donation and thanking all donors, and it also sets how many review events are counted. The
 * logging calls catch their own exceptions and report them through the logger.
 */
package com.FennoTro.FennoTro.feature.donations.thanks

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.common.GetString
import com.FennoTro.FennoTro.controls.ITimeConverter
import com.FennoTro.FennoTro.feature.donations.page.DonationViewData
import com.FennoTro.FennoTro.services.AppReviewService
import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormatting
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.legacy_api_service.ILegacyService
import com.FennoTro.services.co.IFennoTroApiService
import unnamed.error
import unnamed.running
import unnamed.success

class ThankDonationViewModel(
    private val gfmApiLegacyService: ILegacyService,
    private val gfmApiService: IFennoTroApiService,
    private val timeConverter: ITimeConverter,
    private val getString: GetString,
    private val logger: BaseLogger,
    private val appReviewService: AppReviewService,
    realmRepository: RealmRepository
) : BaseViewModel(realmRepository) {

    /**
     * Read only by logThankYouFlowEntered to choose the referral source; outside code cannot
     * assign it.
     */
    var isFromPushNotificationContext = false
        private set
    /**
     * One state shared by the template, donation-loading and send requests, so it reflects
     * whichever request changed it last.
     */
    val networkState = MutableLiveData<NetworkState>()
    val templateMessage = MutableLiveData<String>()
    val showSingleDonorView = MutableLiveData<ThankDonationViewData>()
    val showMultipleDonorsView = MutableLiveData<ThankDonationMultipleDonorsViewData>()
    val donationSent = MutableLiveData<Unit>()
    val donations = MutableLiveData<List<DonationViewData>>()
    val templateNoteSaved = MutableLiveData<Unit>()
    val showEmptyFieldError = MutableLiveData<Boolean>()
    val shouldPromptForAppReview = MutableLiveData<Boolean>()

    /**
     * The donations being thanked. Its size picks the send path in sendThanks and is the count
     * passed to addSignificantEvents.
     */
    private var donationsList: List<DonationViewData> = listOf()

    fun sendThanks(message: String) {
        // An empty message makes no request. Any non-empty text, even whitespace, clears the error
        // and sends.
        if (message.isEmpty()) {
            showEmptyFieldError.postValue(true)
        } else {
            showEmptyFieldError.postValue(false)

            // Exactly one donation thanks that donation by id. Any other size, including zero,
            // takes the all-donors endpoint, which receives no donation ids.
            if (donationsList.size == 1) {
                sendThanksIndividually(donationsList.first().id, message)
            } else {
                sendThanksToAll(message)
            }
        }
    }

    fun getTemplateThankYouMessage() {
        networkState.running()
        // The fund url may be null here. On success the server's default_text is posted, and any
        // failure posts an error with an empty message.
        addDisposable(gfmApiLegacyService.getDefaultThanksAsync(getCurrentFund()?.url, token)
            .subscribe({
                templateMessage.postValue(it.default_text)
                networkState.success()
            }, {
                networkState.error("")
            }))
    }

    fun saveTemplateThankYouMessage(message: String) {
        networkState.running()

        // On success only the Unit signal is posted; the saved text is not echoed back into
        // templateMessage.
        addDisposable(gfmApiLegacyService.saveDefaultThanksAsync(message, getCurrentFund()?.url, token)
            .subscribe({
                templateNoteSaved.postValue(Unit)
                networkState.success()
            }, {
                networkState.error("")
            }))
    }

    fun setDonations(donations: List<DonationViewData>) {
        donationsList = donations
        // The multiple-donor summary shows the first donor's name and the count of the others. For
        // example, 3 donations give the first name and 2.
        if (donations.size == 1) {
            showSingleDonorView.postValue(
                ThankDonationViewData(
                    donations.first().name,
                    formatCreatedAt(donations.first().createdAt),
                    formatAmount(donations.first().amount),
                    donations.first().profilePicUrl
                )
            )
        } else {
            showMultipleDonorsView.postValue(
                ThankDonationMultipleDonorsViewData(donations.first().name, donations.size - 1)
            )
        }
    }

    fun getDonationsByIds(ids: LongArray) {
        networkState.running()
        // A single id is refreshed from the API; several ids are read from the local Realm cache.
        if (ids.size == 1) {
            getSingleDonationId(ids)
        } else {
            getDonationsFromCache(ids)
        }
    }

    private fun getDonationsFromCache(ids: LongArray) {
        // Realm rows are matched on the donation_id field. Each timestamp goes through
        // formatCreatedAt before it is stored in the list.
        donationsList = (realmRepository.getByIds(
            DonationModel::class.java,
            DONATION_TABLE_ID_FIELD_NAME,
            ids
        )).map {
            DonationViewData(
                it.getDonation_id(),
                getName(it),
                it.getAmount().toInt(),
                formatCreatedAt(it.getCreated_at()),
                it.getProfile_url()
            )
        }
        // firstOrNull keeps this from throwing when no cached rows match: the name becomes empty
        // and the count becomes -1.
        val multipleDonorsViewData =
            ThankDonationMultipleDonorsViewData(donationsList.firstOrNull()?.name.orEmpty(), donationsList.size - 1)

        donations.postValue(donationsList)
        showMultipleDonorsView.postValue(multipleDonorsViewData)
    }

    private fun getSingleDonationId(ids: LongArray) {
        val id = ids.first()
        addDisposable(gfmApiService.refreshDonationModelCacheAsync(token, getCurrentFund()?.url.orEmpty(), id)
            .subscribe({
                // The refresh response carries the donations in a map keyed by id. If the
                // requested id is missing, an error is posted instead of a view.
                val donation = it.references.getDonationsMap()[id]
                if (donation != null) {
                    val name = getName(donation)
                    val createdAt = donation.getCreated_at()

                    val singleDonorViewData = ThankDonationViewData(
                        name,
                        formatCreatedAt(createdAt),
                        formatAmount(donation.getAmount().toInt()),
                        donation.getProfile_url()
                    )

                    // Storing exactly one entry makes a later sendThanks take the individual path
                    // for this id.
                    donationsList = listOf(
                        DonationViewData(
                            id,
                            name,
                            donation.getAmount().toInt(),
                            donation.getCreated_at(),
                            donation.getProfile_url()
                        )
                    )

                    showSingleDonorView.postValue(singleDonorViewData)
                } else {
                    networkState.error("")
                }
            }, {
                networkState.error("")
            }))
    }

    private fun sendThanksIndividually(donationId: Long, message: String) {
        networkState.running()
        addDisposable(gfmApiService.postDonationThanksDonorAsync(token, getCurrentFund()?.url.orEmpty(), donationId, message)
            .subscribe({
                networkState.success()
                // With one stored donation this adds 1 event. The review prompt decision is posted
                // only after a successful send.
                appReviewService.addSignificantEvents(donationsList.size)
                shouldPromptForAppReview.postValue(appReviewService.shouldPromptForAppReview())
            }, {
                // Send failures post a localized message, unlike the template requests, which post
                // an empty one.
                networkState.error(getString(R.string.donation_send_thank_you_error))
            }))
    }

    fun logThankYouFlowEntered(flowEntered: Boolean) {
        try {
            val data = hashMapOf<String, Any>(
                "referred_from" to if (isFromPushNotificationContext != flowEntered) "push_notification" else "donation_feed"
            )
            logger.eventWithMeta("thankyou_flow_entered", data)
        } catch (e: Exception) {
            logger.error("Error logging log thank flow impression", e)
        }
    }

    fun logThankYouFlowCompleted(isBackPressed: Boolean) {
        try {
            // Back-press exits are recorded as back; any other exit is recorded as completed_all.
            val data = hashMapOf<String, Any>("type" to if (isBackPressed) "back" else "completed_all")
            logger.eventWithMeta("thankyou_flow_completed", data)
        } catch (e: Exception) {
            logger.error("Error logging log thank flow impression", e)
        }
    }

    fun logThankSent(donationModel: Long) {
       try {
            val data = hashMapOf<String, Any>("donation_id" to donationModel)
            logger.eventWithMeta("thankyou_sent", data)
       } catch (e: Exception) {
           logger.error("Error logging log thank sent", e)
       }

    }

    fun logEventWithParams(event: String) {
        try {
            val properties: Map<String, Any> = hashMapOf()
            // Sends empty meta and properties maps. If that throws, the plain event call below
            // still records the event name.
            logger.eventWithMeta(event, hashMapOf(), properties)
        } catch (e: Exception) {
            logger.error(e.message.toString(), e)
            logger.event(event)
        }
    }

    fun promptForAppReview(onFinished: () -> Unit) {
        // Forwards the caller's callback to the review service.
        appReviewService.promptForAppReview {
            onFinished()
        }
    }

    private fun sendThanksToAll(message: String) {
        networkState.running()
        addDisposable(gfmApiService.postDonationThanksAllDonorsAsync(token, getCurrentFund()?.url.orEmpty(), message)
            .subscribe({
                networkState.success()
                // Counts one event per donation in the list. For example, 4 donations add 4 events
                // even though a single request was made.
                appReviewService.addSignificantEvents(donationsList.size)
                shouldPromptForAppReview.postValue(appReviewService.shouldPromptForAppReview())
            }, {
                networkState.error(getString(R.string.donation_send_thank_you_error))
            }))
    }

    private fun formatAmount(amount: Int): String {
        // Formats by locale using the current fund's currency, which may be null when no fund is
        // available.
        return StringFormatting.getFormattedNumberByLocale(amount, getCurrentFund()?.currency)
    }

    private fun formatCreatedAt(createdAt: String): String {
        // Turns the raw created-at string into the abbreviated timestamp shown on screen.
        return timeConverter.getAbbrTimeStamp(createdAt)
    }

    private fun getName(donation: DonationModel) =
        if (donation.is_anonymous()) {
            getString(R.string.anonymous_name)
        } else {
            donation.getName()
        }

    companion object {
        /**
         * Realm field name used by getDonationsFromCache to match the requested ids.
         */
        private const val DONATION_TABLE_ID_FIELD_NAME = "donation_id"
    }
}
