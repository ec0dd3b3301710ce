/*
 * Fills the edit-campaign form from one FundModel, and is run as a function on the screen's view
 * binding. Clips campaigns get the clips layout set up, while other campaigns get the regular
 * layout and a cover image loaded with Glide. Along the way it copies storyHTML, locationZipCode,
 * locationName and selectedCategoryId onto the activity, so the activity's own state matches what
 * the fields show. It also sets which parts of the form can be edited or seen.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.returnHtmlTextWithImages
import com.FennoTro.FennoTro.databinding.ActivityEditCampaignNewBinding
import com.FennoTro.data.database.realms.FundModel
import com.bumptech.glide.Glide

internal class UpdateFieldsAction(
    private val fund: FundModel,
    private val activity: EditCampaignActivity,
) : (ActivityEditCampaignNewBinding) -> Unit {

    override fun invoke(vb: ActivityEditCampaignNewBinding) {
        if (fund.isClipsCampaign) {
            activity.setupEditClipsCampaignView(fund)
        } else {
            activity.setupEditCampaignView()

            // empty_photo is used both while loading and when the load fails, so a bad image URL
            // still leaves a picture in place.
            Glide.with(activity)
                .load(fund.campaign_image_url)
                .placeholder(R.drawable.empty_photo)
                .error(R.drawable.empty_photo)
                .into(vb.fundraiserPhotoLayout.coverImage)
        }


        vb.fundraiserTitleLayout.etCampaignTitle.setText(fund.fund_name)
        vb.fundraiserGoalAmountLayout.tvCampaignGoalAmount.setText(fund.goal_amount.toString())
        // The first element of localizedGoalAmount is shown as the currency, so this throws if
        // localizedGoalAmount is empty.
        vb.fundraiserGoalAmountLayout.tvCampaignGoalCurrency.setText(fund.localizedGoalAmount[0]
            .toString())


        // The activity keeps the raw HTML, while the views get the rendered Spanned text, and a
        // null description becomes an empty story.
        activity.storyHTML = fund.fund_description ?: ""
        val spanned: Spanned =
            vb.fundraiserStoryLayout.tvCampaignStory.returnHtmlTextWithImages(activity.storyHTML)
        // The caption always gets the rendered story, but only non-clips campaigns show it in the
        // story view, where LinkMovementMethod makes its links tappable.
        vb.clipsFundraiserCaptionLayout.etCampaignClipsCaption.setText(spanned)
        vb.clipsFundraiserCaptionLayout.etCampaignClipsCaption.setEllipsize(TextUtils.TruncateAt.END)
        if (!fund.isClipsCampaign) {
            vb.fundraiserStoryLayout.tvCampaignStory.text = spanned
            vb.fundraiserStoryLayout.tvCampaignStory.movementMethod =
                LinkMovementMethod.getInstance()
        }


        activity.locationZipCode = fund.zip ?: ""
        activity.locationName = fund.location_text ?: ""
        // A zip of "12345" and a name of "Oslo" show as "12345 - Oslo", and when both are null the
        // field shows " - ".
        vb.fundraiserLocationLayout.etCampaignLocation.setText("${activity.locationZipCode} - ${activity.locationName}")


        vb.fundraiserLinkLayout.etCampaignLink.setText(activity.campaignLinkPrefix(fund.url))
        // A url that differs from default_url means the link was already changed, so the field is
        // locked and a notice explains why.
        if (fund.url != fund.default_url) {
            vb.fundraiserLinkLayout.etCampaignLink.setFocusable(false)
            vb.fundraiserLinkLayout.campaignLinkLayout.showInfo(activity.getString(R.string.campaign_link_already_changed_once))
            vb.fundraiserLinkLayout.etCampaignLink.setStatusToEmpty()
        } else {
            vb.fundraiserLinkLayout.etCampaignLink.setFocusable(true)
        }

        // The id has to be stored first so that updateSelectedCategory marks this fund's category
        // among the loaded ones.
        activity.selectedCategoryId = fund.category_id
        activity.updateSelectedCategory(activity.viewModel.categories.value)

        vb.fundraiserSettingsLayout.campaignDonationsCommentsToggle.isChecked =
            fund.isEnable_donation_comments
        vb.fundraiserSettingsLayout.campaignAllowDonorCommentsToggle.isChecked =
            !fund.isTurn_off_donations
        vb.fundraiserSettingsLayout.campaignDisplayToggle.isChecked =
            fund.isVisible_in_search


        // Right after the form is filled, the app bar action starts out disabled.
        vb.appbar.appBarActionText.isEnabled = false


        // The category section is hidden only when project_type equals 2.
        vb.fundraiserCategoryLayout.clCategoryContainer.visibility =
            if (fund.project_type == 2) View.GONE else View.VISIBLE
    }
}
