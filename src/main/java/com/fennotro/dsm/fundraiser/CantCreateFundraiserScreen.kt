/*
 * Shows a full-screen white notice that a fundraiser can't be created, with a heading, a longer
 * explanation, and a row holding an exit button that calls the caller's onClick. The three
 * children of the column share its height through equal weights, so each one gets a third of the
 * screen.
 */
package com.fennotro.dsm.fundraiser

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fennotro.core.dsm.R
import com.fennotro.dsm.buttons.BigColorRoundedButton
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * The preview passes an empty lambda, so tapping exit here does nothing.
 */
@Preview
@Composable
fun PreviewCantCreateFundraiserScreen() {
    CantCreateFundraiserScreen({})
}

@Composable
fun CantCreateFundraiserScreen(
    onClick: () -> Unit
) {

    // Children default to Start alignment; both texts override it with CenterHorizontally, while
    // the button row keeps it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = FennoTroWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weights are relative, so 0.2 out of a total of 0.6 gives each child a third of the
        // height, and changing one value moves space between all three. wrapContentSize lets the
        // text keep its own size, centered inside that slot, instead of stretching to fill it.
        Text(
            text = stringResource(R.string.there_seems_to_be_a_problem),
            fontSize = 28.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.layout_margin_medium),
                    top = dimensionResource(R.dimen.layout_margin_very_large),
                    end = dimensionResource(R.dimen.layout_margin_medium),
                    bottom = 0.dp
                )
                .align(Alignment.CenterHorizontally)
                .wrapContentSize()
                .weight(0.2f),
            color = FennoTroBlack,
            fontFamily = GFMFont
        )
        // Laid out like the heading, but with wider side margins from layout_margin_large and a
        // smaller 20.sp size.
        Text(
            text = stringResource(R.string.you_cant_create_a_fundraiser_long_message),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.layout_margin_large),
                    top = dimensionResource(R.dimen.layout_margin_very_large),
                    end = dimensionResource(R.dimen.layout_margin_large),
                    bottom = 0.dp
                )
                .align(Alignment.CenterHorizontally)
                .wrapContentSize()
                .weight(0.2f),
            fontSize = 20.sp,
            color = FennoTroBlack,
            fontFamily = GFMFont
        )
        // fillMaxHeight makes the row fill its weighted third, which gives the button room to move
        // down to the row's bottom edge.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.2f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The arguments after the modifier are positional and follow BigColorRoundedButton's
            // parameter order: label, flag, then color. The bottom padding keeps the button clear
            // of the screen edge.
            BigColorRoundedButton(
                { onClick() },
                modifier = Modifier
                    .padding(
                        start = dimensionResource(R.dimen.layout_margin_medium),
                        top = 0.dp,
                        end = dimensionResource(R.dimen.layout_margin_medium),
                        bottom = dimensionResource(R.dimen.layout_margin_extra_large)
                    )
                    .align(alignment = Alignment.Bottom),
                stringResource(R.string.exit),
                true,
                FennoTroBlack
            )
        }
    }
}
