/*
 * One Function1 class serves many unrelated callbacks. The constructor's kind picks a branch of
 * invoke, and target is cast to whatever that branch needs, so a wrong kind and target pairing
 * fails with ClassCastException. Branches cover cause selection capped at three, crop results,
 * search input, fund-edit callbacks, state copies, error cleanup and self-safe toString rendering.
 * Crop kinds go through onCropResult and cleanup kinds through onError, and each of those switches
 * on kind again. Most branches return Unit; others return a Boolean, a String, a state copy or a
 * Throwable.
 */
package app.actions

import analytics.AnalyticEvent
import app.analytics2.AnalyticsLogger
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.viewModelScope
import app.main.MainActivityState
import com.braze.models.cards.Card
import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import com.fennotro.common.Resource
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import com.fennotro.fundexperience.ui.viewModels.FundraiserPhotoViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.mobile.MainActivityViewModel
import com.fennotro.model.Charity
import com.fennotro.model.NotificationNavigationState
import com.fennotro.network.model.profiles.causes.ProfileCauseType
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import com.yalantis.ucrop.UCrop
import editfund.EditFundCallbacks
import editfund.EditFundToggle
import fundactions.FundAction
import fundflow.BeneficiaryOption
import fundflow.CropResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notificationcards.CardTargets
import screens.FundFragment
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap

/** Single-argument callback whose behaviour is chosen by [kind]. */
class DispatchLambda(private val kind: Int, private val target: Any?) :
    Function1<Any?, Any?> {
    /**
     * Casts arg and target with unchecked `as` in each branch, so callers must pair each kind with
     * the matching types. The result type also differs by kind, which is why the signature uses
     * Any?.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val item = arg as ProfileCauseType
                val vm = target as TopCausesBottomSheetViewModel
                // The state is tagged with SELECT_CAUSE before the selection logic runs, so the
                // tag is set even when the pick is refused.
                vm.mutableState.update {
                    it.copy(analyticEvent = AnalyticEvent.SELECT_CAUSE)
                }
                val state = vm.mutableState

                // Toggles the cause. A selected cause is removed, and an unselected one is added
                // only while fewer than three are selected. Example: with [A, B, C] selected,
                // tapping B leaves [A, C] and returns true; tapping D sets the max-error flag and
                // returns false.
                val declaredOutput = when {
                    item in state.value.selectedCauses -> {
                        // Clears a shown max-selection error once a cause is deselected, since
                        // there is room again.
                        if (state.value.showMaxCausesSelectedError) {
                            state.update {
                                it.copy(showMaxCausesSelectedError = false)
                            }
                        }

                        val newSelectedCauses = state.value.selectedCauses.toMutableList()
                        newSelectedCauses.remove(item)
                        // Sorting after each change keeps selectedCauses in natural order whatever
                        // the tap order, so the same set of causes always yields an equal list.
                        newSelectedCauses.sort()
                        state.update {
                            it.copy(selectedCauses = newSelectedCauses)
                        }
                        true
                    }

                    (state.value.selectedCauses.size < 3) -> {
                        // Reached only for an unselected cause while the list holds 0 to 2 items,
                        // so the list never grows past three.
                        val newSelectedCauses = state.value.selectedCauses.toMutableList()
                        newSelectedCauses.add(item)
                        newSelectedCauses.sort()
                        state.update {
                            it.copy(selectedCauses = newSelectedCauses)
                        }
                        true
                    }

                    else -> {
                        // The selection is left unchanged; the false result tells the caller that
                        // the pick was refused.
                        state.update {
                            it.copy(showMaxCausesSelectedError = true)
                        }
                        false
                    }
                }
                return declaredOutput
            }

            1 -> {
                val legacyState = arg as E0.x_2
                val scrollState = target as j0.g_2
                scrollState.b = androidx.compose.ui.layout.a_2.d(legacyState)
                return Unit
            }

            2 -> {
                val resource = arg as BeneficiaryOption
                val vm = target as BeneficiaryScreenViewModel
                vm.selectedBeneficiary.value = resource
                return Unit
            }

            3 -> {
                val handler = target as CropResultHandler
                // The argument is ignored; the handler's own croppedImageUri is passed back to its
                // onCrop.
                val croppedImageUri = handler.croppedImageUri
                handler.onCrop(croppedImageUri)
                return Unit
            }

            4 -> {
                onCropResult(arg as ActivityResult)
                return Unit
            }

            5 -> {
                val r = arg as CategoryData
                val vm = target as LocationSelectorViewModel
                // Category id and name are read before launching, so the coroutine uses the values
                // from this call.
                val kk = r.categoryId
                val jj = r.categoryName
                vm.viewModelScope.launch {
                    vm.selectCategory(kk, jj)
                }
                return Unit
            }

            6 -> {
                val index = arg as Int
                val items = target as u3.c_2<*>
                // Yields an empty string when the indexed item is null or has no npoId, so the
                // result is never null.
                val fId = items.a(index) as Charity?
                var retVal = ""
                if (fId != null) {
                    val npoIdNullO = fId.npoId
                    if (npoIdNullO != null) {
                        retVal = npoIdNullO
                    }
                }
                return retVal
            }

            7 -> {
                val query = arg as String
                val pseudoGOF = target as NonProfitSearchViewModel
                // Queries under three characters reload the initial page instead of searching.
                // "ab" reloads; "abc" clears the no-results flag and starts a full search on
                // mainDispatcher.
                if (query.length < 3) {
                    pseudoGOF.loadInitialPage()
                } else {
                    pseudoGOF.searchState.update {
                        it.copy(showNoResults = false)
                    }
                    pseudoGOF.viewModelScope.launch(pseudoGOF.mainDispatcher) {
                        pseudoGOF.startFullSearch(query)
                    }
                }
                return Unit
            }

            8 -> {
                val fragment = target as FundFragment
                // arg is ignored; the parent fragment manager's back stack is popped
                // asynchronously.
                fragment.parentFragmentManager.popBackStack()
                return Unit
            }

            9 -> {
                val ret = arg as FundAction
                val callbacks = target as EditFundCallbacks
                val onAction = callbacks.onAction
                onAction.invoke(ret)
                return Unit
            }

            10 -> {
                val select = arg as Boolean
                val toggle = target as EditFundToggle
                AnalyticsLogger.logEvent("EditFundToggleSelected: " + toggle.type)
                // isSelected is written before onSelect runs, so onSelect reads the new value; the
                // toggle type is logged first.
                toggle.isSelected.value = select
                toggle.onSelect()
                return Unit
            }

            11 -> {
                val state = arg as MainActivityState
                val viewModel = target as MainActivityViewModel
                // Returns a modified copy instead of changing state, so it fits an update-style
                // transform. Loading ends, and the view model's userStatesManager is carried into
                // the copy.
                val declaredOutput = state.copy(
                    isInternetAvailable = true,
                    attemptPromptAppReview = true,
                    userStatesManager = viewModel.userStatesManager,
                    isLoading = false,
                )
                return declaredOutput
            }

            12 -> {
                val state = arg as MainActivityState
                val destination = target as Resource<*>
                // A resource whose data is null yields a null notificationNavigationState, which
                // clears any previous one.
                val declaredOutput = state.copy(
                    notificationNavigationState = destination.data as NotificationNavigationState?,
                )
                return declaredOutput
            }

            13 -> {
                val card = arg as Card
                val url = card.url
                // Cards without a URL count as handled and trigger no action; both paths return
                // true.
                if (url == null || url.length == 0) {
                    return true
                }
                val viewModel = target as NotificationsViewModel
                val action = CardTargets.resolveCardTarget(card)
                viewModel.dispatchAction(action)
                return true
            }

            14 -> {
                onCropResult(arg as ActivityResult)
                return Unit
            }

            15 -> {
                onCropResult(arg as ActivityResult)
                return Unit
            }

            16 -> {
                onError(arg as Throwable?)
                return Unit
            }

            17 -> {
                val context = arg as pd.c_2
                val asked = vd.t_2.a
                val attributes = context.i
                // Looks up the installed-plugins attributes, creating them on first use.
                val installed: Any = when (attributes.a) {
                    0 -> {
                        @Suppress("UNCHECKED_CAST")
                        val map = attributes.b as ConcurrentHashMap<Any, Any>
                        // putIfAbsent keeps whatever a concurrent writer stored first, so all
                        // callers share one instance even if two of them create one at the same
                        // moment.
                        map[asked] ?: Gd.r_2.a().let { created ->
                            map.putIfAbsent(asked, created) ?: created
                        }
                    }

                    else -> {
                        // Here the lookup and the put are separate calls; put returns the prior
                        // mapping or null, and on null the expression falls back to the created
                        // value.
                        attributes.c()[asked] ?: Gd.r_2.a().let { created ->
                            attributes.c().put(asked, created) ?: created
                        }
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val plugin = target as vd.s_2<Any, Any>
                val key = plugin.key
                // The !! throws NullPointerException if there is no entry under the plugin's key.
                val content1 = context.k.b[key]!!
                @Suppress("UNCHECKED_CAST")
                val content2 = plugin.b(content1 as Function1<Any, Unit>)
                plugin.a(content2, context)
                (installed as Gd.b_2).e(plugin.key, content2)
                return Unit
            }

            18 -> {
                onError(arg as Throwable?)
                return Unit
            }

            19 -> {
                val cause = arg as Throwable?
                var livingCause = cause
                // Walks the cause chain to its root. Example: an IOException caused by a
                // SocketTimeoutException yields the SocketTimeoutException.
                var deadCause = livingCause?.cause
                while (deadCause != null) {
                    livingCause = deadCause
                    deadCause = livingCause.cause
                }
                // Only a root timeout is rewrapped, with the request's url and socket timeout (or
                // "unknown") in the message. The original outer cause, not the root, is kept as
                // the wrapped cause.
                if (livingCause is SocketTimeoutException) {
                    val request = target as zd.d_2
                    val timeout = request.a() as vd.G_2?
                    val socketTimeout: Any = timeout?.c ?: "unknown"
                    return ud.b_2(
                        "Socket timeout has expired [url=" + request.a + ", socket_timeout=" + socketTimeout + "] ms",
                        cause
                    )
                }
                // Any other error is returned unchanged, including null.
                return cause
            }

            20 -> {
                val config = (target as pd.d_2).g
                val config2 = arg as vd.n_2
                config2.c = config
                config2.a.add(vd.f_2(2, null))
                return Unit
            }

            21 -> {
                onError(arg as Throwable?)
                return Unit
            }

            22 -> {
                onError(arg as Throwable?)
                return Unit
            }

            23 -> {
                val byte = arg as Byte
                val builder = target as StringBuilder
                // Appends the text for one byte; across repeated calls, the builder collects them
                // in call order.
                builder.append(Cd.a_2.a(byte))
                return Unit
            }

            24 -> {
                onError(arg as Throwable?)
                return Unit
            }

            25 -> {
                onError(arg as Throwable?)
                return Unit
            }

            26 -> {
                val item = arg
                val collection = target
                // Compares by identity, so a collection that contains itself prints "(this
                // Collection)" instead of recursing into its own toString forever.
                if (item === collection) {
                    return "(this Collection)"
                }
                return item.toString()
            }

            27 -> {
                val entry = arg as Map.Entry<*, *>
                val map = target as kotlin.collections.AbstractMap<*, *>
                var declaredOutput: String
                val entryKey = entry.key
                // Key and value both get the identity check. For example, a map that holds itself
                // as the value under key k renders "k=(this Map)".
                if (entryKey === map) {
                    declaredOutput = "(this Map)"
                } else {
                    declaredOutput = entryKey.toString()
                }
                declaredOutput += '='
                if (entry.value !== map) {
                    declaredOutput += entry.value.toString()
                } else {
                    declaredOutput += "(this Map)"
                }
                return declaredOutput
            }

            else -> {
                // Any kind outside 0 to 27 ends by throwing NullPointerException after A.F_2.u
                // receives arg.
                A.F_2.u(arg)
                throw NullPointerException()
            }
        }
    }

    /**
     * Handles crop activity results for kinds 4, 14 and 15; a non-OK result or a missing output
     * URI does nothing.
     */
    private fun onCropResult(result: ActivityResult) {
        when (this.kind) {
            4 -> {
                val resultCode = result.resultCode
                if (resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val uri = data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                    if (uri != null) {
                        val vm = target as FundraiserPhotoViewModel
                        // The upload runs on Dispatchers.IO inside viewModelScope, so it is
                        // cancelled along with the view model.
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.uploadPhoto(uri)
                        }
                    }
                }
            }

            14 -> {
                val resultCode = result.resultCode
                if (resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val uri = data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                    if (uri != null) {
                        val vm = target as EditUpdateViewModel
                        val photoUri = uri.toString()
                        // Appends the URI string to photoUris and resets showPhotoOptions to a new
                        // false state; neverEqualPolicy makes every later write count as a change
                        // even when the value is the same.
                        vm.uiState.update {
                            it.copy(
                                photoUris = it.photoUris + photoUri,
                                showPhotoOptions = mutableStateOf(false, neverEqualPolicy()),
                            )
                        }
                        // Recomputed after the URI is added so the save state reflects the new
                        // photo; kind 15 skips this step.
                        vm.updateSaveEnabled()
                    }
                }
            }

            else -> {
                val resultCode = result.resultCode
                if (resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    val uri = data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
                    if (uri != null) {
                        val vm = target as PostUpdateViewModel
                        val photoUri = uri.toString()
                        vm.uiState.update {
                            it.copy(
                                photoUris = it.photoUris + photoUri,
                                showPhotoOptions = mutableStateOf(false, neverEqualPolicy()),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Cleanup for kinds 16, 18, 21, 22, 24 and 25. Only 16 and 25 check for a null cause; 18, 21
     * and 22 act on every call, and 24 passes the cause through as it is.
     */
    private fun onError(cause: Throwable?) {
        when (this.kind) {
            16 -> {
                if (cause != null) {
                    val client = target as pd.c_2
                    g6.n_2.q(client.a, null)
                }
            }

            22 -> {
                val job = target as qe.q0_2
                job.cancel(null)
            }

            21 -> {
                val handle = target as qe.V_2
                handle.dispose()
            }

            18 -> {
                val closeable = target as sd.c_2
                closeable.close()
            }

            24 -> {
                val channel = target as io.ktor.utils.io.s_2
                channel.a(cause)
            }

            else -> {
                if (cause != null) {
                    val prog = target as io.ktor.utils.io.jvm.javaio.c_2
                    val continuation = prog.b
                    // Resumes the stored continuation with a failure; a null cause leaves it
                    // untouched.
                    continuation.resumeWith(Result.failure(cause))
                }
            }
        }
    }

}
