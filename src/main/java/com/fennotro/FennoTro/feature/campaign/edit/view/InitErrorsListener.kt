/*
 * Redraws the validation errors on the campaign edit form. Every field's error is hidden first,
 * and then each rule code in the list shows a localized message on its matching field. The error
 * list is fixed at construction while the binding arrives with each call, so repeated calls always
 * render the same set of errors.
 */
package com.FennoTro.FennoTro.feature.campaign.edit.view

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.databinding.ActivityEditCampaignNewBinding

internal class InitErrorsListener(
    private val errors: List<String>?,
    private val activity: EditCampaignActivity,
) : (ActivityEditCampaignNewBinding) -> Unit {
    override fun invoke(binding: ActivityEditCampaignNewBinding) {
        binding.apply {
            // All six field errors are cleared before any are shown. A field whose rule has
            // dropped out of the list therefore loses its old message, and a null or empty list
            // leaves every field without an error.
            fundraiserTitleLayout.campaignTitleLayout.hideError()
            fundraiserGoalAmountLayout.campaignGoalAmountLayout.hideError()
            fundraiserStoryLayout.campaignStoryLayout.hideError()
            fundraiserLinkLayout.campaignLinkLayout.hideError()
            fundraiserCategoryLayout.campaignCategoryLayout.hideError()
            fundraiserLocationLayout.campaignLocationLayout.hideError()

            // Codes must match exactly, and unknown codes are skipped. A repeated code just sets
            // the same message again on the same field. For example, ["INVALID_FIELD_EMPTY_TITLE",
            // "OTHER"] marks only the title field.
            errors?.forEach { rule ->
                when (rule) {
                    "INVALID_FIELD_EMPTY_TITLE" -> {
                        fundraiserTitleLayout.campaignTitleLayout.showError(
                            activity.getString(R.string.validation_error_description_invalid_campaign_title),
                        )
                    }

                    "INVALID_FIELD_EMPTY_GOAL" -> {
                        fundraiserGoalAmountLayout.campaignGoalAmountLayout.showError(
                            activity.getString(R.string.validation_error_description_invalid_goal_amount),
                        )
                    }

                    "INVALID_FIELD_EMPTY_LINK" -> {
                        fundraiserLinkLayout.campaignLinkLayout.showError(
                            activity.getString(R.string.validation_error_description_invalid_campaign_link),
                        )
                    }

                    "INVALID_FIELD_EMPTY_STORY" -> {
                        fundraiserStoryLayout.campaignStoryLayout.showError(
                            activity.getString(R.string.validation_error_title_invalid_story),
                        )
                    }

                    "INVALID_FIELD_EMPTY_CATEGORY" -> {
                        fundraiserCategoryLayout.campaignCategoryLayout.showError(
                            activity.getString(R.string.validation_error_description_invalid_campaign_category),
                        )
                    }

                    "INVALID_FIELD_EMPTY_LOCATION" -> {
                        // The location rule shows the zip validation message on the location
                        // field.
                        fundraiserLocationLayout.campaignLocationLayout.showError(
                            activity.getString(R.string.validation_error_description_invalid_zip),
                        )
                    }
                }
            }
        }
    }
}
