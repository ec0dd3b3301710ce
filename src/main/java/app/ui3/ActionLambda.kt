/*
 * Runs one of many small actions behind a single zero-argument function: the constructor captures
 * three untyped values and an integer kind, and invoke dispatches on that kind. Kinds 0, 4, 5,
 * 7–14 and 16–28 go to perform and return Unit. Kinds 6 and 15 return a Boolean from
 * evaluateCondition. Kinds 1, 2 and 3, and any number no other case lists, return a computed
 * value. Each branch casts first, second and third to its own types, so the creator must pass
 * values in the order and types that kind reads, or a ClassCastException is thrown when it is
 * invoked.
 */
package app.ui3

import H0.m1_2
import H0.n1_2
import L.Y0_2
import T.I2_2
import T.J2_2
import T.o3_2
import T.v1_2
import W.r1_2
import accountactions.CallbackCoroutine
import accountui.FundraiserSelectState
import analytics.Analytics
import analytics.UserAction
import android.view.View
import androidx.lifecycle.viewModelScope
import beneficiary.BeneficiaryOption
import bottomnav.BottomNavItem
import com.fennotro.account.ui.viewmodels.legacy.EditEmailViewModel
import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import com.fennotro.account.ui.viewmodels.profile.EditProfileScreenViewModel
import com.fennotro.common.navigation.destinations.CreateFundraiserDestination
import com.fennotro.common.util.categorySelector.CategoryData
import com.fennotro.common.util.categorySelector.CategorySelectorModel
import com.fennotro.common.util.categorySelector.setSelectedCategory
import com.fennotro.data.model.ActiveFundUseCaseModel
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.fundexperience.ui.viewModels.campaign.LocationSelectorViewModel
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.network.model.EmailAddressModel
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import createflow.CreateFlowNavigation
import emaileditor.UpdateEmailCoroutine
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import manageedit.ManageEditUiState
import navoptions.NavigationOptions
import sharetheme.ShareDimens
import shareui.ShareUiState
import sheet.SheetCallbackCoroutine
import topcauses.SaveCausesCoroutine
import topcausesstate.TopCausesUiState

/**
 * Zero-argument lambda that runs one of several actions, chosen by [kind],
 * over the three captured values [first], [second] and [third].
 */
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Only kind 6 has its own case, so kind 15 and every other kind use the else comparison. For
     * kind 6, first's nested c.c is called with J2_2.Expanded. When that returns true, W_2.S0
     * receives second and a v1_2 built from third. The result is true either way. Otherwise the
     * result is true only when first's value differs from the string second and third's value is
     * false. For example, value "a" against second "b" with the flag false gives true.
     */
    fun evaluateCondition(): Boolean {
        return when (kind) {
            6 -> {
                if ((first as I2_2).c.c.invoke(J2_2.Expanded) as Boolean) {
                    app.countrycode.ui.W_2.S0(second as app.compose.support.H_2, null, null, v1_2(third as I2_2, null), 3)
                }
                true
            }
            else -> (first as W.n0_2<*>).value != second as String &&
                !((third as r1_2<*>).value as Boolean)
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Any kind that no case lists, such as 29 or a negative number, falls to the final
            // branch, which casts the captures to share types.
            0, 4, 5, in 7..14, in 16..28 -> {
                perform()
                Unit
            }
            1 -> {
                // The state value is read once and passed both to G.m0_2 and to E.m_2, so both
                // calls see the same snapshot even if first changes later.
                val stateValue = (first as r1_2<*>).value as E.i_2
                val owner = second as E.I_2
                val m0 = G.m0_2(owner.d.e.value as le.g_2, stateValue)
                E.m_2(owner, stateValue, third as E.c_2, m0)
            }
            // first and second are read when invoked, not when constructed, so later writes to
            // those holders are seen. third is called each time, and toInt truncates its Number,
            // so 2.9 becomes 2.
            2 -> H.z_2(
                (first as r1_2<*>).value as fe.g_2<*, *, *, *>,
                (second as r1_2<*>).value as (Any?) -> Unit,
                ((third as () -> Any?).invoke() as Number).toInt()
            )
            3 -> {
                val node = first as I.j_2
                // When O0 returns null, the branch returns null without reading the container.
                val rect = I.j_2.O0(node, second as E0.x_2, third as () -> o0.d_2?)
                var result: Any? = null
                if (rect != null) {
                    val container = node.n as A.n_2
                    // check throws IllegalStateException with the message below when
                    // b1.j_2.a(container.v, 0L) is true, so rect.i runs only after that test
                    // passes.
                    check(!b1.j_2.a(container.v, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    // Flips the sign bit of both packed 32-bit components.
                    result = rect.i(container.S0(container.v, rect) xor -0x7fffffff80000000L)
                }
                result
            }
            // Both kinds share evaluateCondition, so kind 15 gets its else comparison.
            6, 15 -> evaluateCondition()
            else -> {
                val model = first as ShareViewModel
                val shareState = third as r1_2<*>
                val spacing = ShareDimens.spacing
                // shortUrl comes from third's state, while the suggestions and config come from
                // model.uiState, so the two values can come from different snapshots.
                val shortUrl = (shareState.value as ShareUiState).shortUrl
                val shareText = second as String
                val uiState = model.uiState
                val suggested = (uiState.value as ShareUiState).suggestedShareTexts[ShareNetworkName.Sms.value]
                    as GetFundraiserSuggestedShareTextQuery.SuggestedShareText?
                val body = suggested?.body
                // The suggested body is used only when the config flag is on and a suggestion with
                // a non-null body exists under the Sms key. For body "Help" and shortUrl "u" the
                // result is "Help\nu". With the flag off and shareText "Hi" it is "Hi u".
                if ((uiState.value as ShareUiState).config.isSuggestedTextEnabled && body != null) {
                    body + "\n" + shortUrl
                } else {
                    shareText + " " + shortUrl
                }
            }
        }
    }

    /**
     * Holds the side-effect-only kinds that invoke sends here. Kinds 1, 2, 3, 6 and 15 have no
     * case of their own, so calling perform directly for them would run the final active-fund
     * branch with captures of the wrong types.
     */
    fun perform() {
        when (kind) {
            0 -> {
                val outlineRef = first as Ref.ObjectRef<Any?>
                val shape = (second as ShapedNode).shape
                val drawScope = third as r0.e_2
                val nodeScope = drawScope as G0.K_2
                // The outline is stored in the shared ObjectRef, not returned, so the caller reads
                // outlineRef.element after invoking.
                outlineRef.element = shape.b(nodeScope.a.d(), nodeScope.layoutDirection, drawScope)
            }
            4 -> {
                val linkHandler = first as Y0_2
                val annotation = (second as O0.d_2).a as O0.k_2
                val uriHandler = third as m1_2
                // Only O0.j_2 annotations reach the handler. Any other O0.k_2 makes the branch a
                // no-op, and an IllegalArgumentException from the handler still lets invoke return
                // normally.
                if (annotation is O0.j_2) {
                    try {
                        (uriHandler as H0.q0_2).a(annotation.a)
                    } catch (e: IllegalArgumentException) {
                        // Links the handler cannot open are ignored.
                    }
                }
            }
            5 -> {
                val sheetState = first as o3_2?
                val state = if (sheetState != null) (sheetState as T.F0_2).b else null
                val current: Float? = state?.a?.e()
                val upper = second as Ref.FloatRef
                val lower = third as Ref.FloatRef
                // f is called with upper minus lower only when the current value is missing or
                // differs from it, so repeated runs with unchanged refs do nothing. For example,
                // upper 600f and lower 200f give 400f, and a current value of 400f skips the call.
                // A null sheetState leaves both state and target null, so nothing happens.
                val range = upper.element - lower.element
                if (current == null || current != range) {
                    val target = if (sheetState != null) (sheetState as T.F0_2).b else null
                    if (target != null) {
                        target.a.f(upper.element - lower.element)
                    }
                }
            }
            7 -> (first as U.i_2).h(second as () -> Unit, third as b1.k_2)
            // The order of steps matters. First each child's h is saved into g and h is reset to
            // Int.MAX_VALUE, with i moved from 2 to 3. Then N(i) runs, lookahead flags are copied,
            // second's H0().k() runs and the flags are cleared. Finally, D0 runs on each child
            // that k left unassigned, followed by N(j).
            8 -> {
                val delegate = first as G0.N_2
                val layoutState = delegate.y
                layoutState.j = 0
                val children = layoutState.a.v()
                val childCount = children.c
                // Both child loops are do-while and guarded by a count check, so an empty child
                // list skips them instead of reading index 0.
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        val child = (content[index] as G0.I_2).x_3.s!!
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        if (child.i == 2) {
                            child.i = 3
                        }
                    } while (++index < childCount)
                }
                delegate.N(G0.f_2.i)
                val lookahead = delegate.f().X
                // The lookahead flag is copied only when X is non-null. Nodes whose W0() is null
                // are skipped.
                if (lookahead != null) {
                    val flag = lookahead.h
                    val nodes = (third as G0.S_2).a.n()
                    val size = nodes.size
                    for (k in 0 until size) {
                        val nodeLookahead = (nodes[k] as G0.I_2).w.c.W0()
                        if (nodeLookahead != null) {
                            nodeLookahead.h = flag
                        }
                    }
                }
                (second as G0.W_2).H0().k()
                // X is read again after k, so the flags are cleared only if it is still non-null
                // at that point.
                if (delegate.f().X != null) {
                    val nodes = (third as G0.S_2).a.n()
                    val size = nodes.size
                    for (k in 0 until size) {
                        val nodeLookahead = (nodes[k] as G0.I_2).w.c.W0()
                        if (nodeLookahead != null) {
                            nodeLookahead.h = false
                        }
                    }
                }
                val childrenAfter = delegate.y.a.v()
                val countAfter = childrenAfter.c
                if (countAfter > 0) {
                    val content = childrenAfter.a
                    var index = 0
                    do {
                        val child = (content[index] as G0.I_2).x_3.s!!
                        val previous = child.g
                        val placed = child.h
                        // Int.MAX_VALUE acts as a marker. A child with g 4 and h still MAX_VALUE
                        // was not given a new value during k, so D0 runs. A child with g and h
                        // both MAX_VALUE gets no call.
                        if (previous != placed && placed == Int.MAX_VALUE) {
                            child.D0()
                        }
                    } while (++index < countAfter)
                }
                delegate.N(G0.f_2.j)
            }
            9 -> {
                val layer = first as G0.l0_2
                val canvas = second as p0.t_2
                val graphicsLayer = third as s0.b_2
                val sharedPaint = G0.l0_2.G
                layer.S0(canvas, graphicsLayer)
            }
            10 -> {
                val view: View = first as H0.a_2
                // Both removals target the same view from first: second as its attach-state
                // listener, then third from the collection reached through p6.f_2.A(view).a.
                view.removeOnAttachStateChangeListener(second as m.f_2)
                val listener = third as n1_2
                p6.f_2.A(view).a.remove(listener)
            }
            11 -> {
                val measurables = first as List<*>
                val state = second as g1.x_2
                val result = third as g1.r_2
                // Walks measurables in order. For each whose parent data is a g1.n_2, a fresh
                // g1.g_2 is built from data.a.a, data.b fills it, and every task it collected runs
                // against state. result.f gains exactly one entry per measurable, which is null
                // when the data is not a g1.n_2. An empty list returns with nothing added.
                val last = measurables.size - 1
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        val next = index + 1
                        val parentData = (measurables[index] as E0.Q_2).a()
                        val data = if (parentData is g1.n_2) parentData else null
                        if (data != null) {
                            val scope = g1.g_2(data.a.a)
                            data.b.invoke(scope)
                            for (task in scope.b as ArrayList<(g1.x_2) -> Unit>) {
                                task.invoke(state)
                            }
                        }
                        result.f.add(data)
                        if (next > last) {
                            return
                        }
                        index = next
                    }
                }
            }
            12 -> (first as EditProfileScreenViewModel).saveProfile(second as String, third as ProfileModel)
            13 -> {
                // The click is tracked before the choice. second runs when the state has
                // fundraisers and third runs otherwise.
                Analytics.trackEvent("AccountScreenFundraiserSelectClicked", false, null, null, 14)
                if ((first as FundraiserSelectState).hasFundraisers) {
                    (second as () -> Any?).invoke()
                } else {
                    (third as () -> Any?).invoke()
                }
            }
            14 -> {
                val emailState = first as W.n0_2<Any?>
                val input = second as W.n0_2<*>
                // first takes input's value before that value is cast to String. A non-String
                // value therefore throws after first has already changed, and before any update
                // starts.
                emailState.value = input.value
                val model = third as EditEmailViewModel
                val value = input.value as String
                val emailAddress = EmailAddressModel(value)
                app.countrycode.ui.W_2.S0(model.viewModelScope, null, null, UpdateEmailCoroutine(model, emailAddress, null), 3)
            }
            // ADD_CARD_LINK is reported through first before third's string is passed to second.
            16 -> {
                (first as (Any?) -> Unit).invoke(UserAction.ADD_CARD_LINK)
                (second as (Any?) -> Unit).invoke(third as String)
            }
            17 -> {
                val scope = first as app.compose.support.H_2
                val onResult = second as (Any?) -> Unit
                val onDone = third as () -> Unit
                // Neither callback is called here. Both are handed to CallbackCoroutine, which is
                // passed to S0 with the scope.
                app.countrycode.ui.W_2.S0(scope, null, null, CallbackCoroutine(onResult, onDone, null), 3)
            }
            18 -> {
                val model = first as TopCausesBottomSheetViewModel
                // pendingAction is set to SAVE_CAUSES before the save block is built. The loop
                // reads the flow's value again on every pass, so the copy starts from the latest
                // state.
                val action = UserAction.SAVE_CAUSES
                // Retry until the state flow accepts the update.
                do {
                    val stateFlow = model.uiState
                    val current = stateFlow.value
                } while (!stateFlow.k(current, (current as TopCausesUiState).copy(pendingAction = action)))
                val profileId = second as String
                // The causes come from third's state, not model.uiState. The block is passed with
                // model.dispatcher and a final 2, while the other S0 calls here pass null and 3.
                val selectedCauses = ((third as r1_2<*>).value as TopCausesUiState).selectedCauses
                val scope = model.viewModelScope
                val block = SaveCausesCoroutine(model, profileId, selectedCauses, null)
                app.countrycode.ui.W_2.S0(scope, model.dispatcher, null, block, 2)
            }
            19 -> {
                // The event name ends with first: first "Self" gives
                // BeneficiaryScreenBeneficiaryClickedSelf. third is then passed to second.
                Analytics.trackEvent("BeneficiaryScreenBeneficiaryClicked" + (first as String), false, null, null, 14)
                (second as (Any?) -> Unit).invoke(third as BeneficiaryOption)
            }
            20 -> {
                Analytics.trackEvent("CreateAFundraiserLocationScreenCategoryButtonClicked", false, null, null, 14)
                (first as () -> Any?).invoke()
                val value = (second as LocationSelectorViewModel).selectedCategory.value as CategoryData?
                if (value != null) {
                    val entry = (third as r3.F_2).i()
                    setSelectedCategory(if (entry != null) entry.b() else null, value)
                }
            }
            21 -> {
                // second runs while isLocationSet is false, and third runs once it is true.
                if (!((first as LocationSelectorViewModel).isLocationSet.value as Boolean)) {
                    (second as () -> Any?).invoke()
                } else {
                    (third as () -> Any?).invoke()
                }
            }
            22 -> {
                (first as W.n0_2<Any?>).value = false
                val scope = second as app.compose.support.H_2
                val onDone = third as () -> Unit
                app.countrycode.ui.W_2.S0(scope, null, null, SheetCallbackCoroutine(onDone, null), 3)
            }
            23 -> {
                val entry = (first as r3.F_2).i()
                // Does nothing unless both the entry and its handle exist. second runs before
                // either key is read.
                if (entry != null) {
                    val handle = entry.b()
                    if (handle != null) {
                        val onResult = second as () -> Any?
                        val model = third as ManageEditViewModel
                        onResult.invoke()
                        val categoryId = handle.get<Int>("SELECTED_CATEGORY_ID")
                        val categoryName = handle.get<String>("SELECTED_CATEGORY_NAME")
                        val currentData = model.uiState.value.screenData
                        val currentId = if (currentData != null) currentData.categoryId else null
                        // The change applies only when both keys are present and the id differs
                        // from the current one. A stored id of 7 against a current 5 applies,
                        // while 5 against 5 does not. onFieldChanged(4) comes before the state
                        // update and validateChanges after it. A null screenData stays null.
                        if (categoryId != null && categoryId != currentId && categoryName != null) {
                            model.onFieldChanged(4)
                            // Retry until the state flow accepts the update.
                            do {
                                val stateFlow = model.mutableUiState
                                val current = stateFlow.value
                                val data = current.screenData
                            } while (!stateFlow.k(
                                    current,
                                    current.copy(
                                        screenData = if (data != null) {
                                            data.copy(categoryId = categoryId, categoryName = categoryName)
                                        } else {
                                            null
                                        }
                                    )
                                )
                            )
                            model.validateChanges()
                        }
                    }
                }
            }
            24 -> {
                (first as () -> Any?).invoke()
                // first runs before the state is read. When screenData is null, both the id and
                // the name stored are null. When third's entry is missing, the handle is null.
                val entry = (second as r3.F_2).i()
                val handle = if (entry != null) entry.b() else null
                val uiState = third as r1_2<*>
                val data = (uiState.value as ManageEditUiState).screenData
                val categoryId = if (data != null) data.categoryId else null
                val nameData = (uiState.value as ManageEditUiState).screenData
                val categoryName = if (nameData != null) nameData.categoryName else null
                setSelectedCategory(handle, CategoryData(categoryId, categoryName))
            }
            25 -> {
                // When first returns true, second receives false and third navigates to the photo
                // screen route with photoScreen options. Otherwise navigateDefault drives third.
                if ((first as () -> Boolean).invoke()) {
                    (second as (Any?) -> Unit).invoke(false)
                    val navController: r3.r_2 = third as r3.F_2
                    navController.r(CreateFundraiserDestination.PhotoScreen.route, NavigationOptions.photoScreen)
                } else {
                    CreateFlowNavigation.navigateDefault(third as r3.F_2)
                }
            }
            26 -> {
                // The key is written before third is set to true, so by the time third reads true,
                // first already holds the new key.
                Analytics.trackEvent("BottomNavBarButtonClicked", false, null, null, 14)
                (first as W.n0_2<Any?>).value = (second as BottomNavItem).key
                (third as W.n0_2<Any?>).value = true
            }
            27 -> {
                val onSelected = first as (Any?) -> Unit
                val model = second as CategorySelectorModel
                val id = model.id
                val categoryName = model.categoryName
                // The chosen category is reported through first before third runs.
                onSelected.invoke(CategoryData(id, categoryName))
                (third as () -> Any?).invoke()
            }
            else -> {
                // Reached for kind 28. A null model produces an ActiveFundUseCaseModel whose
                // fields are all null, except isCharity, which is false, and countryCode, which
                // falls back to an empty string. third runs only after the holder is replaced.
                val activeFund = first as W.n0_2<Any?>
                val model = second as FundraiserSelectUseCaseModel?
                val countryCode = model?.countryCode ?: ""
                activeFund.value = ActiveFundUseCaseModel(
                    fundId = model?.fundId,
                    fundName = model?.fundName,
                    thumbnailUrl = model?.thumbnailUrl,
                    fundUrl = model?.fundUrl,
                    currency = model?.currency,
                    goalAmount = model?.goalAmount,
                    isCharity = model?.isCharity ?: false,
                    countryCode = countryCode
                )
                (third as () -> Any?).invoke()
            }
        }
    }
}
