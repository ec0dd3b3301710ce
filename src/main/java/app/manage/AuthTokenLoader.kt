package app.manage

import com.fennotro.manage.ui.viewModels.ManageViewModel

class AuthTokenLoader(
    private val viewModel: ManageViewModel
) {
    /**
     * Puts the auth token into searchQuery, where TokenSessionLoader reads it as the session
     * token.
     */
    suspend fun load() {
        // Fetching the token
        val latestAuthToken = viewModel.authRepository.getAuthToken()

        // Updating the state with the token
        viewModel.searchQuery.value = latestAuthToken.toString()
    }
}
