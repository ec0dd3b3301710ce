/*
 * Calls one of three composables again with the arguments captured from its previous call. The
 * first constructor serves both top bars and takes kind from the caller. The second fixes kind 2
 * and stores the share dialog arguments in slots named for top bar arguments. invoke casts each
 * slot back to the type its kind expects and forwards the composer with the stored flags, setting
 * the lowest bit of changedFlags.
 */
package app.popup

import app.share.ShareDialogs
import app.ui.compose3.CompositionHandle
import app.ui.compose3.RecomposeFlags
import app.ui.insets.InsetsSpec
import app.ui.modifier.ModifierChain
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for the two top bar composables (kinds 0 and 1) and the share dialog (kind 2).
 * The share dialog reuses the same slots for its own arguments.
 */
class ComposableWrapperLambda : Lambda<Unit>, (CompositionHandle, Int) -> Unit {

    /**
     * 0 calls TopBar, 1 calls AlternateTopBar, and any other value calls ShareDialog.
     */
    val kind: Int

    /**
     * Title content for the top bars, and the first text for the share dialog.
     */
    val title: Any?

    val modifier: Any?

    val navigation: Any?

    val actions: Function3<*, *, *, *>?

    val insets: Any?

    val colors: Any?

    val scrollBehavior: Any?

    val changedFlags: Int

    val defaultFlags: Int

    /**
     * kind must be 0 or 1. Any other value sends these top bar arguments to the share dialog
     * branch, whose casts fail for non-null slots.
     */
    constructor(
        title: Function2<*, *, *>?,
        modifier: ModifierChain?,
        navigation: Function2<*, *, *>?,
        actions: Function3<*, *, *, *>?,
        insets: InsetsSpec?,
        colors: BarColors?,
        scrollBehavior: BarScrollBehavior?,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.title = title
        this.modifier = modifier
        this.navigation = navigation
        this.actions = actions
        this.insets = insets
        this.colors = colors
        this.scrollBehavior = scrollBehavior
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        text: String?,
        detail: String?,
        primaryAction: Function1<*, *>?,
        content: Function3<*, *, *, *>?,
        secondaryAction: Function1<*, *>?,
        onClose: Function0<*>?,
        model: ShareViewModel?,
        changedFlags: Int,
        defaultFlags: Int
    ) : super(2) {
        // Share dialog slots: detail goes in navigation, primary action in modifier, content in
        // actions, secondary action in insets, close handler in colors and the view model in
        // scrollBehavior.
        kind = 2
        title = text
        navigation = detail
        modifier = primaryAction
        actions = content
        insets = secondaryAction
        colors = onClose
        scrollBehavior = model
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * actions needs no cast because its declared type fits every kind.
     */
    override fun invoke(composer: CompositionHandle, changed: Int) {
        when (kind) {
            0 -> TopBars.TopBar(
                title as Function2<*, *, *>?,
                modifier as ModifierChain?,
                navigation as Function2<*, *, *>?,
                actions,
                insets as InsetsSpec?,
                colors as BarColors?,
                scrollBehavior as BarScrollBehavior?,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
            1 -> TopBars.AlternateTopBar(
                title as Function2<*, *, *>?,
                modifier as ModifierChain?,
                navigation as Function2<*, *, *>?,
                actions,
                insets as InsetsSpec?,
                colors as BarColors?,
                scrollBehavior as BarScrollBehavior?,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
            else -> ShareDialogs.ShareDialog(
                title as String?,
                navigation as String?,
                modifier as Function1<*, *>?,
                actions,
                insets as Function1<*, *>?,
                colors as Function0<*>?,
                scrollBehavior as ShareViewModel?,
                composer,
                RecomposeFlags.update(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
