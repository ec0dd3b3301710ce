/*
 * Makes sure a persisted Optimizely user id exists, then runs PreconditionChecks on a
 * PrefetchLocalExperimentsContinuation built from the view model settings.
 */
package app.main

import app.events.model.PreconditionChecks
import app.experiments.PrefetchLocalExperimentsContinuation
import com.fennotro.mobile.MainActivityViewModel
import java.util.UUID

/**
 * Prepares local user identity and experiment state.
 */
class OptimizelyUserIdInitCoroutine(
    private val viewModel: MainActivityViewModel
) {
    suspend operator fun invoke() {
        val dataStoreManager = viewModel.dataStoreManager
        val persistedUserId = dataStoreManager.getOptimizelyUserId()
        // A null or blank id is replaced with a new random UUID string. An existing non-blank id
        // is kept unchanged.
        if (persistedUserId.isNullOrBlank()) {
            dataStoreManager.saveOptimizelyUserId(UUID.randomUUID().toString())
        }
        PreconditionChecks.execute(
            PrefetchLocalExperimentsContinuation(viewModel.settings)
        )
    }
}
