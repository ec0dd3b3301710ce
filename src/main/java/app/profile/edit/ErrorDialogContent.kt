/*
 * Replays an error-banner call with all captured arguments, picking one of two banner composables
 * by variant. Both targets receive the same modifier, errors, callbacks and default mask. Only
 * changedFlags is adjusted, by setting its lowest bit before updateChangedFlags.
 */
package app.profile.edit

import account.profile.ProfileErrorBanner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.fennotro.common.Errors
import kotlin.jvm.internal.Lambda

/**
 * Error dialog content lambda.
 *
 * Variant 0 renders [ProfileEditSections.ErrorBanner]; any other variant renders [ProfileErrorBanner].
 */
class ErrorDialogContent(
    private val modifier: Modifier,
    private val errors: Errors,
    private val onRetry: () -> Unit,
    private val onDismiss: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val p = updateChangedFlags(changedFlags or 1)
        when (variant) {
            // defaultFlags is passed through unchanged, so any argument the original caller left
            // at its default stays defaulted.
            0 -> ProfileEditSections.ErrorBanner(modifier, errors, onRetry, onDismiss, composer, p, defaultFlags)
            else -> ProfileErrorBanner(modifier, errors, onRetry, onDismiss, composer, p, defaultFlags)
        }
    }
}
