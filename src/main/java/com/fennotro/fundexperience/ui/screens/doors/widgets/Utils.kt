/*
 * Draws a full-width horizontal divider with the localized "or" label in its middle. A single Box
 * stacks three children: a divider image pinned to the start edge, the label centered, and a
 * second divider image pinned to the end edge. It keeps no state and reads only resources.
 */
package com.fennotro.fundexperience.ui.screens.doors.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.fundexperience.R

@Composable
fun OrSeparator() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Children of this Box overlap, so each one's position comes only from its own alignment.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                // The wrapping Box has no size of its own, so 0.47 is a share of the whole width.
                // On a 360dp screen each line is about 169dp, which leaves about 22dp in the
                // middle for the label.
                Image(
                    painter = painterResource(R.drawable.ic_initial_screen_divider),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.47f)
                        .wrapContentHeight()
                )
            }
            // Bottom padding lifts the centered label slightly above the lines.
            Box(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.layout_margin_tiny))) {
                Text(
                    text = stringResource(R.string.or),
                    color = FennoTroNeutralGray40,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            Box(
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                // This drawable comes from the core design-system R, while the left one comes from
                // the app's own R.
                Image(
                    painter = painterResource(com.fennotro.core.dsm.R.drawable.ic_initial_screen_divider),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(0.47f)
                        .wrapContentHeight()
                )
            }
        }
    }
}
