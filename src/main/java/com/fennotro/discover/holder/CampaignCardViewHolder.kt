package com.fennotro.discover.holder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.fennotro.analytics.LoggerKit
import com.fennotro.campaignexperience.navigation.CampaignExperienceNavigationScreens
import com.fennotro.common.utility.TimeConverter
import com.fennotro.common.utility.formatNumberByLocaleCurrency
import com.fennotro.discover.util.imageloader.ImageLoader
import com.fennotro.feature.discover.databinding.ItemFundraiserCampaignsCardBinding
import com.fennotro.model.Fundraiser

class CampaignCardViewHolder(
    private val binding: ItemFundraiserCampaignsCardBinding,
    private val imageLoader: ImageLoader,
    private val isNearby: Boolean,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Creates an instance of [CampaignCardViewHolder] by inflating the view and initializing the binding.
         *
         * @param parent The parent view in which the new ViewHolder should be created.
         * @param imageLoader image loader instance used to load images.
         * @param isNearby nearby card mode flag.
         * @return An instance of [CampaignCardViewHolder] with the inflated view.
         */
        fun create(
            parent: ViewGroup,
            imageLoader: ImageLoader,
            isNearby: Boolean,
        ): CampaignCardViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself; parent is
            // still passed so the layout's root params resolve against it.
            val binding =
                ItemFundraiserCampaignsCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return CampaignCardViewHolder(binding, imageLoader, isNearby)
        }
    }

    /**
     * Binds the data from [Fundraiser] to the ViewHolder UI components.
     *
     * This method populates the campaign card with the fundraiser's image, title, and location.
     * It also attaches an OnClickListener to the card to navigate to the Campaign Details Screen
     * If the fundraiser URL is missing or empty, an error message is logged and a generic error toast is shown.
     *
     * @param fundraiser The [Fundraiser] object containing fundraiser details to be displayed.
     */
    fun bind(fundraiser: Fundraiser) {
        binding.apply {
            // Image, texts and progress are rewritten on every bind, since a recycled holder still
            // shows the previous fundraiser's values.
            imageLoader.load(campaignImage, fundraiser.thumbImgUrl)
            campaignTitle.text = fundraiser.fundname
            campaignLocation.text = fundraiser.locationtext
            // A null lastDonationAt reaches TimeConverter as 0L.
            lastDonationText.text =
                root.context.getString(
                    com.fennotro.feature.discover.R.string.last_donate,
                    TimeConverter().getTimeBreakdown(fundraiser.lastDonationAt?.toLong() ?: 0L),
                )
            // Both amounts use the same currency code, falling back to USD when currencycode is
            // null.
            // The template is shared with screens that pass four values, so its two tokens are
            // replaced as the discover widgets do, rather than formatted with two arguments.
            goalProgressText.text =
                root.context.getString(com.fennotro.feature.discover.R.string.campaign_raised_amount_template)
                    .replace(
                        "%1\$s",
                        formatNumberByLocaleCurrency(fundraiser.realbalance, currencyCode = fundraiser.currencycode ?: "USD"),
                    ).replace(
                        "%2\$s",
                        formatNumberByLocaleCurrency(fundraiser.goalamount, currencyCode = fundraiser.currencycode ?: "USD"),
                    )

            // Raised amount calculation progress bar
            val progress =
                ((fundraiser.balance * 100.0) / (fundraiser.goalamount * 1.0)).toInt()
            // Progress is balance as a truncated percentage of goalamount: 250 of 1000 gives 25,
            // 333 of 1000 gives 33.
            customProgressBar.setProgress(
                progress,
                false,
            )

            // Adjust the UI based on the nearby flag
            if (isNearby) {
                // isNearby is fixed when the holder is created, so these overrides apply on every
                // bind of a nearby holder and are never undone.
                shareButton.visibility = View.GONE
                campaignLocation.textSize = 11.0f
                campaignTitle.maxLines = 2
                campaignTitle.minLines = 2
                goalProgressText.textSize = 14.0f
                lastDonationText.textSize = 14.0f
                separator.visibility = View.GONE
            }

            // The url is read at tap time; a null or empty url logs, records CampaignDetailsError
            // and shows a toast instead of navigating.
            root.setOnClickListener {
                val url = fundraiser.url
                if (!url.isNullOrEmpty()) {
                    // findNavController searches upward from the tapped view and throws if neither
                    // it nor an ancestor has a NavController.
                    Navigation
                        .findNavController(it)
                        .navigate(
                            CampaignExperienceNavigationScreens.CampaignDetailsScreen().getRoute(url),
                        )
                } else {
                    val tag = "CampaignCardViewHolder"
                    Log.e(tag, "Unable to navigate to campaign screen")
                    LoggerKit.log("CampaignDetailsError")
                    Toast
                        .makeText(
                            it.context,
                            com.fennotro.feature.discover.R.string.unexpected_error,
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            }
            // A null or empty url is reported with a log line, the CampaignDetailsErrorShare event
            // and a toast.
            shareButton.setOnClickListener {
                val url = fundraiser.url
                if (url.isNullOrEmpty()) {
                    val tag = "CampaignCardViewHolder"
                    Log.e(tag, "Unable to navigate to share screen")
                    LoggerKit.log("CampaignDetailsErrorShare")
                    Toast
                        .makeText(
                            it.context,
                            com.fennotro.feature.discover.R.string.unexpected_error,
                            Toast.LENGTH_SHORT,
                        ).show()
                }
            }
        }
    }
}
