/*
 * Returns parameterless composable lambdas, each fixing a variant that `renderIcon` turns into one
 * `Icon`. Two variants load an `ImageVector` through `vectorResource` and take their tint from
 * `p0.w_2.j`. The others load a painter and tint it green. Variants 1, 2 and 4 produce identical
 * icons.
 */
package app.education

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.fennotro.dsm.theme.FennoTroGreen

internal object EducationIconContent {
    val IconButtonA: @Composable () -> Unit = { renderIcon(0) }
    val IconButtonB: @Composable () -> Unit = { renderIcon(1) }
    val IconButtonC: @Composable () -> Unit = { renderIcon(2) }
    val IconButtonD: @Composable () -> Unit = { renderIcon(3) }
    val IconButtonE: @Composable () -> Unit = { renderIcon(4) }
    val IconButtonF: @Composable () -> Unit = { renderIcon(5) }

    // The variant selects which icon, description and tint are shown.
    @Composable
    fun renderIcon(variant: Int) {
        // Any variant above 4 reaches `else`. `IconButtonF` relies on this by passing 5.
        when (variant) {
            // Vector resources are loaded as an `ImageVector` here, not through `painterResource`.
            0 -> {
                Icon(
                    imageVector = ImageVector.vectorResource(2131231098),
                    contentDescription = stringResource(2131951896),
                    tint = p0.w_2.j,
                )
            }

            // Branches 1, 2 and 4 share the same painter, description and green tint, so their
            // properties draw the same icon.
            1 -> {
                Icon(
                    painter = painterResource(2131231085),
                    contentDescription = stringResource(2131951751),
                    tint = FennoTroGreen,
                )
            }

            2 -> {
                Icon(
                    painter = painterResource(2131231085),
                    contentDescription = stringResource(2131951751),
                    tint = FennoTroGreen,
                )
            }

            // Only this painter branch uses a different drawable and description.
            3 -> {
                Icon(
                    painter = painterResource(2131230863),
                    contentDescription = stringResource(2131951649),
                    tint = FennoTroGreen,
                )
            }

            4 -> {
                Icon(
                    painter = painterResource(2131231085),
                    contentDescription = stringResource(2131951751),
                    tint = FennoTroGreen,
                )
            }

            else -> {
                // Like variant 0, this branch uses a vector and tint `p0.w_2.j`, but with a
                // different icon and description.
                Icon(
                    imageVector = ImageVector.vectorResource(2131231189),
                    contentDescription = stringResource(2131952009),
                    tint = p0.w_2.j,
                )
            }
        }
    }
}
