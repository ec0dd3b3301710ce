/*
 * Draws the body of an updates card in one of two layouts, selected by kind: kind 0 gives a
 * centered prompt to start posting, other kinds a row saying no updates were found beside an add
 * icon. The two companion instances cover both kinds so callers need not build new ones, and
 * render must be called during composition from within a column.
 */
package updates.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.components.AppText
import app.spacers.VerticalSpacer
import com.fennotro.updates.R
import com.fennotro.dsm.theme.FennoTroBlack

class UpdateCardContent(private val kind: Int) {

    @Composable
    fun render(scope: ColumnScope) {
        // Kind 0 fills all available space and centers its two texts both ways.
        if (kind == 0) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Weight 700 makes the title bold, setting it apart from the plain explanatory
                // line below.
                AppText(
                    text = stringResource(R.string.start_post_update),
                    color = FennoTroBlack,
                    fontWeight = FontWeight(700),
                )
                VerticalSpacer()
                // Horizontal padding from a dimension resource keeps the centered explanation off
                // the card's edges.
                AppText(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.dp_2)),
                    text = stringResource(R.string.your_image_will_be_posted_once_your_campaign_goes_live),
                    color = FennoTroBlack,
                    textAlign = TextAlign.Center,
                )
            }
            return
        }

        // The row spans the full width and pushes text and icon to opposite ends, centered
        // vertically; its start padding uses one dimension resource id while top, end and bottom
        // share another.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(2131165542),
                    top = dimensionResource(2131165543),
                    end = dimensionResource(2131165543),
                    bottom = dimensionResource(2131165543),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(
                text = stringResource(R.string.no_updates_found_post_below)
            )
            Image(
                painter = painterResource(R.drawable.add),
                contentDescription = "button to add an update"
            )
        }
    }

    companion object {
        val startPostUpdate = UpdateCardContent(0)
        val noUpdates = UpdateCardContent(1)
    }
}
