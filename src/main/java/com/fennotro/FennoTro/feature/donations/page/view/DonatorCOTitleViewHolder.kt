/*
 * Holds the all-donors title TextView from the donations list title binding, taken once at
 * construction so binding code can set the heading.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.view.View
import android.widget.TextView

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.DonationsListTitleViewBinding

class DonatorCOTitleViewHolder(view: View, vb: DonationsListTitleViewBinding) :
    BaseRecyclerViewHolder<DonationsListTitleViewBinding>(view, vb) {
    val allDonorsTitle: TextView = vb.donationsTitleAllDonors
}
