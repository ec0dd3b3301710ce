/*
 * Shows a learn-more screen whose setup here is only a toolbar, titled from a string resource; the
 * view binding comes from BaseActivity.
 */
package com.FennoTro.FennoTro.feature.profile.mfa.view

import android.os.Bundle
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityMfaLearnMorePageBinding
import com.google.android.material.appbar.MaterialToolbar

class MFALearnMorePageActivity : BaseActivity<ActivityMfaLearnMorePageBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the base activity has finished its own creation before the
        // toolbar is configured.
        setupView()
    }

    private fun setupView() {
        val toolbar: MaterialToolbar = vb.appbar.toolbar
        setupToolbar(toolbar, getString(R.string.profile_account_mfa_phone_verification_description_learn_more))
    }
}
