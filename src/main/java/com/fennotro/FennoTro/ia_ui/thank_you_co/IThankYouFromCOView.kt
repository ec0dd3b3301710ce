/*
 * View contract for the thank-you presenter: updateUI accepts nullable campaign, donation and user
 * models, and separate calls show a refunded state and location text.
 */
package com.FennoTro.FennoTro.ia_ui.thank_you_co

import com.FennoTro.data.database.realms.DonationModel
import com.FennoTro.data.database.realms.UserModel
import com.FennoTro.data.database.realms.donor.CampaignModel
import com.FennoTro.mvp.IView

interface IThankYouFromCOView : IView {

    fun updateUI(campaignModel: CampaignModel?, donationModel: DonationModel?, userModel: UserModel?)

    fun showRefundedState()

    fun updateLocation(location_text: String?)
}
