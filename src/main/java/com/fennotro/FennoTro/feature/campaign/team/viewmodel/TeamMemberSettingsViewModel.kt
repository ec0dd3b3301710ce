/*
 * Edits and deactivates the current fund's team and reports progress through networkState. Both
 * save and deactivate check that the fund has a team, change a detached copy, and send that copy
 * with editFundAsync. The copy is written to realm only when the response carries no API error
 * message. When teamPhotoUrl is set, save first uploads the photo and copies the returned fields
 * onto the fund before the edit. Photo picking is handed to the UploadMediaManager that the caller
 * passes in.
 */
package com.FennoTro.FennoTro.feature.campaign.team.viewmodel

import androidx.lifecycle.MutableLiveData

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.FennoTro.base.NetworkState
import com.FennoTro.FennoTro.managers.UploadMediaManager
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.UploadApiResponse
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService

import java.net.URI

import unnamed.error
import unnamed.running
import unnamed.success

class TeamMemberSettingsViewModel(
    val apiService: IFennoTroApiService,
    realmRepository: RealmRepository,
    val errorHandlingService: IErrorHandlingService,
    private val logger: BaseLogger
) : BaseViewModel(realmRepository) {

    /**
     * Keys passed to networkState for success and error states, plus the messages used with
     * logger.error.
     */
    companion object {
        const val SUCCESS_MESSAGE_TEAM_SAVED = "SUCCESS_MESSAGE_TEAM_SAVED"
        const val EDIT_TEAM_ERROR = "EDIT_TEAM_ERROR"
        const val SUCCESS_MESSAGE_TEAM_DEACTIVATED = "SUCCESS_MESSAGE_TEAM_DEACTIVATED"
        const val DEACTIVATE_TEAM_ERROR = "DEACTIVATE_TEAM_ERROR"

        const val LOG_ERROR_SAVE_ITEMS_TO_REALM = "failed to save items to realm"
        const val LOG_ERROR_NOT_EDIT_FUND = "could not edit fund"
    }

    /**
     * Local URI string of a picked team photo; when it is null, save sends the fund without
     * uploading.
     */
    val teamPhotoUrl = MutableLiveData<String?>()
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Sets teamStatus and the team's status to 0 on a detached copy, fills teamName from the team,
     * and sends the copy to the server.
     */
    fun deactivate() {
        networkState.running()
        if (getCurrentFund()?.team == null) {
            networkState.error(DEACTIVATE_TEAM_ERROR)
            return
        }
        getDetachedFund()?.let { detacheFund ->

            // the fund is a detached copy, so its team can be changed outside of a realm transaction
            val detachedTeam = detacheFund.team
            if (detachedTeam != null) {
                detacheFund.teamStatus = 0
                detacheFund.teamName = detacheFund.team.name
                detachedTeam.status = 0
            } else {
                return
            }
            // An error message inside a delivered response counts as failure: it is shown and
            // logged, and realm keeps the old fund.
            addDisposable(
                apiService.editFundAsync(token, detacheFund)
                    .subscribe({ response ->

                        val error = response?.errorResponse?.getApiError()?.message
                        if (error != null) {
                            networkState.error(error)
                            logger.error(LOG_ERROR_NOT_EDIT_FUND, Throwable(error))
                        } else {
                            saveToRealm(detacheFund)
                            networkState.success(SUCCESS_MESSAGE_TEAM_DEACTIVATED)
                        }
                    }) {
                        networkState.error(DEACTIVATE_TEAM_ERROR)
                    })
        }
    }

    /**
     * Returns an unmanaged FundModel. A managed realm object is detached through the repository,
     * an unmanaged one is returned as is, and the result is null when there is no current fund.
     */
    private fun getDetachedFund(): FundModel? {
        return getCurrentFund()?.let { fund ->
            if (fund.isManaged) {

                // detach the fund so that we can update the realm model
                realmRepository.detach(fund)

            } else {
                fund
            }
        }
    }

    /**
     * Writes the new name and attribution onto both the fund and its team and sets teamStatus to
     * 1, then takes either the upload path or the direct edit path.
     */
    fun save(teamName: String, attribution: Int) {
        networkState.running()
        if (getCurrentFund()?.team == null) {
            networkState.error(EDIT_TEAM_ERROR)
            return
        }
        getDetachedFund()?.let { detachedFund ->

            // the fund is a detached copy, so its team can be changed outside of a realm transaction
            val detachedTeam = detachedFund.team
            if (detachedTeam != null) {
                detachedFund.teamName = teamName
                detachedFund.teamStatus = 1
                detachedFund.public_attributions = attribution

                detachedTeam.name = teamName
                detachedTeam.public_attributions = attribution
            } else {
                return
            }

            // URI.create throws for a malformed string, so teamPhotoUrl must hold a well-formed
            // URI before save is called.
            if (teamPhotoUrl.value != null) {
                detachedFund.localFileUri = URI.create(teamPhotoUrl.value)
                uploadPhoto(detachedFund)
            } else {
                updateFund(detachedFund)
            }
        }
    }

    fun takePhoto(uploadMediaManager: UploadMediaManager) {
        uploadMediaManager.onTakePhotoClick()
    }

    fun choosePhoto(uploadMediaManager: UploadMediaManager) {
        uploadMediaManager.onChooseFromPhoneClick()
    }

    /**
     * postValue hands the value to the main thread, so this may be called from any thread, but
     * teamPhotoUrl.value changes only after that dispatch.
     */
    fun updatePhotoUrl(url: String?) {
        teamPhotoUrl.postValue(url)
    }

    /**
     * Uploads the local photo under fundModel.url. On success, cdnPic, url and mediaType are
     * copied onto the fund and its team so the following edit carries the new picture; an upload
     * failure ends with EDIT_TEAM_ERROR and no edit.
     */
    private fun uploadPhoto(fundModel: FundModel) {
        addDisposable(
            apiService.uploadFundCampaignPhotoAsync(
                token,
                fundModel.url,
                fundModel.localFileUri
            )
                .subscribe({ response: UploadApiResponse ->
                    //set the model's team cdn pictures
                    fundModel.teamCdnPic = response.cdnPic
                    fundModel.teamProfileUrl = response.url
                    fundModel.teamMediaType = response.mediaType
                    fundModel.teamStatus = 1

                    //set the detached team's team pic url
                    fundModel.team.team_pic_url = response.url

                    updateFund(fundModel)

                }) { throwable ->
                    networkState.error(EDIT_TEAM_ERROR)
                })
    }

    /**
     * Final step of save: sends the fund and, when the response has no API error message, saves it
     * to realm and reports SUCCESS_MESSAGE_TEAM_SAVED.
     */
    private fun updateFund(fundModel: FundModel) {
        addDisposable(
            apiService.editFundAsync(token, fundModel)
                .subscribe({ response ->

                    val error = response?.errorResponse?.getApiError()?.message
                    if (error != null) {
                        networkState.error(error)
                        logger.error(LOG_ERROR_NOT_EDIT_FUND, Throwable(error))
                    } else {
                        saveToRealm(fundModel)
                        networkState.success(SUCCESS_MESSAGE_TEAM_SAVED)
                    }

                }) { throwable ->
                    networkState.error(EDIT_TEAM_ERROR)
                })
    }

    /**
     * Realm exceptions are logged and swallowed, so the callers' success state is still reported
     * even if the local save failed.
     */
    private fun saveToRealm(model: FundModel) {
        try {
            realmRepository
                .save(model, null)

        } catch (e: Exception) {
            logger.error(LOG_ERROR_SAVE_ITEMS_TO_REALM, e)
        }
    }

}
