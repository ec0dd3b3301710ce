package tasks

import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel
import com.fennotro.data.optimizely.FeatureFlag
import result.ResultWrapper
import settings.SetPushEnabledAction

// Reads the Braze push notification flag and passes its value on through the account API flow.
suspend fun DeleteAccountPushFlagSync(model: DeleteAccountViewModel) {
    // A null or non-Boolean flag value makes this cast throw, so nothing reaches the account API.
    val flagValue = model.deleteUseCase.getFlagValue(FeatureFlag.BrazePushNotifications) as Boolean
    val flow = ResultWrapper(SetPushEnabledAction(model.accountApi, flagValue, null))
    flow.collect(DeleteAccountCollectAction(model))
}
