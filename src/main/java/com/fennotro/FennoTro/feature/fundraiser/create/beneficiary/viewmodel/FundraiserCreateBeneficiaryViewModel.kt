/*
 * Sends analytics events for the fundraiser-creation screen where the user picks who the
 * fundraiser is for. Page views record whether a user is signed in, and clicks record the element
 * and, when given, a charity flag; both events use the same view id.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.beneficiary.viewmodel

import com.FennoTro.FennoTro.base.BaseViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.gfmapi.SingletonPersonContextManager
import com.FennoTro.logging.BaseLogger

class FundraiserCreateBeneficiaryViewModel(
  realmRepository: RealmRepository,
  val logger: BaseLogger
) : BaseViewModel(realmRepository) {

  fun logPageView() {
    val meta = mutableMapOf<String, Any>()
    meta["viewid"] = "pg_campaign_create_fundraising_for"
    meta["logged_in"] =
        SingletonPersonContextManager.getInstanceForViewModel().getLoggedInUserContext(
            realmRepository
        ).auth.isLogged_in
    logger.eventWithMeta("page_view", meta)
  }

  fun logPageClick(elementId: String, isCharity: Boolean? = null) {
    val meta = mutableMapOf<String, Any>()
    meta["viewid"] = "pg_campaign_create_fundraising_for"
    meta["elementid"] = elementId
    // When isCharity is null the key is left out entirely, because the map only holds non-null
    // values.
    isCharity?.let { meta["isCharity"] = it }
    logger.eventWithMeta("page_click", meta)
  }
}
