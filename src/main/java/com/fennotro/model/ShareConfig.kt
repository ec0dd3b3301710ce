/*
 * Wraps the list of share networks as one immutable value.
 */
package com.fennotro.model

data class ShareConfig(
    val shareNetworks: List<ShareNetwork>,
)
