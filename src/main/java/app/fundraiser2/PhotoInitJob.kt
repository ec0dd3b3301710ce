/*
 * init() only delegates to the view model's loadCampaignImage.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel

class PhotoInitJob(
    private val viewModel: FundraiserPhotoViewModel
) {
    suspend fun init() {
        viewModel.loadCampaignImage()
    }
}
