/*
 * One class, ComposeLambda, backs many small two-argument lambdas; lambdaId picks the body, and
 * firstCapture and secondCapture hold the values that body closes over. The two-argument invoke is
 * the single entry point: most ids are sent on to the Composer overload, while the rest act
 * directly on their arguments and captures. Those direct bodies update a float delta, paging
 * hints, a text state, launch a card-saving coroutine, forward a share request or fill a context
 * array. The Composer bodies emit UI: layout blocks, text, icons and remembered click handlers.
 * itemContent and popupContent are the two larger bodies that this overload delegates to.
 */
package app.ui.compose

import Q.z0_2
import T.R0_2
import T.k3_2
import W.S0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.donations.ui.viewModels.OfflineDonationViewModel
import com.fennotro.model.ShareNetworkName
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import mivorix.SaveCardsCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import post.edit.PostUpdateState
import profile.modal.AddProfileCardModalState
import app.countrycode.ui.w0_2
import app.share.ShareState
import app.paging.A1_2

/**
 * Shared lambda class; [lambdaId] selects which body runs and the two captures hold its closed-over values.
 */
class ComposeLambda(val lambdaId: Int, val firstCapture: Any?, val secondCapture: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The return value is Unit for every id except 1, which returns the measure result of its
     * captured function. The casts on first, second and the captures assume that each id is only
     * built with the types its branch expects; a mismatch throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (lambdaId) {
            // These ids are routed to the Composer overload, with second narrowed from any Number
            // to Int. Any value that overload returns is dropped, and control falls through to
            // return Unit.
            0, 2, 4, 5, 6, 7, 8, 9, 10, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 25 ->
                invoke(first as Composer, (second as Number).toInt())
            1 -> {
                // Id 1 wraps the incoming scope in a G.T_2 built from the captured G.M_2. It then
                // hands that wrapper and the constraints to the captured function, whose result is
                // returned unchanged.
                val subcomposeScope = first as E0.q0_2
                val constraints = second as b1.a_2
                val measureScope = G.T_2(firstCapture as G.M_2, subcomposeScope)
                return (secondCapture as Function2<Any?, Any?, Any?>).invoke(measureScope, constraints) as E0.T_2
            }
            // Id 3 forwards only the change since the last call, not the raw value. For example,
            // with previous.element at 10 and value 15, the delta is 5. If a(5) reports 3
            // consumed, previous becomes 13, so the next call's delta still carries the 2 that
            // were not consumed.
            3 -> {
                val value = (first as Number).toFloat()
                val previous = firstCapture as Ref.FloatRef
                val delta = value - previous.element
                val consumed = (secondCapture as A.s0_2).a(delta)
                previous.element += consumed
            }
            // Id 11 writes secondCapture into exactly one of the two hint objects, chosen by
            // whether firstCapture is the PREPEND constant. Field a is always set, even to null.
            // b.e is called only for a non-null hint.
            11 -> {
                val prependHint = first as app.paging.G_2
                val appendHint = second as app.paging.G_2
                // This is an identity comparison, so only the PREPEND instance itself selects the
                // first branch; every other value goes to the append side.
                if (firstCapture as app.paging.P_2 === app.paging.P_2.PREPEND) {
                    val hint = secondCapture as A1_2?
                    prependHint.a = hint
                    if (hint != null) {
                        prependHint.b.e(hint)
                    }
                } else {
                    val hint = secondCapture as A1_2?
                    appendHint.a = hint
                    if (hint != null) {
                        appendHint.b.e(hint)
                    }
                }
            }
            // Id 12 runs the captured callback first and only then stores the new string into the
            // captured state. Any code in the callback that reads the state therefore still sees
            // the old value.
            12 -> {
                val value = first as String
                (firstCapture as Function0<*>).invoke()
                (secondCapture as MutableState<String>).value = value
            }
            // Id 13 starts an asynchronous save of the tagline and active card list and returns
            // without waiting for it to finish.
            13 -> {
                val tagline = first as String
                val activeCards = second as List<*>
                val model = firstCapture as EditProfileCardsBottomSheetViewModel
                val profile = (secondCapture as State<AddProfileCardModalState>).value.profileModel
                val id = profile?.id
                // If the modal state has no profile, or the profile has no id, the save is still
                // launched, with an empty id.
                val profileId = id ?: ""
                val saveCards = SaveCardsCoroutine(model, profileId, tagline, activeCards, null)
                // The coroutine runs in the view model's own scope with model.e as added context,
                // so it is tied to that view model rather than to this lambda.
                model.viewModelScope.launch(model.e, block = saveCards as suspend CoroutineScope.() -> Unit)
            }
            // Id 24 reads the share state at call time, so the fund URL sent is whichever one is
            // current when the user shares, not the one at capture time.
            24 -> {
                val assetFilePath = first as String
                val shareNetworkName = second as ShareNetworkName
                val onShare = firstCapture as Function3<Any?, Any?, Any?, *>
                val shareState = secondCapture as State<*>
                W8.l_2.a
                // The network is passed as its enum constant name, so renaming a ShareNetworkName
                // constant changes the string the callback receives.
                onShare.invoke((shareState.value as ShareState).fundUrl, assetFilePath, shareNetworkName.name)
            }
            else -> {
                // Copies each context element into the array at the running index.
                val element = second as CoroutineContext.Element
                (firstCapture as Array<CoroutineContext?>)[(secondCapture as Ref.IntRef).element++] = element
            }
        }
        // Every branch that does not return early ends here. That includes the Composer routes and
        // the catch-all array fill, which is reached by any id outside the listed ones.
        return Unit
    }

    /**
     * This overload draws the body for each UI id. It is also public, so a direct call with an id
     * that has no branch of its own (1, 3, 11, 12, 13 or anything above 25) lands in the final
     * else branch.
     */
    fun invoke(composer: Composer, changed: Int) {
        // These three values are read once, before the branch is chosen, and are shared by
        // whichever body runs.
        val topStart = i0.b_2.a
        val empty = W.n_2.a
        val modifier = i0.o_2.b
        when (lambdaId) {
            0 -> itemContent(composer, changed)
            2 -> {
                // If the low two bits of changed equal 2 (for example changed = 6, since 6 and 3 =
                // 2) and impl.A() is true, impl.P() is called and nothing else is emitted. Any
                // other bit pattern runs the body.
                if ((changed and 3) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val scope = firstCapture as G.k0_2
                val holder = kotlin.jvm.internal.l_2.u(composer)
                // The holder is stored into scope.b before the captured content runs, so that
                // content can read it through the scope during this same call.
                scope.b.value = holder
                (secondCapture as Function3<Any?, Any?, Any?, *>).invoke(scope, composer, 0)
            }
            4 -> popupContent(composer, changed)
            5 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                A.F_2.u(firstCapture)
                throw NullPointerException()
            }
            6 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Id 6 reads the visibility flag from the captured state on every call. The
                // captured content is invoked only while it is true; otherwise impl.o receives
                // whether the flag just changed.
                val visible = (firstCapture as E0.F_2).f.value as Boolean
                val content = secondCapture as Function2<Any?, Any?, *>
                val impl = composer as W.s_2
                impl.Y(visible)
                val visibleChanged = impl.h(visible)
                // The group key is a fixed number. It has to match the key used by the same
                // structure elsewhere, so it should not be edited by itself.
                impl.V(-869707859)
                if (visible) {
                    content.invoke(impl, 0)
                } else {
                    impl.o(visibleChanged)
                }
                impl.r(false)
                impl.u()
            }
            7 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val icon = a1.b_2.a
                val keys = firstCapture as Array<Any?>
                val impl = composer as W.s_2
                // The click action is rebuilt when any key in the captured array differs from the
                // last composition, or when nothing was stored yet (remembered is identical to
                // empty). Otherwise the stored instance is reused.
                val keysChanged = impl.i(keys)
                val state = secondCapture as W.k0_2
                var remembered = impl.K()
                if (keysChanged || remembered === empty) {
                    remembered = app.ui3.W_2(18, state, keys)
                    impl.f0(remembered)
                }
                z0_2.a(icon, remembered as Function0<*>, null, null, null, null, 0L, 0L, null, impl, 6, 508)
            }
            8 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Id 8 lays out the captured popup layout inside one layout node. Its modifier
                // combines semantics, a positioning callback remembered per layout, and the
                // visibility alpha.
                val semanticsModifier = M0.l_2.b(modifier, false, e1.c_2.k)
                val popupLayout = firstCapture as e1.t_2
                val impl = composer as W.s_2
                // The positioning callback e1.j_2(popupLayout, 1) is kept across calls and
                // replaced only when the popup layout object changes or no value has been stored
                // yet.
                val layoutChanged = impl.i(popupLayout)
                var remembered = impl.K()
                if (layoutChanged || remembered === empty) {
                    remembered = e1.j_2(popupLayout, 1)
                    impl.f0(remembered)
                }
                // Hidden until the popup position can be calculated.
                val positionedModifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.l(semanticsModifier, remembered as Function1<*, *>),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                // The content lambda is built from the captured state, so changes to that state
                // reach the popup body through this wrapper.
                val content = e0.d_2.c(606497925, U.f_2(secondCapture as State<*>, 3), impl)
                val measurePolicy = e1.e_2.c
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = c4.f_2.U(impl, positionedModifier)
                val constructor = G0.k_2.b
                // Unless impl.a is a W.f_2, U3.H_2.C() runs and a NullPointerException stops the
                // body before any node is started.
                if (impl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                // Each layout node follows a fixed order: start (impl.m with the constructor when
                // impl.O is true, otherwise impl.i0), then set the measure policy, the locals and
                // the key hash, then the modifier, then the children, then close with
                // impl.r(true). Reordering these calls breaks that order.
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(impl, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(impl, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                // The composite key hash is written only when impl.O is true or the stored value
                // differs from the current one, which avoids a redundant write on unchanged
                // passes.
                if (impl.O || impl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(impl, materialized, G0.k_2.d)
                content.invoke(impl, 6)
                impl.r(true)
            }
            9 -> {
                // From here on the early-exit test masks with 0xb instead of 3. For example
                // changed = 2 gives 2 and 11 = 2 and may skip, while changed = 10 gives 10 and 11
                // = 10, so the body runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                (firstCapture as s3.l_2).k.invoke(secondCapture as r3.l_2, composer, 8)
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val entry = firstCapture as r3.l_2
                // The entry's b must be an s3.h_2; any other destination type throws
                // ClassCastException here. Its j function draws the content with the captured
                // scope.
                val destination = entry.b as s3.h_2
                val scope = secondCapture as w.o_2
                destination.j.invoke(scope, entry, composer, 72)
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val impl = composer as W.s_2
                // The click handler is kept between calls and rebuilt only when the onAction
                // instance changes or nothing was stored yet. It is wrapped in its own group,
                // which is closed right after.
                impl.V(-476413031)
                val onAction = firstCapture as Function1<*, *>
                val actionChanged = impl.g(onAction)
                val remembered = impl.K()
                val onClick = (if (actionChanged || remembered === empty) A.F_2.f(13, onAction, impl) else remembered) as Function0<*>
                impl.r(false)
                val item = secondCapture as c8.d_2
                val details = item.b
                val title = details.j
                val count = details.g
                // A missing count is shown as 0. A missing user-defined amount also becomes 0, but
                // goalAmount, goalLog and smartGoalsEnabled stay null when the goal data is
                // absent.
                val countValue = count ?: 0
                // smartGoals is the same object as details; the two names only separate the fields
                // read from it.
                val smartGoals = item.b
                val goalAmount = smartGoals.l?.goalAmount?.amount
                val userDefinedAmount = smartGoals.l?.userDefinedGoalAmount?.amount ?: 0
                val goalLog = smartGoals.l?.goalLog
                w0_2.b(
                    null, onClick, title, countValue, goalAmount, userDefinedAmount, goalLog,
                    smartGoals.l?.smartGoalsEnabled, impl, 2097152, 1
                )
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Id 15 draws the offline donation sheet. It first calls u6.J_2.e, then opens an
                // outer box, an inner box, a column, a row and a bottom column. Each is built with
                // the same start, policy, locals, key hash and modifier sequence used by the
                // smaller ids.
                u6.J_2.e(0, 0, 1, composer)
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val largeSpacing = 24f
                val container = androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.a_2.f(
                        androidx.compose.foundation.layout.a_2.v(fillMaxSize, 0.0f, largeSpacing, 0.0f, 0.0f, 13),
                        p0.w_2.e, K.f_2.b(12, 12)
                    ),
                    K.f_2.b(12, 12)
                )
                val model = firstCapture as OfflineDonationViewModel
                val navController = secondCapture as r3.F_2
                val outerPolicy = D.q_2.e(topStart, false)
                val impl = composer as W.s_2
                val outerKeyHash = impl.P
                val outerLocals = impl.n()
                val outerModifier = c4.f_2.U(composer, container)
                val constructor = G0.k_2.b
                // The applier check is done once and the result reused before each of the five
                // nested nodes, so a single failed check stops the sheet before the outer node
                // starts.
                val validApplier = impl.a is W.f_2
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composer, outerPolicy, setMeasurePolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, outerLocals, setLocals)
                val setKeyHash = G0.k_2.g
                if (impl.O || impl.K() != outerKeyHash) {
                    n.x_2.s(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, outerModifier, setModifier)
                val innerPadding = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 40f, 0.0f, 0.0f, 13)
                val innerPolicy = D.q_2.e(topStart, false)
                val innerKeyHash = impl.P
                val innerLocals = impl.n()
                val innerModifier = c4.f_2.U(composer, innerPadding)
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, innerPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, innerLocals, setLocals)
                if (impl.O || impl.K() != innerKeyHash) {
                    n.x_2.s(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, innerModifier, setModifier)
                val columnModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.a_2.r(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.s(
                                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), null, 3
                            ),
                            K.f_2.c(app.compose.support.K_2.C(2131165543, composer))
                        ),
                        androidx.compose.foundation.a_2.o(composer)
                    ),
                    app.compose.support.K_2.C(2131165542, composer), 0.0f, app.compose.support.K_2.C(2131165542, composer), 0.0f, 10
                )
                // The column uses D.l_2.c and i0.b_2.m for its arrangement and alignment, and its
                // modifier combines fill-width, wrap, clip with a dimension resource, a second a_2
                // modifier from a_2.o and horizontal padding.
                val columnPolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composer, 54)
                val columnKeyHash = impl.P
                val columnLocals = impl.n()
                val columnMaterialized = c4.f_2.U(composer, columnModifier)
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, columnPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, columnLocals, setLocals)
                if (impl.O || impl.K() != columnKeyHash) {
                    n.x_2.s(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, columnMaterialized, setModifier)
                val closeDescription = c4.f_2.e0(2131951666, composer)
                // The close control is given the nav controller through unnamed.c_2(navController,
                // 21), so its click handling depends on that controller; the "close button" string
                // is passed alongside the localized description.
                u6.J_2.H(
                    null, me.q_2.K(2131231085, composer, 0), "close button", unnamed.c_2(navController, 21),
                    closeDescription, composer, 448, 1
                )
                val mediumSpacing = 16f
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, mediumSpacing), composer)
                j6.i_2.W0(c4.f_2.e0(2131951661, composer), null, q8.a_2.l, null, 0.0f, 0L, 0, composer, 0, 122)
                val extraLargeSpacing = 32f
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, extraLargeSpacing), composer)
                u6.J_2.f0(null, 0L, composer, 0, 3)
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, extraLargeSpacing), composer)
                // The amount field reads model.l and the current text of model.i. model.m,
                // model.e(), model.n and model.o feed the fields below, and model.m and model.e()
                // are read again for the submit button's enabled state.
                u6.J_2.r(model.l, model.i.value as String, composer, 0)
                val requiredText = model.m
                w0_2.U(requiredText, model.e(), composer, 0)
                w0_2.T(model.n, composer, 0)
                val fieldState = model.o
                val fieldLabel = c4.f_2.e0(2131951789, composer)
                j6.i_2.J0(
                    null, null, fieldState, e8.m_2(model, 0), 0L, 0L, 0L, fieldLabel, false, null, largeSpacing, null,
                    0, 0, 0, false, composer, 0, 6, 64371
                )
                val items = model.j
                // When the list is non-empty it is drawn with a selection callback. When it is
                // empty, a 16 spacer takes its place. Each branch has its own group key, so
                // switching between them swaps groups rather than reusing one.
                if (!items.isEmpty()) {
                    impl.V(681651555)
                    w0_2.L(items, e8.m_2(model, 1), composer, 8)
                    impl.r(false)
                } else {
                    impl.V(681907429)
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, mediumSpacing), composer)
                    impl.r(false)
                }
                val rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
                val rowPolicy = D.u0_2.b(D.l_2.g, i0.b_2.k, composer, 54)
                val rowKeyHash = impl.P
                val rowLocals = impl.n()
                val rowMaterialized = c4.f_2.U(composer, rowModifier)
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, rowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, rowLocals, setLocals)
                if (impl.O || impl.K() != rowKeyHash) {
                    n.x_2.s(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, rowMaterialized, setModifier)
                j6.i_2.W0(c4.f_2.e0(2131952193, composer), null, 0L, null, 0f, 0L, 0, composer, 24576, 110)
                u6.J_2.o0(model.p, composer, 0)
                // This closes the row only; the outer box, inner box and column are still open.
                impl.r(true)
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, extraLargeSpacing), composer)
                val buttonContainer = androidx.compose.foundation.layout.a_2.v(fillMaxSize, 0.0f, 0.0f, 0.0f, extraLargeSpacing, 7)
                val buttonPolicy = D.y_2.a(D.l_2.d, i0.b_2.n, composer, 54)
                val buttonKeyHash = impl.P
                val buttonLocals = impl.n()
                val buttonMaterialized = c4.f_2.U(composer, buttonContainer)
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, buttonPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, buttonLocals, setLocals)
                if (impl.O || impl.K() != buttonKeyHash) {
                    n.x_2.s(buttonKeyHash, impl, buttonKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, buttonMaterialized, setModifier)
                // The submit button is enabled only when model.l is above zero, the required text
                // is non-empty and model.e() is true. For example, an amount of 0 disables it
                // whatever the text says.
                u6.J_2.Y(
                    c4.f_2.e0(2131951658, composer),
                    (model.l.value as Number).toInt() > 0 && (requiredText.value as CharSequence).length > 0 && model.e(),
                    e8.n_2(model, 0), composer, 0, 0
                )
                // Four blocks are still open at this point (outer box, inner box, column and the
                // button column), and four true flags are passed here.
                A.F_2.r(impl, true, true, true, true)
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // The sixth argument is D(16) only when the first captured flag is false and the
                // captured field text is empty; otherwise it is D(12). For example, typed text "a"
                // or a true flag both give 12.
                j6.i_2.W0(
                    c4.f_2.e0(2131951889, composer), null, q8.a_2.l, null, 0f,
                    if (!((firstCapture as MutableState<*>).value as Boolean) &&
                        ((secondCapture as MutableState<*>).value as U0.F_2).a.a.length <= 0
                    ) g6.i_2.D(16) else g6.i_2.D(12),
                    3, composer, 24576, 10
                )
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // The captured Int is used as a drawable resource, and the captured string, which
                // may be null, is passed as the icon's description. The icon is sized at 24.
                val painter = me.q_2.K(firstCapture as Int, composer, 0)
                val tint = p0.w_2.j
                val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, 24f)
                R0_2.a(painter, secondCapture as String?, iconModifier, tint, composer, 3464, 0)
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Id 18 fills the available space with a box aligned by i0.b_2.d. It places one
                // clickable element inside it whose content draws the captured icon, padded by a
                // dimension resource.
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val boxAlignment = i0.b_2.d
                val onClick = firstCapture as Function0<*>
                val icon = secondCapture as v0.f_2
                val boxPolicy = D.q_2.e(boxAlignment, false)
                val impl = composer as W.s_2
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = c4.f_2.U(composer, fillMaxSize)
                val constructor = G0.k_2.b
                if (impl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                if (impl.O || impl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                me.q_2.d(
                    onClick, androidx.compose.foundation.layout.a_2.t(modifier, app.compose.support.K_2.C(2131165541, composer), 0.0f, 2),
                    false, null, null, e0.d_2.c(-953187902, y8.b_2(icon, 0), composer), composer, 196608, 28
                )
                // This closes the single box opened above.
                impl.r(true)
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Id 19 draws one text in a box. maxLines, font size and text alignment are read
                // from the captured style state's current value, and the weight (500), line height
                // (28) and color are fixed.
                val contentAlignment = i0.b_2.e
                val text = firstCapture as String?
                val styleState = secondCapture as State<*>
                val boxPolicy = D.q_2.e(contentAlignment, false)
                val impl = composer as W.s_2
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = c4.f_2.U(composer, modifier)
                val constructor = G0.k_2.b
                if (impl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                if (impl.O || impl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                val textModifier = androidx.compose.foundation.layout.d_2.d(
                    M0.l_2.b(
                        androidx.compose.foundation.layout.a_2.t(modifier, app.compose.support.K_2.C(2131165545, composer), 0.0f, 2),
                        false, y8.d_2.h
                    ),
                    1.0f
                )
                // A null captured text is drawn as an empty string rather than skipping the text.
                val displayText = text ?: ""
                val maxLines = (styleState.value as y8.n_2).b
                val fontSize = (styleState.value as y8.n_2).a
                val fontFamily = q8.c_2.a
                val lineHeight = g6.i_2.D(28)
                val fontWeight = T0.D_2(500)
                val textColor = q8.a_2.m
                val textAlign = (styleState.value as y8.n_2).c
                k3_2.b(
                    displayText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null,
                    O0.K_2(textColor, fontSize, fontWeight, fontFamily, 0L, null, textAlign, lineHeight, null, 16613336),
                    composer, 0, 48, 55292
                )
                impl.r(true)
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // The value callback is passed straight through, but the click callback is wrapped
                // and kept between calls, being rebuilt only when that callback instance changes.
                val valueCallback = firstCapture as Function1<*, *>
                val clickCallback = secondCapture as Function0<*>
                val boxPolicy = D.q_2.e(topStart, false)
                val impl = composer as W.s_2
                val compositeKeyHash = impl.P
                val localMap = impl.n()
                val materialized = c4.f_2.U(composer, modifier)
                val constructor = G0.k_2.b
                if (impl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(constructor)
                } else {
                    impl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                if (impl.O || impl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                val paddedModifier = androidx.compose.foundation.layout.a_2.r(modifier, app.compose.support.K_2.C(2131165542, composer))
                val label = c4.f_2.e0(2131952461, composer)
                impl.V(1876333570)
                val callbackChanged = impl.g(clickCallback)
                val remembered = impl.K()
                val onClick = (if (callbackChanged || remembered === empty) A.F_2.e(clickCallback, 1, impl) else remembered) as Function0<*>
                impl.r(false)
                w0_2.M(paddedModifier, valueCallback, label, onClick, composer, 0, 0)
                impl.r(true)
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Id 21 emits nothing at all while the captured state's c flag is true. When it is
                // false, the click handler is kept between calls, keyed on the captured action.
                if (!((secondCapture as State<*>).value as L8.L_2).c) {
                    val impl = composer as W.s_2
                    impl.V(-1236784566)
                    val action = firstCapture as Function0<*>
                    val actionChanged = impl.g(action)
                    val remembered = impl.K()
                    val onClick = (if (actionChanged || remembered === empty) A.F_2.e(action, 16, impl) else remembered) as Function0<*>
                    impl.r(false)
                    app.countrycode.ui.W_2.G(onClick, impl, 0)
                }
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // Id 22 draws a badge only when badge.d() is true. Otherwise it emits no nodes, so
                // the two nested boxes below appear and disappear together.
                val badge = firstCapture as L8.r_2
                if (badge.d()) {
                    val outerModifier = androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.t(modifier, null, 3),
                        0.0f, 0.0f, app.compose.support.K_2.C(2131165543, composer), 0.0f, 11
                    )
                    val value = secondCapture as String?
                    val outerPolicy = D.q_2.e(topStart, false)
                    val impl = composer as W.s_2
                    val outerKeyHash = impl.P
                    val outerLocals = impl.n()
                    val outerMaterialized = c4.f_2.U(composer, outerModifier)
                    val constructor = G0.k_2.b
                    val validApplier = impl.a is W.f_2
                    if (!validApplier) {
                        U3.H_2.C()
                        throw NullPointerException()
                    }
                    impl.Z()
                    if (impl.O) {
                        impl.m(constructor)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = G0.k_2.f
                    kotlin.jvm.internal.l_2.v(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = G0.k_2.e
                    kotlin.jvm.internal.l_2.v(composer, outerLocals, setLocals)
                    val setKeyHash = G0.k_2.g
                    if (impl.O || impl.K() != outerKeyHash) {
                        n.x_2.s(outerKeyHash, impl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = G0.k_2.d
                    kotlin.jvm.internal.l_2.v(composer, outerMaterialized, setModifier)
                    val background = q8.a_2.q
                    val shape = K.f_2.a
                    val innerModifier = androidx.compose.foundation.layout.d_2.t(
                        androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.f(modifier, background, shape), shape),
                        null, 3
                    )
                    val innerPolicy = D.q_2.e(topStart, false)
                    val innerKeyHash = impl.P
                    val innerLocals = impl.n()
                    val innerMaterialized = c4.f_2.U(composer, innerModifier)
                    if (!validApplier) {
                        U3.H_2.C()
                        throw NullPointerException()
                    }
                    impl.Z()
                    if (impl.O) {
                        impl.m(constructor)
                    } else {
                        impl.i0()
                    }
                    kotlin.jvm.internal.l_2.v(composer, innerPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.l_2.v(composer, innerLocals, setLocals)
                    if (impl.O || impl.K() != innerKeyHash) {
                        n.x_2.s(innerKeyHash, impl, innerKeyHash, setKeyHash)
                    }
                    kotlin.jvm.internal.l_2.v(composer, innerMaterialized, setModifier)
                    // The label text is produced by applying the badge's h() function to the
                    // captured string, which may be null, so formatting rules live in that
                    // function.
                    val label = (badge.h() as Function1<Any?, Any?>).invoke(value) as String
                    val labelModifier = androidx.compose.foundation.layout.a_2.s(
                        modifier, app.compose.support.K_2.C(2131165545, composer), app.compose.support.K_2.C(2131165547, composer)
                    )
                    val fontSize = g6.i_2.D(14)
                    val fontWeight = T0.D_2(700)
                    k3_2.b(
                        label, labelModifier, q8.a_2.m, fontSize, null, fontWeight, q8.c_2.a, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 199680, 0, 130960
                    )
                    // The two closes match the outer and inner boxes opened in this branch;
                    // removing one would leave a node open.
                    impl.r(true)
                    impl.r(true)
                }
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                // The option's b is read as a string resource. Its text uses q8.a_2.g when the
                // captured state value equals option.a, and p0.w_2.c otherwise.
                val option = firstCapture as Q8.f_2
                w0_2.a(
                    c4.f_2.e0(option.b, composer),
                    if ((secondCapture as MutableState<*>).value != option.a) p0.w_2.c else q8.a_2.g,
                    g6.i_2.D(10), null, composer, 384, 8
                )
            }
            else -> {
                // This catch-all branch handles id 25 from the two-argument invoke and any other
                // id with no branch of its own. It draws a button whose loading flag follows the
                // captured post-update state.
                if ((changed and 0xb) == 2) {
                    val impl = composer as W.s_2
                    if (impl.A()) {
                        impl.P()
                        return
                    }
                }
                val label = c4.f_2.e0(2131952364, composer)
                val color = q8.a_2.m
                // isUploading is read from the state each time this body runs, so the flag follows
                // the latest upload status.
                val isUploading = ((firstCapture as State<*>).value as PostUpdateState).isUploading
                g6.g_2.b(
                    i9.h_2(secondCapture as PostUpdateViewModel, 0), null, label, isUploading, color,
                    0L, 0L, 0L, composer, 0, 226
                )
            }
        }
    }

    /**
     * itemContent draws a lazy item by its key, not by its last index. It finds the item's current
     * position, emits its content only if the key still exists, then registers a keyed effect for
     * the cached content.
     */
    private fun itemContent(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as W.s_2
            if (impl.A()) {
                impl.P()
                return
            }
        }
        val factory = firstCapture as G.M_2
        val itemProvider = factory.b.invoke() as G.N_2
        val cachedContent = secondCapture as G.L_2
        // The cached position is tried first, so the common case of an unmoved item needs no
        // search.
        var index = cachedContent.c
        // Re-resolve the index when the cached one no longer points at this key.
        if (index >= itemProvider.a() || itemProvider.b(index) != cachedContent.a) {
            // For example, with a cached index of 5 and only 4 items, 5 >= 4 forces a lookup by
            // key. If the key is found at 2, the cache becomes 2. If the lookup returns -1, the
            // cache keeps its old value and no item is drawn.
            index = itemProvider.c(cachedContent.a)
            if (index != -1) {
                cachedContent.c = index
            }
        }
        val hasItem: Boolean
        if (index != -1) {
            hasItem = true
        } else {
            hasItem = false
        }
        val impl = composer as W.s_2
        // hasItem is recorded with impl.Y before the branch, and the flag's change is passed to
        // impl.o when the item is missing.
        impl.Y(hasItem)
        val hasItemChanged = impl.h(hasItem)
        impl.V(-869707859)
        if (hasItem) {
            impl.V(-2120139493)
            androidx.compose.foundation.lazy.layout.a_2.d(itemProvider, factory.a, index, cachedContent.a, impl, 0)
            impl.r(false)
        } else {
            impl.o(hasItemChanged)
        }
        impl.r(false)
        impl.u()
        // This last step runs whether or not the item was found. Its callback u.I_2(cachedContent,
        // 16) is rebuilt only when the cached content object changes or nothing was stored yet.
        val key = cachedContent.a
        val contentChanged = impl.i(cachedContent)
        var remembered = impl.K()
        if (contentChanged || remembered === W.n_2.a) {
            remembered = u.I_2(cachedContent, 16)
            impl.f0(remembered)
        }
        W.u_2.a(key, remembered as Function1<*, *>, impl)
    }

    /**
     * popupContent draws the captured popup state's content in one layout node. The node is made
     * invisible through an alpha of 0 until the state's q flag is true.
     */
    private fun popupContent(composer: Composer, changed: Int) {
        if ((changed and 3) == 2) {
            val impl = composer as W.s_2
            if (impl.A()) {
                impl.P()
                return
            }
        }
        val semanticsModifier = M0.l_2.b(i0.o_2.b, false, U.d_2.i)
        val impl = composer as W.s_2
        impl.W(-2041182138)
        val popupState = firstCapture as U.i_2
        // The positioning callback is kept between calls and rebuilt only when the popup state
        // object changes or nothing was stored yet. It lives inside its own group, which is closed
        // right after.
        val stateChanged = impl.i(popupState)
        var remembered = impl.K()
        if (stateChanged || remembered === W.n_2.a) {
            remembered = U.c_2(popupState, 1)
            impl.f0(remembered)
        }
        val onPositioned = remembered as Function1<*, *>
        impl.r(false)
        val positionedModifier = androidx.compose.ui.draw.a_2.a(
            androidx.compose.ui.layout.a_2.l(semanticsModifier, onPositioned),
            if (popupState.q.value as Boolean) 1.0f else 0.0f
        )
        // The content is built from the captured state, so changes to it reach the popup body
        // through this lambda.
        val content = e0.d_2.b(impl, 1824588059, U.f_2(secondCapture as State<*>, 0))
        impl.W(437877758)
        val measurePolicy = U.g_2.a
        impl.W(-1323940314)
        val compositeKeyHash = impl.P
        val localMap = impl.n()
        val constructor = G0.k_2.b
        // The modifier is passed through a_2.j here instead of being applied directly, and the
        // result is handed to n.x_2.t together with an S0_2 for impl.
        val skippableContent = androidx.compose.ui.layout.a_2.j(positionedModifier)
        if (impl.a !is W.f_2) {
            U3.H_2.C()
            throw NullPointerException()
        }
        impl.Z()
        if (impl.O) {
            impl.m(constructor)
        } else {
            impl.i0()
        }
        kotlin.jvm.internal.l_2.v(impl, measurePolicy, G0.k_2.f)
        kotlin.jvm.internal.l_2.v(impl, localMap, G0.k_2.e)
        val setCompositeKeyHash = G0.k_2.g
        if (impl.O || impl.K() != compositeKeyHash) {
            n.x_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        // n.x_2.t must run after the policy, locals and key hash are set and before the content is
        // invoked.
        n.x_2.t(0, skippableContent, S0_2(impl), impl, 2058660585)
        content.invoke(impl, 6)
        // These four closes pair with the groups and the node opened after the remembered
        // callback, in reverse order: the inner group, the node and the two outer groups. Their
        // count must stay matched to the opens.
        impl.r(false)
        impl.r(true)
        impl.r(false)
        impl.r(false)
    }
}
