/*
 * Asks the repository for the create-web-flow experiment's variation and reports the feature on
 * only when that value equals the enabled variation's value.
 */
package app.experiments

import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.optimizely.ExperimentVariation
import com.fennotro.data.optimizely.IsCreateWebFlowEnabledUseCase
import com.fennotro.data.optimizely.OptimizelyExperiment

public class CreateWebFlowUseCaseImpl(
    val client: OptimizelyRepository,
) : IsCreateWebFlowEnabledUseCase {
    public override suspend operator fun invoke(): Boolean {
        val featureFlags = client.getExperimentVariation(OptimizelyExperiment.CreateWebFlow)
        // An exact match is the only way to get true; any other returned value gives false.
        return featureFlags == ExperimentVariation.CreateWebFlow.CreateWebFlowEnabled.variation
    }
}
