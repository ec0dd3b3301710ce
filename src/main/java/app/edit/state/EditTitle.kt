package app.edit.state

import callbacks.Callback

// Integer defaults are string resource ids.
data class EditTitle(
    override val selectedScreen: Int = 0,
    override val pageTitleId: Int = 2131951935,
    override val textFieldPlaceHolderId: Int = 2131952565,
    override val showTrailingIcon: Boolean = true,
    override val tipTitle: Int = 2131952566,
    override val tipDescription: Int = 2131952567,
    override val trailingIconInfo: Callback = StringTransform.LENGTH,
) : CountryInfo(
    textFieldPlaceHolderId = textFieldPlaceHolderId,
    tipTitle = tipTitle,
    tipDescription = tipDescription,
    pageTitleId = pageTitleId,
    showTrailingIcon = showTrailingIcon,
    trailingIconInfo = trailingIconInfo,
)
