/*
 * Routes values from many different flows to their consumers through one FlowCollector. An integer
 * type tag, fixed at construction, decides both how each emitted value is cast and what the
 * untyped delegate is cast to. emit handles some tags itself and forwards the rest to onResource,
 * onSignal or onBoolean, which switch on the same tag again, so a tag must be handled consistently
 * in emit and in the helper it reaches. A tag paired with the wrong delegate or value type fails
 * with ClassCastException at the first emission. Shared state flows are updated with compareAndSet
 * retry loops rather than plain assignment.
 */
package accessmanagement.util

import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.analytics3.AnalyticsTracker
import app.donation.DonationScreenListState
import app.entity.DraftCampaignEntity
import app.intro.CompletedTarget
import app.intro.IdleTarget
import app.ui.components.DeleteFailedState
import claims.ClaimHolder
import claims.MissingClaimException
import com.fennotro.accessmanagement.ui.zallenix.ZallenixFlowDoneViewModel
import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel
import com.fennotro.account.ui.viewmodels.NotificationsViewModel
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.data.model.OfflineDonationActiveFundInfo
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserLaunchedViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPreviewViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.fundexperience.ui.webcreateflow.CreateFlowWebViewModel
import com.fennotro.mobile.navigation.bottomAppBar.viewModels.BottomNavigationAppBarViewModel
import com.fennotro.model.NotificationNavigationState
import com.fennotro.network.model.AccountUserModelResponse
import com.fennotro.network.model.FundsResponse
import com.fennotro.network.notifications.PushNotificationService
import com.fennotro.sharedfeature.ui.forgotPassword.ForgotPasswordViewModel
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import flows.DelegatingCollector
import forgotpassword.ForgotPasswordError
import forgotpassword.ForgotPasswordLoading
import forgotpassword.ForgotPasswordSuccess
import fund.creation.state.BeneficiaryType
import fund.creation.state.ErrorsResult
import fund.creation.state.ErrorsState
import fund.creation.state.FundSuccess
import fund.creation.state.LaunchProgress
import fund.creation.state.LaunchSuccess
import fund.creation.state.LoadedState
import fund.creation.state.LoadingState
import app.fundraiser2.FundraiserLaunchedState
import fundraiser.LaunchCampaignStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import lazylist.LayoutInfo
import notifications2.NotificationsUiState
import offset.OffsetState
import paging.LoadStateSnapshot
import paging.PagingProducer
import pagingui.PagedItems
import resultstate.FailureResult
import resultstate.PendingResult
import post.edit.PostUpdateState

/**
 * Nothing links delegate to type, so callers must pair them exactly; for example, type 12 needs a
 * DonationScreenListState delegate and LayoutInfo values.
 */
class StateCollector(
    @JvmField val delegate: Any,
    @JvmField val type: Int
) : FlowCollector<Any?> {

    /**
     * Tag 3 forwards every value unchanged through SendChannel.send. That call suspends the
     * collecting flow while the channel cannot accept the value, so the producer's buffer holds
     * back upstream emission.
     */
    constructor(channel: PagingProducer) : this(channel, 3)

    /**
     * Tags 0, 2 and 4 go to onSignal; 8 and 16 go to onBoolean; 7, 9–11, 13–15, 17–21 and 23–27 go
     * to onResource. Any tag not listed, such as 28, treats the value as a MissingClaimException.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> onSignal(value as Unit)
            1 -> {
                // Any Number is accepted and narrowed to Float, so an Int 12 becomes 12.0f before
                // the offset is updated.
                val scrollAmount = (value as Number).toFloat()
                (delegate as OffsetState).offset.update(scrollAmount)
            }
            2 -> onSignal(value as Unit)
            3 -> (delegate as SendChannel<Any?>).send(value)
            4 -> onSignal(value as Unit)
            5 -> {
                // Each snapshot replaces the previous load state outright; nothing is merged.
                val state = value as LoadStateSnapshot
                (delegate as PagedItems).loadState.value = state
            }
            // Values are forwarded without conversion, so the inner collector sees exactly the
            // upstream values.
            6 -> (delegate as DelegatingCollector).emit(value)
            7 -> onResource(value as Resource<*>)
            8, 16 -> onBoolean(value as Boolean)
            9 -> onResource(value as Resource<*>)
            10 -> onResource(value as Resource<*>)
            11 -> onResource(value as Resource<*>)
            12 -> {
                val state = value as LayoutInfo
                // Worked example: with totalCount 20, a last visible index of 19 triggers loading
                // and 18 does not. An empty visible list gives null and skips the check.
                val resolved = state.visibleItems.lastOrNull()
                // Last item of the list became visible: load the next page if there is one
                if (resolved != null && resolved.index == state.totalCount - 1) {
                    val vm = delegate as DonationScreenListState
                    if (vm.hasMoreDonations) vm.loadMoreDonations()
                }
            }
            13 -> onResource(value as Resource<*>)
            14 -> onResource(value as Resource<*>)
            15 -> onResource(value as Resource<*>)
            17 -> onResource(value as Resource<*>)
            18 -> onResource(value as Resource<*>)
            19 -> onResource(value as Resource<*>)
            20 -> onResource(value as Resource<*>)
            21 -> onResource(value as Resource<*>)
            22 -> {
                // Example: with page 1 stored, emitting 2 logs a right swipe, 0 logs a left swipe
                // and 1 logs nothing. The stored value is overwritten afterwards in every case, so
                // the next comparison uses the new page.
                val pageIndex = (value as Number).toInt()
                val pager = delegate as MutableIntState
                if (pageIndex > pager.intValue) {
                    AnalyticsLogger.logEvent("ThreeStepEducationSwipeRight")
                } else if (pageIndex < pager.intValue) {
                    AnalyticsLogger.logEvent("ThreeStepEducationSwipeLeft")
                }
                pager.intValue = pageIndex
            }
            23 -> onResource(value as Resource<*>)
            24 -> onResource(value as Resource<*>)
            25 -> onResource(value as Resource<*>)
            26 -> onResource(value as Resource<*>)
            27 -> onResource(value as Resource<*>)
            else -> {
                // This is the fallback for every unlisted tag. The value must be a
                // MissingClaimException, which becomes the holder's latest value; any other value
                // type throws ClassCastException.
                val error = value as MissingClaimException
                (delegate as ClaimHolder).latest.set(error)
            }
        }
    }

    /**
     * Called only from emit for resource tags. Tags 7 through 26 that reach here have their own
     * branches, and any other tag, in practice 27, lands in the else branch that drives
     * PostUpdateViewModel. Resource states that a branch does not mention are ignored.
     */
    suspend fun onResource(resource: Resource<*>) {
        when (type) {
            7 -> {
                // Only a Success carrying a non-null user registers the person id. Loading, Error
                // and null data leave everything unchanged.
                if (resource is Resource.Success) {
                    val userModel = resource.data as AccountUserModelResponse?
                    userModel?.let {
                        val personId = it.personId
                        val vm = delegate as ZallenixFlowDoneViewModel
                        (vm.flowRepository.notificationService as PushNotificationService)
                            .registerPersonId(personId)
                        vm.sessionProvider.setPersonIdRegistered(true)
                        AnalyticsLogger.logEvent("PersonIdRegisteredSuccess")
                    }
                }
            }
            9 -> {
                // Error clears the deleting flag and returns the error source to idle, while
                // Loading only switches the error source to loading.
                when (resource) {
                    is Resource.Error -> {
                        val vm = delegate as DeleteAccountViewModel
                        vm.isDeletingState.value = false
                        vm.errorSource.value = DeleteFailedState.idle
                    }
                    is Resource.Loading -> {
                        (delegate as DeleteAccountViewModel).errorSource.value = DeleteFailedState.loading
                    }
                    is Resource.Success -> {
                        val vm = delegate as DeleteAccountViewModel
                        // Deleting stays true only for a non-empty list; null data and an empty
                        // list both give false.
                        vm.isDeletingState.value = (resource.data as List<*>?)?.isNotEmpty() ?: false
                        vm.errorSource.value = DeleteFailedState.idle
                    }
                    else -> Unit
                }
            }
            10 -> {
                // Anything other than a Success with non-null data returns early. Items are
                // appended in arrival order with no deduplication, so the same payload emitted
                // twice appears twice.
                val notifications = (resource as? Resource.Success)?.data as List<*>?
                    ?: return
                val vm = delegate as NotificationsViewModel
                for (response in notifications) {
                    // Each element must be a FundsResponse, or the cast throws partway through and
                    // leaves the earlier elements already added.
                    vm.notifications.add(response as FundsResponse)
                }
            }
            11 -> {
                // A Success with null data stores 0; other states keep the previous count.
                if (resource is Resource.Success) {
                    (delegate as Ref.IntRef).element = (resource.data as Int?) ?: 0
                }
            }
            13 -> {
                // Error has no branch, so the previous error source stays in place.
                when {
                    resource is Resource.Loading -> {
                        (delegate as BeneficiaryScreenViewModel).errorSource.value = LoadingState
                    }
                    // Success always ends in LoadedState, even when the draft is null and no
                    // fields were changed.
                    resource is Resource.Success -> {
                        (resource.data as DraftCampaignEntity?)?.let { draft ->
                            val vm = delegate as BeneficiaryScreenViewModel
                            // A charity draft sets the Charity preference and the charity built by
                            // toCharity; every other draft falls back to Yourself.
                            if (draft.isCharityProject()) {
                                vm.preferences.value = BeneficiaryType.Charity
                                val charity = draft.toCharity()
                                vm.selectedCharity.value = charity
                            } else {
                                vm.preferences.value = BeneficiaryType.Yourself
                            }
                            // A null country code skips checkCountry but keeps the preference that
                            // was just set.
                            draft.countryCode?.let { vm.checkCountry(it) }
                        }
                        (delegate as BeneficiaryScreenViewModel).errorSource.value = LoadedState
                    }
                }
            }
            14 -> {
                when {
                    resource is Resource.Success -> {
                        val vm = delegate as FundraiserLaunchViewModel
                        // LaunchSuccess is set before the status fields, so a null status still
                        // reports success and leaves those fields as they were.
                        vm.launchEvent.value = LaunchSuccess
                        // Status values are copied field by field: fundUrl into errorMessage,
                        // isCampaignInReview into isLoading and userCantCreateFunds into
                        // isLaunched.
                        val launchCampaignStatus = resource.data as LaunchCampaignStatus?
                        launchCampaignStatus?.let { status ->
                            vm.errorMessage.value = status.fundUrl
                            vm.isLoading.value = status.isCampaignInReview
                            vm.isLaunched.value = status.userCantCreateFunds
                        }
                    }
                    // Every state other than Success and Error, Loading included, shows
                    // LaunchProgress.loading.
                    resource is Resource.Error -> {
                        (delegate as FundraiserLaunchViewModel).launchEvent.value =
                            ErrorsState(Errors.UnexpectedError)
                    }
                    else -> {
                        (delegate as FundraiserLaunchViewModel).launchEvent.value = LaunchProgress.loading
                    }
                }
            }
            15 -> {
                when (resource) {
                    is Resource.Loading -> Unit
                    is Resource.Error -> {
                        val uiState = (delegate as FundraiserLaunchedViewModel).uiStateFlow
                        // The new state is built without reading current, so the loop only retries
                        // until compareAndSet wins. Any concurrent change is then replaced by
                        // FundraiserLaunchedState(true, true).
                        while (true) {
                            val current = uiState.value
                            val updated = FundraiserLaunchedState(true, true)
                            if (uiState.compareAndSet(current, updated)) break
                        }
                    }
                    is Resource.Success -> {
                        // Loading is ignored, and the funds list, possibly null, is handed to
                        // onFundsLoaded unchanged.
                        FundraiserLaunchedViewModel.onFundsLoaded(
                            delegate as FundraiserLaunchedViewModel,
                            resource.data as List<*>?
                        )
                    }
                    else -> Unit
                }
            }
            17 -> {
                // Only a Success with non-null info continues past this point.
                val fundInfo = (resource as? Resource.Success)?.data as OfflineDonationActiveFundInfo?
                    ?: return
                fundInfo.countryCode?.let { c ->
                    val vm = delegate as LocationSelectorViewModel
                    // Null or blank codes change nothing. A usable code first hides the selector,
                    // then selects the country with a null second argument.
                    if (!c.isBlank()) {
                        vm.isVisible.value = false
                        vm.selectCountry(c, null)
                    }
                }
            }
            18 -> {
                // Same registration as tag 7, but the service comes from webBridge and the
                // registered flag is stored through featureFlags.
                if (resource is Resource.Success) {
                    val userModelResponse = resource.data as AccountUserModelResponse?
                    userModelResponse?.let { response ->
                        val personId = response.personId
                        val vm = delegate as CreateFlowWebViewModel
                        (vm.webBridge.notificationService as PushNotificationService)
                            .registerPersonId(personId)
                        vm.featureFlags.setPersonIdRegistered(true)
                        AnalyticsLogger.logEvent("PersonIdRegisteredSuccess")
                    }
                }
            }
            19 -> {
                if (resource is Resource.Success) {
                    val badgeCount = (delegate as BottomNavigationAppBarViewModel).badgeCount
                    while (true) {
                        val current = badgeCount.value
                        // Null data counts as 0. The loop retries until compareAndSet succeeds,
                        // replacing the badge count rather than adding to it.
                        val count = (resource.data as Int?) ?: 0
                        if (badgeCount.compareAndSet(current, count)) break
                    }
                }
            }
            20 -> {
                when {
                    resource is Resource.Loading -> {
                        (delegate as ForgotPasswordViewModel).uiState.value = ForgotPasswordLoading
                    }
                    resource is Resource.Success -> {
                        // A Success without data is shown as an unexpected error, the same as
                        // Error.
                        if (resource.data == null) {
                            (delegate as ForgotPasswordViewModel).uiState.value =
                                ForgotPasswordError(Errors.UnexpectedError)
                        } else {
                            (delegate as ForgotPasswordViewModel).uiState.value = ForgotPasswordSuccess
                        }
                    }
                    resource is Resource.Error -> {
                        (delegate as ForgotPasswordViewModel).uiState.value =
                            ForgotPasswordError(Errors.UnexpectedError)
                    }
                }
            }
            21 -> {
                when {
                    resource is Resource.Success -> {
                        val state =
                            (delegate as com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel).state
                        val navigationState = resource.data as NotificationNavigationState?
                        while (true) {
                            val current = state.value
                            val updated = NotificationsUiState(navigationState)
                            if (state.compareAndSet(current, updated)) break
                        }
                    }
                    // Error clears the whole notifications state instead of recording an error.
                    resource is Resource.Error -> {
                        (delegate as com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel).clearState()
                    }
                }
            }
            // There is no status check here. Any resource with a non-null draft, including Loading
            // or Error if they carry data, sets the selected category from the draft's id and
            // name.
            23 -> {
                (resource.data as DraftCampaignEntity?)?.let { draft ->
                    val vm = delegate as CategorySelectorViewModel
                    vm.selectedCategory = CategoryData(draft.categoryId, draft.categoryName)
                }
            }
            24 -> {
                // Each Success with a draft appends another entry, with no check for an existing
                // entry with the same fundId.
                if (resource is Resource.Success && resource.data != null) {
                    // A missing name shows as Untitled and a null goal as 0. The status, page
                    // views, empty creation date and edit-state flag are fixed values rather than
                    // taken from the draft.
                    val draft = resource.data as DraftCampaignEntity?
                    draft?.let {
                        (delegate as FundraiserSelectViewModel).draftFundraisers.add(
                            FundraiserSelectUseCaseModel(
                                id = draft.fundId,
                                fundName = draft.fundName ?: "Untitled",
                                description = draft.fundDescription,
                                status = 0,
                                goalAmount = draft.goalAmount?.toInt() ?: 0,
                                creationDate = "",
                                pageViews = 6,
                                shareHyperlink = draft.url,
                                mediaId = draft.mediaId,
                                isInEditState = true,
                                isCharityProject = draft.isCharityProject()
                            )
                        )
                    }
                }
            }
            25 -> {
                when {
                    resource is Resource.Error -> {
                        // Counting the view model as the first argument, Error passes false third
                        // and true seventh, while Loading swaps these. Both use the same trailing
                        // integer.
                        ShareViewModel.updateState(
                            delegate as ShareViewModel, null, false, null, null, null, true,
                            null, null, null, null, null, null, null, null, null, null, 131037
                        )
                    }

                    resource is Resource.Loading -> {
                        ShareViewModel.updateState(
                            delegate as ShareViewModel, null, true, null, null, null, false,
                            null, null, null, null, null, null, null, null, null, null, 131037
                        )
                    }

                    resource is Resource.Success -> {
                        val data = resource.data as String?
                        if (data.isNullOrEmpty()) {
                            // A null or empty string is treated exactly like Error.
                            ShareViewModel.updateState(
                                delegate as ShareViewModel, null, false, null, null, null,
                                true, null, null, null, null, null, null, null, null, null,
                                null, 131037
                            )
                        } else {
                            // Non-empty data is passed as both the ninth and tenth arguments, with
                            // true fifteenth and a trailing integer different from the other
                            // calls.
                            ShareViewModel.updateState(
                                delegate as ShareViewModel, null, false, null, null, null,
                                false, null, data, data, null, null, null, null,
                                true, null, null, 118365
                            )
                        }
                    }
                }
            }
            26 -> {
                when {
                    resource is Resource.Error -> {
                        val uiState = (delegate as EditUpdateViewModel).uiState
                        // copyOf receives the freshly read current on each retry, so the update is
                        // always built from the value that compareAndSet replaces. Error sets the
                        // eighth flag after current to true.
                        while (true) {
                            val current = uiState.value
                            val updated = PostUpdateState.copyOf(
                                current, false, false, null, null, false, null, false,
                                true, 382
                            )
                            if (uiState.compareAndSet(current, updated)) break
                        }
                    }
                    resource is Resource.Loading -> {
                        val uiState = (delegate as EditUpdateViewModel).uiState
                        while (true) {
                            val current = uiState.value
                            // Loading differs from Error by true in the first flag after current,
                            // false in the eighth, and its own trailing integer.
                            val updated = PostUpdateState.copyOf(
                                current, true, false, null, null, false, null, false,
                                false, 510
                            )
                            if (uiState.compareAndSet(current, updated)) break
                        }
                    }
                    resource is Resource.Success -> {
                        val uiState = (delegate as EditUpdateViewModel).uiState
                        while (true) {
                            val current = uiState.value
                            // Success sets the second flag after current to true and the first to
                            // false, with another trailing integer.
                            val updated = PostUpdateState.copyOf(
                                current, false, true, null, null, false, null, false,
                                false, 509
                            )
                            if (uiState.compareAndSet(current, updated)) break
                        }
                    }
                }
            }
            else -> {
                // Reached for tag 27, this applies the same three copyOf updates as tag 26 to
                // PostUpdateViewModel's uiState.
                when {
                    resource is Resource.Error -> {
                        val uiState = (delegate as PostUpdateViewModel).uiState
                        while (true) {
                            val current = uiState.value
                            val updated = PostUpdateState.copyOf(
                                current, false, false, null, null, false, null, false,
                                true, 382
                            )
                            if (uiState.compareAndSet(current, updated)) break
                        }
                    }
                    resource is Resource.Loading -> {
                        val uiState = (delegate as PostUpdateViewModel).uiState
                        while (true) {
                            val current = uiState.value
                            val updated = PostUpdateState.copyOf(
                                current, true, false, null, null, false, null, false,
                                false, 510
                            )
                            if (uiState.compareAndSet(current, updated)) break
                        }
                    }
                    resource is Resource.Success -> {
                        val uiState = (delegate as PostUpdateViewModel).uiState
                        while (true) {
                            val current = uiState.value
                            val updated = PostUpdateState.copyOf(
                                current, false, true, null, null, false, null, false,
                                false, 509
                            )
                            if (uiState.compareAndSet(current, updated)) break
                        }
                    }
                }
            }
        }
    }

    /**
     * Reached from emit for tags 0, 2 and 4. Tag 4, like any tag without its own branch, falls to
     * the else branch. That trySend does not suspend and its result is dropped, so a signal is
     * lost whenever the channel cannot take it.
     */
    suspend fun onSignal(unit: Unit) {
        when (type) {
            0 -> {
                val receiver = delegate as sGlyphs
                // The call is made only on API level 34 or higher; on older devices the signal is
                // consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    TrailingIconKind.perform(receiver.manager(), receiver.view)
                }
            }
            2 -> {
                val synth = delegate as PendingResult
                // Reloads with true unless the current state is a FailureResult, so a failed
                // result is not reloaded by this signal.
                if (synth.state.current() !is FailureResult) {
                    PendingResult.load(synth, true)
                }
            }
            else -> (delegate as Channel<Unit>).trySend(unit)
        }
    }

    /**
     * Reached from emit for tags 8 and 16; tag 16 uses the else branch.
     */
    suspend fun onBoolean(boolean: Boolean) {
        when (type) {
            8 -> {
                val vm = delegate as IntroScreenViewModel
                if (boolean) {
                    // saveOnboardingCompleted is launched on the IO dispatcher and not awaited, so
                    // the UI state below changes before the save finishes. Both branches start the
                    // same save.
                    vm.viewModelScope.launch(vm.ioDispatcher) {
                        vm.saveOnboardingCompleted()
                    }
                    // A true value also switches the global AnalyticsTracker on before showing
                    // IdleTarget.
                    AnalyticsTracker.isActive = true
                    vm.mutableUiState.value = IdleTarget
                } else {
                    vm.viewModelScope.launch(vm.ioDispatcher) {
                        vm.saveOnboardingCompleted()
                    }
                    vm.mutableUiState.value = CompletedTarget
                    // Example: with no account-deleted dialog the value is true and web flow
                    // becomes disabled. With the dialog, a visible dialog also disables it and a
                    // hidden one enables it.
                    val navigateToWebFlow = if (vm.showAccountDeletedDialog) {
                        vm.dialogVisibleState.value
                    } else true
                    vm.mutableWebFlowEnabled.value = if (navigateToWebFlow) false else true
                }
            }
            else -> {
                when {
                    // True publishes FundSuccess wrapping a placeholder object; false publishes an
                    // unexpected error.
                    boolean -> {
                        (delegate as FundraiserPreviewViewModel).previewResult.value = FundSuccess(Any())
                    }

                    else -> {
                        (delegate as FundraiserPreviewViewModel).previewResult.value =
                            ErrorsResult(Errors.UnexpectedError)
                    }
                }
            }
        }
    }
}
