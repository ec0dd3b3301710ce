/*
 * Groups nullable paging values for updates, each defaulting to null when unset.
 */
package com.fennotro.updates.ui.viewModels

data class UpdatesParams(
    val hasNext: Boolean? = null,
    val ctoken: String? = null,
    val lastUpdateId: Long? = null,
    val totalUpdates: Int? = null
)
