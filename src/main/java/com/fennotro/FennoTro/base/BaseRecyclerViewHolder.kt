/*
 * Holder that stores the item view together with the binding created for it by
 * BaseRecyclerViewAdapter.
 */
package com.FennoTro.FennoTro.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewHolder<VB : ViewBinding>(val itemView: View, val vb: VB)
    : RecyclerView.ViewHolder(itemView)
