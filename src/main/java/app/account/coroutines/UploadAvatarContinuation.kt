/*
 * Uploads the avatar part for userId through the view model's preferences. The resulting flow is
 * collected into an AccountSettingsResultCollector built with 2, while the settings load and
 * refresh paths use 0 and 1.
 */
package app.account.coroutines

import com.fennotro.account.ui.viewmodels.legacy.AccountSettingsViewModel
import okhttp3.MultipartBody

/**
 * saveProfilePhoto
 *
 * @param avatarFile - Avatar file information
 *
 */
internal suspend fun runUploadAvatarContinuation(
    viewModel: AccountSettingsViewModel,
    avatarFile: MultipartBody.Part,
    userId: String,
) {

    val imagePostResource = viewModel.preferences.saveProfilePhoto(avatarFile, userId)
    imagePostResource.collect(AccountSettingsResultCollector(viewModel, 2))
}
