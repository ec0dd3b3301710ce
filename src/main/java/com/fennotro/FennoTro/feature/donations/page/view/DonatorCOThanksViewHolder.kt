/*
 * View holder for the thanks row of the donations list. It keeps the main layout, an empty-state
 * view, two text views and the send-to-all thanks component, all read from the binding once when
 * the holder is built.
 */
package com.FennoTro.FennoTro.feature.donations.page.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.components.EditTextThanksAllComponent
import com.FennoTro.FennoTro.databinding.DonationsListThanksViewBinding

class DonatorCOThanksViewHolder(
    view: View,
    vb: DonationsListThanksViewBinding
) :
    BaseRecyclerViewHolder<DonationsListThanksViewBinding>(view, vb) {

    val mainLayout: LinearLayout = vb.layoutThanksAllMain
    val emptyThanks: View = vb.emptyThanks
    val allNewDonors: TextView = vb.allNewDonors
    val quantityMessageToSend: TextView = vb.quantityMessageToSend
    /**
     * This is the root of the included component binding, typed as EditTextThanksAllComponent.
     */
    val sendToAllEditText: EditTextThanksAllComponent = vb.componentThanksAllEditText.root
}
