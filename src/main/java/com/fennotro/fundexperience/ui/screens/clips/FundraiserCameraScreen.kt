/*
 * Builds a camera-style recording screen drawn over a full-size background image. From top to
 * bottom it shows a row with a home button and a tips label, a "Timer" label, a control row with a
 * record button between two translucent round buttons, and a text line about the maximum recording
 * time. TransparentRoundButton and RecordRoundButton are the circular buttons this screen places
 * in its rows. The record button's click navigates, through the passed NavHostController, to the
 * "FundraiserClipsDetailsScreen" route.
 */
package com.fennotro.fundexperience.ui.screens.clips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController

import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.SubtitleComponent
import com.fennotro.fundexperience.R

/**
 * Takes the NavHostController only so the record button can navigate. No state is held here, so
 * each recomposition rebuilds the same layout.
 */
@Composable
fun FundraiserCameraScreen(navController: NavHostController) {
    Surface {
        // FillBounds stretches the drawable to the column's exact size, so its aspect ratio
        // follows the screen rather than the image. SpaceBetween has no effect here, because the
        // weighted top row already takes up all spare height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .paint(
                    painterResource(id = R.drawable.nearby_campaigns_no_location),
                    contentScale = ContentScale.FillBounds,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives this row all height left after the three lower children, which
            // pushes the controls to the bottom. Alignment.Top then keeps the home button and tips
            // label at the top of that tall row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {

                // The 120dp end padding sets the gap between the home button and the tips label.
                // Arrangement.Center then centres the two of them together as one group.
                TransparentRoundButton(
                    modifier = Modifier.padding(end = 120.dp),
                    buttonSize = 40.dp,
                    drawableId = R.drawable.ic_home,
                    onClick = {

                    }
                )

                // The light gray at 0.6 alpha lets the background image show through. A 60dp
                // corner radius is larger than half the label's height, so its short ends are
                // fully round.
                Box(
                    modifier = Modifier
                        .background(
                            color = FennoTroLightGray.copy(alpha = .6f),
                            shape = RoundedCornerShape(size = 60.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    Text(
                        text = stringResource(R.string.video_fundraising_tips),
                        modifier = Modifier
                            .padding(12.dp)
                            .align(Alignment.Center),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = GFMFont
                    )
                }
            }

            SubtitleComponent(
                modifier = Modifier.padding(bottom = 8.dp),
                text = "Timer",
                color = FennoTroLightGray,
                fontWeight = FontWeight.SemiBold
            )

            // The horizontal space here adds up to 48 + 56 + 56 + 48 = 208dp of padding and 48 +
            // 68 + 48 = 164dp of buttons, so 372dp is centred as one block.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // No drawableId is given here, so this button shows the default ic_share icon.
                TransparentRoundButton(
                    modifier = Modifier.padding(start = 48.dp),
                    buttonSize = 48.dp,
                    onClick = {

                    }
                )

                // The route string must match a destination registered in the navigation graph. If
                // it does not, navigate throws IllegalArgumentException.
                RecordRoundButton(
                    modifier = Modifier.padding(start = 56.dp, end = 56.dp),
                    onClick = {
                        navController.navigate("FundraiserClipsDetailsScreen")
                    }
                )

                TransparentRoundButton(
                    modifier = Modifier.padding(end = 48.dp),
                    buttonSize = 48.dp,
                    drawableId = R.drawable.ic_delete,
                    onClick = {

                    }
                )
            }

            SubtitleComponent(
                modifier = Modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.record_max_time),
                color = FennoTroLightGray,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Draws a translucent circular icon button. The caller's modifier comes first, so its padding sits
 * outside the border and adds space without shrinking the circle. buttonSize has no default and
 * sets the circle's diameter.
 */
@Composable
fun TransparentRoundButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: Dp,
    containerColor: Color = FennoTroLightGray,
    drawableId: Int = R.drawable.ic_share
) {

    // copy replaces the alpha rather than multiplying it, so any containerColor ends up at exactly
    // 0.6 opacity.
    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor.copy(alpha = .6f)
    )

    // Both gradient stops are the same colour, so the border is a flat light gray line. The 1dp
    // contentPadding replaces the Button's default padding, which would otherwise squeeze the icon
    // inside a 40dp circle.
    Button(
        modifier = modifier
            .border(
                width = 0.1.dp,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        FennoTroLightGray.copy(alpha = .6f),
                        FennoTroLightGray.copy(alpha = .6f)
                    )
                ),
                shape = CircleShape
            )
            .size(buttonSize),
        shape = CircleShape,
        colors = colors,
        contentPadding = PaddingValues(1.dp),
        onClick = { onClick() }
    ) {

        // The white tint recolours the drawable whatever its own colours are.
        Icon(
            painter = painterResource(drawableId),
            contentDescription = "drawable icon",
            tint = Color.White
        )
    }
}

/**
 * Draws a fixed 68dp filled circle with a 1dp light gray border and no content. Only its colour
 * and click handler can be changed by the caller.
 */
@Composable
fun RecordRoundButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.White
) {

    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor
    )

    androidx.compose.material3.Button(
        modifier = modifier
            .border(
                width = 1.dp,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        FennoTroLightGray,
                        FennoTroLightGray
                    )
                ),
                shape = CircleShape
            )
            .size(68.dp),
        shape = CircleShape,
        colors = colors,
        onClick = { onClick() },
        content = {
            // Do nothing
        }
    )
}
