/*
 * Reads the BrazePushNotifications flag through the view model's fundAssetsUseCase and stores the
 * result in its busy field.
 */
package app.manage

import com.fennotro.data.optimizely.FeatureFlag
import com.fennotro.manage.ui.viewModels.ManageViewModel

class BrazeFlagLoader(
    private val model: ManageViewModel
) {
    suspend fun load() {
        val optResult = model.fundAssetsUseCase.getFlagValue(FeatureFlag.BrazePushNotifications)

        model.busy = optResult
    }
}
