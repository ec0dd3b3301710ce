package app.share

/**
 * Data class representing the state of various dialogs in the Share Screen.
 *
 * @property isGenAiEnabled Indicates whether Generative AI feature is enabled.
 * @property showLinkCopiedDialog Determines if the Link Copied Dialog is shown.
 * @property onShowLinkCopiedDialog A callback function to handle actions when the Link Copied Dialog is shown.
 */
internal data class ShareDialogs(
    val isGenAiEnabled: Boolean,
    val showLinkCopiedDialog: Boolean,
    val onShowLinkCopiedDialog: (Boolean) -> Unit
)
