package com.FennoTro.FennoTro.feature.fundraiser.donor.view

import android.os.Bundle
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.components.FundraiserToolbar
import com.FennoTro.FennoTro.databinding.ActivityFundraiserDeletedPageDonorBinding

class FundraiserDeletedPageDonorActivity : BaseActivity<ActivityFundraiserDeletedPageDonorBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callAppCompatDispatch = true
        setupView()
    }

    private fun setupView() {
        // The enter transition is held back from the start so the window does not animate in
        // before the view is set up; it is started once the view is ready.
        postponeEnterTransition()
        vb {
            setupToolbar(appbar.toolbar)
            // Title and subtitle are left empty, and the back button animates into an X.
            appbar.updateTitle("", "", FundraiserToolbar.AnimationButtonBack.TO_X)
            appbar.setBackClick { onBackPressed() }
        }
        // The default up arrow is turned off so only the toolbar's own back control shows.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        startPostponedEnterTransition()
    }
}
