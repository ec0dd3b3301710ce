/*
 * Pairs one of four statuses with optional detail text. As a data class, it treats two states with
 * equal fields as equal.
 */
package com.FennoTro.FennoTro.base

data class NetworkState(val status: NetworkStateStatus, val detail: String?) {
    enum class NetworkStateStatus {
        RUNNING,
        SUCCESS,
        EMPTY,
        ERROR
    }
}
