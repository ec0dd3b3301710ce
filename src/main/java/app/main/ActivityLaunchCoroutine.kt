/*
 * Sets the UI state to FlagOverrideLambda.activityFlowStarted, then builds a PromptAppReviewFlow
 * from the view model's network state and the activity, wraps it in ResultWrapper and collects it
 * with DeviceRegisterObserver.defaultInstance.
 */
package app.main

import android.app.Activity
import app.review.PromptAppReviewFlow
import com.fennotro.mobile.MainActivityViewModel
import results.ResultWrapper

/**
 * Updates the UI state, then collects the flow built for the given activity.
 */
class ActivityLaunchCoroutine(
    private val viewModel: MainActivityViewModel,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        // The state update runs before the flow is built, so it is applied even if collection
        // fails.
        viewModel.updateUiState(FlagOverrideLambda.activityFlowStarted)
        ResultWrapper(
            PromptAppReviewFlow(
                networkState = viewModel.networkState,
                reviewPromptService = activity
            )
        )
            .collect(DeviceRegisterObserver.defaultInstance)
    }
}
