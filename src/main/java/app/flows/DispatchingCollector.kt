/*
 * Routes every value a flow emits through one FlowCollector whose integer mode picks a branch.
 * Each branch casts target and argument to the types it expects, so a wrong pairing of mode and
 * argument fails with ClassCastException at the first emit. Modes 10 to 15 and 17 unwrap a
 * Resource in handleResource and update a view model according to Success, Loading or Error. Modes
 * 8 and 18 ignore the value and run refresh to decide whether to request another page. The
 * remaining modes filter, remap, index or forward values to another collector or call into the
 * target, and any unmatched mode, such as 21, is read as a count for emitStartOnce.
 */
package app.flows

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.donations.flows.ThankYouStateUpdater
import fund.creation.state.ErrorsEvent
import app.lambdas.DispatchLambda
import app.fundraiser2.InvokeActionLambda
import app.countrycode.ui.CoroutineLauncher
import app.preferences.PreferenceKeys
import app.preferences.PreferenceSnapshot
import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.donations.ui.viewModels.ThankYouViewModel
import com.fennotro.fundexperience.ui.viewModels.NonProfitSearchViewModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.mobile.MainActivityViewModel
import com.fennotro.model.Category
import com.fennotro.model.NotificationNavigationState
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One collector class serving several flows: [mode] picks the body,
 * [target] and [argument] are the values that body works on.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCollector(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : FlowCollector<Any?> {

    /** Emits [SharingCommand.START] once, the first time the count turns positive. */
    suspend fun emitStartOnce(count: Int) {
        // A count of zero or below does nothing, and the BooleanRef shared through target makes
        // later positive counts no-ops too, so the counts 0, 2, 1 emit START only for the 2.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (argument as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Each mode maps the Resource outcomes onto one view model, and branches that ignore Loading
     * leave state untouched while a request is in flight.
     */
    suspend fun handleResource(resource: Resource<*>) {
        when (mode) {
            10 -> {
                val model = target as ThankYouViewModel
                model.checkDonationStatus(
                    resource,
                    DispatchLambda(24, model, argument as String),
                    ThankYouStateUpdater(model, 1)
                )
            }
            // Success emits the argument string, not the resource data; Error emits null; Loading
            // emits nothing.
            11 -> {
                if (resource is Resource.Success) {
                    (target as FlowCollector<String?>).emit(argument as String)
                } else if (resource is Resource.Error) {
                    (target as FlowCollector<String?>).emit(null)
                }
            }
            // Success switches to the view model's ioDispatcher and runs the argument callback
            // there through CoroutineLauncher, while Error only logs an analytics event.
            12 -> {
                when (resource) {
                    is Resource.Success -> withContext(
                        (target as NonProfitSearchViewModel).ioDispatcher,
                        CoroutineLauncher(argument as () -> Unit, null)
                    )
                    is Resource.Loading -> {}
                    is Resource.Error -> AnalyticsLogger.logEvent("CharitiesSearchCharitySelectedError")
                    else -> {}
                }
            }
            13 -> {
                when (resource) {
                    is Resource.Success -> {
                        val data = resource.data as List<Category>?
                        if (data != null) {
                            // The category is found by id, and if none matches or it has no
                            // shortname, selectedCategory keeps its previous value.
                            val categoryId = argument as Int?
                            val category = data.firstOrNull { it.id == categoryId }
                            val shortname = category?.shortname
                            if (shortname != null) {
                                (target as LocationSelectorViewModel).selectedCategory.value =
                                    CategoryData(categoryId, shortname)
                            }
                        }
                    }
                    is Resource.Error -> {
                        (target as LocationSelectorViewModel).errorEvent.value = ErrorsEvent(Errors.UnexpectedError)
                    }
                    else -> {}
                }
            }
            // Only Success marks the argument's navigation state as handled, and update retries
            // the lambda if uiState changed concurrently.
            14 -> {
                if (resource is Resource.Success) {
                    val navigationState = argument as NotificationNavigationState
                    (target as MainActivityViewModel).uiState.update {
                        it.copy(notificationNavigationState = navigationState.copy(handled = true))
                    }
                }
            }
            15 -> {
                if (resource is Resource.Success) {
                    val navigationState = argument as NotificationNavigationState
                    (target as NotificationsViewModel).uiState.update {
                        it.copy(navigationState.copy(handled = true))
                    }
                }
            }
            else -> {
                // This branch serves mode 17: Loading sets isLoading, Error sets isError, and a
                // Success with null or empty text is shown as an error.
                if (resource is Resource.Error) {
                    (target as EducationViewModel).updateUiState(isLoading = false, isError = true)
                } else if (resource is Resource.Loading) {
                    (target as EducationViewModel).updateUiState(isLoading = true, isError = false)
                } else if (resource is Resource.Success) {
                    val data = resource.data as String?
                    if (!data.isNullOrEmpty()) {
                        val model = target as EducationViewModel
                        model.updateUiState(
                            isLoading = false,
                            isError = false,
                            content = data,
                            rawContent = data,
                            errorMessage = null
                        )
                        // onContentLoaded is called only after the state already holds the
                        // content, with argument cast to Context.
                        model.onContentLoaded(argument as Context)
                    } else {
                        (target as EducationViewModel).updateUiState(isLoading = false, isError = true)
                    }
                }
            }
        }
    }

    /**
     * Shared by modes 8 and 18, and in both branches a true result from the argument's d() blocks
     * any new request.
     */
    fun refresh() {
        when (mode) {
            8 -> {
                val model = target as com.fennotro.account.ui.viewmodels.NotificationsViewModel
                // The launch needs d() to be false and the current notifications value to exist
                // with hasMore set.
                if (!(argument as E.I_2).d()) {
                    val value = model.notifications.value
                    if (value != null && value.hasMore) {
                        model.viewModelScope.launch(block = InvokeActionLambda(model, null))
                    }
                }
            }
            else -> {
                val model = target as UpdatesViewModel
                val listState = argument as E.I_2
                // loadMore is written before any check, so it updates even when no page is
                // requested.
                model.loadMore.value = listState.d.a.e()
                if (!listState.d()) {
                    // hasMore is compared with true, so a null hasMore counts as no more pages.
                    if (model.newFundraiserSource.value.hasMore == true) {
                        model.oppositeSign.value = true
                        model.searchUpdates(model.newFundraiserSource.value.resourceUri)
                        // Returning here keeps oppositeSign true, and every other path falls
                        // through and resets it to false.
                        return
                    }
                }
                model.oppositeSign.value = false
            }
        }
    }

    /**
     * Each branch casts value, target and argument to the types its mode expects.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val targetOffset = (value as o0.c_2).a
                val animatedValue = target as x.e_2
                // Both offsets are set and differ: hand off to a launched job, else apply directly.
                if (me.q_2.G((animatedValue.d() as o0.c_2).a) && me.q_2.G(targetOffset) &&
                    o0.c_2.e((animatedValue.d() as o0.c_2).a) != o0.c_2.e(targetOffset)
                ) {
                    (argument as CoroutineScope).launch(block = P.I_2(targetOffset, animatedValue, null))
                } else {
                    animatedValue.e(o0.c_2(targetOffset))
                }
            }
            // Three interaction types are forwarded to the target's e or g, and all others update
            // the list kept in target.a.
            1 -> {
                val interaction = value as C.k_2
                if (interaction is C.o_2) {
                    (target as S.t_2).e(interaction, argument as CoroutineScope)
                } else if (interaction is C.p_2) {
                    (target as S.t_2).g(interaction.a)
                } else if (interaction is C.n_2) {
                    (target as S.t_2).g(interaction.a)
                } else {
                    val node = target as S.t_2
                    val scope = argument as CoroutineScope
                    val stateLayer = node.a
                    val interactions = stateLayer.d as MutableList<C.k_2>
                    // Each adding type is appended, and each removing type drops the value it
                    // carries in a; an unknown type returns before any state changes.
                    when (interaction) {
                        is C.h_2 -> interactions.add(interaction)
                        is C.i_2 -> interactions.remove(interaction.a)
                        is C.d_2 -> interactions.add(interaction)
                        is C.e_2 -> interactions.remove(interaction.a)
                        is C.b_2 -> interactions.add(interaction)
                        is C.c_2 -> interactions.remove(interaction.a)
                        is C.a_2 -> interactions.remove(interaction.a)
                        else -> return
                    }
                    val newInteraction = interactions.lastOrNull()
                    // Work is launched only when the list's last entry differs from the one
                    // recorded in stateLayer.e, so events that leave the same top entry start no
                    // job.
                    if (stateLayer.e as C.k_2? != newInteraction) {
                        if (newInteraction != null) {
                            // targetAlpha follows the incoming interaction, not newInteraction, so
                            // a removal that leaves an older entry on top launches with 0.0f.
                            val targetAlpha = when (interaction) {
                                is C.h_2 -> ((stateLayer.b as W.r1_2).value as S.h_2).c
                                is C.d_2 -> ((stateLayer.b as W.r1_2).value as S.h_2).b
                                is C.b_2 -> ((stateLayer.b as W.r1_2).value as S.h_2).a
                                else -> 0.0f
                            }
                            // The spec follows the new top entry, with a D0_2 built from 45 for
                            // the d_2 and b_2 types.
                            val spec = when (newInteraction) {
                                is C.h_2 -> S.u_2.a
                                is C.d_2 -> app.wrappers.D0_2(45, app.wrappers.E_2.d, 2)
                                is C.b_2 -> app.wrappers.D0_2(45, app.wrappers.E_2.d, 2)
                                else -> S.u_2.a
                            }
                            scope.launch(block = S.y_2(stateLayer, targetAlpha, spec, null))
                        } else {
                            // With an empty list the spec depends on the previously recorded
                            // entry, and uses a D0_2 built from 150 for the b_2 type.
                            val previous = stateLayer.e as C.k_2?
                            val spec = when (previous) {
                                is C.h_2 -> S.u_2.a
                                is C.d_2 -> S.u_2.a
                                is C.b_2 -> app.wrappers.D0_2(150, app.wrappers.E_2.d, 2)
                                else -> S.u_2.a
                            }
                            scope.launch(block = S.z_2(stateLayer, spec, null))
                        }
                        // Recording the top entry last lets the next comparison see it, including
                        // null once the list empties.
                        stateLayer.e = newInteraction
                    }
                }
            }
            // Each o_2 is shifted by mapper.a and stored in mapper.b keyed by the incoming value.
            // A later n_2 or p_2 carrying that key is rebuilt around the stored mapped value, and
            // the entry is removed. Unmatched events pass through unchanged.
            2 -> {
                val collector = target as FlowCollector<C.k_2>
                var interaction = value as C.k_2
                if (interaction is C.o_2) {
                    val mapper = argument as T.b1_2
                    val mapped = C.o_2(o0.c_2.g(interaction.a, mapper.a))
                    mapper.b.put(interaction, mapped)
                    interaction = mapped
                } else if (interaction is C.n_2) {
                    val original = (argument as T.b1_2).b.remove(interaction.a) as C.o_2?
                    if (original != null) {
                        interaction = C.n_2(original)
                    }
                } else if (interaction is C.p_2) {
                    val original = (argument as T.b1_2).b.remove(interaction.a) as C.o_2?
                    if (original != null) {
                        interaction = C.p_2(original)
                    }
                }
                collector.emit(interaction)
            }
            3 -> app.paging.H0_2.b(target as app.paging.H0_2, argument as app.paging.P_2, value as app.paging.F_2)
            4 -> {
                val data = value as app.paging.X_2
                // Level 2 is Log.VERBOSE, so the message string is built only when verbose logging
                // is enabled for the Paging tag.
                if (Log.isLoggable("Paging", 2)) {
                    val message = "Collected $data"
                    Log.v("Paging", message, null)
                }
                val items = target as u3.b_2
                // The follow-up work runs with items.a as its context, and emit suspends until it
                // finishes.
                withContext(items.a, app.paging.V0_2(data, items, argument as app.paging.Q0_2, null))
            }
            5 -> (target as Y3.e_2).a(argument as c4.o_2, value as Y3.c_2)
            6 -> {
                val collector = target as FlowCollector<Any?>
                val event = value as J5.d_2
                // Events pass when their id equals the string form of the UUID in argument's c, or
                // when they have no id; all others are dropped.
                if (event.id == ((argument as U3.I_2).c as UUID).toString() || event.id == null) {
                    collector.emit(value)
                }
            }
            7 -> {
                // Values are forwarded only while the argument's f flag is false.
                if (!(argument as E5.d_2).f) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            8 -> refresh()
            9 -> (target as se.t_2).d.b((argument as Ref.ObjectRef<*>).element)
            10, 11, 12, 13, 14, 15, 17 -> handleResource(value as Resource<*>)
            16 -> {
                // The argument's value is set to true only for a true input while the target's
                // value is false, and false inputs never clear it.
                if (value as Boolean && !((target as W.n0_2).value as Boolean)) {
                    (argument as W.n0_2).value = true
                }
            }
            18 -> refresh()
            19 -> {
                val preferences = value as V1.h_2
                // The stored value is read as a nullable String and wrapped in a
                // PreferenceSnapshot for the downstream collector.
                val stored = preferences.b(PreferenceKeys.storedValue) as String?
                (target as FlowCollector<Any?>).emit(PreferenceSnapshot(stored))
            }
            20 -> {
                val counter = argument as Ref.IntRef
                // The post-increment hands out 0, 1, 2 and so on. After Int.MAX_VALUE the counter
                // wraps negative, and the throw ends the flow instead of emitting a negative
                // index.
                val index = counter.element++
                if (index < 0) {
                    throw ArithmeticException("Index overflow has happened")
                }
                (target as FlowCollector<IndexedValue<Any?>>).emit(IndexedValue(index, value))
            }
            else -> emitStartOnce((value as Number).toInt())
        }
    }
}
