/*
 * Draws a full-width box whose height comes from a dimension resource, painted with a brush that
 * A2.B_2.A0 builds from the white and beige theme colors.
 */
package account.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.fennotro.dsm.theme.FennoTroBeige
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Typed as an AnimatedVisibilityScope extension so it can serve as AnimatedVisibility content,
 * though the body uses nothing from that scope.
 */
val ProfileFadeContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(2131166220))
            .background(
                brush = A2.B_2.A0(
                    listOf(FennoTroWhite, FennoTroBeige),
                    0.0f,
                    14
                )
            )
    )
}
