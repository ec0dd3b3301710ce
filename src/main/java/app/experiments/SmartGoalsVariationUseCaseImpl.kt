/*
 * Turns the repository's raw variations for the Android and the overall smart-goals experiments
 * into typed variations. The feature counts as enabled only when both experiments are in their
 * enabled variation.
 */
package app.experiments

import com.fennotro.data.optimizely.OptimizelyRepository
import com.fennotro.data.optimizely.ExperimentVariation
import com.fennotro.data.optimizely.GetSmartGoalsVariationUseCase
import com.fennotro.data.optimizely.OptimizelyExperiment

public class SmartGoalsVariationUseCaseImpl(
    val client: OptimizelyRepository,
) : GetSmartGoalsVariationUseCase {
    public override suspend fun getAndroidVariation(): ExperimentVariation.AndroidSmartGoals {
        val featureFlags = client.getExperimentVariation(OptimizelyExperiment.AndroidSmartGoals)
        // Any value other than the enabled one, an unrecognised one included, falls back to
        // Control.
        return if (featureFlags == ExperimentVariation.AndroidSmartGoals.SmartGoalsEnabled.variation)
            ExperimentVariation.AndroidSmartGoals.SmartGoalsEnabled else ExperimentVariation.AndroidSmartGoals.Control
    }

    public override suspend fun getVariation(): ExperimentVariation.SmartGoals {
        val featureFlags = client.getExperimentVariation(OptimizelyExperiment.SmartGoals)
        return if (featureFlags == ExperimentVariation.SmartGoals.SmartGoalsEnabled.variation)
            ExperimentVariation.SmartGoals.SmartGoalsEnabled else ExperimentVariation.SmartGoals.Control
    }

    public override suspend fun isEnabled(): Boolean {
        // Both variations are fetched before they are combined, so the repository is queried twice
        // on every call. For example, Android enabled with overall Control gives false.
        val isAndroidEnabled = getAndroidVariation() != ExperimentVariation.AndroidSmartGoals.Control
        val isOverallEnabled = getVariation() != ExperimentVariation.SmartGoals.Control
        return isOverallEnabled && isAndroidEnabled
    }
}
