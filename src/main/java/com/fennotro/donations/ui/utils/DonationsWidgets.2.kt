package com.fennotro.donations.ui.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral

const val MAX_CHARACTERS = 30
const val TAG_1 = "%s1"
const val TAG_2 = "%s2"

/**
 * The switch is driven by the passed state: checked reads its value, so the thumb moves only after
 * onCheckedChange writes the new value back.
 */
@Composable
fun ToggleButton(updateDonorAnonymous: MutableState<Boolean>) {
    Switch(
        colors = SwitchDefaults.colors(
            checkedThumbColor = FennoTroGreen,
            checkedTrackColor = Color.White,
            checkedBorderColor = Color.Transparent,
            uncheckedThumbColor = FennoTroNeutral,
            uncheckedTrackColor = Color.White,
            uncheckedBorderColor = Color.Transparent
        ),
        modifier = Modifier
            .width(50.dp)
            .height(29.dp)
            .background(
                Color.White,
                RoundedCornerShape(60.dp)
            )
            .border(
                1.dp,
                FennoTroNeutral,
                RoundedCornerShape(60.dp)
            )
            .clip(RoundedCornerShape(60.dp)),
        checked = updateDonorAnonymous.value,
        onCheckedChange = remember(updateDonorAnonymous) {
            {
                // The handler is remembered per state object, so recomposition reuses one lambda.
                // Every toggle, on or off, is logged under the same event name before the state
                // changes.
                LoggerKit.log("AddDonationScreenMakeAnonymousClicked")
                updateDonorAnonymous.value = it
            }
        }
    )
}
