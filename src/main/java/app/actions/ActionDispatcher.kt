/*
 * Runs one of many small UI actions chosen by the integer kind, casting the untyped target and arg
 * to whatever that branch needs. The actions include view model state resets, navigation,
 * analytics logging, ending a drag-and-drop, and looking up view model factories and creation
 * extras. Each call runs one branch synchronously and returns its result: a Boolean for branches 2
 * and 14, a Float for 15, CreationExtras or a factory for 22, 23 and 28, and otherwise mostly
 * Unit. Coroutine work is only launched here and never joined, so code after a launch does not
 * wait for the job. A kind paired with the wrong target or arg types fails at the cast with a
 * ClassCastException.
 */
package app.actions

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import profile.modal.AddProfileCardModalState
import profile.modal.TopCausesModalState
import app.analytics2.AnalyticsLogger
import app.analytics3.AnalyticsTracker
import app.analytics3.EventCategory
import app.compose2.ComposeEffectUtils
import app.edit.state.EditGoalUiState
import fund.creation.state.SelectedCharityUiState
import app.fundraiser2.CharityFundSaveJob
import app.fundraiser2.GoalSelectorLoadCoroutine
import app.fundraiser2.GoalSelectorStateJob
import campaign.locationselector.ZipSearchCoroutine
import app.logging.LoggerFactory2
import app.main.SerialHelper
import app.manage.CheckDescriptionTask
import app.manage.SignOutTask
import app.monitoring.NewRelicConfig
import app.navigation.LocationNavigation
import app.profile.ProfileUiState
import app.reorder.DragDropItemScope
import app.reorder.DragDropState
import app.reorder.ReleaseAnimationJob
import app.reorder.StopScrollJob
import app.story.StoryError
import com.fennotro.account.ui.viewmodels.modals.ChangeNameBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import com.fennotro.common.navigation.destinations.AccountNavigationScreen
import com.fennotro.common.util.countryUtils.CountryModel
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.fundexperience.ui.viewModels.GoalSelectorViewModel
import com.fennotro.fundexperience.ui.viewModels.SelectedNonProfitViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.manage.ui.utils.EditComponentData
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.manage.ui.viewModels.ManageViewModel
import com.fennotro.model.Charity
import com.fennotro.network.model.profiles.ProfileVisibility
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import com.newrelic.agent.android.NewRelic
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shared lambda for screen actions, state checks and view model producers; [kind] selects the body.
 */
class ActionDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
) : () -> Any? {

    /**
     * Takes arg first and kind last and only reorders them into the primary constructor, so arg is
     * still stored untyped and each branch casts it again.
     */
    constructor(arg: (() -> Any?)?, target: Any?, kind: Int) : this(kind, target, arg)

    /**
     * Generic types are erased, so a lambda or State with the wrong type parameter passes these
     * casts and fails only when its value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch is an expression whose last value becomes the result of invoke; branches 22
        // and 28 can also return early from invoke itself.
        return when (kind) {

            // Reset the change-name sheet state, then notify the caller.
            0 -> {
                val vm = this.target as ChangeNameBottomSheetViewModel

                // The loop re-reads the value and retries compareAndSet until no other writer
                // changed the state between the read and the write, so a concurrent update is not
                // overwritten with stale fields. The callback runs only after the reset has been
                // stored.
                do {
                    val current = vm.mutableState.value
                    val newState = current.copy(false, false, null)
                } while (!vm.mutableState.compareAndSet(current, newState))
                (arg as () -> Unit)()
            }

            // Reset the change-visibility sheet state, then notify the caller.
            1 -> {
                // Same retry pattern as branch 0, using a four-argument copy.
                val vm = this.target as ChangeVisibilityBottomSheetViewModel
                do {
                    val current = vm.mutableState.value
                    val newState = current.copy(false, false, null, null)
                } while (!vm.mutableState.compareAndSet(current, newState))
                (arg as () -> Unit)()

            }

            // True when the selected visibility differs from the given one.
            2 -> {
                // Uses equals through !=, so the result is true whenever the state holds a
                // different ProfileVisibility than arg.
                val current = target as MutableState<ProfileVisibility>
                current.value != arg as ProfileVisibility
            }

            3 -> {
                // Unlike branches 0 and 1, this replaces the state with a newly built default
                // modal state by plain assignment instead of a compare-and-set loop; the callback
                // runs afterwards.
                val vm = target as EditProfileCardsBottomSheetViewModel
                vm.mutableState.value = AddProfileCardModalState()
                (arg as () -> Unit)()

            }

            // Same as branch 3 for the top-causes sheet: the state is reset to a default
            // TopCausesModalState, then the callback runs.
            4 -> {
                val vm = target as TopCausesBottomSheetViewModel
                vm.mutableState.value = TopCausesModalState()
                (arg as () -> Unit)()
            }

            // Haptic feedback on API 30+, then an accessibility announcement.
            5 -> {
                // HapticFeedbackConstants.REJECT exists only from API 30. Older devices get just
                // the announcement, which always runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    (target as View).performHapticFeedback(
                        HapticFeedbackConstants.REJECT,
                    )
                }
                (target as View).announceForAccessibility(
                    arg as String,
                )
            }


            // Applies the captured cause-type callback to the captured cause type without checking
            // anything first.
            6 -> {
                val lambda = target as ((ProfileCauseType) -> Unit)
                lambda.invoke(arg as ProfileCauseType)
            }

            // Hand the profile to the next screen and open the profile editor.
            7 -> {
                // The profile must be stored in the current entry's saved state before navigate,
                // because after navigate the current entry is the new destination. A null profile
                // is stored as null and passes a null id to the route builder.
                val vm = target as NavHostController
                val profile = (arg as State<ProfileUiState>).value.profile
                vm.currentBackStackEntry?.savedStateHandle?.set(
                    PROFILE_STATE_KEY,
                    profile,
                )
                vm.navigate(AccountNavigationScreen.EditProfileScreen.getRouteWithArgument(profile?.id))
            }

            // Sharing needs a public profile; otherwise ask to change the visibility first.
            8 -> {
                // A null profile gives a null visibility, which is not Public, so it also leads to
                // ChangeVisibilityForSharing.
                val profile = (target as ProfileUiState).profile
                if (profile?.visibility != ProfileVisibility.Public) {
                    (arg as (Any?) -> Unit)(
                        ProfileShareAction.ChangeVisibilityForSharing,
                    )
                } else {
                    (arg as (Any?) -> Unit)(
                        ProfileShareAction.ShareProfile,
                    )
                }



            }

            // Builds the URL from a string resource read through the Context plus
            // ComposeEffectUtils.urlParameter(), then opens it with the UriHandler.
            9 -> {
                val vm = (target) as UriHandler
                vm.openUri(
                    SerialHelper.buildUrl(
                        (arg as Context).getString(2131951835),
                        ComposeEffectUtils.urlParameter()))
            }

            // Prefer the optional callback, fall back to the default one.
            10 -> {
                // When the optional callback is set, only it runs and the default one in target is
                // not called.
                if (arg != null) {
                    (arg as (() -> Unit)).invoke()

                } else {
                    ((target) as (() -> Unit)).invoke()
                }
            }

            // Starts the launcher with arg as its input; any result comes back through the
            // launcher's own callback, not through this return value.
            11 -> {
                (target as ActivityResultLauncher<Uri>).launch(arg as Uri)
            }

            // The focus is cleared first, and the callback runs afterwards.
            12 -> {
                val vm = target as FocusManager
                vm.clearFocus()
                (arg as () -> Unit)()
            }

            // End the current drag: animate the released item and reset the drag state.
            13 -> {
                // The offset and index are read here, before draggingItem is set to null below.
                val vm = (target as DragDropItemScope).state
                val draggedOffset = vm.draggedItemInfo()?.offset
                val draggedIndex = vm.draggedItemInfo()?.index
                val g = vm.draggingItem
                // A non-null index means an item was being dragged: its value moves to
                // releasedItem and the release animation is launched toward releaseOffset(). With
                // no dragged item no animation starts, but the reset below still runs.
                if (draggedIndex != null) {
                    vm.releasedItem.value = g.value
                    val e1 = vm.releaseOffset()
                    vm.scope.launch(block = ReleaseAnimationJob(vm, e1, null))
                }
                vm.dragDelta.value = Offset.Zero
                g.value = null
                // When nothing was dragged, the start offset falls back to IntOffset.Zero.
                vm.itemStartOffset.value = draggedOffset ?: IntOffset.Zero
                val pV = vm.autoScroller
                // The stop-scroll job is only launched in the autoScroller's own scope, and the
                // drop target is cleared right after it without waiting.
                pV.scope.launch(block = StopScrollJob(pV, null))
                vm.dropTargetItem.value = null
                vm.dropTargetInfo.value = null
                (arg as () -> Unit)()

            }

            // True when the given item is the one being dragged.
            14 -> {
                // When nothing is being dragged, draggingItem holds null, so the result is true
                // only if target is also null.
                target == (arg as DragDropState).draggingItem.value
            }

            // Divides the value of the current function by the arg value in thousandths. For
            // example, 500 and 2000 give 500 / 2.0 = 250.0. An arg of 0 gives Infinity, or NaN
            // when the numerator is also 0, because this is float division.
            15 -> {
                (target as State<() -> Number>).value().toFloat() /
                    ((arg as State<Number>).value.toFloat() / 1000.0f)
            }

            // The callback runs only while the Boolean state is true; Unit is returned in both
            // cases.
            16 -> {
                if ((target as State<Boolean>).value) {
                    (arg as () -> Unit)()
                }
                Unit
            }

            17 -> {
                val vm = target as GoalSelectorViewModel
                // Runs only when checkZallenixEnabled is false: it clears the flag, then starts the
                // state job on the IO dispatcher and the load coroutine on the default one.
                if (!vm.checkZallenixEnabled()) {
                    (arg as MutableState<Boolean>).value = false
                    // The state job runs on the view model's ioDispatcher, while the load
                    // coroutine uses viewModelScope's own dispatcher; neither job waits for the
                    // other.
                    vm.viewModelScope.launch(vm.ioDispatcher, block = GoalSelectorStateJob(vm, null))
                    vm.viewModelScope.launch(block = GoalSelectorLoadCoroutine(vm, null))
                }
                Unit
            }

            18 -> {
                AnalyticsLogger.logEvent("CreateAFundraiserLocationScreenContinueButtonClicked")
                val vm = target as LocationSelectorViewModel
                // The ZIP search is launched but not awaited, so navigation happens right away
                // with the selected country's code; selectedCountry.value must hold a CountryModel
                // for the cast to pass.
                vm.viewModelScope.launch(block = ZipSearchCoroutine(vm, null))
                LocationNavigation.navigateToBeneficiaryWithCountry(
                    (vm.selectedCountry.value as CountryModel).countryCode,
                    arg as NavHostController,
                )
            }

            // The flag is set to true before the fine-location permission request starts, and the
            // grant or denial comes back through the launcher's callback.
            19 -> {
                AnalyticsLogger.logEvent("CreateAFundraiserLocationScreenUseMyLocationClicked")
                (target as MutableState<Boolean>).value = true
                (arg as ActivityResultLauncher<String>).launch(
                    "android.permission.ACCESS_FINE_LOCATION",
                )
            }

            20 -> {
                val charitySelected = target as (Charity) -> Unit
                charitySelected(arg as Charity)
            }

            21 -> {
                AnalyticsLogger.logEvent("FundraiserCharitySelectedScreenContinueClicked")
                val vm = target as SelectedNonProfitViewModel
                // The UI state is read once at click time, so a later change of selection does not
                // affect this save, which runs on the IO dispatcher.
                val state = (arg as State<SelectedCharityUiState>).value
                val charity = state.selectedCharity
                vm.viewModelScope.launch(vm.ioDispatcher, block = CharityFundSaveJob(vm, charity, null))
            }

            // Creation extras: the given producer first, then the owner's defaults.
            22 -> {
                // The producer is called first, and a non-null result returns from invoke at once
                // without resolving the Lazy owner.
                val a = (arg as (() -> CreationExtras?)?)?.invoke()
                if (a != null) return a
                // The owner is resolved only here; an owner that does not implement
                // HasDefaultViewModelProviderFactory gives CreationExtras.Empty.
                val value = (target as Lazy<ViewModelStoreOwner>).value
                (value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            // Factory: the owner's default factory, else the fragment's.
            23 -> {
                // Here arg is the Lazy owner and target is the Fragment, the reverse of branch 22;
                // the fragment's factory is used when the owner has no default one.
                val value = (arg as Lazy<ViewModelStoreOwner>).value
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (target as Fragment).defaultViewModelProviderFactory
            }

            // Validate the story (if one is edited), then save the edit.
            24 -> {
                AnalyticsLogger.logEvent(

                    "ManageEditEditScreenSaveStart",
                )
                val vm = target as ManageEditViewModel
                val current = vm.editState.value
                val story = current.editComponent

                // Component type 5 is the case the next line casts to EditComponentData.EditStory.
                // Lengths map as 0 to Empty, below 30 to TooShort and 30 or more to None; for
                // example, 12 characters give TooShort.
                if (story != null && story.componentType() == 5) {
                    val editStory = vm.editState.value.editComponent as EditComponentData.EditStory
                    val length = vm.dispatcher.getStoryTextLength(editStory.content)
                    vm.storyError.value = when {
                        length == 0 -> StoryError.Empty
                        length < 30 -> StoryError.TooShort
                        else -> StoryError.None
                    }
                    vm.hasStoryError.value = vm.storyError.value != StoryError.None
                }
                AnalyticsLogger.logEvent(
                    "ManageEditEditScreenSaveValidate",
                )

                // Saving continues only when errorState is false. The Start, Validate and End
                // events are logged either way, and Success only on this path.
                if (!vm.errorState.value) {
                    // Reads the confirmation flag from the MutableState held in the ObjectRef's
                    // element at the moment of the click.
                    val saveConfirmed = (arg as Ref.ObjectRef<MutableState<Boolean>>).element.value
                    val component = vm.editState.value.editComponent
                    // Story components go through CheckDescriptionTask instead of saving directly;
                    // other components store saveConfirmed in the edit state with the same
                    // compare-and-set retry as above and then call save().
                    if (component != null && component.componentType() == 5) {
                        vm.viewModelScope.launch(block = CheckDescriptionTask(vm, null))
                    } else {
                        do {
                            val prev = vm.mutableEditState.value
                            val next = prev.copy(
                                saveConfirmed = saveConfirmed,
                            )
                        } while (!vm.mutableEditState.compareAndSet(prev, next))
                        vm.save()
                    }
                    // Success is logged once the save or the check task has been started, not
                    // after it completes.
                    AnalyticsLogger.logEvent(
                        "ManageEditEditScreenSaveSuccess",
                    )
                }
                AnalyticsLogger.logEvent(
                    "ManageEditEditScreenSaveEnd",
                )
            }

            25 -> {
                val vm = target as ManageViewModel
                // Sign-out runs on the IO dispatcher, and the callback is called straight after
                // the launch without waiting for it.
                vm.viewModelScope.launch(vm.ioDispatcher, block = SignOutTask(vm, null))
                (arg as () -> Unit)()
            }

            // Report the alert and open its action URL when there is one.
            26 -> {
                // A null alert logs nothing, and an alert whose actionUrl is null or blank logs
                // only the shown event without calling the callback.
                if (target != null) {
                    val dashboardAlert = target as DashboardAlertData
                    AnalyticsLogger.logEvent("ManageScreenAlertDialogShown")
                    val actionUrl = dashboardAlert.actionUrl
                    if (actionUrl != null && !actionUrl.isBlank()) {
                        AnalyticsLogger.logEvent(
                            "ManageScreenAlertDialogClicked",
                        )
                        (arg as (Any?) -> Unit)(actionUrl)
                    }
                }
                Unit
            }

            27 -> {
                val stateValue = (target as EditGoalUiState)
                // While isEditingDisabled is true nothing happens and no event is logged;
                // otherwise the callback receives 0.
                if (!stateValue.isEditingDisabled) {
                    AnalyticsLogger.logEvent(
                        "ManageEditEditScreenEditTitle",
                    )
                    (arg as (Any?) -> Unit).invoke(
                        0,
                    )
                }
                Unit
            }

            28 -> {
                val a = (arg as (() -> CreationExtras?)?)?.invoke()
                // Same early return as branch 22, but the fallback is the activity's own default
                // extras, with no CreationExtras.Empty step.
                if (a != null) return a
                (target as ComponentActivity).defaultViewModelCreationExtras
            }

            // Track the "create fundraiser" call to action with its placement.
            else -> {
                // Any screen name not listed maps to the footer placement; for example,
                // "ManageScreen" gives "empty manage state".
                val placement = when (target as String) {
                    "UpdatesScreen" -> "empty updates state"
                    "TransfersScreen" -> "empty transfers state"
                    "ManageScreen" -> "empty manage state"
                    "DonationsScreen" -> "empty donations state"
                    else -> "fundraiser page footer"
                }
                // The event carries two parameters, the placement and the button text passed as
                // arg.
                val params = arrayOf(
                    Pair("placement", placement),
                    Pair("text", arg as String),
                )
                val hashMapOf = mapOf(*params)
                val module = EventCategory.Navigation

                if (!EVENT.isBlank()) {
                    // The same event name is sent to AnalyticsTracker under the Navigation
                    // category and to the LoggerFactory2 logger, and also recorded as a New Relic
                    // breadcrumb when NewRelicConfig.isEnabled is true.
                    AnalyticsTracker
                        .logEvent(
                            EVENT,
                            module,
                            hashMapOf,
                        )
                    LoggerFactory2.getInstance().log(EVENT)
                    if (NewRelicConfig.isEnabled && !EVENT.isBlank()) {
                        NewRelic.recordBreadcrumb(
                            EVENT,
                        )
                    }
                }
                Unit
            }
        }
    }
}

/**
 * Branch 7 stores the profile in the back stack entry's saved state under this key, so any reader
 * of that state needs the same key.
 */
private const val PROFILE_STATE_KEY: String = "ProfileModel"

/**
 * Event name for the create-fundraiser call to action in the else branch; it is also used as the
 * New Relic breadcrumb name.
 */
private const val EVENT: String = "Fundraiser Create CTA Clicked"
