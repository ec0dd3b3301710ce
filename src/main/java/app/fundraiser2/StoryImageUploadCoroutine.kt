/*
 * Uploads one image through richTextConverter.uploadPhoto and collects the results into a
 * StoryImageUploadCollector that holds the image's index. The filename passed is the current
 * storyDescription value.
 */
package app.fundraiser2

import android.net.Uri
import com.fennotro.fundexperience.ui.viewModels.FundraiserCreateStoryViewModel

@Suppress("NAME_SHADOWING")
internal suspend fun StoryImageUploadCoroutine(
    viewModel: FundraiserCreateStoryViewModel,
    imageUri: Uri,
    index: Int
) {
    viewModel.richTextConverter.uploadPhoto(
        filename = viewModel.storyDescription.value,
        imageUri = imageUri
    ).collect(StoryImageUploadCollector(viewModel, index))
}
