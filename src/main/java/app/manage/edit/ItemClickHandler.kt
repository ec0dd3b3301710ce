/*
 * Item click callback: kind 0 passes CropPhoto(item), kind 1 logs an event and then passes the
 * string, and other kinds pass the string directly.
 */
package app.manage.edit

import app.analytics2.AnalyticsLogger
import app.edit.state.CropPhoto

class ItemClickHandler(private val kind: Int, private val item: String, private val callback: (Any) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback(CropPhoto(item))
            1 -> {
                AnalyticsLogger.logEvent("ExpertPanelItemClicked")
                callback(item)
            }
            else -> callback(item)
        }
    }
}
