/*
 * Connects the intro flow to the event bus, the offline fundraiser record and analytics. init
 * subscribes to the RxBus observable. Each item it delivers is posted to rxBusData and marks
 * networkState successful, and a stream error sets networkState to an error with
 * RX_BUS_LOAD_ERROR. The two fundraiser checks read the FundModel stored under the offline id -2.
 * setOfflineLoggedContext builds a logged-in context from that same id and a fixed token. The log
 * methods send named events through the logger, some with a small metadata map.
 */
package com.FennoTro.FennoTro.feature.intro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.services.ILoggedInContextManageService
import com.FennoTro.FennoTro.services.bus.RxBus
import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.LoggedInUserContext
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import unnamed.error
import unnamed.success

class IntroViewModel(
    realmRepository: RealmRepository,
    private val logger: BaseLogger,
    val loggedInContextManageService: ILoggedInContextManageService,
    private val rxBus: RxBus
) : BaseViewModel(realmRepository) {
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val rxBusData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Nothing reaches rxBusData until init runs. postValue is used so the callback may deliver
     * items from a background thread.
     */
    fun init() {
        val observableRxBus = rxBus.toObservable()
        subscribe(observableRxBus,
            {
                rxBusData.postValue(it)
                networkState.success()
            },
            {
                networkState.error(RX_BUS_LOAD_ERROR)
            })
    }

    /**
     * True only when a FundModel with id -2 is stored. A missing record makes the left side null,
     * and null never equals -2.
     */
    fun hasOfflineFundraiserCreation(): Boolean {
        val offlineCampaignModel = realmRepository.getFirstById(FundModel::class.java, VALUE_ID_OFFLINE.toLong())
        return offlineCampaignModel?.id == VALUE_ID_OFFLINE.toLong()
    }

    /**
     * Reads the same id -2 record. It returns false both when the record is missing and when its
     * isClipsCampaign flag is false.
     */
    fun isClipsFundraiser(): Boolean {
        val offlineCampaignModel = realmRepository.getFirstById(FundModel::class.java, VALUE_ID_OFFLINE.toLong())
        return offlineCampaignModel?.isClipsCampaign ?: false
    }

    //region Impression Tracking

    fun logSignUpClick() {
        val meta = HashMap<String, Any>()
        meta["logged_in"] = false
        logger.event("sign_up_email_clicked", meta)
    }
    
    fun logSignUpContinueDraftCampaign() {
        val meta = HashMap<String, Any>()
        meta["logged_in"] = false
        logger.event("sign_up_continue_draft_clicked", meta)
    }

    fun logSignInClick() {
        logger.event("sign_in_email_clicked")
    }

    fun logBrowseFundraisersClick() {
        logger.event("browse_fundraisers_clicked")
    }

    /**
     * gfmClips is added only for a non-null argument, so passing null omits the key rather than
     * logging false. This event goes through eventWithMeta, while the other log methods call
     * event.
     */
    fun logCampaignCreateFlowEntered(isDraft: Boolean, isGFMClips: Boolean? = null) {
        val meta = HashMap<String, Any>()
        meta["logged_in"] = true
        isGFMClips?.let {
            meta["gfmClips"] = it
        }
        meta["isDraft"] = isDraft
        logger.eventWithMeta("campaign_create_flow_entered", meta)

    }

    //endregion

    fun setOfflineLoggedContext() {
        // Person id, user id and token all come from the offline constants, so no part of this
        // user comes from a server response.
        val user = AuthenticatedUserModel().apply {
            person_id = VALUE_ID_OFFLINE.toLong()
            user_id = VALUE_ID_OFFLINE.toLong()
            token = VALUE_OFFLINE_TOKEN
        }
        val loggedInUserContext = LoggedInUserContext(
            VALUE_ID_OFFLINE.toLong(),
            user,
            VALUE_ID_OFFLINE.toLong())
        // The same context instance goes to personContextManager first and then to
        // loggedInContextManageService.
        personContextManager.setLoggedInUserContext(loggedInUserContext)
        loggedInContextManageService.setOfflineUserContext(loggedInUserContext)
    }

    /**
     * -2 is shared by the offline FundModel lookups and the offline user context.
     */
    companion object {
        private const val VALUE_ID_OFFLINE = -2
        private const val VALUE_OFFLINE_TOKEN = "offline_token"
        private const val RX_BUS_LOAD_ERROR = "RX_BUS_LOAD_ERROR"
    }
}
