package tasks

import com.fennotro.account.ui.viewmodels.ExploreFundraisersViewModel

suspend fun ExploreFundraisersTokenFetch(model: ExploreFundraisersViewModel) {
    // The target state is taken before the token request suspends.
    val filter = model.selectedFilter
    val token = model.authenticationManager.getAuthToken()
    // If the token is null, its text "null" is stored rather than skipped.
    filter.value = token.toString()
}
