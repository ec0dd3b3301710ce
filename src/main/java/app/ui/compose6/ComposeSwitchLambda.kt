/*
 * Captures the arguments of one of four composable calls so they can be replayed later with a new
 * Composer. Constructors fix cases 0 to 3 and spread their arguments over the untyped fields
 * title, modifier, holder, contentType, callback and secondaryModifier, whose names often do not
 * describe what a case stores there. invoke casts the fields back per case, sets the forced bit on
 * the stored changed mask and forwards defaultBits unchanged. The incoming changed value is not
 * used.
 */
package app.ui.compose6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.session2.StringResources
import app.compose.support.ComposeHelpers
import app.ui.compose4.ScreenComponents
import com.fennotro.network.model.profiles.ProfileContentType

// Recomposition callback; caseIndex selects which composable is re-invoked with the captured arguments.
class ComposeSwitchLambda private constructor(
    private val caseIndex: Int,
    private val title: Any?,
    private val enabled: Boolean,
    private val modifier: Any?,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val holder: Any?,
    private val contentType: Any?,
    private val callback: Any?,
    private val secondaryModifier: Any?
) : Function2<Composer, Int, Unit> {

    constructor(
        scope: Any?,
        enabled: Boolean,
        modifier: Modifier,
        actionSpec: ActionSpec,
        actionItem: ActionItem,
        text: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int
    ) : this(0, text, enabled, modifier, changed, defaults, scope, actionSpec, actionItem, content)

    /**
     * Case 2 puts secondaryModifier in title, the content lambda in secondaryModifier and key in
     * callback.
     */
    constructor(
        itemScope: Any?,
        item: Any?,
        key: Any?,
        modifier: Modifier,
        enabled: Boolean,
        secondaryModifier: Modifier,
        content: Function4<*, *, *, *, *>,
        changed: Int,
        defaults: Int
    ) : this(2, secondaryModifier, enabled, modifier, changed, defaults, itemScope, item, key, content)

    constructor(
        text: String,
        secondaryText: String,
        type: ProfileContentType,
        enabled: Boolean,
        callback: Function1<*, *>,
        modifier: Modifier,
        secondaryModifier: Modifier,
        changed: Int,
        defaults: Int
    ) : this(1, text, enabled, modifier, changed, defaults, secondaryText, type, callback, secondaryModifier)

    /**
     * Case 3 keeps all five strings, placing the third in the modifier field; the else branch of
     * invoke serves it.
     */
    constructor(
        first: String,
        second: String,
        third: String,
        fourth: String,
        fifth: String,
        enabled: Boolean,
        action: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(3, first, enabled, third, changed, defaults, second, fourth, fifth, action)

    /**
     * Branches appear as 0, 2, 1 and else. Their order does not matter because the case numbers
     * are distinct, and any number other than 0, 1 or 2 reaches else.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // scope is stored and forwarded without a cast, so it may be null.
                val scope = holder
                val itemModifier = modifier as Modifier
                val actionSpec = contentType as ActionSpec
                val actionItem = callback as ActionItem
                val text = title as String
                val content = secondaryModifier as Function3<*, *, *, *>

                // The low bit is set before updateChangedFlags, so for example a stored 4 becomes
                // 5.
                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                val defaults = defaultBits

                StringResources.showScopedVisibilityContent(scope, enabled, itemModifier, actionSpec, actionItem, text, content, composer, flags, defaults)
            }

            2 -> {
                val itemScope = holder
                val item = contentType
                val itemModifier = modifier as Modifier
                val otherModifier = title as Modifier
                val content = secondaryModifier as Function4<*, *, *, *, *>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                val defaults = defaultBits

                // key is passed straight from callback, uncast, as the third argument.
                ComposeHelpers.showListItem(itemScope, item, callback, itemModifier, enabled, otherModifier, content, composer, flags, defaults)
            }

            1 -> {
                val text = title as String
                val secondaryText = holder as String
                val type = contentType as ProfileContentType
                val onChange = callback as Function1<*, *>
                val itemModifier = modifier as Modifier
                val otherModifier = secondaryModifier as Modifier

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                val defaults = defaultBits

                ScreenComponents.showProfileContent(text, secondaryText, type, enabled, onChange, itemModifier, otherModifier, composer, flags, defaults)
            }

            else -> {
                val first = title as String
                val second = holder as String
                val third = modifier as String
                // Casting modifier to String is valid only for case 3 objects, whose constructor
                // stored a string there.
                val fourth = contentType as String
                val fifth = callback as String
                val action = secondaryModifier as Function0<*>

                val flags = ComposerUtils.updateChangedFlags(changedBits or 1)
                val defaults = defaultBits

                ScreenComponents.showTextDetails(first, second, third, fourth, fifth, enabled, action, composer, flags, defaults)
            }
        }
    }
}
