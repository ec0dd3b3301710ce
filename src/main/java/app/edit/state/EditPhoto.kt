/*
 * Edit state that selects screen 6.
 */
package app.edit.state

import callbacks.Callback

/**
 * Passes only the page title id (default 0) and the BLANK trailing-icon callback up to
 * CountryInfo.
 */
data class EditPhoto(
    override val selectedScreen: Int = 6,
    override val trailingIconInfo: Callback = StringTransform.BLANK,
    override val pageTitleId: Int = 0,
) : CountryInfo(
    pageTitleId = pageTitleId,
    trailingIconInfo = trailingIconInfo,
)
