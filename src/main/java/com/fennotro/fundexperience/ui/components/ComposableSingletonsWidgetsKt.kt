/*
 * Holds three reusable composable lambdas: two white headline texts read from string resources and
 * a back-arrow image for placement inside a row.
 */
package com.fennotro.fundexperience.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.fennotro.dsm.theme.FennoTroNeutralWhite
import com.fennotro.fundexperience.R

internal object `ComposableSingletons$WidgetsKt` {
    /**
     * Declared as an internal var, so code in this module can replace the content; it renders the
     * add-fundraiser title at 25sp.
     */
    internal var addFundraiserTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.add_fundraiser_title),
            color = FennoTroNeutralWhite,
            fontSize = 25.sp
        )
    }

    /**
     * Same white colour as the title but at 20sp, one step smaller, so it reads as secondary text.
     */
    internal var tellDonorsWhySubtitle: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.tell_donors_why_you_are_fundraising),
            color = FennoTroNeutralWhite,
            fontSize = 20.sp
        )
    }

    /**
     * The RowScope receiver means this lambda can only be invoked from a row-scoped slot. Its
     * content description is a fixed literal, not a string resource.
     */
    internal var backArrowIcon: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = "arrow back button"
        )
    }
}
