/*
 * Swaps the create flow's skeleton placeholder for its main layout; when the skeleton is already
 * hidden it does nothing, so calling it again is harmless.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.view

import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.isVisible
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.databinding.ActivityFundraiserCreateFlowBinding

object FundraiserCreateFlowHideSkeleton : (ActivityFundraiserCreateFlowBinding) -> Unit {
    override fun invoke(binding: ActivityFundraiserCreateFlowBinding) = binding.run {
        if (flowFundraiserCreateDetailSkeleton.root.isVisible()) {
            flowMainLayout.show()
            flowFundraiserCreateDetailSkeleton.root.hide()
        }
    }
}
