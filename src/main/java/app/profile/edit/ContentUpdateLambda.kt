/*
 * Defines a restart function that Compose can call with a Composer to re-run an edit section
 * composable. The section index chooses which composable runs. The suppression lets the code call
 * updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.profile.edit

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.manage.edit.ManageSettingsContent

// Restart lambda that re-runs the selected section composable with refreshed change flags.
public class ContentUpdateLambda(
    val `$sections`: List<EditSection>,
    val `$content`: () -> Unit,
    val `$$changed`: Int,
    val `$sectionIndex`: Int,
) : Function2<Composer, Int, Unit> {
    public override operator fun invoke(composer: Composer, changed: Int): Unit {
        // Index 0 runs CausesSection; every other index, negative ones included, runs
        // ManageSettingsContent.
        when (`$sectionIndex`) {
            0 -> {
                // The stored flags, with the lowest bit set, are passed on, and the changed
                // argument of invoke is ignored.
                CausesSection(`$sections`, `$content`, composer,
                        updateChangedFlags(`$$changed` or 1))
            }
            else -> {
                ManageSettingsContent(`$sections`, `$content`, composer,
                        updateChangedFlags(`$$changed` or 1))
            }
        }
    }
}
