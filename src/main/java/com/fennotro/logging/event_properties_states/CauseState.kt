/*
 * Outcome of an operation, given as the string that logged events carry; callers read state rather
 * than the enum name.
 */
package com.FennoTro.logging.event_properties_states

enum class CauseState(val state: String) {
    SUCCESS("success"),
    CREATE_FAILED("create_failed"),
    EDIT_FAILED("edit_failed"),
    UPLOAD_DESTINATION_FAILED("upload_destination_failed"),
    UPLOAD_MUX_FAILED("upload_mux_failed"),
    LAUNCH_FAILED("launch_failed"),
    /**
     * Unlike the others, this value is a full sentence, not a snake_case code.
     */
    FETCH_ASSET_URL_FAILED("Failed to fetch asset url from native gateway"),
    PHOTO_UPLOAD_FAILED("photo_upload_failed"),
    CHECK_DESCRIPTION_FAILED("check_description_failed")
}
