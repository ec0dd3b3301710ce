package app.main

import com.fennotro.mobile.MainActivityViewModel
import com.newrelic.agent.android.NewRelic

/**
 * Stores the Optimizely user id and person id on New Relic once known.
 */
class NewRelicAttributesCoroutine(
    private val viewModel: MainActivityViewModel,
    private val personId: String
) {
    suspend operator fun invoke() {
        val dataStoreManager = viewModel.dataStoreManager
        val optimizelyUserId = dataStoreManager.getOptimizelyUserId()
        // No attribute is set until an Optimizely id exists, so personId is never recorded alone.
        // A non-null empty id still passes.
        if (optimizelyUserId != null) {
            NewRelic.setAttribute("personId", personId)
            NewRelic.setAttribute("optimizelyUserId", optimizelyUserId)
        }
    }
}
