/*
 * Shows donor, share and follower counts in three text views, shortened with the default locale's
 * short compact number form. Each constructor inflates the stats layout into this LinearLayout and
 * binds the three views, which loadStatsComponent then fills. One formatter serves all three
 * counts. Its significant-digit limit is worked out again from each count just before that count
 * is formatted, so a long count is rounded while a short one shows in full.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.icu.text.CompactDecimalFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.getLength
import com.google.android.material.textview.MaterialTextView
import java.util.Locale

class FundraiserStatsComponent : LinearLayout {

    private lateinit var textViewDonorsCount: MaterialTextView
    private lateinit var textViewSharesCount: MaterialTextView
    private lateinit var textViewFollowersCount: MaterialTextView

    companion object {
        const val SIGNIFICANT_DIGITS_SUBTRACT = 2
    }

    /**
     * Inflating with attachToRoot true attaches the stats layout's children to this view, so
     * findViewById can bind the three count views; the other two constructors repeat these steps.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.stats_component_layout, this, true)
        textViewDonorsCount = this.findViewById(R.id.stats_donors_count)
        textViewSharesCount = this.findViewById(R.id.stats_shares_count)
        textViewFollowersCount = this.findViewById(R.id.stats_followers_count)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.stats_component_layout, this, true)
        textViewDonorsCount = this.findViewById(R.id.stats_donors_count)
        textViewSharesCount = this.findViewById(R.id.stats_shares_count)
        textViewFollowersCount = this.findViewById(R.id.stats_followers_count)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.stats_component_layout, this, true)
        textViewDonorsCount = this.findViewById(R.id.stats_donors_count)
        textViewSharesCount = this.findViewById(R.id.stats_shares_count)
        textViewFollowersCount = this.findViewById(R.id.stats_followers_count)
    }

    fun loadStatsComponent(
        donorsCount: Int,
        sharesCount: Int,
        followersCount: Int
    ) {
        // A new formatter is built on every call, so it picks up the default locale in effect at
        // that moment and not the one from when the view was created.
        val compactDecimalFormat: CompactDecimalFormat =
            CompactDecimalFormat.getInstance(
                Locale.getDefault(),
                CompactDecimalFormat.CompactStyle.SHORT
            )

        // Significant digits are getLength() minus 2 for counts of four or more digits, so a count
        // whose getLength() is 5 is shown with 3 significant digits; shorter counts keep all digits.
        val donorsMaxSignificantDigits = if (donorsCount.getLength() <= 3) donorsCount.getLength() else donorsCount.getLength() - SIGNIFICANT_DIGITS_SUBTRACT
        // The limit is set again before each format call because the shared formatter would
        // otherwise keep the previous count's limit; with a limit of 3, 12345 formats as 12.3K in
        // an English locale, while 999 keeps all three digits.
        compactDecimalFormat.maximumSignificantDigits = donorsMaxSignificantDigits
        textViewDonorsCount.text = compactDecimalFormat.format(donorsCount)

        // Worked out separately from the donors limit, since the shares count can have a different
        // length.
        val sharesMaxSignificantDigits = if (sharesCount.getLength() <= 3) sharesCount.getLength() else sharesCount.getLength() - SIGNIFICANT_DIGITS_SUBTRACT
        compactDecimalFormat.maximumSignificantDigits = sharesMaxSignificantDigits
        textViewSharesCount.text = compactDecimalFormat.format(sharesCount)

        // Same rule applied to the followers count; it is the last value written to the shared
        // formatter.
        val followersMaxSignificantDigits = if (followersCount.getLength() <= 3) followersCount.getLength() else followersCount.getLength() - SIGNIFICANT_DIGITS_SUBTRACT
        compactDecimalFormat.maximumSignificantDigits = followersMaxSignificantDigits
        textViewFollowersCount.text = compactDecimalFormat.format(followersCount)
    }
}
