/*
 * Holds the nested RecyclerView found by R.id.recycler_view, which the outer adapter fills with a
 * category grid.
 */
package com.FennoTro.FennoTro.ia_ui.main.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.FennoTro.FennoTro.R

class SearchCategoryViewHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var recycler_view: RecyclerView = itemView.findViewById(R.id.recycler_view)
}
