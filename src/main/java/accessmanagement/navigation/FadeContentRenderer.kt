/*
 * Renders either a navigation destination or one row of a lazy list, chosen by kind. Its three
 * untyped fields mean different things per kind: for destinations, items is the nav controller,
 * while for rows, items and state are lists or state holders and callback is a handler, controller
 * or select lambda. invoke dispatches on kind and casts its arguments to the destination or
 * lazy-item signature. The row paths open groups and layout nodes by hand, so every start and end
 * call must stay paired and in order.
 */
package accessmanagement.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import authscreens.AuthScreens
import callbacks.CallbackOutlines
import categoryactions.CategorySelectAction
import com.fennotro.common.util.categorySelector.CategorySelectorModel
import com.fennotro.data.model.DonationsDonorInformation
import com.fennotro.data.model.FundraiserSelectUseCaseModel
import com.fennotro.sharedfeature.viewModel.CategorySelectorViewModel
import common.CommonComposables
import composeui.ModifierMaterializer
import donationactions.DonationItemAction
import donations.DonationHandler
import fundraiser.FundraiserScreens
import navlambdas.NavControllerAction
import outlines.ComposeOutlines
import runtimeerrors.ComposeErrors
import selection.SelectCallback
import text.TextComponents
import theme.AppTextStyles

/**
 * Destination and list item content. Kinds 0 and 2 render navigation destinations,
 * kind 1 a donation row, kind 3 a category row and other kinds a fundraiser use case card.
 */
class FadeContentRenderer(
    private val items: Any?,
    private val state: Any?,
    private val callback: Any?,
    private val kind: Int
) : Function4<Any, Any, Any, Any, Unit> {

    /**
     * Builds kind 2. The nav controller goes into items, the visibility state into state and
     * onSelect into callback, and render casts them back.
     */
    constructor(
        visibleState: MutableState<*>,
        onSelect: Function1<*, *>,
        navController: NavHostController
    ) : this(navController, visibleState, onSelect, 2)

    /**
     * Kinds 0 and 2 expect (AnimatedContentScope, NavBackStackEntry, Composer, flags) and ignore
     * the flags. Every other kind expects (LazyItemScope, index, Composer, changed) with boxed
     * numbers. A wrong argument type fails at the cast.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any) {
        when (kind) {
            0, 2 -> render(p1 as AnimatedContentScope, p2 as NavBackStackEntry, p3 as Composer)
            else -> invoke(p1 as LazyItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
    }

    /**
     * Renders the item at index for kind 1, kind 3 and all other kinds. The changed value holds
     * the caller's per-parameter change bits, three bits per parameter above bit 0, with scope in
     * 0x6 and index in 0x30.
     */
    fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val callback = this.callback
        val state = this.state
        val items = this.items
        when (kind) {
            1 -> {
                val impl = composer as ComposerImpl
                // When the caller has not settled the scope bits, the composer is asked: 4 marks
                // the scope as changed, 2 as unchanged.
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // The same check for index in the next slot: 32 means changed, 16 means unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!impl.changed(index)) 16 else 32)
                }
                // 146 is 0x92: scope unchanged (2), index unchanged (16), plus bit 0x80, which
                // only the caller's changed can set, with bit 0 clear. For example, changed 0x80
                // with nothing changed gives dirty 0x92, and the row is skipped if the composer is
                // skipping. Changed 0 gives 0x12, so the row never skips.
                if ((dirty and 0x93) == 146) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Throws if index is outside items or the element is not a
                // DonationsDonorInformation.
                val information = (items as List<*>)[index] as DonationsDonorInformation
                // Keeps only the scope and index bits so they can be shifted into the callees'
                // parameter slots below.
                val itemFlags = (dirty and 0x70) or (dirty and 0xe)
                impl.startReplaceGroup(1542620073)
                impl.startReplaceGroup(326856581)
                // A date header is shown for the first item and whenever the date differs from the previous item
                val dateChanged = index > 0 &&
                    CommonComposables.formatDonationDate(impl, information.donationDate) !=
                    CommonComposables.formatDonationDate(
                        impl,
                        ((state as List<*>)[index - 1] as DonationsDonorInformation).donationDate
                    )
                impl.endReplaceGroup()
                // The index > 0 test in dateChanged keeps index - 1 from reaching -1. Index 0 gets
                // its header through this second test instead.
                val showDate = dateChanged || index == 0
                val modifier = Modifier
                val columnModifier = androidx.compose.foundation.layout.d_2.t(modifier, null, 3)
                // The outer column holds the optional header and the donation row. Every node
                // below follows the same steps: read the measure policy, key hash, locals and
                // materialized modifier; create the node on first insertion or reuse it; then set
                // its properties, add children and call endNode.
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, impl, 48)
                val columnHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(impl, columnModifier)
                val factory = ComposeUiNode.Constructor
                // Computed once and reused before every node. ComposeErrors.invalidApplier runs
                // whenever the applier is not an Applier.
                val validApplier = impl.applier is Applier<*>
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                kotlin.jvm.internal.l_2.v(impl, columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                kotlin.jvm.internal.l_2.v(impl, columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, so an unchanged row skips this update.
                if (impl.inserting || impl.rememberedValue() != columnHash) {
                    ComposeOutlines.updateCompositeKeyHash(columnHash, impl, columnHash, setKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                kotlin.jvm.internal.l_2.v(impl, columnMaterialized, setModifier)
                // A replace group wraps the optional header so the slot layout stays aligned
                // whether or not showDate holds.
                impl.startReplaceGroup(-1954654815)
                val top = Alignment.Top
                if (showDate) {
                    val start = Arrangement.Start
                    val datePolicy = rowMeasurePolicy(start, top, impl, 0)
                    val dateHash = impl.compoundKeyHash
                    val dateLocals = impl.currentCompositionLocalMap
                    val dateMaterialized = ModifierMaterializer.materialize(impl, modifier)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    kotlin.jvm.internal.l_2.v(impl, datePolicy, setMeasurePolicy)
                    kotlin.jvm.internal.l_2.v(impl, dateLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != dateHash) {
                        ComposeOutlines.updateCompositeKeyHash(dateHash, impl, dateHash, setKeyHash)
                    }
                    kotlin.jvm.internal.l_2.v(impl, dateMaterialized, setModifier)
                    // The header row holds only the current item's formatted date.
                    TextComponents.PaddedText(
                        CommonComposables.formatDonationDate(impl, information.donationDate),
                        null,
                        AppTextStyles.dateHeader,
                        null,
                        0.0f,
                        0L,
                        0,
                        impl,
                        0,
                        122
                    )
                    impl.endNode()
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, 4f), impl)
                    // The second header row holds the divider line and is built with the same node
                    // steps.
                    val dividerPolicy = rowMeasurePolicy(start, top, impl, 0)
                    val dividerHash = impl.compoundKeyHash
                    val dividerLocals = impl.currentCompositionLocalMap
                    val dividerMaterialized = ModifierMaterializer.materialize(impl, modifier)
                    if (!validApplier) {
                        ComposeErrors.invalidApplier()
                    }
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    kotlin.jvm.internal.l_2.v(impl, dividerPolicy, setMeasurePolicy)
                    kotlin.jvm.internal.l_2.v(impl, dividerLocals, setLocals)
                    if (impl.inserting || impl.rememberedValue() != dividerHash) {
                        ComposeOutlines.updateCompositeKeyHash(dividerHash, impl, dividerHash, setKeyHash)
                    }
                    kotlin.jvm.internal.l_2.v(impl, dividerMaterialized, setModifier)
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, 18f), impl)
                    CommonComposables.DividerLine(0L, 0.0f, 0.0f, impl, 0, 7)
                    impl.endNode()
                }
                impl.endReplaceGroup()
                val rowModifier = androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                    null,
                    3
                )
                // This row holds the donation itself, with icon, details and actions placed side
                // by side.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, top, impl, 48)
                val rowHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier)
                if (!validApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.l_2.v(impl, rowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(impl, rowLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != rowHash) {
                    ComposeOutlines.updateCompositeKeyHash(rowHash, impl, rowHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(impl, rowMaterialized, setModifier)
                // The previous item and the last-index check come from state, while the current
                // item comes from items, so the two lists are expected to match by index.
                val donations = state as List<*>
                // The index bits move from 0x70 down to 0xe, DonationIcon's first slot. With dirty
                // 0x12, itemFlags is 0x12, and 0x12 shr 3 and 0xe gives 0x2, for 0x242 in total.
                CommonComposables.DonationIcon(index, information, donations, impl, itemFlags shr 3 and 0xe or 0x240)
                val handler = callback as DonationHandler
                // A new DonationItemAction is built on each composition from the handler and
                // index.
                CommonComposables.DonationDetails(
                    androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 0.0f, 48f, 0.0f, 11),
                    information,
                    null,
                    true,
                    DonationItemAction(handler, index, null),
                    impl,
                    35910,
                    4
                )
                // The index bits move from 0x70 up to 0x1c00, the fourth parameter slot. 0x12 shl
                // 6 and 0x1c00 gives 0x400, for 0x640 in total.
                CommonComposables.DonationActions(null, information, handler, index, impl, itemFlags shl 6 and 0x1c00 or 0x240, 1)
                impl.endNode()
                impl.startReplaceGroup(-1954610553)
                // Only the last row in state adds the extra element below. On an empty list,
                // lastIndex is -1 and no index matches it.
                if (index == donations.lastIndex) {
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifier, 16f), impl)
                }
                ComposeOutlines.endGroups(impl, false, true, false)
            }
            // Category row: items holds CategorySelectorModel entries, state holds the view model
            // and callback holds the nav controller. The skip check works as in kind 1.
            3 -> {
                val impl = composer as ComposerImpl
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (impl.changed(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Throws if index is out of range or the element has another type.
                val model = (items as List<*>)[index] as CategorySelectorModel
                impl.startReplaceGroup(657668813)
                val navController = callback as NavController
                // A new CategorySelectAction is built on every composition from the view model and
                // the controller.
                CommonComposables.CategoryRow(
                    model,
                    CategorySelectAction(8, state as CategorySelectorViewModel, navController),
                    r3.q_2(navController, 12),
                    impl,
                    CategorySelectorModel.`$stable`
                )
                impl.endReplaceGroup()
            }
            else -> {
                // Fundraiser use case card: items holds nullable models, state holds the
                // selected-card state and callback holds the select lambda.
                val impl = composer as ComposerImpl
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.changed(scope)) 4 else 2)
                } else {
                    changed
                }
                val flags = if ((changed and 0x30) == 0) dirty or (if (impl.changed(index)) 32 else 16) else dirty
                if ((flags and 0x93) == 146) {
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val model = (items as List<*>)[index] as FundraiserSelectUseCaseModel?
                impl.startReplaceGroup(-164730789)
                impl.startReplaceGroup(548875618)
                // A null entry renders nothing but still opens and closes both replace groups, so
                // the group structure is the same for every index.
                if (model != null) {
                    val fraction = FundraiserScreens.cardFraction(model)
                    val selectedState = state as MutableState<*>
                    impl.startReplaceGroup(-1082178295)
                    val onSelect = callback as Function1<*, *>
                    // The click wrapper is rebuilt only when onSelect changes or nothing is
                    // remembered yet (Composer.Empty on first composition). FundSelectCard
                    // therefore gets the same Function0 instance across recompositions.
                    val callbackChanged = impl.changed(onSelect)
                    var remembered = impl.rememberedValue()
                    if (callbackChanged || remembered == Composer.Empty) {
                        remembered = SelectCallback(2, onSelect)
                        impl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.endReplaceGroup()
                    FundraiserScreens.FundSelectCard(model, fraction, selectedState, true, onClick, impl, 3080)
                }
                // Closes the two groups opened before the null check, inner group first.
                impl.endReplaceGroup()
                impl.endReplaceGroup()
            }
        }
    }

    /**
     * Destination content: kind 0 shows the auth content screen. Every other kind clears the
     * visibility flag on each composition and then shows the use case screen. In both paths, items
     * holds the NavHostController.
     */
    fun render(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer) {
        val items = this.items
        val callback = this.callback
        val state = this.state
        when (kind) {
            0 -> {
                val navController = items as NavHostController
                // Kind 2 of ComposableRenderer shows the onboarding screen, so that is the content
                // the auth screen receives.
                val content = ComposableRenderer(navController, 2)
                // For kind 0, state holds the back action and callback holds the close action.
                val onBack = state as Function0<*>
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(147956762)
                val action = callback as Function0<*>
                // onClose is rebuilt through CallbackOutlines.rememberCallback only when the
                // action changes or nothing is remembered yet. Otherwise the remembered Function0
                // is reused.
                val actionChanged = impl.changed(action)
                val remembered = impl.rememberedValue()
                val onClose = (
                    if (actionChanged || remembered == Composer.Empty) {
                        CallbackOutlines.rememberCallback(action, 2, impl)
                    } else {
                        remembered
                    }
                    ) as Function0<*>
                impl.endReplaceGroup()
                AuthScreens.AuthContentScreen(navController, content, onBack, onClose, null, impl, 8, 16)
            }
            else -> {
                (state as MutableState<Boolean>).value = false
                val navController = items as NavHostController
                // NavControllerAction kinds 10 and 11 give the screen two separate navigation
                // callbacks on the same controller.
                FundraiserScreens.UseCaseScreen(
                    null,
                    callback as Function1<*, *>,
                    NavControllerAction(navController, 10),
                    NavControllerAction(navController, 11),
                    composer,
                    0,
                    1
                )
            }
        }
    }
}
