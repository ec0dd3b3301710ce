/*
 * Copies the view model's isDeferredSusi flag into the caller's BooleanRef, so the caller can read
 * it after the call returns.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import kotlin.jvm.internal.Ref

@Suppress("NAME_SHADOWING")
internal suspend fun GoalSelectorDeferredSusiCoroutine(
    _result: Ref.BooleanRef,
    viewModel: GoalSelectorViewModel
) {
    _result.element = viewModel.userStates.isDeferredSusi
}
