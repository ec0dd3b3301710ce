package com.FennoTro.FennoTro.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** A section (team, updates, donations, comments) of the campaign page (layouts campaign_section_*). */
class CampaignSectionComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
