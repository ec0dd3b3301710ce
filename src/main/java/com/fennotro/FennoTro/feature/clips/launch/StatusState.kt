/*
 * Two outcome values, each carrying a lowercase string form: success or fail.
 */
package com.FennoTro.FennoTro.feature.clips.launch

enum class StatusState(val state: String) {
    SUCCESS("success"),
    FAIL("fail")
}
