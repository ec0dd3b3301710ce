/*
 * Wraps a recycler header row and exposes its title and subtitle text views from the binding, so
 * an adapter can fill them without looking them up again.
 */
package com.FennoTro.FennoTro.feature.campaign.share.view

import android.view.View
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.IaSharingNetworkRecyclerHeaderBinding
import com.google.android.material.textview.MaterialTextView

class HeaderViewHolder(
    view: View,
    vb: IaSharingNetworkRecyclerHeaderBinding
) : BaseRecyclerViewHolder<IaSharingNetworkRecyclerHeaderBinding>(view, vb) {

    val shareTitleIncentive: MaterialTextView = vb.shareTitleIncentive
    val shareSubtitleTitleIncentive: MaterialTextView = vb.shareSubtitleTitleIncentive
}
