/*
 * Shows a colored status banner for a video, choosing colors, texts, visibility and tap handling
 * from the video's asset status and, for a video in review, from the campaign status. Each
 * constructor inflates the same layout into this view and then binds the four child views, so
 * setup can only run after construction. For suspended videos, the description is built so that
 * the text between two placeholders becomes a tappable terms of service link.
 */
package com.FennoTro.FennoTro.components

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.data.database.realms.constants.CampaignStatusConstants
import com.FennoTro.services.api.response.FundAssetStatus

class VideoReviewStateBannerComponent : ConstraintLayout {

    /**
     * Assigned by bindView from the inflated layout, so reading them before it runs throws because
     * they are lateinit.
     */
    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var cta: TextView
    private lateinit var root: ConstraintLayout

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context)
            .inflate(R.layout.component_video_review_state_banner, this, true)
        // Must follow inflate, because findViewById only finds these children once the layout is
        // attached to this view.
        bindView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)
            .inflate(R.layout.component_video_review_state_banner, this, true)
        bindView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
            .inflate(R.layout.component_video_review_state_banner, this, true)
        bindView()
    }

    private fun bindView() {
        title = findViewById(R.id.video_review_state_banner_title)
        description = findViewById(R.id.video_review_state_banner_description)
        cta = findViewById(R.id.video_review_state_banner_cta)
        root = findViewById(R.id.video_review_state_banner_root)
    }

    /**
     * Changes only the views each branch touches, so views hidden and click listeners set by an
     * earlier call stay as they were; a null or unlisted videoState changes nothing.
     */
    fun setup(
        videoState: FundAssetStatus?,
        campaignStatus: Int,
        onBannerClick: (() -> Unit)? = null,
    ) {
        when (videoState) {
            FundAssetStatus.REVIEW -> {
                // A video in review gives two banners: if the campaign itself is in review, the
                // video is shown as gone; otherwise it is shown as pending, with a tappable
                // description.
                if (campaignStatus == CampaignStatusConstants.REVIEW.status) {
                    // setTint requires the root view to have a background drawable in the layout.
                    root.background.setTint(context.resources.getColor(R.color.gfm_red_10))
                    title.setTextColor(context.resources.getColor(R.color.gfm_red_dark))
                    title.text = context.getString(R.string.video_no_longer_exists)
                    root.setOnClickListener { onBannerClick?.invoke() }
                    description.hide()
                } else {
                    root.background.setTint(context.resources.getColor(R.color.gfm_blue_20))
                    title.setTextColor(context.resources.getColor(R.color.gfm_blue_dark))
                    title.text = context.getString(R.string.video_under_review)
                    description.visibility = View.VISIBLE
                    description.text = context.getString(R.string.video_under_review_description)
                    description.setOnClickListener { onBannerClick?.invoke() }
                    cta.hide()
                }
            }
            FundAssetStatus.SUSPENDED -> {
                root.background.setTint(context.resources.getColor(R.color.gfm_red_10))
                root.setOnClickListener { onBannerClick?.invoke() }
                title.setTextColor(context.resources.getColor(R.color.gfm_red_dark))
                title.text = context.getString(R.string.video_removed)
                description.visibility = View.VISIBLE
                description.text =
                    getClickableSpan(resources.getString(R.string.video_removed_description))
                // Without LinkMovementMethod, the TextView does not pass taps to the
                // ClickableSpan, so the terms link would not react.
                description.movementMethod = LinkMovementMethod.getInstance()
            }
            FundAssetStatus.DELETED -> {
                root.background.setTint(context.resources.getColor(R.color.gfm_red_10))
                root.setOnClickListener { onBannerClick?.invoke() }
                title.setTextColor(context.resources.getColor(R.color.gfm_red_dark))
                title.text = context.getString(R.string.video_no_longer_exists)
                description.hide()
            }
            else -> {/*Do nothing*/
            }
        }
    }

    // Removes the placeholders and turns the text between them into a terms of service link.
    private fun getClickableSpan(text: CharSequence): SpannableString {
        // The text must contain this placeholder at least twice, giving three parts; with fewer,
        // splitText[2] throws IndexOutOfBoundsException.
        val termsPattern = "%1\$s"
        val splitText = text.split(termsPattern)
        // For example, "Read our %1$sTerms%1$s now" splits into "Read our ", "Terms" and " now",
        // which join to "Read our Terms now", with the span covering characters 9 to 14.
        val spannableString =
            SpannableString(splitText[0].plus(splitText[1]).plus(splitText[2]))

        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context.let {
                        NavigationService.launchBrowserWithUrl(
                            context,
                            context.resources.getString(R.string.gfm_terms_of_service_url)
                        )
                    }
                }

                // Because super is not called, the text keeps its own color instead of taking the
                // link color; only an underline is added.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },
            splitText[0].length,
            splitText[0].length + splitText[1].length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
