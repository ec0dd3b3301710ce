/*
 * A one-argument callback whose variant picks the action. Variant 0 forwards the value to the view
 * model's onEvent as an AnalyticsEvent; any other variant treats it as a photo URL String for
 * updatePhotoUrl. A value of the wrong type fails the cast.
 */
package account.profile

import app.analytics2.AnalyticsEvent
import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel
import kotlin.jvm.internal.Lambda

class ProfileEventHandler(val model: ProfileScreenViewModel, val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                val event = value as AnalyticsEvent
                model.onEvent(event)
            }
            else -> {
                val photoUrl = value as String
                ProfileScreenViewModel.updatePhotoUrl(model, photoUrl)
            }
        }
    }
}
