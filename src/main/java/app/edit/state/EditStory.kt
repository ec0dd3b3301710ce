package app.edit.state

import app.fundraiser.ScreenActionHandler
import app.manage.edit.SetPhotoState
import callbacks.Callback
import story.StoryItems
import state.BoolState
import state.IntState

// The page title default is a string resource id.
data class EditStory(
    override val selectedScreen: Int = 5,
    override val pageTitleId: Int = 2131951934,
    override val trailingIconInfo: Callback = StringTransform.CLEAR,
    val storyItems: StoryItems,
    val indexToSetImage: IntState,
    val errorState: BoolState,
    val hasErrors: BoolState,
    val removeImage: ScreenActionHandler,
    val setPhotoState: SetPhotoState,
) : CountryInfo(
    pageTitleId = pageTitleId,
    trailingIconInfo = trailingIconInfo,
)
