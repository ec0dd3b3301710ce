/*
 * Holds four nullable values, and resetting the updates screen sets every one of them to null.
 */
package app.updates2

data class UpdatesParams(val hasNext: Boolean?, val ctoken: String?, val lastUpdateId: Long?, val totalUpdates: Int?)
