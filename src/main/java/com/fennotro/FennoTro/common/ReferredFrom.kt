package com.FennoTro.FennoTro.common

/** Where a tap on a nearby campaign came from; referral is the value logged under "referred_by". */
enum class ReferredFrom(val referral: String) {
    NEARBY_MODULE("nearby_module"),
    EMPTY_STATE("empty_state"),
    ALL_NEARBY_CAMPAIGNS("all_nearby_campaigns")
}
