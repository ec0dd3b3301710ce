/*
 * Write callback that stores the user id on an AuthenticatedUserModel and hands one logged-in
 * context to two view model services.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.viewmodel

import com.FennoTro.data.database.realms.AuthenticatedUserModel
import com.FennoTro.data.database.realms.LoggedInUserContext

internal class UserContextSaver(
    private val userId: Long,
    private val viewModel: FundraiserCreateFlowViewModel,
    private val loggedInUserContext: LoggedInUserContext
) : (AuthenticatedUserModel) -> Unit {

    override fun invoke(model: AuthenticatedUserModel) {
        model.user_id = userId
        // The same context instance goes to both managers.
        viewModel.personContextManager.setLoggedInUserContext(loggedInUserContext)
        viewModel.loggedInContextManageService.setLoggedInUserContext(loggedInUserContext)
    }
}
