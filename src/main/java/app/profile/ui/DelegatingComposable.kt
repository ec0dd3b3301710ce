/*
 * Re-runs one of five screen composables on a recomposition, chosen by kind. Each public
 * constructor fixes the kind and puts its arguments into six untyped slots and a callback slot.
 * invoke later casts those slots back, so the slot order set by a constructor must match the order
 * its branch reads. The target composable receives the flags saved at construction, not the
 * changed value passed to invoke. A slot cast to the wrong type fails with a ClassCastException
 * when the composable is re-run.
 */
package app.profile.ui

import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import cards.ProfileCards
import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import detaildata.DetailData
import details.DetailScreen
import editing.EditorScreen
import editordata.EditorData
import formscreens.FormScreen
import forms.FormData
import kotlin.jvm.internal.Lambda
import ordering.CardOrderState
import reorder.ReorderableListState
import screenmodel.ScreenModel
import screens.ScreenContent
import screenstate.ScreenData

/** Calls one of several composables again with the arguments it was first called with, selected by [kind]. */
public class DelegatingComposable private constructor(
    kind: Int,
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    callback: Function1<*, *>,
    changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kinds 0 to 3 each pick one branch in invoke, and every other value falls through to
     * ScreenContent.screenBody.
     */
    private val kind = kind

    /**
     * The six slots take their meaning from kind, for example first is the lazy item scope for
     * kind 0 and the editor data for kind 1.
     */
    private val first = first

    private val second = second

    private val third = third

    private val fourth = fourth

    private val fifth = fifth

    private val sixth = sixth

    /**
     * Passed to every target as its main action callback.
     */
    private val callback = callback

    /**
     * Flags captured at construction and replayed on each invoke.
     */
    private val changedFlags = changedFlags

    /**
     * Puts onSecondaryAction in the sixth slot and onAction in the callback slot, so
     * reorderableCardItem gets onAction before onSecondaryAction.
     */
    public constructor(itemScope: a_2, card: ReorderableProfileCard, listState: ReorderableListState, order: CardOrderState, cards: List<*>, onAction: Function1<*, *>, onSecondaryAction: Function1<*, *>, changedFlags: Int) : this(
        0,
        itemScope,
        card,
        listState,
        order,
        cards,
        onSecondaryAction,
        onAction,
        changedFlags,
    )

    /**
     * The slots do not follow the parameter order: thirdState goes to the fourth slot and items to
     * the fifth, which is how branch 1 reads them back.
     */
    public constructor(editor: EditorData, firstState: MutableState<*>, secondState: MutableState<*>, items: List<*>, thirdState: MutableState<*>, fourthState: MutableState<*>, onAction: Function1<*, *>, changedFlags: Int) : this(
        1,
        editor,
        firstState,
        secondState,
        thirdState,
        items,
        fourthState,
        onAction,
        changedFlags,
    )

    public constructor(detail: DetailData, firstText: String, secondText: String, thirdText: String, onFirst: Function0<*>, onSecond: Function0<*>, onAction: Function1<*, *>, changedFlags: Int) : this(
        2,
        detail,
        firstText,
        secondText,
        thirdText,
        onFirst,
        onSecond,
        onAction,
        changedFlags,
    )

    /**
     * Slots the two no-argument actions before onSecondaryAction, which lands in the sixth slot.
     */
    public constructor(form: FormData, text: String, state: MutableState<*>, onAction: Function1<*, *>, onSecondaryAction: Function1<*, *>, onFirst: Function0<*>, onSecond: Function0<*>, changedFlags: Int) : this(
        3,
        form,
        text,
        state,
        onFirst,
        onSecond,
        onSecondaryAction,
        onAction,
        changedFlags,
    )

    /**
     * Builds kind 4, which invoke handles in its else branch.
     */
    public constructor(onFirst: Function0<*>, onSecond: Function0<*>, model: ScreenModel, screenData: ScreenData, onAction: Function1<*, *>, onThird: Function0<*>, onSecondaryAction: Function1<*, *>, changedFlags: Int) : this(
        4,
        onFirst,
        onSecond,
        model,
        screenData,
        onThird,
        onSecondaryAction,
        onAction,
        changedFlags,
    )

    /**
     * The incoming changed argument is ignored. Every branch passes the saved changedFlags with
     * bit 1 set, normalized through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val itemScope = first as a_2
                val card = second as ReorderableProfileCard
                val listState = third as ReorderableListState
                val order = fourth as CardOrderState
                val cards = fifth as List<*>
                val onSecondaryAction = sixth as Function1<*, *>
                // The target gets the flags saved at construction, so a re-run reports the same
                // change state as the first call.
                val flags = updateChangedFlags(changedFlags or 1)
                ProfileCards.reorderableCardItem(itemScope, card, listState, order, cards, callback, onSecondaryAction, composer, flags)
            }
            1 -> {
                val editor = first as EditorData
                val firstState = second as MutableState<*>
                val secondState = third as MutableState<*>
                val items = fifth as List<*>
                // Read from the fourth slot because the kind 1 constructor stored thirdState
                // there.
                val thirdState = fourth as MutableState<*>
                val fourthState = sixth as MutableState<*>
                val flags = updateChangedFlags(changedFlags or 1)
                EditorScreen.editorContent(editor, firstState, secondState, items, thirdState, fourthState, callback, composer, flags)
            }
            2 -> {
                val detail = first as DetailData
                val firstText = second as String
                val secondText = third as String
                val thirdText = fourth as String
                val onFirst = fifth as Function0<*>
                val onSecond = sixth as Function0<*>
                val flags = updateChangedFlags(changedFlags or 1)
                DetailScreen.detailContent(detail, firstText, secondText, thirdText, onFirst, onSecond, callback, composer, flags)
            }
            3 -> {
                val form = first as FormData
                val text = second as String
                val state = third as MutableState<*>
                // The sixth slot holds onSecondaryAction, and fourth and fifth hold onFirst and
                // onSecond, as stored by the kind 3 constructor.
                val onSecondaryAction = sixth as Function1<*, *>
                val onFirst = fourth as Function0<*>
                val onSecond = fifth as Function0<*>
                val flags = updateChangedFlags(changedFlags or 1)
                FormScreen.formContent(form, text, state, callback, onSecondaryAction, onFirst, onSecond, composer, flags)
            }
            else -> {
                val onFirst = first as Function0<*>
                val onSecond = second as Function0<*>
                val model = third as ScreenModel
                val screenData = fourth as ScreenData
                val onThird = fifth as Function0<*>
                val onSecondaryAction = sixth as Function1<*, *>
                val flags = updateChangedFlags(changedFlags or 1)
                ScreenContent.screenBody(onFirst, onSecond, model, screenData, callback, onThird, onSecondaryAction, composer, flags)
            }
        }
    }
}
