/*
 * Click callback that reports an analytics event and then dispatches the matching profile action.
 * Variant 0 maps to changing visibility, and any other value maps to adding causes. Each call
 * sends exactly one event and one action, in that order.
 */
package app.profile.edit

import app.analytics2.AnalyticsEvent
import app.actions.ProfileAction
import kotlin.jvm.internal.Lambda

/**
 * No-argument action callback.
 *
 * Reports an analytics event and then dispatches the matching profile action.
 */
class VisibilityActions(
    private val onButtonClick: (AnalyticsEvent) -> Unit,
    private val onEventSelected: (ProfileAction) -> Unit,
    private val variant: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (variant == 0) {
            onButtonClick(AnalyticsEvent.CHANGE_VISIBILITY_BUTTON)
            onEventSelected(ProfileAction.ChangeVisibility)
        } else {
            onButtonClick(AnalyticsEvent.ADD_CAUSES)
            onEventSelected(ProfileAction.AddCauses)
        }
    }
}
