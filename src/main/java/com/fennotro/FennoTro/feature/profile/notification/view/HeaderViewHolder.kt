/*
 * Holds the header row's enable-all button and newsletter checkbox; the adapter sets their state,
 * labels and click listeners on each bind, and hides the button when there are no campaigns.
 */
package com.FennoTro.FennoTro.feature.profile.notification.view

import android.view.View
import android.widget.CheckBox
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.EmailNotificationHeaderContentBinding
import com.google.android.material.textview.MaterialTextView

class HeaderViewHolder(view: View, vb: EmailNotificationHeaderContentBinding) : BaseRecyclerViewHolder<EmailNotificationHeaderContentBinding>(view, vb) {

    val notificationEnableAllButton: MaterialTextView = vb.notificationEnableAllButton

    val enableNewsletterCheckbox: CheckBox = vb.enableNewsletterCheckbox

}
