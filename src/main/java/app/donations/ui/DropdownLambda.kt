/*
 * Renders one of two Compose pieces of an exposed dropdown, chosen by an integer index: a bordered
 * anchor that shows a label, the current selection and a toggle arrow, or the list of menu items.
 * The anchor's menu builds a second instance over the same options, text state and expanded flag,
 * switching to the item mode, so both halves share that state. Picking an item writes its display
 * text into the shared string, hands the model to onSelected and closes the menu.
 */
package app.donations.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FieldBorderColor
import app.theme.FieldLabelColor
import app.theme.PrimaryMedium
import com.fennotro.common.util.provinceUtils.ProvinceModel
import com.fennotro.network.model.TeamMembersModel

/**
 * Content of an exposed dropdown: [index] 1 and 3 draw the anchor box with its menu,
 * 0 and 2 the menu items (team members for 0 and 1, provinces for 2 and 3).
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownLambda(
    private val field: MutableState<Boolean>,
    private val state: MutableState<String>,
    private val options: List<*>,
    private val onSelected: (Any) -> Unit,
    private val index: Int
) {

    /**
     * Builds the same instance as the primary constructor, with the parameters reordered; the menu
     * body in renderBox uses this form.
     */
    constructor(
        options: List<*>,
        state: MutableState<String>,
        onSelected: (Any) -> Unit,
        field: MutableState<Boolean>,
        index: Int
    ) : this(field, state, options, onSelected, index)

    @Composable
    operator fun invoke(scope: Any) {
        // Index 0 and 2 expect the ColumnScope of a menu body; every other value expects the box
        // scope, and a scope of the wrong type makes the cast throw ClassCastException.
        when (index) {
            0, 2 -> (scope as ColumnScope).renderItems()
            else -> (scope as ExposedDropdownMenuBoxScope).renderBox()
        }
    }

    @Composable
    fun ColumnScope.renderItems() {
        // Any index other than 0 that reaches here is treated as the province list; invoke routes
        // only 0 and 2 here.
        if (index == 0) {
            options.forEach { item ->
                val model = item as TeamMembersModel
                // The display text joins first and last name with one space, so firstName "A" and
                // lastName "B" give "A B"; the anchor later shows this text, not the model.
                val name = "${model.firstName} ${model.lastName}"
                // On click, the item stores the text, reports the model, and then sets the shared
                // flag to false so the menu collapses.
                DropdownMenuItem(
                    text = { Text(text = name) },
                    onClick = {
                        state.value = name
                        onSelected(model)
                        field.value = false
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        } else {
            options.forEach { item ->
                val model = item as ProvinceModel
                val provinceName = model.provinceName
                DropdownMenuItem(
                    text = { Text(text = provinceName) },
                    onClick = {
                        state.value = provinceName
                        onSelected(model)
                        field.value = false
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    @ExperimentalMaterial3Api
    @Composable
    fun ExposedDropdownMenuBoxScope.renderBox() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(1.dp, FieldBorderColor, RoundedCornerShape(16.dp))
                .clip(RoundedCornerShape(12.dp))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .menuAnchor(),
                verticalArrangement = Arrangement.Center
            ) {
                // The label resource depends on the index: index 1 uses one resource, and any
                // other box index uses the other.
                Text(
                    text = stringResource(if (index == 1) 2131952439 else 2131952428),
                    modifier = Modifier.padding(start = 16.dp),
                    color = FieldLabelColor,
                    fontSize = 12.sp
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Shows the last picked text, or "--" while the shared string is empty.
                    Text(
                        text = state.value.ifEmpty { "--" },
                        modifier = Modifier.padding(start = 16.dp, bottom = 8.dp)
                    )
                    // Tapping the arrow flips the shared expanded flag, which opens or closes the
                    // menu below.
                    Image(
                        painter = painterResource(2131231039),
                        contentDescription = "arrow_down_icon",
                        modifier = Modifier
                            .padding(end = 16.dp, bottom = 6.dp)
                            .clickable { field.value = !field.value }
                    )
                }
            }
        }

        // Visibility follows the shared flag; a dismiss request only clears the flag and leaves
        // the selected text unchanged.
        ExposedDropdownMenu(
            expanded = field.value,
            onDismissRequest = { field.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(PrimaryMedium, RectangleShape)
        ) {
            // Box index 1 maps to item index 0 (team members), and 3 or any other box index maps
            // to 2 (provinces); the same state objects are passed on, so item clicks update this
            // anchor.
            DropdownLambda(options, state, onSelected, field, if (index == 1) 0 else 2).invoke(this)
        }
    }
}
