package app.edit.state

import app.manage.EditFieldSelector
import callbacks.Action

// Integer defaults are string resource ids.
data class EditLocation(
    override val selectedScreen: Int = 3,
    override val pageTitleId: Int = 2131951911,
    override val textFieldPlaceHolderId: Int = 2131952652,
    override val showTrailingIcon: Boolean = false,
    override val tipTitle: Int = 2131952114,
    override val tipDescription: Int = 2131952115,
    override val trailingIconInfo: EditFieldSelector,
    val showErrorMessage: Action = FALSE_PROVIDER,
    override val errorMessageId: Int = 2131952607,
) : CountryInfo(
    textFieldPlaceHolderId = textFieldPlaceHolderId,
    tipTitle = tipTitle,
    tipDescription = tipDescription,
    pageTitleId = pageTitleId,
    showTrailingIcon = showTrailingIcon,
    trailingIconInfo = trailingIconInfo,
)
