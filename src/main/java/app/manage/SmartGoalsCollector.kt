/*
 * Stores each non-null smart goals result from a Success emission into uiState and ignores other
 * emissions. When the result's smartGoalsEnabled is null, the view model's flag is first set to
 * false, so an unknown setting counts as disabled.
 */
package app.manage

import com.fennotro.common.Resource
import com.fennotro.data.model.SmartGoalsUseCaseModel
import com.fennotro.manage.ui.viewModels.ManageViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SmartGoalsCollector(
    private val viewModel: ManageViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        val result = value

        if (result is Resource.Success) {
            val data = result.data as SmartGoalsUseCaseModel?
            if (data != null) {
                if (data.smartGoalsEnabled == null) {
                    viewModel.setSmartGoalsEnabled(false)
                }

                viewModel.uiState.update { currentState ->
                    currentState.copy(smartGoalsData = data)
                }
            }
        }
    }
}
