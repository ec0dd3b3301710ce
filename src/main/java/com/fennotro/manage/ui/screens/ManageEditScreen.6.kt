package com.fennotro.manage.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.manage.R

@Composable
private fun PageTitle() {
    Text(
        text = stringResource(R.string.edit_campaign_edit_fundraiser_title),
        fontSize = 24.sp,
        fontWeight = FontWeight(500),
        fontFamily = GFMFont,
    )
}

@Composable
fun DetailsSettingsSwitch(
    detailsSelected: Boolean,
    onDetailsSelectedChange: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = dimensionResource(id = R.dimen.layout_margin_very_large)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Details option
        DetailsSettingsOption(
            isSelected = detailsSelected,
            optionText = stringResource(id = R.string.details),
            onClick = { 
                onDetailsSelectedChange()
            }
        )
        
        // Inside a Row this sets an 8dp horizontal gap between the two pills.
        Spacer(modifier = Modifier.size(8.dp))
        
        // Settings option
        DetailsSettingsOption(
            isSelected = !detailsSelected,
            optionText = stringResource(id = R.string.settings),
            onClick = { 
                onDetailsSelectedChange()
            }
        )
    }
}

/**
 * Styled toggle button for Details/Settings selection
 */
@Composable
fun DetailsSettingsOption(
    isSelected: Boolean,
    optionText: String,
    onClick: (Boolean) -> Unit,
) {
    // A selected option is black with white text, and an unselected one is white with light gray
    // text.
    val backgroundColor = if (isSelected) FennoTroBlack else FennoTroWhite
    val textColor = if (isSelected) FennoTroWhite else FennoTroLightGray
    val padding = dimensionResource(id = R.dimen.layout_margin_medium)
    
    // The background takes its own CircleShape, and the clip before clickable keeps the press
    // ripple inside the same pill.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
            .clip(CircleShape)
            .clickable { onClick(!isSelected) }
    ) {
        Text(
            text = optionText,
            modifier = Modifier.padding(
                start = padding,
                top = dimensionResource(id = R.dimen.layout_margin_small),
                end = padding,
                bottom = dimensionResource(id = R.dimen.layout_margin_small)
            ),
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont,
        )
    }
}
