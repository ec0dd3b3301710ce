/*
 * Front or back side, carried as a lowercase string for events.
 */
package com.FennoTro.logging.event_properties_states

enum class RotateState(val state: String) {
    FRONT("front"),
    BACK("back")
}
