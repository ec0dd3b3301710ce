/*
 * Provides composable lambdas that each pass a fixed variant number to one of two renderers, which
 * pick with a `when` what to draw. `renderButtonContent` fills `RowScope` button slots, and
 * `renderLazyItem` draws headings and icon rows for `LazyItemScope` list items. The properties are
 * `val`s of an object, so each is created once and the same lambda instance is returned on every
 * read. Button variants choose label text, color and an optional trailing icon. List variants
 * split into two groups, each a heading followed by icon rows.
 */
package app.education

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fundraiser.ui.AlertComposables
import app.theme.AppTypography
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroWhite


/**
 * Each property fixes one variant. For example, `ListItemFooter` passes 13, which matches no
 * branch in `renderLazyItem` and so draws its `else` row.
 */
internal object EducationComposables {
    /**
     * Variant 0 puts an 8 dp spacer before the icon, and the icon adds 4 dp start padding, so text
     * and icon sit 8 + 4 = 12 dp apart.
     */
    val ActionButtonA: @Composable RowScope.() -> Unit = { renderButtonContent(0) }
    val ActionButtonC: @Composable RowScope.() -> Unit = { renderButtonContent(2) }
    val ActionButtonD: @Composable RowScope.() -> Unit = { renderButtonContent(3) }
    val ListHeaderItem: @Composable LazyItemScope.() -> Unit = { renderLazyItem(5) }
    val ListItemWithIconA: @Composable LazyItemScope.() -> Unit = { renderLazyItem(6) }
    val ListItemWithIconB: @Composable LazyItemScope.() -> Unit = { renderLazyItem(7) }
    val ListItemSimple: @Composable LazyItemScope.() -> Unit = { renderLazyItem(8) }
    val ListItemWithIconC: @Composable LazyItemScope.() -> Unit = { renderLazyItem(9) }
    val ListItemWithIconD: @Composable LazyItemScope.() -> Unit = { renderLazyItem(10) }
    val ListItemWithIconE: @Composable LazyItemScope.() -> Unit = { renderLazyItem(11) }
    val ListItemWithIconF: @Composable LazyItemScope.() -> Unit = { renderLazyItem(12) }
    val ListItemFooter: @Composable LazyItemScope.() -> Unit = { renderLazyItem(13) }

    // Button labels; the variant selects text, color and whether an icon follows.
    @Composable
    fun renderButtonContent(variant: Int) {
        // Any variant other than 0 to 3 reaches `else`, which draws the same white text as variant
        // 2.
        when (variant) {
            0 -> {
                Text(
                    text = stringResource(2131952324),
                    color = FennoTroWhite,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The icon reuses the label string as its content description, so a screen reader
                // announces the same words as the visible text.
                Icon(
                    painter = painterResource(2131231192),
                    contentDescription = stringResource(2131952324),
                    modifier = Modifier.padding(start = 4.dp),
                    tint = FennoTroWhite,
                )
            }

            // Same layout as variant 0, but it uses a different label and tints both text and icon
            // green.
            1 -> {
                Text(
                    text = stringResource(2131952325),
                    color = FennoTroGreen,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(2131231192),
                    contentDescription = stringResource(2131952325),
                    modifier = Modifier.padding(start = 4.dp),
                    tint = FennoTroGreen,
                )
            }

            2 -> {
                Text(
                    text = stringResource(2131951897),
                    color = FennoTroWhite,
                )
            }

            // Same label and green text as variant 1, but this icon is tinted white.
            3 -> {
                Text(
                    text = stringResource(2131952325),
                    color = FennoTroGreen,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(2131231192),
                    contentDescription = stringResource(2131952325),
                    modifier = Modifier.padding(start = 4.dp),
                    tint = FennoTroWhite,
                )
            }

            else -> {
                Text(
                    text = stringResource(2131951897),
                    color = FennoTroWhite,
                )
            }
        }
    }

    /**
     * Variants 5 and 9 draw headings. The others draw rows through
     * `AlertComposables.ListItemWithIcon`. Any number outside 5 to 12, including 13, draws the
     * `else` row.
     */
    @Composable
    fun renderLazyItem(variant: Int) {
        when (variant) {
            // The heading has 16 dp padding above and below and 24 sp line height. At default font
            // scale one line is about 16 + 24 + 16 = 56 dp tall.
            5 -> {
                Text(
                    text = stringResource(2131952082),
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    color = Color(0xFF505050),
                    fontSize = 20.sp,
                    fontWeight = T0.D_2.k,
                    fontFamily = GFMFont,
                    lineHeight = 24.sp,
                )
            }

            6 -> {
                AlertComposables.ListItemWithIcon(
                    resId = 2131231244,
                    contentDescription = stringResource(2131952538),
                    title = stringResource(2131952552),
                )
                // The 16 dp spacer separates this row from the item drawn after it.
                Spacer(modifier = Modifier.height(16.dp))
            }

            7 -> {
                AlertComposables.ListItemWithIcon(
                    resId = 2131231243,
                    contentDescription = stringResource(2131952539),
                    title = stringResource(2131951750),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Unlike rows 6 and 7, no spacer follows this row. Heading variant 9 supplies its own
            // 16 dp top padding.
            8 -> {
                AlertComposables.ListItemWithIcon(
                    resId = 2131231245,
                    contentDescription = stringResource(2131952540),
                    title = stringResource(2131952350),
                )
            }

            // Matches heading 5 except that the text color is black instead of gray.
            9 -> {
                Text(
                    text = stringResource(2131952515),
                    modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                    color = FennoTroBlack,
                    fontSize = 20.sp,
                    fontWeight = T0.D_2.k,
                    fontFamily = GFMFont,
                    lineHeight = 24.sp,
                )
            }

            // Rows 10 to 12 reuse the content descriptions of rows 6 to 8 in order. Only their
            // icons and titles differ.
            10 -> {
                AlertComposables.ListItemWithIcon(
                    resId = 2131231362,
                    contentDescription = stringResource(2131952538),
                    title = stringResource(2131951897),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            11 -> {
                AlertComposables.ListItemWithIcon(
                    resId = 2131231363,
                    contentDescription = stringResource(2131952539),
                    title = stringResource(2131952325),
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            12 -> {
                AlertComposables.ListItemWithIcon(
                    resId = 2131231364,
                    contentDescription = stringResource(2131952540),
                    title = stringResource(2131951846),
                )
                // This row keeps a spacer, while the `else` row below has none, so the second
                // group ends without trailing space.
                Spacer(modifier = Modifier.height(16.dp))
            }

            else -> {
                // This row is reached by 13 and by any other value that no branch names.
                AlertComposables.ListItemWithIcon(
                    resId = 2131231365,
                    contentDescription = stringResource(2131952541),
                    title = stringResource(2131951670),
                )
            }
        }
    }
}
