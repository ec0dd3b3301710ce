/*
 * Draws placeholder layouts built from light-gray rounded boxes and spacers, choosing the layout
 * by an integer kind in one private composable. Nine lambdas with a LazyItemScope receiver each
 * fix one kind, 0 through 8, so they can be passed as lazy-list item content. Kind 8 has no case
 * of its own and is drawn by the fallback branch. A tenth lambda, with an AnimatedVisibilityScope
 * receiver, draws a bold text with heading semantics instead of boxes. Nothing is stored between
 * calls, and every layout is rebuilt from constants and dimension resources on each composition.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTypography
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray


// --- Skeleton item ---
object SkeletonItem {

    /**
     * Gets its output from a single when on kind. Kinds 1, 3 and 5 emit only a vertical spacer,
     * and the other kinds emit rows or columns of boxes. Each box gets the same rounded shape
     * twice, once in its background modifier and once as the second ShapeBox argument, so a shape
     * change has to be made in both places.
     */
    @Composable
    private fun renderItem(kind: Int) {
        // Any kind outside 0 to 7, including negative values and 8, falls through to the else
        // branch.
        when (kind) {
            0 -> {
                Row {
                    Column(Modifier.padding(start = dimensionResource(R.dimen.dp_12_5), top = dimensionResource(R.dimen.dp_12_5))) {
                        SkeletonBoxes.ShapeBox(Modifier.width(208.dp).height(30.dp).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                    }
                }
            }
            1 -> {
                Spacer(Modifier.height(dimensionResource(R.dimen.dp_5)))
            }
            2 -> {
                Row {
                    // The left column and the right box both carry weight(0.5f), so they split
                    // equally whatever width is left after the fixed 19.dp spacer. For example, a
                    // 379dp row leaves 360dp, which gives each side 180dp.
                    Column(Modifier.padding(start = dimensionResource(R.dimen.dp_12_5)).weight(0.5f)) {
                        SkeletonBoxes.ShapeBox(Modifier.width(100.dp).height(20.dp).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                        Spacer(Modifier.height(dimensionResource(R.dimen.dp_5_5)))
                        SkeletonBoxes.ShapeBox(Modifier.width(160.dp).height(20.dp).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                    }
                    Spacer(Modifier.width(19.dp))
                    // The end padding is applied before weight, so it sits inside this box's half
                    // of the row rather than being added to it.
                    SkeletonBoxes.ShapeBox(Modifier.padding(end = dimensionResource(R.dimen.dp_12_5)).width(141.dp).height(40.dp).weight(0.5f).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                }
            }
            3 -> { Spacer(Modifier.height(dimensionResource(R.dimen.dp_2))) }
            4 -> {
                // The box inside also fills the width, so it spans the row minus the horizontal
                // padding and is 214.dp tall.
                Row(Modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165554)), horizontalArrangement = Arrangement.Center) {
                    SkeletonBoxes.ShapeBox(Modifier.fillMaxWidth().height(214.dp).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                }
            }
            5 -> { Spacer(Modifier.height(dimensionResource(R.dimen.dp_2))) }
            6 -> {
                Column(Modifier.padding(horizontal = dimensionResource(R.dimen.dp_12_5))) {
                    SkeletonBoxes.ShapeBox(Modifier.width(250.dp).height(28.dp).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_3)))
                    // The 100.dp corner radius is larger than half of the 8.dp height, and
                    // RoundedCornerShape caps corners at half the smaller side, so this bar draws
                    // with fully round ends.
                    SkeletonBoxes.ShapeBox(Modifier.width(342.dp).height(8.dp).background(FennoTroLightGray, RoundedCornerShape(100.dp)), RoundedCornerShape(100.dp))
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_4_5)))
                    SkeletonBoxes.ShapeBox(Modifier.width(180.dp).height(20.dp).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                }
            }
            7 -> {
                // The row's height is fixed by a dimension resource, with padding on every side.
                // The two boxes use fillMaxHeight to take that height and use their weights to
                // split the width left after the spacer.
                Row(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.dp_12_5)).height(dimensionResource(2131166269))) {
                    SkeletonBoxes.ShapeBox(Modifier.fillMaxHeight().weight(0.5f).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                    Spacer(Modifier.width(dimensionResource(R.dimen.dp_3)))
                    SkeletonBoxes.ShapeBox(Modifier.fillMaxHeight().weight(0.5f).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                }
            }
            else -> {
                // This is the fallback layout, used by VARIANT_8: a wide title box, a short gap,
                // then a row of sheet boxes.
                Column(Modifier.padding(horizontal = dimensionResource(R.dimen.dp_12_5))) {
                    SkeletonBoxes.ShapeBox(Modifier.width(260.dp).height(28.dp).background(FennoTroLightGray, RoundedCornerShape(dimensionResource(R.dimen.dp_3_5))), RoundedCornerShape(dimensionResource(R.dimen.dp_3_5)))
                    Spacer(Modifier.height(dimensionResource(R.dimen.dp_2)))
                    Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12_5))) {
                        // The three SheetBox calls sit side by side with equal gaps from
                        // Arrangement.spacedBy, and this branch passes them no modifiers.
                        SkeletonBoxes.SheetBox(); SkeletonBoxes.SheetBox(); SkeletonBoxes.SheetBox()
                    }
                }
            }
        }
    }

    /**
     * Each VARIANT lambda ignores its LazyItemScope receiver and only forwards a fixed kind to
     * renderItem. Changing one variant's look therefore means editing the matching when branch.
     */
    val VARIANT_0: @Composable LazyItemScope.() -> Unit = { renderItem(0) }
    val VARIANT_1: @Composable LazyItemScope.() -> Unit = { renderItem(1) }
    val VARIANT_2: @Composable LazyItemScope.() -> Unit = { renderItem(2) }
    val VARIANT_3: @Composable LazyItemScope.() -> Unit = { renderItem(3) }
    val VARIANT_4: @Composable LazyItemScope.() -> Unit = { renderItem(4) }
    val VARIANT_5: @Composable LazyItemScope.() -> Unit = { renderItem(5) }
    val VARIANT_6: @Composable LazyItemScope.() -> Unit = { renderItem(6) }
    val VARIANT_7: @Composable LazyItemScope.() -> Unit = { renderItem(7) }
    /**
     * Kind 8 has no explicit branch, so this variant renders the else layout.
     */
    val VARIANT_8: @Composable LazyItemScope.() -> Unit = { renderItem(8) }

    // Text shown inside an AnimatedVisibility block
    val VARIANT_9: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(2131952557),
            modifier = Modifier.padding(top = dimensionResource(R.dimen.dp_5_5)).semantics { heading() },
            color = FennoTroBlack,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = GFMFont,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp
        )
    }
}
