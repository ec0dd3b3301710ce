package app.zallenix

/**
 * Both zallenix coroutines set isLoading false in the same update that sets authResult.
 */
data class ZallenixFlowDoneUiState(
    val isLoading: Boolean,
    val authResult: ZallenixAuthResult?
)
