/*
 * Records an experiment exposure as one logger event whose payload map carries only the variation,
 * under the key "variation".
 */
package com.FennoTro.FennoTro.services.experiments

import com.FennoTro.logging.BaseLogger

class ExperimentLogging(val logger: BaseLogger) : IExperimentLogging {

    override fun logExperimentMap(variation: String, eventName: String) {
        val eventMap: MutableMap<String, Any> = HashMap()
        eventMap["variation"] = variation
        logger.event(eventName, eventMap)
    }
}
