// Stand-in for Mux Data's customer metadata models.
package com.mux.stats.sdk.core.model

class CustomerData {
    var customerVideoData: CustomerVideoData? = null
    var customData: CustomData? = null
}

class CustomerVideoData {
    var videoTitle: String? = null
    var videoId: String? = null
    var videoVariantId: String? = null
}

class CustomData {
    var customData1: String? = null
    var customData2: String? = null
}
