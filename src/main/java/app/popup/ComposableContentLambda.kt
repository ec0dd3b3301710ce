/*
 * Lets four different composables be called again with the exact arguments of their previous call.
 * Each constructor fixes kind and spreads its arguments over the same ten generic slots in its own
 * order. invoke casts the slots back in that order for the matching composable and passes the
 * stored flags on. Any change to a constructor's slot order must be made in its invoke branch too,
 * since a mismatch only fails as a ClassCastException when the lambda runs.
 */
package app.popup

import app.countrycode.ui.CoroutineLauncher
import app.ui.border.StrokeSpec
import app.ui.buttons.Buttons
import app.ui.compose3.CompositionHandle
import app.ui.compose3.RecomposeFlags
import app.ui.insets.InsetsSpec
import app.ui.insets.PaddingSpec
import app.ui.interaction.InteractionHandle
import app.ui.kit.ComposeKit
import app.ui.modifier.ModifierChain
import app.ui.paint.ShapeSpec
import app.ui.text.TextStyleSpec
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda shared by four composables; [kind] selects the one that is called again
 * with the captured arguments. The generic slots hold different arguments for each kind.
 */
class ComposableContentLambda : Lambda<Unit>, (CompositionHandle, Int) -> Unit {

    /**
     * 0 calls SelectableItem, 1 calls StyledTopBar, 2 calls ActionButton, and any other value
     * calls LabeledRow.
     */
    val kind: Int

    /**
     * Click handler for kinds 0, 2 and 3, and the actions content for kind 1.
     */
    val callback: Function<*>?

    val modifier: ModifierChain?

    val flag: Boolean

    /**
     * Icon for kind 0, title for 1, shape for 2, and text for 3.
     */
    val leading: Any?

    val middle: Any?

    val trailing: Any?

    val style: Any?

    val interaction: Any?

    val spacing: Any?

    val changedFlags: Int

    /**
     * changedFlags goes through RecomposeFlags.update with its lowest bit set, while defaultFlags
     * is passed as stored.
     */
    val defaultFlags: Int

    constructor(
        onClick: Function0<*>?,
        modifier: ModifierChain?,
        enabled: Boolean,
        shape: ShapeSpec?,
        colors: ControlColors?,
        elevation: ControlElevation?,
        border: StrokeSpec?,
        interactionHandle: InteractionHandle?,
        content: Function3<*, *, *, *>?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        // Button arguments: colours go in middle, elevation in trailing, border in style, content
        // in spacing and the enabled switch in flag.
        kind = 2
        callback = onClick
        this.modifier = modifier
        flag = enabled
        leading = shape
        middle = colors
        trailing = elevation
        style = border
        interaction = interactionHandle
        spacing = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        icon: Function2<*, *, *>?,
        onClick: Function0<*>?,
        modifier: ModifierChain?,
        label: Function2<*, *, *>?,
        badge: Function2<*, *, *>?,
        enabled: Boolean,
        colors: ItemColors?,
        padding: PaddingSpec?,
        interactionHandle: InteractionHandle?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        // Item arguments: label goes in middle, badge in trailing, colours in style, padding in
        // spacing and the enabled switch in flag.
        kind = 0
        leading = icon
        callback = onClick
        this.modifier = modifier
        middle = label
        trailing = badge
        flag = enabled
        style = colors
        spacing = padding
        interaction = interactionHandle
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: ModifierChain?,
        title: Function2<*, *, *>?,
        titleStyle: TextStyleSpec?,
        centered: Boolean,
        navigationIcon: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?,
        insets: InsetsSpec?,
        colors: BarColors?,
        scrollBehavior: BarScrollBehavior?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        // Top bar arguments: title style goes in trailing, navigation icon in middle, actions in
        // callback, insets in style, colours in spacing, scroll behaviour in interaction and
        // centring in flag.
        kind = 1
        this.modifier = modifier
        leading = title
        trailing = titleStyle
        flag = centered
        middle = navigationIcon
        callback = actions
        style = insets
        spacing = colors
        interaction = scrollBehavior
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        modifier: ModifierChain?,
        text: String?,
        detail: String?,
        iconRes: Int?,
        titleRes: Int?,
        descriptionRes: Int?,
        onClick: Function0<*>?,
        onSecondaryClick: Function0<*>?,
        selected: Boolean,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        // Row arguments: the three resource ids go to trailing, style and spacing, the first click
        // handler to callback, and the second click handler to interaction.
        kind = 3
        this.modifier = modifier
        leading = text
        middle = detail
        trailing = iconRes
        style = titleRes
        spacing = descriptionRes
        callback = onClick
        interaction = onSecondaryClick
        flag = selected
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * A cast of a null slot succeeds for every nullable target type, so missing arguments pass
     * through as null.
     */
    override fun invoke(composer: CompositionHandle, changed: Int) {
        when (kind) {
            0 -> ComposeKit.SelectableItem(
                leading as Function2<*, *, *>?,
                callback as Function0<*>?,
                modifier,
                middle as Function2<*, *, *>?,
                trailing as Function2<*, *, *>?,
                flag,
                style as ItemColors?,
                spacing as PaddingSpec?,
                interaction as InteractionHandle?,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
            1 -> TopBars.StyledTopBar(
                modifier,
                leading as Function2<*, *, *>?,
                trailing as TextStyleSpec?,
                flag,
                middle as Function2<*, *, *>?,
                callback as Function3<*, *, *, *>?,
                style as InsetsSpec?,
                spacing as BarColors?,
                interaction as BarScrollBehavior?,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
            2 -> Buttons.ActionButton(
                callback as Function0<*>?,
                modifier,
                flag,
                leading as ShapeSpec?,
                middle as ControlColors?,
                trailing as ControlElevation?,
                style as StrokeSpec?,
                interaction as InteractionHandle?,
                spacing as Function3<*, *, *, *>?,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
            else -> CoroutineLauncher.LabeledRow(
                modifier,
                leading as String?,
                middle as String?,
                trailing as Int?,
                style as Int?,
                spacing as Int?,
                callback as Function0<*>?,
                interaction as Function0<*>?,
                flag,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
