/*
 * Renders one text row of a list as a composable, with the layout chosen by kind. Kinds 0 and 1
 * draw 16sp light-gray text in a full-width column and add a spacer and divider under every item
 * but the last. Kind 2 hands the text and the whole list to TextItemList. The object is itself a
 * Function2 taking a Composer and changed flags, and invoke forwards both straight to the stored
 * content lambda.
 */
package app.donations.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.donations.ui.components.TextItemList
import app.util.ComposeEffectUtils
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroLightGray


class ComposableListItem(
    private val text: String,
    private val index: Int,
    private val kind: Int,
    private val list: List<*>,
) : Function2<Composer, Int, Unit> {

    // Restarts TextItemList; here index holds the changed flags of the enclosing call.
    constructor(list: List<*>, index: Int, text: String) : this(text, index, 2, list)

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> Column(
                modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = text,
                    color = FennoTroLightGray,
                    fontSize = 16.sp,
                    fontFamily = GFMFont,
                )
                // The divider only separates rows, so the item at index list.size - 1 gets none.
                // With three items, indices 0 and 1 get a divider and index 2 does not.
                if (index != list.size - 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                    ComposeEffectUtils.divider()
                }
            }

            1 -> Column(
                modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Unlike kind 0, this variant also fixes weight 400 and a 24sp line height through
                // a TextStyle.
                Text(
                    text = text,
                    style = TextStyle(
                        color = FennoTroLightGray,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = GFMFont,
                        lineHeight = 24.sp,
                    ),
                )
                if (index != list.size - 1) {
                    Spacer(modifier = Modifier.height(16.dp))
                    ComposeEffectUtils.divider()
                }
            }

            else -> TextItemList(text, list)
        }
    }

    /**
     * The cast lets the stored composable lambda be called directly with the caller's Composer and
     * changed flags.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changedFlags)
    }
}
