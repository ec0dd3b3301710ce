/*
 * Enables or disables the app bar action text depending on whether the story passes
 * StringFormatting's campaign story check against the activity's maximum body size. The button
 * text is recolored grey when the story fails the check and green when it passes.
 */
package com.FennoTro.FennoTro.components.editorstorycomponent.view

import com.FennoTro.FennoTro.R
import com.FennoTro.FennoTro.base.extensions.enabled
import com.FennoTro.FennoTro.databinding.ActivityEditorStoryComponentBinding
import com.FennoTro.data.service.StringFormatting

internal class VerifyDoneButtonAction(
    private val story: String,
    private val activity: EditorStoryComponentActivity
) : (ActivityEditorStoryComponentBinding) -> Unit {
    override fun invoke(vb: ActivityEditorStoryComponentBinding) {
        val validCampaignStory = StringFormatting.isValidCampaignStory(
            story,
            activity.textComposerAttributes.maxsizeBodyText
        )

        if (!validCampaignStory) {
            vb.appbar.appBarActionText.apply {
                // If the activity has no button text, the text is set to null in both branches,
                // while enabled still follows the check.
                text = activity.textComposerAttributes.buttonText?.let {
                    activity.changeColorButton(
                        it,
                        R.color.light_grey
                    )
                }
                enabled(false)
            }
        } else {
            vb.appbar.appBarActionText.apply {
                text = activity.textComposerAttributes.buttonText?.let {
                    activity.changeColorButton(
                        it,
                        R.color.new_gfm_green
                    )
                }
                enabled(true)
            }
        }
    }
}
