/*
 * RecyclerView holder that only wraps its item view and adds no bindings.
 */
package com.FennoTro.FennoTro.ia_ui.native_campaign.view_holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ShareCampaignViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
