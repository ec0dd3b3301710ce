/*
 * Wraps one share-network row and keeps the binding's views in fields so an adapter can fill them
 * and attach clicks to them.
 */
package com.FennoTro.FennoTro.feature.campaign.share.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.IaSharingNetworkRecyclerItemBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView

class ItemContentViewHolder(
    view: View, vb: IaSharingNetworkRecyclerItemBinding
) : BaseRecyclerViewHolder<IaSharingNetworkRecyclerItemBinding>(view, vb) {
    var layout: ConstraintLayout = vb.layout
    /**
     * The network icon is a Lottie animation view rather than a plain image view.
     */
    var imageView: LottieAnimationView = vb.shareNetworkIcon
    var copyLinkText: MaterialTextView = vb.copyLink
    /**
     * Root view of the nested sandbox binding, not a view taken directly from this layout.
     */
    var sandbox : View = vb.sandbox.root
    var sharingNetworkText :MaterialTextView = vb.shareNetworkText

}
