package app.main

import com.fennotro.mobile.MainActivityViewModel
import notifications.ActionModel
import notifications.NavigationSuspendLambda
import results.ResultWrapper

/**
 * For a logged-in user, collects the navigation flow built for the given user id into the view model.
 */
class AuthCheckCoroutine(
    private val viewModel: MainActivityViewModel,
    private val repository: ActionModel,
    private val userId: Long?
) {

    suspend operator fun invoke() {
        // Nothing is collected for a logged-out user, so the view model receives no navigation
        // result.
        if (viewModel.authenticationManager.isUserLogged()) {
            // A null user id is passed through as given.
            ResultWrapper(
                NavigationSuspendLambda(
                    repository = repository,
                    navigationRouter = viewModel.navigationHandler,
                    analyticsTracker = userId
                )
            )
                .collect(ViewModelFlowCollector(viewModel, 1))
        }
    }
}
