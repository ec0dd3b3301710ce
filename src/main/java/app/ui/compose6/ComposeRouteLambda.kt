/*
 * Packs the arguments of one of seven composable calls into a single Function2<Composer, Int,
 * Unit>, so the call can be replayed later with a fresh Composer. Each public constructor fixes a
 * case number from 0 to 6. It spreads its arguments over the untyped fields modifier, stateHolder,
 * action, label and contentBlock, and the layout differs from case to case. enabled, changedBits
 * and defaultBits are kept as typed fields. invoke switches on the case number, casts each field
 * back to the type its constructor stored there and forwards the stored masks, ignoring the
 * changed value it receives.
 */
package app.ui.compose6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose2.ContentSource
import app.compose2.ContextMenuState
import app.popup.Awaiter
import app.popup.RouteConfig
import app.popup.RouteHost
import app.session2.StringResources
import app.ui.compose4.VideoPlayerComponents
import app.ui3.RouteConfigSpec
import app.manage.edit.ManageEditComposablesKt
import app.compose2.ContentFactory
import kotlin.jvm.internal.ComposeUpdater

// Recomposition callback; caseIndex selects which composable is re-invoked with the captured arguments.
class ComposeRouteLambda private constructor(
    private val caseIndex: Int,
    private val modifier: Any?,
    private val enabled: Boolean,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val stateHolder: Any?,
    private val action: Any?,
    private val label: Any?,
    private val contentBlock: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Case 3 puts host in stateHolder and config in label, and invoke reads them back as RouteHost
     * and RouteConfigSpec.
     */
    constructor(
        host: RouteHost,
        enabled: Boolean,
        action: Function0<*>,
        modifier: Modifier,
        config: RouteConfigSpec,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : this(3, modifier, enabled, changed, defaults, host, action, config, content)

    /**
     * Case 5 is the only case whose modifier field does not hold a Modifier: the Awaiter is stored
     * there, callback goes into the action field and the trailing action into contentBlock.
     */
    constructor(
        awaiter: Awaiter,
        state: MutableState2,
        enabled: Boolean,
        text: String,
        callback: Function1<*, *>,
        action: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(5, awaiter, enabled, changed, defaults, state, callback, text, action)

    /**
     * Case 4 puts the action lambda in stateHolder and config in the action field, so the field
     * names do not match their contents here.
     */
    constructor(
        action: Function0<*>,
        modifier: Modifier,
        enabled: Boolean,
        config: RouteConfig,
        layout: ContentLayout,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int
    ) : this(4, modifier, enabled, changed, defaults, action, config, layout, content)

    /**
     * Case 6 has no branch of its own in invoke; it is served by the else branch, with callback
     * kept in contentBlock.
     */
    constructor(
        modifier: Modifier,
        text: String,
        state: MutableState2,
        action: Function0<*>,
        enabled: Boolean,
        callback: Function1<*, *>,
        changed: Int,
        defaults: Int
    ) : this(6, modifier, enabled, changed, defaults, state, action, text, callback)

    constructor(
        text: String,
        enabled: Boolean,
        source: ContentSource,
        modifier: Modifier,
        content: Function3<*, *, *, *>,
        action: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(2, modifier, enabled, changed, defaults, source, action, text, content)

    constructor(
        menuState: ContextMenuState,
        action: Function0<*>,
        callback: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        content: Function2<*, *, *>,
        changed: Int,
        defaults: Int
    ) : this(1, modifier, enabled, changed, defaults, menuState, action, callback, content)

    constructor(
        enabled: Boolean,
        modifier: Modifier,
        actionSpec: ActionSpec,
        actionItem: ActionItem,
        text: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : this(0, modifier, enabled, changed, defaults, actionSpec, actionItem, text, content)

    /**
     * Rebuilds the typed arguments from the fields and calls the target composable. The casts only
     * succeed because each branch reads the fields in the layout its constructor wrote. Moving an
     * argument in a constructor without changing the matching branch fails with ClassCastException
     * when the lambda runs.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                val itemModifier = modifier as Modifier
                val actionSpec = stateHolder as ActionSpec
                val actionItem = action as ActionItem
                val text = label as String
                val content = contentBlock as Function3<*, *, *, *>

                // Sets the forced bit (value 1) on the mask captured at construction before
                // passing it through updateChangedFlags; for example, a stored mask of 6 becomes 7
                // first. Every branch repeats this expression and forwards defaultBits untouched.
                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                StringResources.showVisibilityContent(enabled, itemModifier, actionSpec, actionItem, text, content, composer, flags, defaultBits)
            }

            1 -> {
                val menuState = stateHolder as ContextMenuState
                val onAction = action as Function0<*>
                val callback = label as Function1<*, *>
                val itemModifier = modifier as Modifier
                val content = contentBlock as Function2<*, *, *>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                ComposeUpdater.showMenu(menuState, onAction, callback, itemModifier, enabled, content, composer, flags, defaultBits)
            }

            2 -> {
                val text = label as String
                val source = stateHolder as ContentSource
                val itemModifier = modifier as Modifier
                val content = contentBlock as Function3<*, *, *, *>
                val onAction = action as Function0<*>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                ContentFactory.showSource(text, enabled, source, itemModifier, content, onAction, composer, flags, defaultBits)
            }

            3 -> {
                val host = stateHolder as RouteHost
                val onAction = action as Function0<*>
                val itemModifier = modifier as Modifier
                val config = label as RouteConfigSpec
                val content = contentBlock as Function3<*, *, *, *>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                // This branch calls showRoute on the captured RouteHost instance rather than a
                // top-level entry point.
                host.showRoute(enabled, onAction, itemModifier, config, content, composer, flags, defaultBits)
            }

            4 -> {
                val onAction = stateHolder as Function0<*>
                val itemModifier = modifier as Modifier
                val config = action as RouteConfig
                val layout = label as ContentLayout
                val content = contentBlock as Function2<*, *, *>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                ContentRenderer.showLayout(onAction, itemModifier, enabled, config, layout, content, composer, flags, defaultBits)
            }

            5 -> {
                val awaiter = modifier as Awaiter
                val state = stateHolder as MutableState2
                val text = label as String
                val callback = action as Function1<*, *>
                val onAction = contentBlock as Function0<*>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                ManageEditComposablesKt.ImageSourceOptions(awaiter, state, enabled, text, callback, onAction, composer, flags, defaultBits)
            }

            else -> {
                // Reached for case 6 and for any number not matched above; of the constructors,
                // only the one for case 6 yields such a value.
                val itemModifier = modifier as Modifier
                val text = label as String
                val state = stateHolder as MutableState2
                val onAction = action as Function0<*>
                val callback = contentBlock as Function1<*, *>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                VideoPlayerComponents.showVideoPlayer(itemModifier, text, state, onAction, enabled, callback, composer, flags, defaultBits)
            }
        }
    }
}
