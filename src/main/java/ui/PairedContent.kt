/*
 * Stores every argument of Screens.screen and replays that call as a composable function object.
 * It ignores the incoming changed flags and instead passes the stored changed value, with bit 1
 * forced on, through ChangedFlags.update.
 */
package ui

import modifier.Modifier
import runtime.ChangedFlags
import runtime.Composer
import app.countrycode.ui.Screens
import vectors.VectorImage

class PairedContent(
    val modifier: Modifier,
    val title: String,
    val titleContent: Function2<Composer, Int, Unit>,
    val containerColor: Long,
    val contentColor: Long,
    val icon: VectorImage,
    val onIconClick: () -> Unit,
    val onAction: () -> Unit,
    val actions: Function2<Composer, Int, Unit>,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> by { composer, _ ->
    val updatedChanged: Int = ChangedFlags.update(changed or 1)
    /**
     * For example, a stored changed value of 4 reaches update as 5.
     */
    Screens.screen(
        modifier,
        title,
        titleContent,
        containerColor,
        contentColor,
        icon,
        onIconClick,
        onAction,
        actions,
        content,
        composer,
        updatedChanged,
        defaults
    )
}
