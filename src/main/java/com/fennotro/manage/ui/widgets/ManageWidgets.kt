package com.fennotro.manage.ui.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.manage.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fennotro.analytics.LoggerKit
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.data.model.AlertSeverity
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.dsm.theme.FennoTroAlert
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlue
import com.fennotro.dsm.theme.FennoTroDarkGreen
import com.fennotro.dsm.theme.FennoTroDarkRed
import com.fennotro.dsm.theme.FennoTroGray5
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroGreen10
import com.fennotro.dsm.theme.FennoTroLightBlueF7
import com.fennotro.dsm.theme.FennoTroNeutralGray40
import com.fennotro.dsm.theme.FennoTroWhite
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.formatNumber
import com.fennotro.manage.ui.utils.EditComponentData
import com.fennotro.manage.ui.utils.EditSettingType
import com.fennotro.manage.ui.utils.EditSettingsItem



// Small gray "country" label text
internal val countryLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.country),
        color = FennoTroLightGray,
        fontSize = 12.sp,
        fontFamily = GFMFont
    )
}


@Composable
fun AlertContent(
    modifier: Modifier = Modifier,
    data: DashboardAlertData?,
    onAlertClicked: () -> Unit,
) {
    val context = LocalContext.current
    // Nothing is drawn when there is no alert or its message is blank. This also guarantees the
    // message is non-null for the !! used below.
    if (data == null || data.message.isNullOrBlank()) return

    Row(
        modifier =
            modifier
                .padding(horizontal = dimensionResource(R.dimen.layout_margin_large), vertical = 0.dp)
                .clickable(onClick = onAlertClicked)
                .background(
                    color = getAlertBackgroundColor(data.severity),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.layout_margin_intermediate)),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_large)))

            // The title line is shown only when the title has visible text.
            if (data.title.isNullOrBlank().not()) {
                Text(
                    text = data.title!!,
                    modifier =
                        Modifier.padding(
                            horizontal = dimensionResource(R.dimen.layout_margin_very_large),
                            vertical = 0.dp,
                        ),
                    style =
                        TextStyle(
                            color = getAlertTitleColor(data.severity),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = GFMFont,
                            lineHeight = 24.sp,
                        ),
                )
            }

            val annotatedMessage =
                buildAnnotatedString {
                    append(data.message!!)
                    if (data.ctaMessage.isNullOrBlank().not()) {
                        // A space separates the CTA from the message. The CTA is underlined so it
                        // reads as the tappable part, even though the whole row handles the click.
                        append(" ")
                        withStyle(
                            SpanStyle(
                                textDecoration = TextDecoration.Underline,
                            ),
                        ) {
                            append(data.ctaMessage!!)
                        }
                    }
                }
            Text(
                text =
                    annotatedMessage,
                modifier =
                    Modifier.padding(
                        horizontal = dimensionResource(R.dimen.layout_margin_very_large),
                        vertical = 0.dp,
                    ),
                style =
                    TextStyle(
                        color = FennoTroBlack,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = GFMFont,
                        lineHeight = 24.sp,
                    ),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.layout_margin_large)))
        }
    }
}

/**
 * Warning and Info share one background. A null or unlisted severity falls back to Critical
 * styling.
 */
private fun getAlertBackgroundColor(severity: AlertSeverity?): Color =
    when (severity) {
        AlertSeverity.Warning -> FennoTroLightBlueF7
        AlertSeverity.Info -> FennoTroLightBlueF7
        AlertSeverity.Critical -> FennoTroAlert
        AlertSeverity.Success -> FennoTroGreen10
        else -> FennoTroAlert
    }

/**
 * Title colours follow the same grouping and Critical fallback as getAlertBackgroundColor.
 */
private fun getAlertTitleColor(severity: AlertSeverity?): Color =
    when (severity) {
        AlertSeverity.Warning -> FennoTroBlue
        AlertSeverity.Info -> FennoTroBlue
        AlertSeverity.Critical -> FennoTroDarkRed
        AlertSeverity.Success -> FennoTroDarkGreen
        else -> FennoTroDarkRed
    }
