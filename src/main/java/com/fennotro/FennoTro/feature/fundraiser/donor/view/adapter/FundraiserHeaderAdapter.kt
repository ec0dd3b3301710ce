/*
 * Renders the header row of a fundraiser page inside a RecyclerView. The adapter diffs
 * FundraiserHeaderInfoTransition items, and TitleViewHolder turns one item into media, donate and
 * share controls, a progress bar and a styled amount line. Callers set the nullable click lambdas
 * on the adapter; onCreateViewHolder passes their current values into each new holder, so
 * reassigning a lambda later does not reach holders that already exist. A bind runs in a fixed
 * order: pick the media mode, apply the donation-off and manage flags, set progress, build the
 * amount text, wire clicks, then hide the skeleton.
 */
package com.FennoTro.FennoTro.feature.fundraiser.donor.view.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.formatHtmlText
import com.FennoTro.FennoTro.base.extensions.hide
import com.FennoTro.FennoTro.base.extensions.show
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoComponent
import com.FennoTro.FennoTro.components.photoVideoComponent.PhotoVideoMediaData
import com.FennoTro.FennoTro.databinding.FundraiserPageHeaderLayoutBinding
import com.FennoTro.FennoTro.model.FundraiserHeaderInfoTransition
import com.FennoTro.services.api.response.FundAssetStatus
import com.google.android.material.textview.MaterialTextView

/**
 * The context given here goes to every holder and is used only for color lookups in setSpannable;
 * inflation uses the parent's context instead.
 */
class FundraiserHeaderAdapter(
    private val context: Context
) : ListAdapter<FundraiserHeaderInfoTransition, FundraiserHeaderAdapter.TitleViewHolder>(
    DIFF_CALLBACK
) {
    /**
     * Each holder captures whatever lambdas are set at this moment, and a null lambda makes its
     * click a no-op.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TitleViewHolder.create(
            parent,
            context,
            onButtonShareClick,
            onButtonDonateNowClick,
            onPhotoComponentClick,
            onEventLogPhotoComponentClick,
            onBannerClick
        )

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Click listeners the holder uses to send click events back to the caller.
     */
    var onButtonShareClick: (() -> Unit)? = null
    var onButtonDonateNowClick: (() -> Unit)? = null
    var onPhotoComponentClick: (() -> Unit)? = null
    var onEventLogPhotoComponentClick: (() -> Unit)? = null
    var onBannerClick: (() -> Unit)? = null

    companion object {
        /**
         * Both callbacks use equals, so any field change makes DiffUtil treat the row as a
         * different item (remove plus insert) rather than a changed one.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FundraiserHeaderInfoTransition>() {
            override fun areItemsTheSame(
                oldItem: FundraiserHeaderInfoTransition,
                newItem: FundraiserHeaderInfoTransition
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: FundraiserHeaderInfoTransition,
                newItem: FundraiserHeaderInfoTransition
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    class TitleViewHolder(
        private val itemBinding: FundraiserPageHeaderLayoutBinding,
        private val context: Context,
        private val onButtonShareClick: (() -> Unit)?,
        private val onButtonDonateNowClick: (() -> Unit)?,
        private val onPhotoComponentClick: (() -> Unit)?,
        private val onEventLogPhotoComponentClick: (() -> Unit)?,
        private val onBannerClick: (() -> Unit)?
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The manage block runs after the donation-off block, so for a manage item buttonDonate
         * ends hidden even when donations are on.
         */
        fun bind(fundModel: FundraiserHeaderInfoTransition) {
            with(itemBinding) {
                when {
                    // Video is checked first, so an item flagged both as video and as a clips
                    // campaign plays the YouTube URL and never reaches the asset-status check.
                    fundModel.isVideo -> {
                        photoVideoComponent.loadComponentVideo(
                            PhotoVideoMediaData(
                                fundModel.fundImageUrl,
                                0,
                                fundModel.youtubeUrl
                            ),
                            eventLog = onEventLogPhotoComponentClick,
                            onClick = onPhotoComponentClick
                        )
                    }

                    // A clips campaign shows the image with a play button unless its asset status
                    // is REVIEW, SUSPENDED or DELETED. Any of those three swaps the media for
                    // videoReviewStateComponent, whose callback forwards to onBannerClick.
                    fundModel.isClipsCampaign ->
                        if (fundModel.fundAssetStatus != FundAssetStatus.REVIEW &&
                            fundModel.fundAssetStatus != FundAssetStatus.SUSPENDED &&
                            fundModel.fundAssetStatus != FundAssetStatus.DELETED ) {
                            videoReviewStateComponent.hide()
                            photoVideoComponent.show()
                            loadFundImageUrlInPhotoVideoComponent(fundModel, photoVideoComponent)
                            photoVideoComponent.showPlayButton()
                        } else {
                            videoReviewStateComponent.show()
                            photoVideoComponent.hide()
                            itemBinding.videoReviewStateComponent.setup(
                                fundModel.fundAssetStatus,
                                fundModel.campaignStatus
                            ) {
                                onBannerClick?.invoke()
                            }
                        }
                    else -> {
                        loadFundImageUrlInPhotoVideoComponent(fundModel, photoVideoComponent)
                    }
                }

                // The manage block only hides views and never shows them again, so a later bind
                // with that flag cleared leaves them hidden.
                if (fundModel.isDonationOff) {
                    // With donations off, disableDonationsText takes the place of the donate
                    // button and progress bar; the else branch restores both, so this pair can be
                    // switched back on a later bind.
                    buttonDonate.hide()
                    progressIndicator.hide()
                    disableDonationsText.show()
                } else {
                    buttonDonate.show()
                    progressIndicator.show()
                    disableDonationsText.hide()
                }

                if (fundModel.isFromManage) {
                    buttonDonate.hide()
                    buttonShare.hide()
                    donateNowText.hide()
                    donateNowText.setOnClickListener { onButtonDonateNowClick?.invoke() }
                }

                campaignTitle.formatHtmlText(fundModel.title)

                // Setting progress bar;
                val goalAmount = fundModel.goalAmount.toInt()
                // The zero test uses the goal after toInt(), so any goal that truncates to 0 takes
                // the floor; the division below uses goalAmount without truncation.
                if (goalAmount != 0) {
                    // Example: current 250 and goal 1000 give 250 * 100 / 1000 = 25. Current 30
                    // and goal 1000 give 3, which the check below raises to 5.
                    val percent = ((fundModel.currentAmount * TOTAL_PERCENT) / fundModel.goalAmount).toInt()
                    // Every branch sets at least 5, so zero donations, a zero goal and small
                    // percentages all show the same minimum bar.
                    if (percent <= 5) {
                        progressIndicator.setProgress(5, false)
                    } else progressIndicator.setProgress(percent, false)
                } else {
                    progressIndicator.setProgress(5, false)
                }

                // Donations off takes priority and shows only the raised amount. Otherwise a
                // positive currentAmount shows raised against goal, and zero shows only the goal.
                setGoalProgressText(
                    goalProgressText,
                    fundModel.localizeGoalAmount,
                    fundModel.localizeCurrentAmount,
                    fundModel.currentAmount > 0,
                    fundModel.isDonationOff
                )

                // Listeners are set again on each bind, replacing those from the item this holder
                // showed before.
                buttonShare.setOnClickListener { onButtonShareClick?.invoke() }
                buttonDonate.setOnClickListener { onButtonDonateNowClick?.invoke() }

                // The skeleton is hidden only after all content above has been filled.
                flowFundraiserCreateDetailSkeleton.hide()
            }
        }

        /**
         * Loads fundImageUrl as the only media item, with the same event-log and click callbacks
         * as the video path.
         */
        private fun loadFundImageUrlInPhotoVideoComponent(
            fundModel: FundraiserHeaderInfoTransition,
            photoVideoComponent: PhotoVideoComponent
        ) {
            val imageList = arrayListOf<String>()
            imageList.add(fundModel.fundImageUrl)
            photoVideoComponent.loadComponentMedia(
                PhotoVideoMediaData(
                    fundModel.fundImageUrl,
                    type = 3
                ),
                eventLog = onEventLogPhotoComponentClick,
                onClick = onPhotoComponentClick
            )
        }

        private fun setGoalProgressText(
            view: MaterialTextView,
            goal: String,
            current: String,
            hasDonation: Boolean = false,
            hasDonationsOff: Boolean = false
        ) {
            if (hasDonationsOff) {
                setSpannable(
                    view,
                    text = String.format(
                        view.context.getString(R.string.amount_raised),
                        current
                    ),
                    current
                )
            } else if (hasDonation) {
                setSpannable(
                    view,
                    text = String.format(
                        view.context.getString(R.string.campaign_raised_amount_template),
                        current,
                        goal
                    ),
                    current
                )
            } else {
                // With no donations yet, the goal string is the part that gets emphasized instead
                // of the current amount.
                val text = String.format(view.context.getString(R.string.amount_goal), goal)
                setSpannable(
                    view,
                    text,
                    goal
                )
            }
        }

        /**
         * Styles the first occurrence of amount inside text and grays one side of it.
         * Precondition: amount must appear in text; if it does not, indexOf returns -1, the spans
         * get a negative start and setSpan throws. If amount appears more than once, only the
         * first copy is styled.
         */
        private fun setSpannable(
            view: MaterialTextView,
            text: String,
            amount: String
        ) {
            val str = SpannableString(text)
            // AbsoluteSizeSpan with an int is in pixels, matching textSize; for example, 40px text
            // gives a 50px amount.
            str.setSpan(
                AbsoluteSizeSpan((view.textSize * TEXT_SIZE_MULTIPLICATION).toInt()),
                text.indexOf(amount),
                text.indexOf(amount) + amount.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            str.setSpan(
                ForegroundColorSpan(context.getColor(R.color.gfm_neutral_gray_dark)),
                text.indexOf(amount),
                text.indexOf(amount) + amount.length,
                0
            )
            str.setSpan(
                StyleSpan(Typeface.BOLD),
                text.indexOf(amount),
                text.indexOf(amount) + amount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val startIndex: Int
            val endIndex: Int
            // Only one side of the amount is grayed: the trailing text when amount starts the
            // string, otherwise the leading text. Example: in "$50 raised" with amount "$50",
            // range 3..10 is gray. In "Raised $50 of $100", only 0..7 is gray, and " of $100" gets
            // no color from this span.
            if (text.indexOf(amount) == 0) {
                startIndex = amount.length
                endIndex = text.length
            } else {
                startIndex = 0
                endIndex = text.indexOf(amount)
            }
            str.setSpan(ForegroundColorSpan(context.getColor(R.color.gfm_gray)), startIndex, endIndex, 0)
            view.text = str
        }

        companion object {
            const val TEXT_SIZE_MULTIPLICATION = 1.25
            const val INCREMENT_GOAL_TEXT = 1
            /**
             * Scales the current/goal ratio to a whole percent for the progress bar.
             */
            const val TOTAL_PERCENT = 100
            /**
             * Inflates with attachToParent false because RecyclerView attaches item views itself.
             */
            fun create(
                parent: ViewGroup,
                context: Context,
                onButtonShareClick: (() -> Unit)?,
                onButtonDonateNowClick: (() -> Unit)?,
                onPhotoComponentClick: (() -> Unit)?,
                onEventLogPhotoComponentClick: (() -> Unit)?,
                onBannerClick: (() -> Unit)?
            ): TitleViewHolder {
                val itemBinding = FundraiserPageHeaderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TitleViewHolder(
                    itemBinding,
                    context,
                    onButtonShareClick,
                    onButtonDonateNowClick,
                    onPhotoComponentClick,
                    onEventLogPhotoComponentClick,
                    onBannerClick
                )
            }
        }
    }
}
