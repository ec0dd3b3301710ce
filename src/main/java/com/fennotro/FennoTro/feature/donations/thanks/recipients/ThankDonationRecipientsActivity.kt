/*
 * Shows the list of donation recipients passed in by the launching screen. The intent's list goes
 * to the view model, which turns it into display rows. The rows come back through observed
 * LiveData and are handed to the RecyclerView adapter. The binding must be inflated and set as
 * content before the toolbar and list are set up.
 */
package com.FennoTro.FennoTro.feature.donations.thanks.recipients

import android.os.Bundle
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.BaseActivity
import com.FennoTro.FennoTro.databinding.ActivityThankDonationRecipientsBinding
import com.FennoTro.FennoTro.feature.donations.page.DonationViewData
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ThankDonationRecipientsActivity : BaseActivity<ActivityThankDonationRecipientsBinding>() {

    private val viewModel: ThankDonationRecipientsViewModel by viewModel()
    private val adapter: ThankDonationRecipientsAdapter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vb = ActivityThankDonationRecipientsBinding.inflate(layoutInflater)
        setContentView(vb.root)

        setupToolbar(vb.appbar.toolbar, getString(R.string.recipients_label))

        // Only the List type is checked at runtime because of erasure. A missing or non-list extra
        // gives null, so an empty list is passed on.
        val donations = intent?.getSerializableExtra("extra_donors_id") as? List<DonationViewData>
        viewModel.setDonations(donations ?: emptyList())

        vb.donations.adapter = adapter

        bindOutputs()
    }

    private fun bindOutputs() {
        // Each list the view model posts replaces the adapter's current rows.
        observe(viewModel.donations) { adapter.submitList(it) }
    }

}
