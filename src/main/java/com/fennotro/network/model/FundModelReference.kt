package com.fennotro.network.model

import json.JsonKey

/**
 * Fund data is read from the JSON "references" key.
 */
data class FundModelReference(
    @JsonKey("references") val fundData: FundData
)
