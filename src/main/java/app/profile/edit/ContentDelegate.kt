/*
 * Holds a text, a callback and flags, and on each invoke passes them with the composer to the
 * screen function that kind selects. First flags is ORed with 1 and run through u_2.p, and that
 * result is the first argument of every call.
 */
package app.profile.edit

import W.Composer
import W.u_2
import app.countrycode.ui.CoroutineLauncher
import app.events.model.ScreenHelpers
import components.ImageAlerts
import app.fundraiser.LocationSelectorScreenKt
import snackbar.SnackbarHost

class ContentDelegate(
    private val text: String,
    private val content: Function0<Unit>,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Fixes kind at 4, so instances built this way always call SnackbarHost.Snackbar.
     */
    constructor(flags: Int, text: String, content: Function0<Unit>) : this(text, content, flags, 4)

    override fun invoke(p1: Composer?, p2: Int) {
        // Example: flags 6 becomes 7 before u_2.p, and an odd flags value stays the same.
        val updated = u_2.p(flags or 1)
        // Kinds 7 and above, and negative kinds, fall to CoroutineLauncher.SecondaryActionItem.
        when (kind) {
            0 -> ProfileEditSections.BioSection(updated, p1, text, content)
            1 -> ProfileEditSections.NameSection(updated, p1, text, content)
            2 -> ImageAlerts.AlertMessage(updated, p1, text, content)
            3 -> LocationSelectorScreenKt.CategoryField(updated, p1, text, content)
            4 -> SnackbarHost.Snackbar(updated, p1, text, content)
            5 -> CoroutineLauncher.PrimaryActionItem(
                updated,
                p1,
                text,
                content
            )
            6 -> ScreenHelpers.showErrorDialog(
                updated,
                p1,
                text,
                content
            )
            else -> CoroutineLauncher.SecondaryActionItem(
                updated,
                p1,
                text,
                content
            )
        }
    }
}
