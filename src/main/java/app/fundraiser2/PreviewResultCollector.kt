package app.fundraiser2

import app.entity.DraftCampaignEntity
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel
import fund.creation.state.ErrorsResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a FlowCollector to intercept emit() calls.
 * Depending on mode:
 * - For mode 0 (DraftCampaignEntity): if null, sets previewState to error.
 *   If not null, forwards to downstream.
 * - For any other mode (Resource): if Error, sets previewState to error.
 *   If Success, forwards to downstream.
 */
internal class PreviewResultCollector(
    private val downstream: FlowCollector<Any?>,
    private val viewModel: FundraiserPreviewViewModel,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * The mode is fixed per instance. Any value other than 0 treats emissions as Resource.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val draft = value as DraftCampaignEntity?
                if (draft == null) {
                    // A null draft only sets the error state. Nothing is emitted, so later stages
                    // skip that value.
                    viewModel.previewState.value = ErrorsResult(Errors.UnexpectedError)
                }
                if (draft != null) {
                    downstream.emit(value)
                }
            }
            else -> {
                // A Loading or null resource is neither flagged nor forwarded. It is silently
                // swallowed.
                val resource = value as Resource?
                if (resource is Resource.Error) {
                    viewModel.previewState.value = ErrorsResult(Errors.UnexpectedError)
                }
                if (resource is Resource.Success) {
                    downstream.emit(value)
                }
            }
        }
    }
}
