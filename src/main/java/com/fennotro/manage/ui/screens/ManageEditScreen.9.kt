package com.fennotro.manage.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.fennotro.manage.R
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.widgets.Separator
import com.fennotro.dsm.widgets.formatNumber

// Goal amount row: the amount label (symbol, formatted amount, currency code)
// on the left and the edit button on the right, followed by a separator.
@Composable
fun GoalAmountField(goalAmount: Int?, currency: String?, currencySymbol: String?, onEditClick: () -> Unit, isClickable: Boolean, showCampaignCantBeEditedToast:MutableState<Boolean>) {
        // SpaceBetween pushes the edit button to the far edge whatever the label's width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.layout_margin_large)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top

        ) {
            Column(
                modifier = Modifier.wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                EditOptionTitle(stringResource(R.string.create_campaign_amount))

                Text(
                    text = buildAnnotatedString {
                        // Each part gets its own span, so the amount is black and the currency
                        // code light gray. The Text-level color only covers text that no span
                        // styles.
                        withStyle(
                            SpanStyle(
                                color = FennoTroBlack,
                                fontSize = 16.sp,
                                fontFamily = GFMFont
                            )
                        ) {
                            // With no goal amount, the symbol and amount are left out and only the
                            // currency code is drawn.
                            if (goalAmount != null) {
                                // The trailing space keeps the amount apart from the gray currency
                                // code that follows.
                                append("$currencySymbol${goalAmount.toString().formatNumber()} ")
                            }
                        }
                        withStyle(
                            SpanStyle(
                                color = FennoTroLightGray,
                                fontSize = 16.sp,
                                fontFamily = GFMFont
                            )
                        ) {
                            append(currency)
                        }
                    },
                    color = FennoTroBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = GFMFont,
                )

            }

            // The clickability flag and toast state are not read here; they are passed straight to
            // the edit button.
            EditButton({ onEditClick() },isClickable,showCampaignCantBeEditedToast)
        }
        // The separator sits after the Row, so it is drawn below the whole row.
        Separator()
    }
