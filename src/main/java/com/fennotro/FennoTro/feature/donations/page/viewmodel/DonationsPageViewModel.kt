/*
 * Backs a donations screen for one fund: it loads the fund from the local Realm store by id or
 * url, pages that fund's donations from the API, and exposes the list, its count, the request
 * status and the result of per-donation actions through LiveData. Loading has two phases:
 * loadInitialData fetches the first replied page and holds it aside, then fetches unreplied
 * donations. processResults appends the held replied page once the unreplied total is reached,
 * after which loadMore pages replied donations, using the last item's donation_time as the cursor.
 * Each action sets networkState to running and then to success or error, and on success posts the
 * affected donation through thanked. Requests read the url from fundModel.value, so a fund must be
 * set first; loads then send an empty url, while actions go straight to an error state.
 */
package com.FennoTro.FennoTro.feature.donations.page.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.native_campaign.native_campaign.INativeCampaignRepository
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.NotificationBadgeModel
import com.FennoTro.data.database.realms.ThankYouCardModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.logging.firebase.CrashlyticsLogger
import com.FennoTro.services.co.IFennoTroApiService

import unnamed.addListValues
import unnamed.empty
import unnamed.error
import unnamed.running
import unnamed.success

/**
 * realmRepository is handed to BaseViewModel, and setFundId and setFundUrl reach it through the
 * base class.
 */
class DonationsPageViewModel(val apiService: IFennoTroApiService,
                             val nativeCampaignRepository: INativeCampaignRepository,
                             realmRepository: RealmRepository,
                             val logger: BaseLogger)
    : BaseViewModel(realmRepository) {

    /**
     * These keys are passed with the error or success state so the view can tell which operation
     * finished or failed.
     */
    companion object {
        const val ERROR_DELETE_OFFLINE_DONATION = "ERROR_DELETE_OFFLINE_DONATION"
        const val ERROR_TURN_DONATION_ANONYMOUS = "ERROR_TURN_DONATION_ANONYMOUS"
        const val ERROR_TURN_DONATION_PUBLIC = "ERROR_TURN_DONATION_PUBLIC"
        const val ERROR_LOADING_DONATION = "ERROR_LOADING_DONATION"
        const val ERROR_TO_SEND_THANKS_FOR_ALL_DONATION = "ERROR_TO_SEND_INDIVIDUAL_THANKS_DONATION"
        const val ERROR_TO_SEND_INDIVIDUAL_THANKS_DONATION = "ERROR_TO_SEND_INDIVIDUAL_THANKS_DONATION"
        const val SUCCESS_BOTTOM_SHEET_DONATIONS_ACTIONS = "SUCCESS_BOTTOM_SHEET_DONATIONS_ACTIONS"
    }

    val networkState = MutableLiveData<NetworkState>()
    val fundModel = MutableLiveData<FundModel>()
    /**
     * The list grows only through addListValues in processResults; clearParameters empties it in
     * place, which does not notify observers.
     */
    val donations = MutableLiveData<ArrayList<ThankYouCardModel>>()
    /**
     * Holds the last successful action: the donation id and which kind of action it was.
     */
    val thanked = MutableLiveData<Thanked>()
    /**
     * Replied plus unreplied totals as reported by the server, not the number of loaded items.
     */
    val donationsCount = MutableLiveData<Int>()
    private var repliedTotal = 0
    private var loadedDonations = 0

    /**
     * The first page of replied donations, held back until every unreplied donation has been
     * shown.
     */
    private val repliedInitialData: ArrayList<ThankYouCardModel> = ArrayList()
    /**
     * True while pages come from the unreplied endpoint; processResults switches it to false once.
     */
    private var loadingUnreplied = true
    var unrepliedTotal = 0

    fun refresh() {
        loadInitialData()
    }

    fun setFundId(fundId: String) {
        // postValue applies on the main thread later, so fundModel.value is not updated when this
        // returns; toLong throws for a non-numeric id.
        fundModel.postValue(realmRepository.getFirstById(FundModel::class.java, "id", fundId.toLong()))
    }

    fun setFundUrl(fundUrl: String) {
        fundModel.postValue(realmRepository.getFirstById(FundModel::class.java, "url", fundUrl))
    }

    /**
     * Returns an empty string, never null, when no fund is loaded; otherwise it logs two click
     * events with campaign_id and appends /donate, e.g. default_url ".../fund" gives
     * ".../fund/donate".
     */
    fun configureDonate(): String? {
        var urlToDonate = ""

        fundModel.value?.let {
            val logParams = HashMap<String, Any>().apply {
                put("campaign_id", it.id)
            }
            logger.eventWithMeta("native_campaign_donate_button_clicked", logParams)
            logger.eventWithMeta("donate_clicked", logParams)
            urlToDonate = "${it.default_url}/donate"
        }

        return urlToDonate
    }

    /**
     * The unreplied request is made only inside the replied success callback, so repliedTotal and
     * repliedInitialData are set before processResults runs; "now" is the starting cursor.
     */
    fun loadInitialData() {
        networkState.running()
        clearParameters()

        // Replied donations are fetched first and kept aside; unreplied ones are shown first.
        val disposable = apiService.getDonateRepliedAsync(
            token,
            fundModel.value?.url.orEmpty(),
            10,
            "now").subscribe({ (total, data) ->
            repliedTotal = total
            repliedInitialData.addAll(data)

            val disposableUnreplied = apiService.getDonateUnrepliedAsync(
                token,
                fundModel.value?.url.orEmpty(),
                10,
                "now").subscribe({ (total, data) ->
                unrepliedTotal = total
                // For example, 25 replied and 4 unreplied gives 29.
                donationsCount.postValue(repliedTotal + unrepliedTotal)
                processResults(data)
                networkState.success()
            },
            {
                // The unreplied count is unknown here, so only the replied total is published.
                donationsCount.postValue(repliedTotal)
                networkState.error(ERROR_LOADING_DONATION)
            })
            addDisposable(disposableUnreplied)
        },
        {
            // The unreplied request is never made, and donationsCount keeps its previous value.
            networkState.error(ERROR_LOADING_DONATION)
        })

        addDisposable(disposable)
    }

    /**
     * Totals are not reset here; a successful reload overwrites them.
     */
    private fun clearParameters() {
        loadedDonations = 0
        donations.value?.clear()
        repliedInitialData.clear()
        loadingUnreplied = true
    }

    fun getTotal(): Int {
        return repliedTotal + unrepliedTotal
    }

    /**
     * Does nothing when the list is null or empty, since there is no last item to use as a cursor.
     */
    fun loadMore() {
        donations.value?.let {
            if (it.isEmpty()) {
                return
            }

            // The phase flag chooses the endpoint, and both endpoints page backwards from the last
            // shown donation_time.
            val observable = if (loadingUnreplied) {
                apiService
                    .getDonateUnrepliedAsync(
                        token,
                        fundModel.value?.url.orEmpty(),
                        10,
                        it.last().donation_time)
            } else {
                apiService
                    .getDonateRepliedAsync(
                        token,
                        fundModel.value?.url.orEmpty(),
                        10,
                        it.last().donation_time)
            }

            // The total from follow-up pages is ignored; only the one from loadInitialData is
            // kept.
            val disposable = observable.subscribe({ (_, data) ->
                processResults(data)
                networkState.success()
            },
            {
                networkState.error(ERROR_LOADING_DONATION)
            })
            addDisposable(disposable)
        }
    }

    /**
     * Trace with 12 unreplied and 25 replied, pages of 10: the first page gives loaded 10 < 12,
     * and the phase stays unreplied. The next page gives 12 >= 12, so the 10 held replied items
     * are appended, loaded becomes 22, and the phase becomes replied. With 0 unreplied, the first
     * empty page triggers the append at once.
     */
    private fun processResults(listDonation: List<ThankYouCardModel>) {
        val tmpList = ArrayList<ThankYouCardModel>()
        tmpList.addAll(listDonation)
        loadedDonations += listDonation.size

        // Once all unreplied donations are loaded, append the replied ones fetched at start.
        if (loadingUnreplied && loadedDonations >= unrepliedTotal) {
            loadingUnreplied = false
            tmpList.addAll(repliedInitialData)
            loadedDonations += repliedInitialData.size
        }

        donations.addListValues(tmpList)
    }

    /**
     * Continuing that trace: the list holds 22, the phase is replied, and 22 < 37, so more can
     * load; during the unreplied phase the limit is unrepliedTotal alone.
     */
    fun canLoadMore(): Boolean {
        return if (loadingUnreplied) {
            (donations.value?.size ?: 0) < unrepliedTotal
        }
        else {
            (donations.value?.size ?: 0) < (unrepliedTotal + repliedTotal)
        }
    }

    /**
     * On success no single donation is involved, so thanked carries id 0 with SEND_ALL.
     */
    fun sendThanksForAllDonors(message: String) {
        networkState.running()

        val disposable = apiService
            .postDonationThanksAllDonorsAsync(
                token,
                fundModel.value?.url.orEmpty(),
                message)
            .subscribe(
            {
                networkState.success()
                setThankedResponse(0L, SendType.SEND_ALL)
            },
            {
                networkState.error(ERROR_TO_SEND_INDIVIDUAL_THANKS_DONATION)
                CrashlyticsLogger.log("(${this::class.java.simpleName}, sendThanksForAllDonors) ${it.message}")
        })

        addDisposable(disposable)
    }

    /**
     * Sends an empty message, marked as coming from the menu.
     */
    fun markDonationAsThanked(thankYouCardModel: ThankYouCardModel) {
        sendThankyou(thankYouCardModel, sendType = SendType.SEND_BY_MENU)
    }

    private fun sendThankyou(thankYouCardModel: ThankYouCardModel, message: String = "", sendType: SendType) {
        networkState.running()

        // Without a fund url, no request is made and the error state is set at once.
        fundModel.value?.url?.let {
            val disposable = apiService
            .postDonationThanksDonorAsync(
                token,it,
                thankYouCardModel.donation_id.toLong(),
                message)
            .subscribe(
            {
                networkState.success(SUCCESS_BOTTOM_SHEET_DONATIONS_ACTIONS)
                setThankedResponse(thankYouCardModel.donation_id.toLong(), sendType)
            },
            {
                networkState.error(ERROR_TO_SEND_INDIVIDUAL_THANKS_DONATION)
                CrashlyticsLogger.log("(${this::class.java.simpleName}, sendThankyou) ${it.message}")
            })

            addDisposable( disposable)
        } ?: run {
            networkState.error(ERROR_TO_SEND_INDIVIDUAL_THANKS_DONATION)
            CrashlyticsLogger.log("(${this::class.java.simpleName}, sendThankyou) - URL: null")
        }
    }

    /**
     * A null response counts as a failure, just like an error callback.
     */
    fun makeDonationAnonymous(thankYouCardModel: ThankYouCardModel) {
        networkState.running()

        fundModel.value?.url?.let {
            val disposable = apiService
                    .turnDonationAnonymousAsync(
                        token, it,
                        thankYouCardModel.donation_id.toLong())
                    .subscribe(
                    {
                        it?.let {
                            setThankedResponse(thankYouCardModel.donation_id.toLong(), SendType.ANONYMOUS)
                            networkState.success(SUCCESS_BOTTOM_SHEET_DONATIONS_ACTIONS)
                        } ?:run {
                            networkState.error(ERROR_TURN_DONATION_ANONYMOUS)
                        }
                    },
                    {
                        networkState.error(ERROR_TURN_DONATION_ANONYMOUS)
                    })
            addDisposable(disposable)
            // The return skips the fallback error below, which is reached only when there is no
            // fund url.
            return
        }

        networkState.error(ERROR_TURN_DONATION_ANONYMOUS)
    }

    /**
     * Same flow as makeDonationAnonymous, but for the public endpoint and error key.
     */
    fun makeDonationPublic(thankYouCardModel: ThankYouCardModel) {
        networkState.running()

        fundModel.value?.url?.let {
            val disposable = apiService
                    .turnDonationPublicAsync(
                        token, it,
                        thankYouCardModel.donation_id.toLong())
                    .subscribe(
                            {
                                it?.let {
                                    setThankedResponse(thankYouCardModel.donation_id.toLong(), SendType.PUBLIC)
                                    networkState.success(SUCCESS_BOTTOM_SHEET_DONATIONS_ACTIONS)
                                } ?:run {
                                    networkState.error(ERROR_TURN_DONATION_PUBLIC)
                                }
                            },
                            {
                                networkState.error(ERROR_TURN_DONATION_PUBLIC)
                            })
            addDisposable(disposable)
            return
        }

        networkState.error(ERROR_TURN_DONATION_PUBLIC)
    }

    /**
     * Same flow again; the size check below reads the list before any observer removes the deleted
     * item.
     */
    fun deleteOfflineDonation(thankYouCardModel: ThankYouCardModel) {
        networkState.running()

        fundModel.value?.url?.let {
            val disposable = apiService
                    .deleteOfflineDonationAsync(
                            token, it,
                            thankYouCardModel.donation_id)
                    .subscribe(
                            {
                                it?.let {
                                    setThankedResponse(thankYouCardModel.donation_id.toLong(), SendType.DELETED)
                                    // Deleting the last remaining donation leaves the list empty.
                                    if (donations.value?.size == 1) {
                                        networkState.empty()
                                    }
                                    else {
                                        networkState.success(SUCCESS_BOTTOM_SHEET_DONATIONS_ACTIONS)
                                    }
                                } ?:run {
                                    networkState.error(ERROR_DELETE_OFFLINE_DONATION)
                                }
                            },
                            {
                                networkState.error(ERROR_DELETE_OFFLINE_DONATION)
                            })
            addDisposable(disposable)
            return
        }

        networkState.error(ERROR_DELETE_OFFLINE_DONATION)
    }

    /**
     * Stores the number of loaded items, not the server total, as the badge count for this fund,
     * e.g. 22 of 37.
     */
    fun saveNumberOfDonationsSeen() {
        fundModel.value?.let {
            saveOnRealm(NotificationBadgeModel(it.id, (donations.value?.size ?: 0)))
        }
    }

    /**
     * Uses postValue, so it can be called from subscribe callbacks on any thread.
     */
    private fun setThankedResponse(donationId: Long, sendType: SendType) {
        thanked.postValue(Thanked(donationId, sendType))
    }

    class Thanked(var donationId: Long,
                  var sendType: SendType)

    /**
     * Each constant's type() returns the constant itself.
     */
    enum class SendType {
        SEND {
            override fun type() = SEND
        },
        SEND_BY_MENU {
            override fun type() = SEND_BY_MENU
        },
        SEND_ALL {
            override fun type() = SEND_ALL
        },
        PUBLIC {
            override fun type() = PUBLIC
        },
        ANONYMOUS {
            override fun type() = ANONYMOUS
        },
        DELETED {
            override fun type() = DELETED
        };

        abstract fun type(): SendType
    }
}
