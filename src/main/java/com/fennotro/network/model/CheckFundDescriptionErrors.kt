package com.fennotro.network.model

import json.JsonName

/**
 * Errors arrive as an object keyed "0", "1" and "2", and any slot may be missing.
 */
data class CheckFundDescriptionErrors(
    @JsonName("0") val errorZero: CheckFundDescriptionError? = null,
    @JsonName("1") val errorOne: CheckFundDescriptionError? = null,
    @JsonName("2") val errorTwo: CheckFundDescriptionError? = null
)
