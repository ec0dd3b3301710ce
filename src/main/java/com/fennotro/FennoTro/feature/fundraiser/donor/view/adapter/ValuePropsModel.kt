/*
 * Holds an optional icon, a title that defaults to empty, and a required styled body text.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString

class ValuePropsModel(
    val icon: Drawable?,
    val textTitle: String ="",
    val textBody: SpannableString
)
