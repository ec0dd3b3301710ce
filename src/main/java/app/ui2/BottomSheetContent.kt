/*
 * Draws placeholder shapes for a bottom sheet: a block standing in for an option's icon, bars
 * standing in for its text, and a bordered, labelled row holding a placeholder bar. SheetBox is
 * the shared building block. The preview and OptionRow size and shape it through the modifier they
 * pass, and SheetBox adds a fill from the theme. Nothing here holds state, so the output depends
 * only on the arguments, the theme and the dimension resources.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import q8.FieldBorder
import q8.FieldLabel
import q8.PlaceholderFill
import com.fennotro.dsm.theme.GFMFont


object BottomSheetContent {
    @Composable
    fun SheetLayoutPreview() {
        Box(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
            // Only one item is emitted, so the lazy list shows a single placeholder row.
            LazyColumn {
                item { OptionsPreview() }
            }
        }
    }

    // Placeholder row: a square block followed by three bars of decreasing width.
    @Composable
    private fun OptionsPreview() {
        Row {
            // The clip and the background use the same corner resource, so the clipped area and
            // the drawn fill have the same rounded outline.
            SheetBox(
                modifier = Modifier
                    .size(dimensionResource(2131165483))
                    .clip(RoundedCornerShape(dimensionResource(2131166236))),
                shape = RoundedCornerShape(dimensionResource(2131166236)),
            )
            Spacer(Modifier.width(dimensionResource(2131165542)))
            // Three bars are stacked here: 224 by 20, 120 by 20 and 69 by 14 dp, separated by
            // spacers taken from two different height resources.
            Column {
                SheetBox(
                    modifier = Modifier
                        .width(224.dp)
                        .height(20.dp)
                        .background(PlaceholderFill, RoundedCornerShape(dimensionResource(2131166233))),
                    shape = RoundedCornerShape(dimensionResource(2131166233)),
                )
                Spacer(Modifier.height(dimensionResource(2131165545)))
                SheetBox(
                    modifier = Modifier
                        .width(120.dp)
                        .height(20.dp)
                        .background(PlaceholderFill, RoundedCornerShape(dimensionResource(2131166233))),
                    shape = RoundedCornerShape(dimensionResource(2131166233)),
                )
                Spacer(Modifier.height(dimensionResource(2131165541)))
                SheetBox(
                    modifier = Modifier
                        .width(69.dp)
                        .height(14.dp)
                        .background(PlaceholderFill, RoundedCornerShape(dimensionResource(2131166233))),
                    shape = RoundedCornerShape(dimensionResource(2131166233)),
                )
            }
        }
    }

    @Composable
    fun SheetBox(modifier: Modifier, shape: Shape = RectangleShape) {
        // The factory given to composed can read the theme where the modifier is applied. The fill
        // comes after the caller's modifier, so any size, clip or padding passed in takes effect
        // before the fill is drawn.
        Box(modifier.composed { background(MaterialTheme.colorScheme.surfaceVariant, shape) })
    }

    /**
     * This is a bordered field with a one-line label above a placeholder bar. minHeight is only a
     * lower bound, so the box still grows past 56 dp when its content needs more room.
     */
    @Composable
    fun OptionRow(
        modifier: Modifier,
        label: String,
        minHeight: Dp = 56.dp,
        cornerRadius: Dp = dimensionResource(2131166233),
    ) {
        Box(
            modifier = modifier
                .heightIn(min = minHeight)
                .border(dimensionResource(2131165285), FieldBorder, RoundedCornerShape(cornerRadius))
                .clip(RoundedCornerShape(cornerRadius)),
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(2131165543))
                    .padding(top = dimensionResource(2131165545)),
            ) {
                Text(
                    text = label,
                    color = FieldLabel,
                    fontSize = 12.sp,
                    fontWeight = T0.D_2.h,
                    fontFamily = GFMFont,
                    maxLines = 1,
                )
                // Padding comes before the size and the fill, so the 6 dp gap stays unfilled and
                // only the 14 dp below it is coloured. The bar takes 75% of the width offered, for
                // example 150 dp of 200.
                SheetBox(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .fillMaxWidth(0.75f)
                        .height(14.dp),
                    shape = RoundedCornerShape(dimensionResource(2131166236)),
                )
            }
        }
    }
}
