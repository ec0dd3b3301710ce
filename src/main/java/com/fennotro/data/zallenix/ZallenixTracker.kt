/*
 * Reports SDK errors as one custom event that carries the error code and description.
 */
package com.fennotro.data.zallenix

import com.newrelic.agent.android.NewRelic
import me.q_2
import q9.m_2

class ZallenixTracker() {

    fun trackZallenixSdkError(code: String, description: String) {
        val map =
            mapOf(
                "code" to code,
                "error_desc" to description
            )

        m_2.i().a("ZallenixSdkError")
        // Recording the event depends on q_2.a, while the preceding m_2 call runs either way.
        if (q_2.a &&
            "ZallenixSdkError".isNotBlank()) {

            NewRelic.recordCustomEvent("ZallenixSdkError", map)
        }
    }
}
