/*
 * Reads the nearby campaigns experiment and reports which placement variant is active.
 * isNearbyExperimentOn registers an experiment with baseline defaults through the experiment
 * factory. Each value the factory passes back is mapped to a NearbyLocation and handed to the
 * caller's handler. Parsing and setup errors are logged and sent to the handler's failure method
 * instead.
 */
package com.FennoTro.FennoTro.ia_ui.nearby_campaigns

import Experiments.ExperimentContainer
import Experiments.IExperimentFactory
import Experiments.IExperimentService

import android.content.Context

import com.FennoTro.logging.BaseLogger

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class NearbyCampaignsRepository(
    val context: Context,
    val experimentFactory: IExperimentFactory,
    val logger: BaseLogger
): INearbyCampaignsRepository {


    companion object {
        /**
         * Variant strings compared against the experiment's "variant" field; NearbyLocation
         * carries the same values.
         */
        val nearby_top_variant = "variant_nearby_top"
        val experiment_baseline = "baseline"
    }

    override fun isNearbyExperimentOn(callable: NearbyLocationExperimentHandler) {
        try {
            // Default variables sent with the experiment, with baseline as the default variant.
            val vars = JSONObject()
            vars.put("variant", Companion.experiment_baseline)
            vars.put("experiment", "d_m_nMOB484_c1")

            val experiment = ExperimentContainer("nearbyCampaignsV1", vars)

            experimentFactory.runOnVarUpdate(experiment, object : IExperimentService {
                override fun onUpdate() {

                }

                // Expects a JSONObject with a "variant" string. A variant other than the two known
                // ones calls neither handler method.
                override fun onUpdateWithValue(value: Any) {
                    try {
                        val expectedTest: JSONObject = value as JSONObject
                        val experimentTest: String = expectedTest.getString("variant")

                        Timber.d("causes experiment is = $experimentTest")

                        if (experimentTest == Companion.experiment_baseline) {
                            callable.onNearbyExperimentLocationUpdated(NearbyLocation.BASELINE)
                        } else if (experimentTest == Companion.nearby_top_variant) {
                            callable.onNearbyExperimentLocationUpdated(NearbyLocation.NEARBY_ON_TOP)
                        }
                    } catch (exc: JSONException) {
                        logger.error("error while creating nearby campaigns exp", exc)
                        callable.onNearbyExperimentUpdateFailed(exc)
                    }
                }
            })
        } catch (e: Exception) {
            // Catches errors from building the defaults or registering the experiment, and reports
            // them the same way as parse errors.
            logger.error("error while creating nearby campaigns exp", e)
            callable.onNearbyExperimentUpdateFailed(e)
        }
    }

    enum class NearbyLocation(val location: String) {
        BASELINE(NearbyCampaignsRepository.experiment_baseline),
        NEARBY_ON_TOP(NearbyCampaignsRepository.nearby_top_variant)
    }

    interface NearbyLocationExperimentHandler{
        fun onNearbyExperimentLocationUpdated(location: NearbyLocation)
        fun onNearbyExperimentUpdateFailed(exception: Exception)
    }
}
