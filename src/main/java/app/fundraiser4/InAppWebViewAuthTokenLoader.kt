/*
 * Writes the authentication manager's auth token, turned into a string, into the view model's
 * urlState.
 */
package app.fundraiser4

import com.fennotro.sharedfeature.viewModel.InAppWebViewViewModel

class InAppWebViewAuthTokenLoader(private val viewModel: InAppWebViewViewModel) {
    open internal suspend fun load() {
        viewModel.urlState.value = viewModel.authenticationManager.getAuthToken().toString()
    }
}
