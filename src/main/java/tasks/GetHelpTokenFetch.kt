package tasks

import com.fennotro.account.ui.viewmodels.GetHelpViewModel

suspend fun GetHelpTokenFetch(model: GetHelpViewModel) {
    // The target state is taken before the token request suspends.
    val query = model.query
    val token = model.authenticationManager.getAuthToken()
    // If the token is null, its text "null" is stored rather than skipped.
    query.value = token.toString()
}
