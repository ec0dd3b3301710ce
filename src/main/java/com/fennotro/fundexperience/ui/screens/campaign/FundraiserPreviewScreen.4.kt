package com.fennotro.fundexperience.ui.screens.campaign

import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.core.dsm.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBrandGreen
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.typography
import com.fennotro.dsm.widgets.RoundedLinearProgressBar

@Composable
fun FundraiserPreviewTitleSection(
    title: String,
    goalAmount: String,
    currency: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 16.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Long titles stop at two lines and end in an ellipsis.
        Text(
            text = title,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = GFMFont,
                lineHeight = 24.sp
            )
        )
        // The progress is a fixed fraction rather than one computed from goalAmount, in line with
        // the raised amount of "0" shown below it.
        RoundedLinearProgressBar(
            progress = 0.01f,
            colorForEmpty = FennoTroNeutralGray40,
            colorForFill = FennoTroBrandGreen
        )
        // The template's arguments go in this order: symbol, raised amount, symbol, goal. The
        // raised amount is always "0" here, and goalAmount is passed as already-formatted text.
        Text(
            text = stringResource(
                id = R.string.campaign_raised_amount_template,
                CurrencyUtil.getSymbol(currency),
                "0",
                CurrencyUtil.getSymbol(currency),
                goalAmount
            ),
            style = typography.bodyLarge,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
fun ShareAndDonateLayout() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 24.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        FundraiserPreviewButtonComponent(label = stringResource(com.fennotro.fundexperience.R.string.share))
        Spacer(modifier = Modifier.height(8.dp))
        FundraiserPreviewButtonComponent(label = stringResource(com.fennotro.fundexperience.R.string.donate))
    }
}

@Composable
fun FundraiserImageComposable(imageUri: Uri) {
    val context = LocalContext.current
    // This is resolved during composition because stringResource is composable and cannot be
    // called inside the click lambda.
    val previewInfoText = stringResource(R.string.fundraiser_preview_info)
    Box(
        modifier = Modifier
            .width(361.dp)
            .height(218.dp)
            .clickable {
                // Tapping the image only shows the preview notice and does not open or change the
                // image.
                Toast
                    .makeText(
                        context,
                        previewInfoText,
                        Toast.LENGTH_SHORT
                    ).show()
            },
        contentAlignment = Alignment.Center
    ) {
        // The placeholder shows while the image loads. Crop fills the fixed 361×218 dp box and
        // trims the edges of images with a different aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(
                model = imageUri,
                placeholder = painterResource(R.drawable.ic_avatar)
            ),
            contentDescription = "selected image",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )
    }
}
