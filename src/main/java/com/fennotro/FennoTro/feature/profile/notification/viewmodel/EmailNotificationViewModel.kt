/*
 * Backs an email notification settings screen: it loads campaign notification settings and the
 * newsletter opt-in from the API, and saves both back. Every step reports progress through
 * networkState by way of running, success and error, tagged with one of the companion's status
 * strings, while the data lands in notification and fennoTroNewsLetter. setup starts the account
 * request and, unless a response is passed in, the notifications request, without waiting on
 * either, so observers can get two status values in either order. Saving is chained: campaigns
 * first when there are any, then the consent email change, whose result decides the final status.
 * Each subscription goes to addDisposable, and logPageView and logEvents send analytics through
 * the logger.
 */
package com.FennoTro.FennoTro.feature.profile.notification.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.data.model.ConsentEmailModel
import com.FennoTro.data.model.EmailModel
import com.FennoTro.data.model.NotificationCampaignsModelV2
import com.FennoTro.data.model.OptInModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.response.NotificationsResponseV2
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.disposables.Disposable

import unnamed.error
import unnamed.running
import unnamed.success

class EmailNotificationViewModel constructor(val apiService: IFennoTroApiService,
                                             realmRepository: RealmRepository,
                                             val errorHandlingService: IErrorHandlingService,
                                             private val logger: BaseLogger,
                                             val teamLogger : ITeamLogger) : BaseViewModel(realmRepository) {
    /**
     * Carries one status string for each step that finishes, and observers tell the steps apart by
     * the companion constants.
     */
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()

    var notification: MutableLiveData<NotificationsResponseV2> = MutableLiveData()

    /**
     * Holds the newsletter opt-in read from the account's consent.email.opt_in.
     */
    var fennoTroNewsLetter:MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Passing a response skips the notifications fetch, but the newsletter opt-in is fetched in
     * both cases.
     */
    fun setup(notification: NotificationsResponseV2? = null) {
        networkState.running()

        // Shows false until the account response arrives, and stays false if that request fails.
        fennoTroNewsLetter.value = false
        getFennotroNewsletterChecked()

        if(notification != null){
            this.notification.postValue(notification)
            // Success is reported at once, even though the newsletter request may still be
            // pending.
            networkState.success(LOAD_NOTIFICATION_SUCCESS)
        }
        else {
            getNotificationsService()
        }
    }
    /**
     * Reloads only the notifications and leaves the newsletter flag as it was.
     */
    fun refresh(){
        networkState.running()
        getNotificationsService()
    }
    private fun getNotificationsService() {
        // Every request sends both the token and the MFA session token.
        val disposable: Disposable = apiService.getNotificationsAsync(token, getMFASessionToken())
                .subscribe({
                    notification.postValue(it)
                    networkState.success(LOAD_NOTIFICATION_SUCCESS)
                },{
                    this.networkState.error(LOAD_NOTIFICATION_FAILURE)
                })
        addDisposable(disposable)
    }

    /**
     * If the campaign list is empty, the campaign request is skipped and only the consent change
     * is sent.
     */
    fun save(notificationCampaignsModelV2: NotificationCampaignsModelV2, fennoTroNewsLetterChecked:Boolean) {
        networkState.running()

        // The model is built up front, so both branches send the same opt-in value.
        var consentEmailModel = ConsentEmailModel(EmailModel(OptInModel(fennoTroNewsLetterChecked)))
        if(notificationCampaignsModelV2.campaigns.size > 0) {
            val disposable: Disposable = apiService.saveNotificationsAsync(token, getMFASessionToken(), notificationCampaignsModelV2)
                    .subscribe({
                        // A response with hasError counts as a failure, and the consent change
                        // runs only after the campaigns are saved, so a failed campaign save
                        // leaves the newsletter setting untouched.
                        if (!it.hasError) {
                            changeConsentEmail(consentEmailModel)
                        } else {
                            networkState.error(SAVE_NOTIFICATION_FAILURE)
                        }
                    }, {
                        networkState.error(SAVE_NOTIFICATION_FAILURE)
                    })
            addDisposable(disposable)
        }else{
            changeConsentEmail(consentEmailModel)
        }
    }

    /**
     * This is the last step of save, and the only place that emits SAVE_NOTIFICATION_SUCCESS.
     */
    private fun changeConsentEmail(consentEmailModel: ConsentEmailModel){
        val disposable: Disposable = apiService.changeConsentEmailAsync(token, getMFASessionToken(), consentEmailModel)
                .subscribe({
                    if(!it.hasError){
                        networkState.success(SAVE_NOTIFICATION_SUCCESS)
                    }
                    else{
                        networkState.error(SAVE_NOTIFICATION_FAILURE)
                    }
                }, {
                    networkState.error(SAVE_NOTIFICATION_FAILURE)
                })
        addDisposable(disposable)
    }

    private fun getFennotroNewsletterChecked(){
        val disposable: Disposable = apiService.getAccountAsync(token, getMFASessionToken())
                .subscribe({
                    fennoTroNewsLetter.value = it.consent.email.opt_in
                    networkState.success(GFM_NEWSLETTER_CHECKED_SUCCESS)
                }, {
                    networkState.error(GFM_NEWSLETTER_CHECKED_ERROR)
                })
        addDisposable(disposable)
    }

    companion object {
        /**
         * Its value is "LOAD_PERSON_SUCCESS", so any code matching the literal text must use that
         * string, not the constant's name.
         */
        const val LOAD_NOTIFICATION_SUCCESS : String = "LOAD_PERSON_SUCCESS"
        const val LOAD_NOTIFICATION_FAILURE : String = "LOAD_NOTIFICATION_FAILURE"

        const val SAVE_NOTIFICATION_SUCCESS : String = "SAVE_NOTIFICATION_SUCCESS"
        const val SAVE_NOTIFICATION_FAILURE : String = "SAVE_NOTIFICATION_FAILURE"

        const val GFM_NEWSLETTER_CHECKED_SUCCESS : String = "GFM_NEWSLETTER_CHECKED_SUCCESS"
        const val GFM_NEWSLETTER_CHECKED_ERROR : String = "GFM_NEWSLETTER_CHECKED_ERROR"
    }

    fun logPageView() {
            val eventMap = hashMapOf<String, Any>("viewid" to "pg_email_notifications")
            logger.eventWithMeta("page_view", eventMap)
    }

    /**
     * The when has no else branch, so a new LogEvent constant will not compile until it is mapped.
     * For example, TOGGLE_CAMPAIGN_ON with campaignId 5 sends page_click with elementid
     * btn_email_notifications_toggle_on_for_email and campaign_id 5.
     */
    fun logEvents(event: LogEvent, campaignId: Int? = null) {
        val elementid =
            when (event) {
                LogEvent.SAVE_CLICK -> "btn_email_notifications_save_clicked"
                LogEvent.TOGGLE_NEWSLETTER_ON -> "btn_email_notifications_toggle_on_for_newsletters"
                LogEvent.TOGGLE_NEWSLETTER_OFF -> "btn_email_notifications_toggle_off_for_newsletters"
                LogEvent.DISABLE_ALL_CLICK -> "btn_email_notifications_disable_all_clicked"
                LogEvent.ENABLE_ALL_CLICK -> "btn_email_notifications_enable_all_clicked"
                LogEvent.TOGGLE_CAMPAIGN_ON -> "btn_email_notifications_toggle_on_for_email"
                LogEvent.TOGGLE_CAMPAIGN_OFF -> "btn_email_notifications_toggle_off_for_email"
                LogEvent.BACK_BUTTON_CLICK -> "btn_email_notifications_back_clicked"
            }

        val pageClick = hashMapOf<String, Any>("viewid" to "pg_email_notifications", "elementid" to elementid)

        // A null campaignId leaves the campaign_id key out entirely.
        if(campaignId!= null){
            pageClick["campaign_id"] = campaignId
        }
        logger.eventWithMeta("page_click", pageClick)
    }

    /**
     * Each constant maps to one element id in logEvents.
     */
    enum class LogEvent {
        SAVE_CLICK,
        TOGGLE_NEWSLETTER_ON,
        TOGGLE_NEWSLETTER_OFF,
        DISABLE_ALL_CLICK,
        ENABLE_ALL_CLICK,
        TOGGLE_CAMPAIGN_ON,
        TOGGLE_CAMPAIGN_OFF,
        BACK_BUTTON_CLICK
    }
}
