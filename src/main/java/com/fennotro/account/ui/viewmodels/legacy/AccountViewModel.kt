/*
 * Keeps the account screen's state in one MutableStateFlow and exposes it read-only. Each helper
 * changes only a few flags through update, which retries its copy until the write lands, so
 * callers on different threads do not overwrite each other's fields. loadAccount suspends while it
 * collects a person flow, with an emitter that writes into a shared reference, and returns
 * whatever that reference holds when collection ends.
 */
package com.fennotro.account.ui.viewmodels.legacy

import account.AccountUseCase
import account.GatewayRepositoryHolder
import account.ui.AccountState
import androidx.lifecycle.ViewModel
import app.account.coroutines.AccountUseCaseEmitter
import app.compose.support.IoDispatcherHolder
import app.emailflow.PersonFlowFactory
import app.fetch.DataFlowProvider
import profile.photo.ProfilePhotoRepositories
import app.session.SessionHelper
import app.util2.TaggedHolder
import com.fennotro.data.datastore.DataStoreManager
import com.fennotro.data.zallenix.IsZallenixEnabledUseCase
import com.fennotro.data.model.AccountUseCaseModel
import com.fennotro.data.optimizely.IsCreateWebFlowEnabledUseCase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * AccountViewModel
 *
 * Holds the account screen state and its update helpers.
 */
class AccountViewModel(
    private val accountUseCase: AccountUseCase,
    private val accountRepository: SessionHelper,
    private val dataStoreManager: DataStoreManager,
    private val personFlowFactory: PersonFlowFactory,
    private val tokenProvider: GatewayRepositoryHolder,
    private val isZallenixEnabledUseCase: IsZallenixEnabledUseCase,
    private val isCreateWebFlowEnabledUseCase: IsCreateWebFlowEnabledUseCase,
    private val profileSource: TaggedHolder,
    private val profilePhotoRepositories: ProfilePhotoRepositories,
    private val dataFlowProvider: DataFlowProvider,
    private val ioDispatcher: IoDispatcherHolder
) : ViewModel() {

    var hasLoaded = false

    /**
     * Account screen state.
     */
    private val _uiState = MutableStateFlow(
        AccountState(
            AccountUseCaseModel(null, null, null, null, null, null, false, "", 0L),
            false, false, false, true, false, false, false, false, null, false
        )
    )

    /**
     * Collectors get the state read-only; only the helpers in this class change it, through
     * _uiState.
     */
    val uiStateFlow = _uiState.asStateFlow()

    /**Shows or hides the sign-out modal*/
    fun setBusy(showSignOutModal: Boolean) {
        _uiState.update {
            it.copy(
                showSignOutModal = showSignOutModal
            )
        }
    }

    /**
     * Collects the account flow, starting from [account], and returns the last model
     * stored by the collector.
     */
    suspend fun loadAccount(account: AccountUseCaseModel): AccountUseCaseModel {
        // A mutable holder lets the emitter, a separate object, replace the result while collect
        // runs; seeding it with account means the caller gets its input back if the emitter never
        // stores a model.
        val cachedAccount = Ref.ObjectRef<AccountUseCaseModel>()
        cachedAccount.element = account
        personFlowFactory.create().collect(AccountUseCaseEmitter(cachedAccount, this, account))
        // This is read only after collect returns, so it is the last model stored; if the flow
        // never completes, this line is not reached.
        return cachedAccount.element
    }

    /**Hides the sign-out modal and the loading state and shows the error state*/
    fun markLoading() {
        _uiState.update {
            it.copy(
                showSignOutModal = false,
                isLoading = false,
                showError = true
            )
        }
    }
}
