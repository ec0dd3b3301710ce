/*
 * Holds the views of one charity card so that the adapter's bind step can fill in the title,
 * description and logo, and attach the click handler to the outer layout, without looking the
 * views up again.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.charity.view.adapter

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.FennoTro.FennoTro.base.BaseRecyclerViewHolder
import com.FennoTro.FennoTro.databinding.CharityCardContentBinding
import com.google.android.material.textview.MaterialTextView

class CharityContentViewHolder(
  view: View,
  vb: CharityCardContentBinding
) : BaseRecyclerViewHolder<CharityCardContentBinding>(view, vb) {
  val organizationHolder: ConstraintLayout = vb.organizationHolder
  val organizationTitle: MaterialTextView = vb.organizationTitle
  val organizationDescription: MaterialTextView = vb.organizationDescription
  val organizationImage: ImageView = vb.organizationImage
}
