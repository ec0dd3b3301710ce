/*
 * Flash on or off, carried as a lowercase string for events.
 */
package com.FennoTro.logging.event_properties_states

enum class FlashState(val state: String) {
    ON("on"),
    OFF("off")
}
