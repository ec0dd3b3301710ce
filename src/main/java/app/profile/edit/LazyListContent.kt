/*
 * Supplies content for either an AnimatedVisibility block or a LazyColumn item, depending on
 * variant, with one click action used throughout. invoke receives an untyped first argument and
 * casts it to the scope its branch expects. Passing an item scope to variants 0, 1 or 3, or an
 * animated scope to any other variant, therefore fails with a ClassCastException. The item
 * branches skip when the composer allows it.
 */
package app.profile.edit

import account.ui.sheets.AppUiComponents
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.fundraiser.ui.AlertComposables
import buttons.ButtonComposables
import callbacks.CallbackHolders
import dimens.DimenResources
import kotlin.jvm.internal.Lambda
import app.countrycode.ui.CoroutineLauncher
import app.session2.StringResources

/**
 * Lazy list content lambda.
 *
 * Variants 0, 1 and 3 are AnimatedVisibility content; every other variant is LazyColumn item content.
 */
class LazyListContent(
    private val action: () -> Unit,
    private val variant: Int
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {

    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        when (variant) {
            0, 1, 3 -> renderAnimated(p1 as AnimatedVisibilityScope, p2, p3)
            else -> renderItem(p1 as LazyItemScope, p2, p3)
        }
    }

    /**
     * Handles variant 2, variant 4 and, through else, every other variant outside 0, 1 and 3.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            2 -> {
                // 0x51 keeps bits 0, 4 and 6, and the result equals 16 only when bit 4 alone is
                // set: changed 16 can skip, while 17 or 80 composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(top = DimenResources.getDimension(2131165542, composer))
                // A full-width button with top padding; it calls action directly, with no cached
                // wrapper.
                AppUiComponents.TextButton(
                    StringResources.getString(2131952389, composer),
                    action,
                    modifier,
                    null,
                    0L,
                    0f,
                    composer, 0, 56
                )
            }
            4 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Arrangement.End pushes the guidance content to the right edge of the full-width
                // row.
                Row(
                    modifier = androidx.compose.foundation.layout.d_2.s(Modifier.fillMaxWidth(1.0f), null, 3)
                        .padding(top = DimenResources.getDimension(2131165542, composer)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Remembered click wrapper, recreated only when action changes
                    composer.startReplaceableGroup(-293424624)
                    // When action is the same instance as last time, the stored handler is reused,
                    // so showGuidanceContent receives a stable callback.
                    val actionChanged = composer.changed(action)
                    val remembered = composer.rememberedValue()
                    val handler = (if (actionChanged || remembered == Composer.Empty) {
                        CallbackHolders.rememberCallback(action, 24, composer)
                    } else {
                        remembered
                    }) as () -> Unit
                    composer.endReplaceableGroup()
                    CoroutineLauncher.showGuidanceContent(handler, composer, 0)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // EmptyState is emitted first, so the options control follows it within the same
                // item.
                AppUiComponents.EmptyState(composer, 0)
                AppUiComponents.ImageSourceOptions(
                    3120, 0, composer,
                    androidx.compose.foundation.layout.d_2.s(Modifier.fillMaxWidth(1.0f), null, 3),
                    StringResources.getString(2131951909, composer),
                    action,
                    true
                )
            }
        }
    }

    /**
     * Reached only for variants 0, 1 and 3: variant 1 shows a labelled text button running action,
     * and 0 and 3 show the generic error dialog with action as its callback.
     */
    fun renderAnimated(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (variant) {
            1 -> ButtonComposables.showTextButton(
                StringResources.getString(2131951901, composer), action,
                null, 32, null, composer, 3072, 20
            )
            else -> AlertComposables.GenericErrorDialog(action, composer, 0)
        }
    }
}
