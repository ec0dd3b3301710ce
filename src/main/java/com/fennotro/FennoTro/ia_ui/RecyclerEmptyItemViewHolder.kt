package com.FennoTro.FennoTro.ia_ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The holder of a list row that shows nothing of its own (an empty or skipped item type). */
class RecyclerEmptyItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
