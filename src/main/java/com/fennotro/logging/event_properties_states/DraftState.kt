/*
 * Draft choices, each mapped to a capitalized string for event properties.
 */
package com.FennoTro.logging.event_properties_states

enum class DraftState(val state: String){
    SAVE("Save"),
    DISCARD("Discard"),
    CANCEL("Cancel")
}
