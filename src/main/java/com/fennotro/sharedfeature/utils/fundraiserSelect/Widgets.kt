/*
 * Composable building blocks for a fundraiser selection list: a header with back and add buttons,
 * a thumbnail beside a fund name, and a row with a progress bar, the raised amount and a creation
 * date. ProgressBarAmountRaisedAndCreatedAt builds the lower row. It hands the amount to
 * RaisedAmountAnnotatedString and the date text to getDateFormatted, which asks getMonthLabel for
 * a localized month name. getProgress is a plain function that turns a model's raised and goal
 * amounts into a fraction for the progress parameter.
 */
package com.fennotro.sharedfeature.utils.fundraiserSelect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1
import com.fennotro.dsm.widgets.RoundedImageButton
import com.fennotro.dsm.widgets.RoundedLinearProgressBar
import com.fennotro.feature.sharedfeature.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Index positions: GET_MONTH picks the month field from a dash-split date string, and GET_DAY
 * picks the day token from a space-split Date.toString().
 */
const val GET_MONTH = 1
const val GET_DAY = 2

@Composable
fun HeaderComponent(
    backAction: () -> Unit,
    addAction: () -> Unit
) {
    // SpaceBetween pushes the back button to the start edge and the add button to the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        RoundedImageButton(
            backgroundColor = FennoTroNeutralWhiteF1,
            picture = R.drawable.ic_arrow_left,
            contentDescription = "arrow back icon",
            onClick = backAction
        )
        RoundedImageButton(
            picture = R.drawable.ic_add_white,
            contentDescription = "create new fundraise button",
            onClick = addAction
        )
    }
}

@Composable
fun FundThumbnailAndName(
    thumbnailUrl: String?,
    fundName: String?
) {
    // The 80 by 60 box is clipped to rounded corners, and Crop fills it whatever the image's
    // aspect ratio. The box, spacer and text are emitted directly, so the caller's layout arranges
    // them.
    Box(
        modifier = Modifier
            .height(60.dp)
            .width(80.dp)
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = thumbnailUrl,
            contentDescription = "fund thumbnail",
            placeholder = painterResource(id = R.drawable.empty_photo),
            error = painterResource(id = R.drawable.empty_photo),
            contentScale = ContentScale.Crop
        )
    }
    Spacer(modifier = Modifier.size(12.dp))
    // A null fund name renders as empty text, and long names stop at two lines with an ellipsis.
    Text(
        text = fundName.orEmpty(),
        style = TextStyle(
            fontSize = 16.sp,
            fontFamily = GFMFont,
            fontWeight = FontWeight(405),
            color = FennoTroBlack,
            lineHeight = 24.sp,
        ),
        maxLines = 2,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun ProgressBarAmountRaisedAndCreatedAt(
    raisedAmount: Int?,
    launchDate: String,
    progress: Float?
) {
    Spacer(modifier = Modifier.size(16.dp))
    // With a null progress the bar is skipped but both spacers stay, so the vertical gap is kept.
    progress?.let { RoundedLinearProgressBar(progress = it) }
    Spacer(modifier = Modifier.size(8.dp))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RaisedAmountAnnotatedString(raisedAmount = raisedAmount)

        // Blank dates show nothing, so getDateFormatted only receives a non-blank string from
        // here.
        if (launchDate.isNotBlank()) {
            Text(
                text = getDateFormatted(launchDate),
                fontSize = 14.sp,
                fontFamily = GFMFont,
                color = FennoTroLightGray
            )
        }
    }
}

@Composable
fun RaisedAmountAnnotatedString(raisedAmount: Int?) {
    // For raisedAmount 1200 the label is "$1200", which is substituted into the amount_raised
    // string.
    val raisedLabel = "$${raisedAmount}"
    val stringOfRaisedLabel =
        stringResource(R.string.amount_raised, raisedLabel)

    // Finds where the amount landed in the localized text so the spans can target it. Any text
    // before it keeps the default style.
    val indexOfAmountRaised = stringOfRaisedLabel.indexOf(raisedLabel)

    // Amount is bold black, the rest of the label after it is light gray
    val amountStyle =
        SpanStyle(color = FennoTroBlack, fontWeight = FontWeight.Bold)
    val restStyle = SpanStyle(FennoTroLightGray)
    // Two ranges: bold black over the amount itself, then light gray from the amount's end to the
    // end of the whole string.
    val raisedAmountString =
        AnnotatedString(
            text = stringOfRaisedLabel,
            spanStyles = listOf(
                AnnotatedString.Range(
                    amountStyle,
                    indexOfAmountRaised,
                    raisedLabel.length + indexOfAmountRaised
                ),
                AnnotatedString.Range(
                    restStyle,
                    indexOfAmountRaised + raisedLabel.length,
                    stringOfRaisedLabel.length
                )
            )
        )
    Text(
        text = raisedAmountString,
        fontSize = 14.sp,
        fontFamily = GFMFont,
    )
}

@Composable
fun getDateFormatted(launchDate: String): String {
    val parser = SimpleDateFormat("yyyy-mm-dd", Locale.US)
    val date = parser.parse(launchDate)
    // Date.toString() has the day of month at index 2 and the year last
    val split = date?.toString()?.split(" ")
    // The month comes from the input string, not the parsed date: "2023-04-15" splits to
    // ["2023","04","15"], and field 1 gives 4. The day and year come from the Date.toString
    // tokens.
    return stringResource(R.string.created) + " " +
            getMonthLabel(launchDate.split("-")[GET_MONTH].toInt()) +
            " ${split?.get(GET_DAY)}," +
            " ${split?.lastOrNull()}"
}

@Composable
fun getMonthLabel(
    month: Int
): String {
    val monthsArray = stringArrayResource(id = com.fennotro.core.dsm.R.array.months)
    // Returns the entry at index month - 1, so month 4 gives index 3.
    monthsArray.forEachIndexed { index, currentMonth ->
        if (index == month - 1) return currentMonth
    }
    // Months outside the array's range, such as 0, produce an empty label.
    return ""
}

fun getProgress(it: FundraiserSelectUseCaseModel): Float {
    // Minimum progress shown so the bar is never empty
    val defaultProgress = 0.05f
    // Checking that both are zero first avoids dividing zero by zero. Otherwise 50 raised toward a
    // goal of 200 gives 0.25.
    val calculatedProgress =
        if (it.amountRaised == 0 && it.goalAmount == 0) {
            defaultProgress
        } else {
            (it.amountRaised.toFloat()) / (it.goalAmount.toFloat())
        }
    // A zero result, such as nothing raised toward a goal of 100, is also raised to the 0.05
    // minimum.
    return if (calculatedProgress == 0.0f)
        defaultProgress
    else
        calculatedProgress
}
