package app.edit.state

import callbacks.Callback

// Integer defaults are string resource ids.
data class EditUrl(
    override val selectedScreen: Int = 2,
    override val pageTitleId: Int = 2131951936,
    override val textFieldPlaceHolderId: Int = 2131952599,
    override val showTrailingIcon: Boolean = false,
    override val tipTitle: Int = 2131952601,
    override val tipDescription: Int = 2131952602,
    override val trailingIconInfo: Callback = StringTransform.FALLBACK,
) : CountryInfo(
    textFieldPlaceHolderId = textFieldPlaceHolderId,
    tipTitle = tipTitle,
    tipDescription = tipDescription,
    pageTitleId = pageTitleId,
    showTrailingIcon = showTrailingIcon,
    trailingIconInfo = trailingIconInfo,
)
