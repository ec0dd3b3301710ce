/*
 * Packs the arguments of one of two composable calls into untyped slots so the call can be re-run
 * as a restart block. The secondary constructors fix kind and the slot order, and invoke casts
 * each slot back and calls either AnimatedEnterExitImpl or AppUiComponents.HintedTextField with
 * the stored changed and defaults masks. Each cast in invoke must read the same slot that the
 * matching constructor wrote.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose6

import androidx.compose.animation.AnimatedEnterExitImpl
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import account.ui.sheets.AppUiComponents

/**
 * Restart block for a composable call; [kind] 0 re-runs the enter/exit
 * animation content, any other kind the hinted text field.
 */
class ContentLambda private constructor(
    val kind     : Int,
    val first    : Any?,
    val second   : Any?,
    val cont     : Function1<*, *>,
    val scope    : Modifier,
    val third    : Any?,
    val fourth   : Function<*>,
    val fifth    : Any?,
    val sixth    : Any?,
    val changed  : Int,
    val defaults : Int
) : Function2<Composer, Int, Unit> {

    /**
     * Kind 1 puts value, label, textRes, onNext, keyboardOptions and keyboardActions in first,
     * second, third, fourth, fifth and sixth, with onValueChange in cont and modifier in scope.
     */
    constructor(
        value           : String,
        label           : String,
        onValueChange   : (String) -> Unit,
        modifier        : Modifier,
        textRes         : Int?,
        onNext          : () -> Unit,
        keyboardOptions : KeyboardOptions,
        keyboardActions : KeyboardActions,
        changed         : Int,
        defaults        : Int
    ) : this(1, value, label, onValueChange, modifier, textRes, onNext, keyboardOptions, keyboardActions, changed, defaults)

    /**
     * Kind 0 stores slots out of parameter order: enter goes to second, exit to third,
     * shouldDisposeBlock to fourth and content to sixth, while fifth stays null. invoke reads them
     * back from those same slots.
     */
    constructor(
        transition         : Transition<*>,
        visible            : Function1<*, *>,
        modifier           : Modifier,
        enter              : EnterTransition,
        exit               : ExitTransition,
        shouldDisposeBlock : Function2<*, *, *>,
        content            : Function3<*, *, *, *>,
        changed            : Int,
        defaults           : Int
    ) : this(0, transition, enter, visible, modifier, exit, shouldDisposeBlock, null, content, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, dirty: Int) {
        when (kind) {
            // Bit 0 is set in changed before updateChangedFlags adjusts it, so the replayed call
            // gets the saved mask plus that bit. defaults is passed through unchanged.
            0 -> AnimatedEnterExitImpl(
                first as Transition<Any?>,
                cont as (Any?) -> Boolean,
                scope,
                second as EnterTransition,
                third as ExitTransition,
                fourth as Function2<*, *, *>,
                sixth as Function3<*, *, *, *>,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
            else -> AppUiComponents.HintedTextField(
                first as String,
                second as String,
                cont as (String) -> Unit,
                scope,
                third as Int?,
                fourth as () -> Unit,
                fifth as KeyboardOptions,
                sixth as KeyboardActions,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
