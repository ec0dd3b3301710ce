package app.share

import app.ui.compose3.InstagramPostLauncher

/**
 * A data class holding the callbacks and values used by the actions of the Share screen.
 *
 * @property getEmail Callback used when sharing via email.
 * @property getSmsBody Callback used when sharing via SMS.
 * @property navigateToX Callback that navigates to X.
 * @property getWhatsappInfo Callback used when sharing via WhatsApp.
 * @property getMoreOptionsTitle Title of the option for more sharing avenues.
 * @property setClipboardText Callback that sets the clipboard text.
 * @property educationExperience Callbacks related to the education experience.
 * @property instagramPostLauncher Launcher used to share posts on Instagram.
 */
internal data class ShareDataActions(
    val getEmail: () -> Unit,
    val getSmsBody: () -> Unit,
    val navigateToX: (String) -> Unit,
    val getWhatsappInfo: (String, String) -> Unit,
    val getMoreOptionsTitle: String,
    val setClipboardText: (String) -> Unit,
    val educationExperience: EducationExperience,
    val instagramPostLauncher: InstagramPostLauncher
)
