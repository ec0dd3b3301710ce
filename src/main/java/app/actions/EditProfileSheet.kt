/*
 * Stores the thirteen arguments of an AppUiComponents.EditProfileContent call and repeats it with
 * the composer passed to invoke, adding two flag words. Every stored value is forwarded unchanged
 * in declaration order.
 */
package app.actions

import account.ui.sheets.AppUiComponents
import androidx.compose.runtime.Composer
import com.fennotro.network.model.profiles.ProfileModel

class EditProfileSheet(
    val profile: ProfileModel?,
    val label: String?,
    val availableCards: List<*>?,
    val defaultCards: List<*>?,
    val useNewActions: Boolean,
    val canShare: Boolean,
    val canEdit: Boolean,
    val onLinkChanged: ((String?) -> Unit)?,
    val onAddCardClick: (() -> Unit)?,
    val onTaglineChange: ((String?) -> Unit)?,
    val onReorder: ((Any?, Any?) -> Unit)?,
    val onCloseDialog: (() -> Unit)?,
    val onCardClick: ((Any?) -> Unit)?,
    val changedFlags: Int,
    val changedFlags1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Only the first flags word gets bit 1 OR-ed in; changedFlags1 goes through W.u_2.p as
        // stored. The incoming p2 is ignored.
        val flags = W.u_2.p(changedFlags or 1)
        val flags1 = W.u_2.p(changedFlags1)
        AppUiComponents.EditProfileContent(profile, label, availableCards, defaultCards, useNewActions, canShare, canEdit, onLinkChanged, onAddCardClick, onTaglineChange, onReorder, onCloseDialog, onCardClick, composer, flags, flags1)
    }
}
