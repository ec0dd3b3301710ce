/*
 * Routes one thank-you callback, chosen by kind, into the thank-you view model. Kinds 0 and 1 go
 * through onTextChanged; any other kind casts its argument to ThanksApiResponse and goes through
 * markComplete. The helpers switch on kind again, so onTextChanged sends kind 0 to the view model
 * and writes the state directly for kind 1.
 */
package app.donations.ui

import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import com.fennotro.network.model.ThanksApiResponse
import kotlinx.coroutines.flow.update

/**
 * Thank-you screen callback: kinds 0 and 1 take text, kinds 2 and 3 take a loaded
 * [ThanksApiResponse] and mark the content ready.
 */
class ThankYouActionHandler(
    private val thankYouViewModel: ThankYouViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            // Both text kinds need a non-null String: null passes this cast but fails later, at
            // the !! for kind 0 or at the String cast for kind 1.
            0 -> onTextChanged(p1 as String?)
            1 -> onTextChanged(p1 as String?)
            2 -> {
                // The cast is only a type check; an argument of another type throws
                // ClassCastException before the state changes.
                p1 as ThanksApiResponse
                markComplete()
            }
            else -> {
                p1 as ThanksApiResponse
                markComplete()
            }
        }
    }
    fun onTextChanged(text: String?) {
        when (kind) {
            0 -> {
                thankYouViewModel.onTextChanged(text!!)
            }
            else -> {
                // update retries the copy against the latest value, so concurrent writes are not
                // lost; the same text goes into message and screen, and submitTrigger is cleared.
                thankYouViewModel.uiState.update { current ->
                    current.copy(
                        message = text as String,
                        submitTrigger = false,
                        screen = text,
                    )
                }
            }
        }
    }
    fun markComplete() {
        when (kind) {
            2 -> {
                // Both branches clear submitTrigger and set contentReady, leaving every other
                // field as it was.
                thankYouViewModel.uiState.update { current ->
                    current.copy(
                        submitTrigger = false,
                        contentReady = true,
                    )
                }
            }
            else -> {
                thankYouViewModel.uiState.update { current ->
                    current.copy(
                        submitTrigger = false,
                        contentReady = true,
                    )
                }
            }
        }
    }
}
