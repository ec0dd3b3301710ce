/*
 * Draws two parts of a fundraiser preview: an image loaded asynchronously from a Uri and cropped
 * into a fixed-size box, and a title block. The title block stacks a bold title, a progress bar
 * and a line of progress text. The bar's fill is computed here from the raised and goal amounts,
 * while the text is shown exactly as the caller formats it.
 */
package com.fennotro.dsm.fundraiser

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.FennoTroBrandGreen
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.widgets.RoundedLinearProgressBar

@Composable
fun FundraiserImageComposable(modifier: Modifier = Modifier, imageUri: Uri) {
    // The fixed 361 by 218 dp size is chained after the caller's modifier, and the image takes
    // whatever size the box ends up with through matchParentSize.
    Box(
        modifier = modifier
            .width(361.dp)
            .height(218.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Coil's painter is remembered across recompositions and starts a new load when imageUri
        // changes, so the box can be empty until the image arrives.
        val painter = rememberAsyncImagePainter(
            model = imageUri
        )

        // Crop scales the image to cover the whole box and keeps its aspect ratio, trimming any
        // edges that overflow.
        Image(
            painter = painter,
            contentDescription = "selected image",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun FundraiserPreviewTitleSection(
    modifier: Modifier = Modifier,
    fundraiserTitle: String,
    progressText:AnnotatedString,
    goalAmount:Int,
    amountRaised: Int
) {
    // Children align to the start. The title wraps to at most two lines and is then cut off with
    // an ellipsis.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Fundraiser title
        Text(
            text = fundraiserTitle,
            style =
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = GFMFont,
                lineHeight = 24.sp,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2
        )

        // The spacers use dimension resources, so the gaps follow the shared layout margins.
        Spacer(
            Modifier
                .height(
                    dimensionResource(id = R.dimen.layout_margin_medium)
                )
        )
        //Progress
        val progress = (amountRaised.toFloat() / goalAmount.toFloat())
        // 250 raised of a 1000 goal gives 0.25. With 0 raised of a 0 goal, the division gives NaN,
        // which is replaced by 0 so the bar shows empty.
        RoundedLinearProgressBar(
            if (progress.isNaN()) 0f else progress,
            FennoTroNeutralGray40,
            FennoTroBrandGreen
        )
        Spacer(
            Modifier
                .height(
                    dimensionResource(id = R.dimen.layout_margin_small_plus)
                )
        )
        // This text is not derived from the amounts, so the caller must keep it consistent with
        // the bar.
        Text(
            text = progressText,
            style = typography.bodyLarge,
            color = FennoTroLightGray,
            modifier = Modifier.fillMaxWidth()
        )
    }


}
