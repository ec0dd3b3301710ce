/*
 * Asks the view model's analyticsTracker to launchAuth from the given Context, with
 * AuthAction.SignUp and AuthSource.CreateFundraiser.
 */
package app.fundraiser2

import android.content.Context
import auth.AuthAction
import auth.AuthSource
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel

internal suspend fun GoalSelectorSignUpCoroutine(viewModel: GoalSelectorViewModel, activity: Context) {
    viewModel.analyticsTracker.launchAuth(activity, AuthAction.SignUp, AuthSource.CreateFundraiser)
}
