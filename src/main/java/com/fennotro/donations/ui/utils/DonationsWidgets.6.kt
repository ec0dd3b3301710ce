package com.fennotro.donations.ui.utils

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.core.dsm.R
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack

@Composable
fun SayThanksAllCard(donor: DonationsDonorInformation, numberOfDonations: Int) {
    // split always returns at least one element, so index 0 never throws. A name with no space is
    // used whole.
    val firstName = donor.donorName.split(" ")[0]
    // Background and clip use the same 12dp shape, so the white fill and the clipped content keep
    // matching corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(12.dp)
            )
            .clip(RoundedCornerShape(12.dp))
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Limited to 80% of the row width, so long text wraps before reaching the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(0.8f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_say_thanks),
                    contentDescription = "say_thanks_icon",
                    modifier = Modifier.padding(16.dp)
                )
                Text(text = getAnnotatedText(firstName, numberOfDonations))
            }
        }
    }
}

@Composable
fun SayThanksPreview() {
    // Sample donor with a count of 2, so both the bold and regular spans appear.
    SayThanksCard(
        DonationsDonorInformation(123L, "John Doe", 100, "Thank you for your donation", true, "abc", "2 hours ago", "https://www.google.com", false, false), 2, {}
    )
}

// Bold span for the "say thanks" part; the count of other donations, if any, follows in regular weight.
@Composable
private fun getAnnotatedText(firstName: String, numberOfDonations: Int): AnnotatedString {
    val text = stringResource(id = R.string.say_thanks_to, firstName)
    val otherText = stringResource(id = R.string.others_for_donations, numberOfDonations.toString())
    val fullText: String
    val spans: List<AnnotatedString.Range<SpanStyle>>

    // Zero or negative counts fall through to the else branch and show only the bold sentence,
    // even though otherText was already resolved.
    if (numberOfDonations > 0) {
        // A single space joins the two texts, so the regular span starts at text.length + 1 to
        // skip it. For "Say thanks to John" (18 chars), the bold span covers 0..18 and the regular
        // span runs from 19 to the end.
        fullText = "$text $otherText"
        spans = listOf(
            AnnotatedString.Range(
                item = SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont,
                    fontWeight = FontWeight.Bold
                ),
                start = 0,
                end = text.length
            ),
            AnnotatedString.Range(
                item = SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont
                ),
                start = text.length + 1,
                end = fullText.length
            )
        )
    } else {
        fullText = text
        spans = listOf(
            AnnotatedString.Range(
                item = SpanStyle(
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontFamily = GFMFont,
                    fontWeight = FontWeight.Bold
                ),
                start = 0,
                end = text.length
            )
        )
    }

    return AnnotatedString(text = fullText, spanStyles = spans)
}
