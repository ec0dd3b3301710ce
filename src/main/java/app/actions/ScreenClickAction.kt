/*
 * Runs one click behaviour chosen by kind, using a callback and a MutableState held by the
 * instance. Kinds 0, 1, 2 and 4 pass the state's current value to the callback, and kind 7 does
 * the same after logging two events. Kinds 3, 5 and 6 combine a state write with a fixed value
 * sent to the callback. Kind 8 and all higher kinds log the preview event, set the state to true
 * and pass false.
 */
package app.actions

import androidx.compose.runtime.MutableState
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.story.StoryPhoto

/**
 * Click handler that forwards or updates the given state depending on [kind].
 */
class ScreenClickAction(
    private val who: (Any?) -> Unit,
    private val body: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Takes body first and only reorders the parameters; behaviour is the same as the primary
     * constructor.
     */
    constructor(body: MutableState<Any?>, who: (Any?) -> Unit, kind: Int) : this(who, body, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                who(body.value)
            }
            1 -> {
                who(body.value)
            }
            2 -> {
                who(body.value)
            }
            3 -> {
                who(AnalyticsEvent.COPY_PROFILE_LINK)
                body.value = true
            }
            4 -> {
                who(body.value)
            }
            // Close the picker, then pick from the library.
            5 -> {
                body.value = false
                who(StoryPhoto.ChoosePhotoFromLibrary)
            }

            // Close the picker, then take a photo.
            6 -> {
                body.value = false
                who(StoryPhoto.TakePhoto)
            }

            7 -> {
                AnalyticsLogger.logEvent("Fundraiser Customization Details Submitted")
                AnalyticsLogger.logEvent("GoalSelectorScreenContinueClicked")
                who(body.value)
            }

            8 -> {
                AnalyticsLogger.logEvent("OneStepEducationPreviewClicked")
                body.value = true
                who(false)
            }

            else -> {
                AnalyticsLogger.logEvent("OneStepEducationPreviewClicked")

                body.value = true
                who(false)

            }
        }
    }
}
