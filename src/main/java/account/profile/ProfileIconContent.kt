/*
 * Provides two composable lambdas: one shows a resource-backed title in black 24sp GFM text with a
 * 28sp line height, and the other shows an icon drawn from a drawable resource.
 */
package account.profile

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack


/**
 * The unchecked cast works because both function types erase to the same single-argument function
 * interface, so Compose passes the semantics receiver as p1 and id 0 forwards it to M0.t_2.d.
 */
@Suppress("UNCHECKED_CAST")
val ProfileTitleContent: @Composable () -> Unit = {
    Text(
        text = stringResource(2131952413),
        modifier = Modifier
            .padding(start = dimensionResource(2131165545))
            .semantics(
                mergeDescendants = false,
                properties = ProfileSemanticsLambda.CONTENT_ID_GETTER as SemanticsPropertyReceiver.() -> Unit
            ),
        color = FennoTroBlack,
        fontSize = 24.sp,
        fontWeight = T0.D_2.i,
        fontFamily = GFMFont,
        lineHeight = 28.sp
    )
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services do not
 * announce it.
 */
val ProfileIconContent: @Composable () -> Unit = {
    Icon(
        painterResource(2131231201),
        contentDescription = null
    )
}
