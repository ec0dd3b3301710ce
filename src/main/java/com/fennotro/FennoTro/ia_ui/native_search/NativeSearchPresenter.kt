/*
 * Extends SearchBasePresenter: when a search runs, it subscribes to the base class's
 * searchFromNetworkObservable, sending each emitted result to handleDataReceived and each error to
 * the callback from errorHandlingService.
 */
package com.FennoTro.FennoTro.ia_ui.native_search

import android.content.SharedPreferences
import com.FennoTro.FennoTro.ia_ui.search_base.ISearchRepository
import com.FennoTro.FennoTro.ia_ui.search_base.SearchBasePresenter
import com.FennoTro.FennoTro.services.IShareCampaignBottomSheetService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.error.IErrorHandlingService

/** Keyword and category search: runs the search the base presenter prepares and hands its pages to the view. */
class NativeSearchPresenter(
    realmRepository: RealmRepository,
    errorHandlingService: IErrorHandlingService,
    logger: BaseLogger,
    shareCampaignBottomSheetService: IShareCampaignBottomSheetService,
    sharedPreferences: SharedPreferences,
    searchRepository: ISearchRepository
) : SearchBasePresenter(
    realmRepository, errorHandlingService, logger, shareCampaignBottomSheetService, sharedPreferences, searchRepository
) {
    /**
     * super.doSearch() runs before the subscription, so the base step happens first. Because the
     * subscription is added to compositeDisposable, disposing that container stops it.
     */
    override fun doSearch() {
        super.doSearch()
        compositeDisposable.add(
            searchFromNetworkObservable.subscribe(handleDataReceived, errorHandlingService.createErrorHandlingCallback())
        )
    }
}
