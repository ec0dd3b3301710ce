package app.edit.state

import app.manage.EditFieldSelector

// Integer defaults are string resource ids.
data class EditGoalAmount(
    override val selectedScreen: Int = 1,
    override val pageTitleId: Int = 2131951908,
    override val textFieldPlaceHolderId: Int = 2131952062,
    override val showTrailingIcon: Boolean = true,
    override val trailingIconInfo: EditFieldSelector,
    override val tipTitle: Int = 2131952064,
    override val tipDescription: Int = 2131952065,
) : CountryInfo(
    textFieldPlaceHolderId = textFieldPlaceHolderId,
    tipTitle = tipTitle,
    tipDescription = tipDescription,
    pageTitleId = pageTitleId,
    showTrailingIcon = showTrailingIcon,
    trailingIconInfo = trailingIconInfo,
)
