package com.fennotro.fundexperience.ui.screens.campaign

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroYellow
import com.fennotro.fundexperience.R

@Composable
fun FundraiserPreviewButtonComponent(fundUrl: String? = null, buttonText: String) {
    // Read during composition because Toast needs a Context when the click fires, and LocalContext
    // cannot be read from the click handler.
    val context = LocalContext.current
    // stringResource can only be called during composition, so the info text is resolved here and
    // captured; the onClick lambda runs outside composition and could not look it up itself.
    val shareInfo = stringResource(id = R.string.fundraiser_preview_info)

    // Fills the parent's full height and width, so the button sits at the top of that space.
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
    ) {
        Button(
            onClick = {
                // Sharing is not available in the preview, so only the info text is shown
                Toast.makeText(
                    context,
                    shareInfo,
                    Toast.LENGTH_SHORT,
                ).show()
            },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = FennoTroYellow,
                ),
        ) {
            // This padding adds to the button's own content padding and makes the button taller.
            Text(
                modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
                text = buttonText,
                color = FennoTroBlack,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}
