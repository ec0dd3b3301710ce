/*
 * A shared lazy-list item that draws only a Spacer whose height comes from a dimension resource;
 * ManageLazyContent adds it as the list's last item.
 */
package app.edit.state

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

object ManageSpacerItem {
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(dimensionResource(2131166293)))
    }
}
