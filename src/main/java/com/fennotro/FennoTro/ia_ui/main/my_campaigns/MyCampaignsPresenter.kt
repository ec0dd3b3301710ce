/*
 * Loads the signed-in CO's funds from the network or the local database, keeps only funds with
 * status 1, sorts them and pushes them to the view. It also hides the add button when the user's
 * stored permissions deny fund creation. rebindData is the entry point: a logged-in non-CO gets an
 * empty list, and anyone else gets the permission check and a repository subscription with
 * handleDataReceived as the success consumer. updateSelectedFund saves the chosen fund id in
 * shared preferences and on the in-memory logged-in context, then refreshes the share
 * configuration with that fund's URL.
 */
package com.FennoTro.FennoTro.ia_ui.main.my_campaigns

import android.content.SharedPreferences

import com.FennoTro.FennoTro.ia_ui.mvp.MVPBasePresenter
import com.FennoTro.FennoTro.model.LoggedInUserContext
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.data.database.realms.FundModel
import com.FennoTro.data.database.realms.UserPermissionsModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.data.service.StringFormmattingService
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.error.IErrorHandlingService

import io.reactivex.functions.Consumer

class MyCampaignsPresenter(realmRepository: RealmRepository,
                           private val errorHandlingService: IErrorHandlingService,
                           logger: BaseLogger,
                           sharedPreferences: SharedPreferences,
                           private val shareConfigService: IShareConfigService,
                           private val myCampaignsRepository: IMyCampaignsRepository)
    : MVPBasePresenter<IMyCampaignsView>(realmRepository, logger, sharedPreferences), IMyCampaignsPresenter {
    /**
     * Success consumer shared by the network and database loads. A null or empty list clears the
     * view and returns before the permission check, so the add button stays as the view left it.
     */
    internal val handleDataReceived = Consumer<List<FundModel>> { fundModelList ->
        if (fundModelList == null || fundModelList.isEmpty()) {
            logger.info(TAG, "no funds")
            view.updateFunds(ArrayList())
            return@Consumer
        }
        val funds = ArrayList<FundModel>()
        val fundsStrings = ArrayList<String>()
        logger.info(TAG, "fundModelList size: " + fundModelList.size)
        for (f in fundModelList) {
            // Only funds whose status is 1 are shown; for example, statuses [1, 0, 1] yield two
            // rows.
            if (f.status == 1) {
                funds.add(f)
                fundsStrings.add(f.id.toString())
            }
        }
        // Sorts in place by FundModel's natural ordering, so FundModel must stay Comparable for
        // this to compile.
        funds.sort()
        view.updateFunds(funds)
        // updateFunds shows the button while there are fewer funds than the maximum; a CO who may
        // not create funds keeps it hidden.
        enableAddFABbasedOnUserPermission()
    }

    private fun enableAddFABbasedOnUserPermission() {
        // Hide the FAB for COs who are not allowed to create funds
        val loggedInUserContext = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository)
        if ((loggedInUserContext == null) || !loggedInUserContext.isCo) {
            return
        }

        val userPermissions = realmRepository?.getFirstById(UserPermissionsModel::class.java, loggedInUserContext.primaryUserId)
        // A missing permissions record counts as allowed, so the button is hidden only when a
        // record exists and denies creation.
        if ((userPermissions == null) || userPermissions.isCan_create_fund) {
            return
        }

        view.toggleFloatingActionButton(false)
    }

    override fun updateSelectedFund(fund_id: Long) {
        val campaignUDObservable = myCampaignsRepository.getMyCampaignFromDBById(fund_id)
        // A fund becomes the stored selection only when it is launched or has a non-empty name,
        // but the share configuration is updated with its URL either way.
        campaignUDObservable.subscribe { it: FundModel ->
            if (it.is_launched() || !StringFormmattingService.isEmpty(it.getFund_name())) {
                // commit() writes synchronously, so the stored id, kept as a string, is in place
                // before the in-memory context is changed below.
                sharedPreferences.edit().putString("fund_id", fund_id.toString()).commit()
                val loggedInUserContext: LoggedInUserContext? = SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository)
                // The in-memory context, when present, is updated too, so it agrees with the stored preference.
                loggedInUserContext?.primaryFundId = fund_id
            }
            shareConfigService.updateCampaignShareConfig(token, it.getUrl())
        }
    }

    override fun rebindData(network: Boolean) {
        // Only a logged-in non-CO skips loading; when there is no logged-in context at all, the
        // permission check and the load still run.
        if (SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository) != null) {
            if (!SingletonPersonContextManager.getInstance().getLoggedInUserContext(realmRepository).isCo) {
                view.updateFunds(emptyList())
                return
            }
        }
        enableAddFABbasedOnUserPermission()
        if (network) {
            // The token must be non-null here, because !! throws otherwise; this network
            // subscription is added to compositeDisposable.
            compositeDisposable.add(myCampaignsRepository.getMyCampaignsFromNetwork(token!!)
                    .subscribe(handleDataReceived, errorHandlingService.createErrorHandlingCallback(false)))
        } else {
            myCampaignsRepository.getMyCampaignsFromDB(token!!)
                    .subscribe(handleDataReceived, errorHandlingService.createErrorHandlingCallback(false))

        }
    }

    companion object {
        private val TAG = MyCampaignsPresenter::class.java.canonicalName
    }
}
