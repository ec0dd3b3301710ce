/*
 * Callbacks through which the options sheet reports the action chosen for one donation; each
 * receives that row's ThankYouCardModel.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import com.FennoTro.data.database.realms.ThankYouCardModel

interface DonationsBottomSheetListener {

    fun onThankAgainButtonClick(thankYouCardModel: ThankYouCardModel)

    fun onMakeAnonymousButtonClick(thankYouCardModel: ThankYouCardModel)

    fun onMarkAsThankedButtonClick(thankYouCardModel: ThankYouCardModel)

    fun onDeleteDonationButtonClick(thankYouCardModel: ThankYouCardModel)

    fun onMakePublicButtonClick(thankYouCardModel: ThankYouCardModel)
}
