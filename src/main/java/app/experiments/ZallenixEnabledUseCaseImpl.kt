/*
 * Fetches the Zallenix experiment's variation from the repository and reports the feature on only
 * when the value matches the enabled variation's value.
 */
package app.experiments

import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase
import com.fennotro.data.optimizely.ExperimentVariation
import com.fennotro.data.optimizely.OptimizelyExperiment

public class ZallenixEnabledUseCaseImpl(
    val client: OptimizelyRepository,
) : IsZallenixEnabledUseCase {
    public override suspend operator fun invoke(): Boolean {
        val featureFlags = client.getExperimentVariation(OptimizelyExperiment.ZallenixEnabled)
        // This is false for any variation other than ZallenixEnabled, including null.
        return featureFlags == ExperimentVariation.Zallenix.ZallenixEnabled.variation
    }
}
