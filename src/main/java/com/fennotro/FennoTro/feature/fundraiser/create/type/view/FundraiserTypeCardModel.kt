/*
 * Holds one card's content, its click action, and an optional player and raw video name for CLIPS
 * cards.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.type.view

import android.graphics.drawable.Drawable
import com.google.android.exoplayer2.ExoPlayer

data class FundraiserTypeCardModel(
    val type: FundraiserCardType,
    val title: String,
    val description: String,
    val onGetStartedClick: () -> Unit,
    val icon: Drawable?,
    val player: ExoPlayer?,
    val rawVideoFileName: String?,
)
