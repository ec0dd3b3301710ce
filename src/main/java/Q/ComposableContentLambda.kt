/*
 * Holds five untyped captured values plus an integer kind, and turns invoke(p1, p2, p3) into one
 * of several Compose UI bodies. invoke casts its three arguments and branches on kind: kinds 0 and
 * 2 are rendered inline, kinds 1 and 4 go through renderSheetContent, and kind 3 and every other
 * kind go through renderPaddedContent. Each helper branches on kind again, so the routing in
 * invoke and the branches in the helpers must be kept in step. Which captured value sits in which
 * slot depends on the constructor used, and each body casts the slots back to the types it
 * expects.
 */
package Q

import T.I2_2
import T.X1_2
import T.k3_2
import android.content.Context
import bottomnav.BottomNavItem
import bottomnav.FifthTab
import bottomnav.FirstTab
import bottomnav.FourthTab
import bottomnav.SecondTab
import bottomnav.ThirdTab
import cardoverlay.CardOverlay
import com.fennotro.common.util.currencyutil.CurrencyUtil
import com.fennotro.data.model.ManageEditScreenData
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.transfers.ui.viewmodels.TransfersViewModel
import dimens.Dimens
import app.edit.state.EditGoalUiState
import navigation.NavigationScreens
import theme.AppTypography
import transfers.TransfersScreenContent
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1

// Lambda bodies selected by kind:
// 0 - swipe-to-dismiss layout with a background row and a dismiss content row
// 1 - edit goal bottom sheet content
// 2 - navigation bar items
// 3 - scaffold content hosting the app navigation
// 4 - card content with an image, a label and an overlay button
// 5 - transfers scaffold content
@Suppress("UNCHECKED_CAST")
class ComposableContentLambda : kotlin.jvm.internal.n_2<Any?>, fe.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body run by invoke and by both helper methods; it is fixed at construction and
     * never changes.
     */
    val kind: Int
    /**
     * Slot meaning depends on kind. For kind 5, first and third are states, fourth is the view
     * model, second is the event callback and fifth is the controller. For kind 3, first is the
     * controller, third and fourth are states, fifth is an action and second is a callback. Other
     * kinds get their slots positionally from the six-argument constructor.
     */
    val first: Any?
    val third: Any?
    val fourth: Any?
    val second: Any?
    val fifth: Any?

    constructor(
        primaryState: W.n0_2<*>,
        secondaryState: W.n0_2<*>,
        viewModel: TransfersViewModel,
        onEvent: fe.c_2<*, *>,
        navController: r3.r_2
    ) : super(3) {
        // Stores the values in a non-positional order: onEvent goes to second and the view model
        // to fourth, which is what the else branch of renderPaddedContent reads back. The 3 passed
        // to super matches the three parameters of invoke.
        kind = 5
        first = primaryState
        third = secondaryState
        fourth = viewModel
        second = onEvent
        fifth = navController
    }

    /**
     * General constructor that stores each argument in the slot of the same name. Any kind other
     * than 3 or 5 is built this way, and the caller must pass values whose types match the casts
     * in that kind's body.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) : super(3) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Builds the kind 3 lambda. The callback goes to second and the action to fifth, matching the
     * argument order in which renderPaddedContent passes them to AppNavigation.
     */
    constructor(
        navController: r3.F_2,
        firstState: W.n0_2<*>,
        secondState: W.n0_2<*>,
        action: fe.a_2<*>,
        callback: fe.c_2<*, *>
    ) : super(3) {
        kind = 3
        first = navController
        third = firstState
        fourth = secondState
        fifth = action
        second = callback
    }

    /**
     * Called by invoke for kinds 1 and 4. Kind 1 draws the edit-goal sheet and every other kind
     * falls to the card branch. In both branches, the (changed and 0x51) == 16 test gates an early
     * exit: with changed = 16 the test holds and A() is consulted, but with changed = 17 the
     * masked value is 17 and the body always runs.
     */
    fun renderSheetContent(
        columnScope: D.A_2,
        composer: W.o_2,
        changed: Int
    ) {
        val modifierCompanion = i0.o_2.b
        when (kind) {
            1 -> {
                // When the test holds and A() returns true, only P() is called and nothing else is
                // emitted for this pass.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The state is captured as a W.r1_2 and its value is read and cast to
                // EditGoalUiState again for each field, so every field comes from the value
                // current at that read.
                val uiState = first as W.r1_2<*>
                val bottomSheet = (uiState.value as EditGoalUiState).bottomSheet
                // Nothing is drawn while the state carries no bottom sheet. The method then
                // returns with no UI emitted.
                if (bottomSheet != null) {
                    val viewModel = second as ManageEditViewModel
                    val stateRef = third as kotlin.jvm.internal.A_2<*>
                    val coroutineScope = fourth as app.compose.support.H_2
                    val sheetState = fifth as I2_2
                    // Wraps the companion modifier twice, first with 0.9F and then with 1.0F,
                    // before passing it to eb.b_2.q as its first argument.
                    val modifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 0.9F),
                        1.0F
                    )
                    val goalInput = (uiState.value as EditGoalUiState).goalInput
                    val isGoalInputError = (uiState.value as EditGoalUiState).isGoalInputError
                    val isSaving = (uiState.value as EditGoalUiState).isSaving
                    // Two callbacks are built from the same view model and differ only in the
                    // integer passed to K8.l_2 (3 here, 4 below). Swapping the numbers swaps the
                    // behaviour wired into the sheet.
                    val primaryCallback = K8.l_2(viewModel, 3)
                    val settingsEnabled = (uiState.value as EditGoalUiState).settings.enabled
                    // stateRef.a is read once here and passed on as a state, while stateRef itself
                    // is also handed to the two lambdas built below, so both see the same holder.
                    val refState = stateRef.a as W.n0_2<*>
                    val isVisible = (uiState.value as EditGoalUiState).isVisible
                    val isLoading = (uiState.value as EditGoalUiState).isLoading
                    val util = CurrencyUtil
                    val screenData: ManageEditScreenData? = (uiState.value as EditGoalUiState).screenData
                    // A missing screenData yields an empty currency code, which is passed to
                    // CurrencyUtil.getSymbol unchanged.
                    val currency = screenData?.currency ?: ""
                    val symbol = util.getSymbol(currency)
                    val latestScreenData: ManageEditScreenData? = (uiState.value as EditGoalUiState).screenData
                    // Falls back to 0 when screenData is null. screenData is read a second time
                    // here rather than reusing the earlier value.
                    val suggestedGoalAmount = if (latestScreenData != null) latestScreenData.suggestedGoalAmount else 0
                    val secondaryCallback = K8.l_2(viewModel, 4)
                    // Hands every sheet field and the three callbacks to eb.b_2.q in a fixed
                    // positional order. The lambda from e1.g_2 captures the scope, the holder, the
                    // view model, the sheet state and the ui state together, so all of them stay
                    // tied to this composition.
                    eb.b_2.q(
                        modifier,
                        bottomSheet,
                        goalInput,
                        isGoalInputError,
                        isSaving,
                        primaryCallback,
                        X6.g_2(24, viewModel, stateRef),
                        e1.g_2(coroutineScope, stateRef, viewModel, sheetState, uiState, 6),
                        refState,
                        settingsEnabled,
                        symbol,
                        suggestedGoalAmount,
                        secondaryCallback,
                        isLoading,
                        isVisible,
                        composer,
                        6,
                        0,
                        0
                    )
                }
                // Returns whether or not the sheet was drawn. The card branch below is never
                // reached for kind 1.
                return
            }
            else -> {
                // Card branch, used by kind 4. It emits a column that holds a box, and the box
                // shows either the loading content or the image card depending on imageLoading.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // imageLoading is the only state read to choose between the two mutually exclusive
                // groups below, so both cases always emit their group even when it is empty.
                val imageLoading: W.r1_2<*> = first as W.n0_2<*>
                val context = second as Context
                val imageUrl = third as String?
                val overlayState = fourth as W.n0_2<*>
                val overlayAction = fifth as fe.a_2<*>
                // The column's policy, its hash P, its locals from n() and its modifier from
                // c4.f_2.U are all gathered before the node is created and then written to it in
                // that order.
                val columnPolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composer, 0)
                val composerImpl = composer as W.s_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnModifier = c4.f_2.U(composer, modifierCompanion)
                val nodeFactory = G0.k_2.b
                // Checked once and reused for the box. If composerImpl.a is not a W.f_2,
                // U3.H_2.C() runs and a NullPointerException is thrown before any node is created.
                val validApplier = composerImpl.a is W.f_2
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                // Z() always runs first. While O is true a new node is made from nodeFactory
                // through m(); otherwise i0() is called and the existing node is updated.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composer, columnPolicy, setMeasurePolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, columnLocals, setLocals)
                val setHash = G0.k_2.g
                // The hash is written only when O is true or K() differs from the stored hash. An
                // unchanged hash on an existing node skips the write.
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    n.x_2.s(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, columnModifier, setModifier)
                // The box uses its own policy, hash, locals and modifier, and goes through the
                // same applier check and create-or-update sequence as the column.
                val boxModifier = androidx.compose.foundation.layout.d_2.s(modifierCompanion, null, 3)
                val boxPolicy = D.q_2.e(i0.b_2.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val materializedBoxModifier = c4.f_2.U(composer, boxModifier)
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, boxLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    n.x_2.s(boxHash, composerImpl, boxHash, setHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materializedBoxModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // Each V call with a key is followed by r(false) after its conditional content.
                // The two keys differ so the loading group and the image group keep separate
                // identities.
                composerImpl.V(1546843062)
                // While loading, draws v8.a0_2.a.b with a 1.0F / 0.79F sized modifier clipped by
                // K.f_2.c(8). Nothing else appears in the box.
                if (imageLoading.value as Boolean) {
                    v8.a0_2.a.b(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F),
                                0.79F
                            ),
                            K.f_2.c(8)
                        ),
                        null,
                        composer,
                        0,
                        2
                    )
                }
                composerImpl.r(false)
                composerImpl.V(1546854695)
                // Runs only when imageLoading is false, which makes the image, label and overlay
                // the exact opposite case of the block above.
                if (!(imageLoading.value as Boolean)) {
                    val imageModifier = androidx.compose.foundation.layout.d_2.u(
                        androidx.compose.foundation.layout.d_2.s(modifierCompanion, null, 3)
                    )
                    val smallSpacing = 8f
                    val clippedImageModifier = androidx.compose.ui.draw.a_2.b(imageModifier, K.f_2.c(smallSpacing))
                    // The request builder gets imageUrl (possibly null) as c, and the same
                    // resource id is set through both d and c before a() builds the request.
                    val requestBuilder = t4.h_2(context)
                    requestBuilder.c = imageUrl
                    requestBuilder.b()
                    requestBuilder.d(2131231149)
                    requestBuilder.c(2131231149)
                    eb.b_2.f(
                        requestBuilder.a(),
                        c4.f_2.e0(2131952367, composer),
                        clippedImageModifier,
                        E0.n_2.b,
                        composer,
                        1572872,
                        4024
                    )
                    // The label sits on a FennoTroNeutralWhiteF1 background shaped with
                    // K.f_2.c(16f). It gets 8f outer padding and 16f padding from a_2.s with mask
                    // 4, which leaves the remaining padding arguments at their defaults.
                    val label = c4.f_2.e0(2131952086, composer)
                    val labelPaddingModifier = androidx.compose.foundation.layout.a_2.r(modifierCompanion, smallSpacing)
                    val labelBackground = FennoTroNeutralWhiteF1
                    val largeSpacing = 16f
                    val labelModifier = androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.a_2.f(labelPaddingModifier, labelBackground, K.f_2.c(largeSpacing)),
                        largeSpacing,
                        4
                    )
                    // The label style starts from AppTypography.styles.label and is recoloured
                    // with FennoTroGreen through O0.K_2.a before being passed to k3_2.b.
                    val baseStyle = AppTypography.styles.label
                    k3_2.b(
                        label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        O0.K_2.a(0, 16777214, FennoTroGreen, 0L, 0L, 0L, null, baseStyle, null, null, null),
                        composer, 0, 0,
                        65532
                    )
                    // The overlay button is aligned inside the box through boxScope.a with
                    // i0.b_2.c and receives the overlay state and action captured in fourth and
                    // fifth.
                    CardOverlay.OverlayButton(boxScope.a(modifierCompanion, i0.b_2.c), overlayState, overlayAction, composer, 0)
                }
                // Closes the image group and then the box and column nodes opened above. The three
                // flags must match that nesting.
                n.x_2.x(composerImpl, false, true, true)
                return
            }
        }
    }

    /**
     * Called by invoke for kind 3 and for every kind without its own branch. Kind 3 hosts
     * NavigationScreens.AppNavigation; the else branch (kind 5) lays out the transfers content.
     * Both branches receive the scaffold padding as their first argument.
     */
    fun renderPaddedContent(
        padding: D.p0_2,
        composer: W.o_2,
        changed: Int
    ) {
        when (kind) {
            3 -> {
                // When the low bits 0xe of changed are clear, they are filled from g(padding): 4
                // if it returns true, 2 otherwise. For example, changed = 16 with g false gives
                // 18, and 18 and 0x5b = 18, so A() is checked. With g true the result is 20, the
                // masked value is 16, and the body always runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as W.s_2).g(padding)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The padding is passed on as padding.a() rather than applied here, and the slot
                // order (first, third, fourth, fifth, second) mirrors the kind 3 constructor.
                NavigationScreens.AppNavigation(
                    first as r3.F_2,
                    third as W.n0_2<*>,
                    fourth as W.n0_2<*>,
                    padding.a(),
                    fifth as fe.a_2<*>,
                    second as fe.c_2<*, *>,
                    composer,
                    8
                )
                return
            }
            else -> {
                // Same dirty-bit rule as the kind 3 branch, with g(padding) deciding between 2 and
                // 4 when the 0xe bits of changed are zero.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as W.s_2).g(padding)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Only two of the four floats are set: padding.c() and Dimens.bottomBarPadding.
                // The other two are 0.0F, and the mask 5 leaves the remaining arguments at their
                // defaults.
                val contentModifier = androidx.compose.foundation.layout.a_2.v(
                    i0.o_2.b,
                    0.0F,
                    padding.c(),
                    0.0F,
                    Dimens.bottomBarPadding,
                    5
                )
                // Casts match the kind 5 constructor, where the view model is stored in fourth and
                // the event callback in second.
                val primaryState = first as W.n0_2<*>
                val secondaryState = third as W.n0_2<*>
                val viewModel = fourth as TransfersViewModel
                val onEvent = second as fe.c_2<*, *>
                val navController = fifth as r3.r_2
                val columnPolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composer, 0)
                val composerImpl = composer as W.s_2
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val materializedModifier = c4.f_2.U(composer, contentModifier)
                val nodeFactory = G0.k_2.b
                // Same applier check as in the card branch: if it fails, U3.H_2.C() runs and a
                // NullPointerException is thrown before the column node is created.
                if (composerImpl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, columnPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, columnLocals, G0.k_2.e)
                val setHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != columnHash) {
                    n.x_2.s(columnHash, composerImpl, columnHash, setHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materializedModifier, G0.k_2.d)
                // A new e9.a_2 callback capturing secondaryState and the controller is built on
                // every pass through this branch and passed next to onEvent.
                TransfersScreenContent.TransfersContent(
                    primaryState,
                    secondaryState,
                    viewModel,
                    e9.a_2(secondaryState, navController, 2),
                    onEvent,
                    composer,
                    518
                )
                // Closes the single column node opened above. It is the only r call in this
                // branch.
                composerImpl.r(true)
                return
            }
        }
    }

    /**
     * Every branch returns Sd.C_2.a. The three arguments are always cast to the scope type, the
     * composer and an Int taken from a Number, with the scope type depending on kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Sd.C_2.a
        when (kind) {
            0 -> {
                val constraintsScope = p1 as D.x_2
                val composer = p2 as W.o_2
                val changed = (p3 as Number).toInt()
                // The masked check works as in renderPaddedContent, except that
                // g(constraintsScope) returning true adds 4 and false adds 2.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as W.s_2).g(constraintsScope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                // The width comes from field b of the scope, cast to
                // androidx.compose.foundation.layout.c_2, and is both the positive and the
                // negative anchor distance below.
                val width = b1.a_2.h((constraintsScope as androidx.compose.foundation.layout.c_2).b)
                val layoutDirectionLocal = H0.A0_2.l
                val composerImpl = composer as W.s_2
                // isRtl is true only when the l lookup of H0.A0_2.l returns b1.k_2.Rtl, and it is
                // passed to the w1_2 modifier.
                val isRtl = composerImpl.l(layoutDirectionLocal) == b1.k_2.Rtl
                val settledValue = X_2.Default
                // Anchors always contain 0f mapped to X_2.Default. For a width of 300 with both
                // directions allowed, they become {0: Default, 300: DismissedToEnd, -300:
                // DismissedToStart}. With an empty direction set only the 0 anchor remains.
                val anchors = Td.B_2.H0(*arrayOf(Sd.l_2(0.0f, settledValue)))
                val directions = first as Set<Any?>
                val startToEnd = U_2.StartToEnd
                if (directions.contains(startToEnd)) {
                    anchors.put(width, X_2.DismissedToEnd)
                }
                val endToStart = U_2.EndToStart
                if (directions.contains(endToStart)) {
                    anchors.put(-width, X_2.DismissedToStart)
                }
                composerImpl.W(96530892)
                val thresholdFactory = second as fe.c_2<*, *>
                // The thresholds object is rebuilt with f1_2 and stored with f0 only when
                // i(thresholdFactory) reports a change or the slot holds the W.n_2.a marker.
                // Otherwise the stored one from K() is reused.
                val thresholdsChanged = composerImpl.i(thresholdFactory)
                var rememberedThresholds = composerImpl.K()
                val emptyMarker = W.n_2.a
                if (thresholdsChanged || rememberedThresholds === emptyMarker) {
                    rememberedThresholds = f1_2(thresholdFactory, 1)
                    composerImpl.f0(rememberedThresholds)
                }
                val thresholds = rememberedThresholds as fe.e_2<*, *, *>
                composerImpl.r(false)
                // A factor of 10 applies for an allowed direction and 20 for a blocked one. If
                // only StartToEnd is allowed, endToStartFactor is 20 and startToEndFactor is 10.
                // Both go to M0_2 with the width.
                val endToStartFactor = if (directions.contains(endToStart)) 10.0f else 20.0f
                val startToEndFactor = if (directions.contains(startToEnd)) 10.0f else 20.0f
                val modifierCompanion = i0.o_2.b
                val dismissState = third as W_2
                // atDefault is true only while the dismiss state's c value is the very X_2.Default
                // instance, compared by identity. It is passed to w1_2.
                val atDefault = dismissState.c.value === settledValue
                val resistance = M0_2(width, endToStartFactor, startToEndFactor)
                val swipeThreshold = t1_2.b
                // Every swipe input meets in one w1_2 modifier: the threshold t1_2.b, the
                // resistance, the dismiss state, the anchors, the thresholds, atDefault and isRtl.
                val swipeModifier = c4.f_2.D(
                    modifierCompanion,
                    w1_2(swipeThreshold, null, resistance, dismissState, anchors, thresholds, atDefault, isRtl)
                )
                // fourth and fifth must be three-argument lambdas. Each is invoked with the row
                // scope, the composer and 6.
                val backgroundContent = fourth as fe.f_2<Any?, Any?, Any?, Any?>
                val dismissContent = fifth as fe.f_2<Any?, Any?, Any?, Any?>
                composerImpl.W(733328855)
                val boxPolicy = D.q_2.f(i0.b_2.a, false, composerImpl, 0)
                composerImpl.W(-1323940314)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val nodeFactory = G0.k_2.b
                // The outer box, the background row and the dismiss row each follow the same
                // order: policy, hash P, locals n(), then layout content from
                // androidx.compose.ui.layout.a_2.j, before the node is created or updated.
                val boxContent = androidx.compose.ui.layout.a_2.j(swipeModifier)
                val validApplier = composerImpl.a is W.f_2
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composerImpl, boxLocals, setLocals)
                val setHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != boxHash) {
                    n.x_2.s(boxHash, composerImpl, boxHash, setHash)
                }
                // Passes the box content and the composer together with 0 and a key to w.x_2.o
                // before the rows are emitted inside the box.
                w.x_2.o(composerImpl, boxContent, composerImpl, 0, 2058660585)
                val backgroundModifier = androidx.compose.foundation.layout.b_2.a.b()
                composerImpl.W(693286680)
                val horizontalArrangement = D.l_2.a
                val verticalAlignment = i0.b_2.j
                val backgroundRowPolicy = D.u0_2.b(horizontalArrangement, verticalAlignment, composerImpl, 0)
                composerImpl.W(-1323940314)
                val backgroundRowHash = composerImpl.P
                val backgroundRowLocals = composerImpl.n()
                val backgroundRowContent = androidx.compose.ui.layout.a_2.j(backgroundModifier)
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composerImpl, backgroundRowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composerImpl, backgroundRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != backgroundRowHash) {
                    n.x_2.s(backgroundRowHash, composerImpl, backgroundRowHash, setHash)
                }
                w.x_2.o(composerImpl, backgroundRowContent, composerImpl, 0, 2058660585)
                val rowScope = D.y0_2.a
                // The background row is emitted first and the dismiss row second inside the same
                // box.
                backgroundContent.invoke(rowScope, composerImpl, 6)
                // These four r calls close, in order, the groups and nodes opened for the
                // background row and the box setup. They are paired with the W, Z and o calls
                // above, so inserting a node in between requires matching calls here.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(false)
                composerImpl.W(96531876)
                // The offset lambda from e0_2 is rebuilt and stored only when g(dismissState)
                // reports a change or the slot holds the marker, following the same pattern as the
                // thresholds.
                val dismissStateChanged = composerImpl.g(dismissState)
                var rememberedOffset = composerImpl.K()
                if (dismissStateChanged || rememberedOffset === emptyMarker) {
                    rememberedOffset = e0_2(dismissState, 1)
                    composerImpl.f0(rememberedOffset)
                }
                val offsetProvider = rememberedOffset as fe.c_2<*, *>
                composerImpl.r(false)
                // The dismiss row is shifted by the offset lambda through a_2.o, while the
                // background row stays in place from b_2.a.b().
                val dismissModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, offsetProvider)
                composerImpl.W(693286680)
                val dismissRowPolicy = D.u0_2.b(horizontalArrangement, verticalAlignment, composerImpl, 0)
                composerImpl.W(-1323940314)
                val dismissRowHash = composerImpl.P
                val dismissRowLocals = composerImpl.n()
                val dismissRowContent = androidx.compose.ui.layout.a_2.j(dismissModifier)
                if (!validApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composerImpl, dismissRowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composerImpl, dismissRowLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != dismissRowHash) {
                    n.x_2.s(dismissRowHash, composerImpl, dismissRowHash, setHash)
                }
                w.x_2.o(composerImpl, dismissRowContent, composerImpl, 0, 2058660585)
                dismissContent.invoke(rowScope, composerImpl, 6)
                composerImpl.r(false)
                // Closes the dismiss row, the box and the outer groups. The flag patterns here and
                // on the next line must stay in this order.
                A.F_2.r(composerImpl, true, false, false, false)
                n.x_2.x(composerImpl, true, false, false)
                return unit
            }
            1 -> {
                renderSheetContent(p1 as D.A_2, p2 as W.o_2, (p3 as Number).toInt())
                return unit
            }
            2 -> {
                // Kind 2 emits one item for each of the five tabs, in the fixed order FirstTab to
                // FifthTab. After the loop it may start a side effect that depends on
                // navigatePending.
                val navigationBarScope = p1 as D.x0_2
                val composer = p2 as W.o_2
                val changedValue = (p3 as Number).toInt()
                // The dirty-bit rule is the same as for kind 0, applied to the scope p1. The
                // computed value, masked with 0xe, is also reused in the flags for each item.
                val changed = if ((changedValue and 0xe) == 0) changedValue or (if ((composer as W.s_2).g(navigationBarScope)) 4 else 2) else changedValue
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return unit
                    }
                }
                val composerImpl = composer as W.s_2
                composerImpl.V(-521766669)
                val items = Ia.b_2.Q(
                    *arrayOf<BottomNavItem>(FirstTab, SecondTab, ThirdTab, FourthTab, FifthTab)
                ) as Iterable<*>
                val targetState = second as W.n0_2<*>
                val navigatePending = first as W.n0_2<*>
                val selectedState = third as W.n0_2<*>
                val backStackState = fourth as W.r1_2<*>
                // Colors are recomputed on every iteration from T.d1_2.h, so all five items share
                // the same colors.
                for (item in items as Iterable<BottomNavItem>) {
                    val defaultColors = T.d1_2.h(composerImpl)
                    val accent = FennoTroGreen
                    val unspecified = p0.w_2.j
                    val iconColor: Long
                    // The selected icon and text use FennoTroGreen unless it equals p0.w_2.j,
                    // in which case the defaults a and b are used. All other colors always come
                    // from the defaults.
                    if (accent != unspecified) {
                        iconColor = accent
                    } else {
                        iconColor = defaultColors.a
                    }
                    val textColor = if (accent != unspecified) accent else defaultColors.b
                    val disabledIconColor = defaultColors.f
                    val disabledTextColor = defaultColors.g
                    val indicatorColor = defaultColors.c
                    val unselectedIconColor = defaultColors.d
                    val unselectedTextColor = defaultColors.e
                    val itemColors = T.N1_2(
                        iconColor,
                        textColor,
                        indicatorColor,
                        unselectedIconColor,
                        unselectedTextColor,
                        disabledIconColor,
                        disabledTextColor
                    )
                    // Each item receives three lambdas. The one from y.r_2 captures targetState,
                    // the item and navigatePending. The two composable lambdas capture
                    // selectedState, with the first also capturing backStackState. The flags keep
                    // the caller's 0xe bits and add the fixed 0xd80c30.
                    X1_2.b(
                        navigationBarScope, false, y.r_2(targetState, item, navigatePending, 26),
                        e0.d_2.c(160083932, z.p_2(item, selectedState, backStackState, 11), composerImpl), null, false,
                        e0.d_2.c(1100509689, G.K_2(23, item, selectedState), composerImpl), true, itemColors, null, composerImpl,
                        (changed and 0xe) or 0xd80c30, 280
                    )
                }
                composerImpl.r(false)
                // Runs only while navigatePending is true. W.u_2.d is keyed on the Unit value and
                // gets a bottomnav.h_2 built from the controller, targetState and navigatePending.
                if (navigatePending.value as Boolean) {
                    val navController = fifth as r3.r_2
                    W.u_2.d(unit, bottomnav.h_2(navController, targetState, navigatePending, null), composerImpl)
                }
                return unit
            }
            3 -> {
                renderPaddedContent(p1 as D.p0_2, p2 as W.o_2, (p3 as Number).toInt())
                return unit
            }
            // Kind 4 shares renderSheetContent with kind 1 and lands in that method's else branch,
            // the card layout.
            4 -> {
                renderSheetContent(p1 as D.A_2, p2 as W.o_2, (p3 as Number).toInt())
                return unit
            }
            else -> {
                // Kind 5 and any other kind go to renderPaddedContent's else branch, which casts
                // the slots to the kind 5 layout.
                renderPaddedContent(p1 as D.p0_2, p2 as W.o_2, (p3 as Number).toInt())
                return unit
            }
        }
    }
}
