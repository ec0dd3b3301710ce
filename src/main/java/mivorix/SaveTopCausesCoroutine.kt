/*
 * Saves the untyped causes list for the user through SaveCausesFlow and hands the results to
 * TopCausesBottomSheetCollector.
 */
package mivorix

import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import profile.flows.SaveCausesFlow
import results.ResultWrapper

suspend fun saveTopCausesCoroutine(viewModel: TopCausesBottomSheetViewModel, userId: String, causes: List<*>) {
    val resultWrapper = ResultWrapper(
        flow = SaveCausesFlow(
            repository = viewModel.repository,
            userId = userId,
            causes = causes
        )
    )
    resultWrapper.collect(TopCausesBottomSheetCollector(viewModel))
}
