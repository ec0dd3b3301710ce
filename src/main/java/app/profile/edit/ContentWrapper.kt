/*
 * Replays a padded-content call with the captured PaddingValues and picks the target composable by
 * variant. The stored changed mask has its lowest bit set before updateChangedFlags, and the
 * runtime's changed argument is not consulted. Both targets receive the same padding, so the
 * choice changes only what is drawn, not its insets.
 */
package app.profile.edit

import account.profile.ProfileLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Content lambda for padded profile screens.
 *
 * Variant 0 renders [ProfileEditSections.ProgressIndicator]; any other variant renders [ProfileLayout].
 */
class ContentWrapper(
    private val content: PaddingValues,
    private val changedFlags: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val p = updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> ProfileEditSections.ProgressIndicator(content, composer, p)
            else -> ProfileLayout(content, composer, p)
        }
    }
}
