package com.fennotro.manage.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.fennotro.analytics.LoggerKit
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.manage.R
import com.fennotro.manage.ui.utils.DeleteFundraiserState
import com.fennotro.manage.ui.utils.EditPhotoState
import com.fennotro.manage.ui.utils.EditSettingsState
import com.fennotro.manage.ui.utils.ManageEditState

/**
 * The button stays tappable even when editing isn't allowed; instead of disabling it, the tap
 * raises the caller-owned toast flag.
 */
@Composable
private fun EditButton(
    onClick: () -> Unit,
    isClickable: Boolean,
    showCampaignCantBeEditedToast: MutableState<Boolean>,
) {
    // The clip comes after the circular border and background and before clickable, so the touch
    // ripple stays inside the circle instead of filling the square bounds.
    Box(
        modifier = Modifier
            .border(1.dp, FennoTroNeutral4, CircleShape)
            .background(FennoTroWhite, CircleShape)
            .clip(CircleShape)
            .clickable {
                // A fundraiser that can't be edited only shows a toast
                if (isClickable) {
                    // The event is logged before onClick runs, so it is recorded even if onClick
                    // navigates away.
                    LoggerKit.log("ManageEdit")
                    onClick()
                } else {
                    // Only ever set to true here; whoever owns the state must reset it, since
                    // rewriting true over true changes nothing under the default equality policy.
                    showCampaignCantBeEditedToast.value = true
                }
            },
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.layout_margin_medium),
                top = dimensionResource(R.dimen.layout_margin_very_small),
                end = dimensionResource(R.dimen.layout_margin_medium),
                bottom = dimensionResource(R.dimen.layout_margin_very_small),
            ),
            text = stringResource(R.string.edit),
            color = FennoTroBlack,
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            fontFamily = GFMFont,
            lineHeight = 24.sp,
        )
    }
}

/**
 * The toast state starts false, so the preview renders without the toast.
 */
@Preview
@Composable
fun ManageEditScreenPreview() {
    ManageEditScreen(
        navController = rememberNavController(),
        onBackClick = {},
        onEditClick = {},
        showToast = remember { mutableStateOf(false) },
        isPreview = true,
    )
}

private fun readManageEditState(s: State<ManageEditState>): ManageEditState = s.value

private fun readEditPhotoStateAlt(s: State<EditPhotoState>): EditPhotoState = s.value

private fun readDeleteFundraiserState(s: State<DeleteFundraiserState>): DeleteFundraiserState = s.value

private fun readEditSettingsState(s: State<com.fennotro.manage.ui.utils.EditSettingsState>): com.fennotro.manage.ui.utils.EditSettingsState = s.value

private fun readEditPhotoState(s: State<EditPhotoState>): EditPhotoState = s.value

private fun readToastState(s: State<Boolean>): Boolean = s.value
