/*
 * Holds the text view shown as the placeholder row when the adapter has no campaigns to list.
 */
package com.FennoTro.FennoTro.feature.profile.notification.view

import android.view.View
import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.EmailNotificationEmptyContentBinding
import com.google.android.material.textview.MaterialTextView

class EmptyViewHolder(view: View, vb: EmailNotificationEmptyContentBinding) : BaseRecyclerViewHolder<EmailNotificationEmptyContentBinding>(view, vb) {

    val emptyText: MaterialTextView = vb.emptyText

}
