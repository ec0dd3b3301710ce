/*
 * Bundles many small Compose callbacks into one Function2 whose behaviour is picked by caseId,
 * with up to three captured values whose types depend on that case. Called as a plain two-argument
 * function, cases 1, 3 and 13 compute values: lazy-grid column slots, a swipe threshold and share
 * text. Every other id treats the arguments as a Composer and a changed mask and forwards to the
 * composable overload. That overload emits UI for one case each, opening and closing composer
 * groups and layout nodes directly, so group starts and ends must stay paired in the order shown.
 * Captures are fixed at construction and cast on each call, so a value of the wrong type for the
 * chosen case fails only when it is invoked.
 */
package app.compose2

import account.ui.sheets.AppUiComponents
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ThresholdConfig
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.SlideOffsetLambda
import app.animation.ViewModelContentLambda
import app.charities.SuggestedCharities
import app.dialogactions.DialogActionLambda
import app.dialogs.DialogComponents
import app.lambdas.OutlineCutoutLambda
import app.lambdas.SlotContentLambda
import app.material.RowContentLambda
import app.material3.ItemDimens
import app.material3.MenuDimens
import app.material3.OutlineDimens
import app.navigation.NavigationItem
import app.navigation.NavigationItems
import app.navigation.NavigationOffsets
import app.popup.PopupHelpers
import app.screens.ScreenContentLambda
import app.search.SearchResults
import app.share.ShareState
import app.sharedesign.ShareDimens
import app.education.EducationClickHandler
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.model.ShareNetworkName
import com.fennotro.network.graphql.GetFundraiserSuggestedShareTextQuery
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import fund.creation.state.SuggestedCharitiesState
import profile.modal.AddProfileCardModalState
import profile.modal.CardsMode
import java.util.regex.Pattern
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroNeutralWhiteF1


/**
 * Fields capture1 to capture3 hold the values a case closes over, and their types and meanings
 * change with caseId. Each branch casts them afresh on every call. The two secondary constructors
 * fix the capture order for cases 10 and 5, so callers of those cases need not know which slot
 * each value lands in.
 */
class ComposeLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val caseId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores searchResults in capture2 and the callback in capture3, which are the slots case 10
     * reads them from. Swapping the order here would make the casts in case 10 fail at composition
     * time.
     */
    constructor(
        state: SuggestedCharitiesState,
        onCharitySelected: (Any?) -> Any?,
        searchResults: SearchResults,
    ) : this(state, searchResults, onCharitySelected, 10)

    /**
     * Puts scrollState first and modifier second because case 5 casts capture1 to ScrollState and
     * capture2 to Modifier.
     */
    constructor(
        modifier: Modifier,
        scrollState: ScrollState,
        content: (ColumnScope, Composer, Int) -> Unit,
    ) : this(scrollState, modifier, content, 5)

    /**
     * Dispatches on caseId. Cases 1, 3 and 13 return a computed value from their two arguments,
     * while any other id expects a Composer and an Int and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // Builds the column slots for a lazy vertical grid from the density and the incoming
        // constraints; the result holds each column's width and its x position.
        1 -> {
            val density = p1 as Density
            val constraints = p2 as Constraints
            // An unbounded width cannot be split into columns, so this throws
            // IllegalArgumentException with the given message rather than dividing Int.MAX_VALUE.
            require(constraints.maxWidth != Int.MAX_VALUE) { "LazyVerticalGrid's width should be bound by parent." }
            val contentPadding = capture1 as PaddingValues
            val startPadding = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
            // Start and end are resolved for left-to-right, but only their sum is used, and left
            // plus right is the same in either direction.
            val horizontalPadding = contentPadding.calculateEndPadding(LayoutDirection.Ltr) + startPadding
            // Rounding happens once on the summed padding. For example, 8.4dp plus 8.4dp at
            // density 1 subtracts 17px, where rounding each side would give 16.
            val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
            val horizontalArrangement = capture3 as Arrangement.Horizontal
            // The arrangement's gap is counted once per gap between columns, which is three gaps
            // for four columns.
            val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
            capture2 as GridCells.Fixed
            // Four equal columns; the first columns take one extra pixel each until the remainder is used up.
            val availableWidth = gridWidth - 3 * spacing
            // Worked example: maxWidth 402px, 64px of padding and 16px spacing give gridWidth 338
            // and availableWidth 290. That makes cellWidth 72 with remainder 2, so the widths
            // become 73, 73, 72, 72, which sum back to 290.
            val cellWidth = availableWidth / 4
            val remainder = availableWidth % 4
            val cellWidths = ArrayList<Int>(4)
            for (index in 0 until 4) {
                cellWidths.add((if (index < remainder) 1 else 0) + cellWidth)
            }
            val sizes = cellWidths.toIntArray()
            val positions = IntArray(sizes.size)
            // The arrangement fills positions with each column's x offset inside gridWidth, placed
            // left to right. Padding is not added here, so the offsets start at the content edge.
            with(horizontalArrangement) { density.arrange(gridWidth, sizes, LayoutDirection.Ltr, positions) }
            // LazyGridSlots pairs each width with the offset at the same index.
            LazyGridSlots(sizes, positions)
        }
        3 -> {
            // Resolves the swipe threshold between two anchor offsets. Each offset is looked up in
            // the anchor map, the captured factory gives the ThresholdConfig for that pair of
            // states, and that config turns the offsets into a position under the captured
            // density.
            val fromValue = (p1 as Number).toFloat()
            val toValue = (p2 as Number).toFloat()
            val anchors = capture1 as Map<Float, *>
            // getValue throws NoSuchElementException when an offset is not a key of the anchor
            // map, so callers must pass offsets taken from that same map.
            val fromState = anchors.getValue(fromValue)
            val toState = anchors.getValue(toValue)
            val threshold = (capture2 as (Any?, Any?) -> Any?).invoke(fromState, toState)
            val density = capture3 as Density
            with(threshold as ThresholdConfig) { density.computeThreshold(fromValue, toValue) }
        }
        13 -> {
            // Builds the text shared to a network: a title line, a newline, then the short URL.
            val fallbackText = p1 as String
            val shortUrl = p2 as String
            val viewModel = capture1 as ShareViewModel
            val shareText = capture2 as String
            val shareState = capture3 as State<*>
            val shareSpacing = ShareDimens.spacing
            // Name and description are read through the State on each call, so the text uses the
            // fundraiser held when sharing happens.
            val fundName = (shareState.value as ShareState).fundraiser.name
            val fundDescription = (shareState.value as ShareState).fundraiser.description
            // The name is filled in before the description is inserted, so a literal FUND_NAME
            // inside the description text is left as it is.
            val withName = shareText.replace("FUND_NAME", fundName)
            // Strip HTML tags from the description and cap it at 300 characters.
            var description = Pattern.compile("<[^>]*>").matcher(fundDescription).replaceAll("")
            // Example: a description of 350 characters after tag removal keeps its first 300 and
            // gains three dots, 303 characters in total. A description of exactly 300 characters
            // is kept whole.
            if (description.length > 300) {
                description = description.substring(0, 300) + "..."
            }
            var title = withName.replace("FUND_DESCRIPTION", description)
            val uiState = viewModel.uiState
            // When suggested text is enabled, the template result is discarded and the WhatsApp
            // entry among the suggested texts is used instead.
            if (uiState.value.settings.useSuggestedShareText) {
                val suggestedText = uiState.value.suggestedShareTexts[ShareNetworkName.Whatsapp.value]
                    as GetFundraiserSuggestedShareTextQuery.SuggestedShareText?
                val body = suggestedText?.body ?: fallbackText
                // Only text equal to the fallback has %s filled with the fund name. For example, a
                // fallback of "Help %s" with the fund "River Cleanup" becomes "Help River
                // Cleanup", while a body that differs from the fallback is used unchanged.
                title = if (body == fallbackText) body.replace("%s", fundName) else body
            }
            "TITLE\nSHARE_URL".replace("TITLE", title).replace("SHARE_URL", shortUrl)
        }
        else -> {
            // Any other id is a composable call: the second argument is narrowed to Int as the
            // changed mask, and Unit is returned to satisfy Function2.
            invoke(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
    }

    /**
     * Emits the UI for the current caseId. Each branch first checks whether it may skip, then
     * builds its content. Several branches open groups and nodes by hand, and each start must be
     * matched by its end, in reverse order, before the branch returns.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                // When the changed mask shows nothing relevant changed and the composer is
                // skipping, the group is skipped and the previous output is kept. This check has
                // to happen before any group or node is opened.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wraps the captured content function in a remembered composable lambda under a
                // fixed key, so the lambda is kept across recompositions of this case rather than
                // rebuilt each time.
                val state = capture1 as ContainerState
                StateContainers.StateContainer(
                    state,
                    capture2 as Modifier,
                    rememberComposableLambda(1156688164, true, SlotContentLambda(1, capture3 as Function1<*, *>, state), composer),
                    composer,
                    384,
                    0,
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Provides the color read from the captured State as LocalContentColor to the row
                // content, so content below picks it up. Reading the State here makes a change of
                // color recompose this case.
                CompositionLocalProvider(
                    LocalContentColor provides ((capture1 as State<*>).value as Color),
                    composableLambda(
                        composer,
                        -1699085201,
                        true,
                        RowContentLambda(capture2 as PaddingValues, capture3 as Function3<*, *, *, *>, 1),
                    ),
                    composer,
                    56,
                )
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val columnScope = capture1 as ColumnScope
                // Box-style node whose modifier is padded and then aligned within the parent
                // column. It is centered when capture2 is non-null and start-aligned otherwise.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(Modifier, ItemDimens.itemPadding)
                val horizontalAlignment = if (capture2 != null) Alignment.CenterHorizontally else Alignment.Start
                val modifier = with(columnScope) { paddedModifier.align(horizontalAlignment) }
                val content = capture3 as (Composer, Int) -> Unit
                // Three replaceable groups surround the node: this one, one for node setup and one
                // for the content. The content group closes before endNode, and the other two
                // close after it in reverse order.
                composer.startReplaceableGroup(733328855)
                // Top-start alignment with min constraints not propagated, so the child may
                // measure smaller than the minimum this box receives.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // Emitting a node needs an applier of the expected kind; invalidApplier throws
                // when the composer has none.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a fresh layout node is created; on recomposition the
                // existing node at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the current composition locals are pushed to the node on
                // every pass; Updater.set applies a value only when it differs from the stored
                // one.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is remembered in the slot table and reapplied only on insertion or
                // when it has changed, which avoids a node update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the materialized modifier to the node before the children are composed.
                materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content(composer, 0)
                composer.endReplaceableGroup()
                // The content group must be closed before endNode so that its children attach to
                // this node.
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Column with vertical padding first, then the a_2.y step, then scrolling on the
                // captured ScrollState. Because the padding comes before verticalScroll, it sits
                // outside the scrolled area.
                val modifier = androidx.compose.foundation.layout.a_2.y(
                    (capture2 as Modifier).padding(vertical = MenuDimens.verticalPadding),
                ).verticalScroll(capture1 as ScrollState)
                val content = capture3 as (ColumnScope, Composer, Int) -> Unit
                composer.startReplaceableGroup(-483455358)
                // Top arrangement and start alignment. The group layout matches case 4, but the
                // content receives ColumnScopeInstance so it can use column-only modifiers.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content(ColumnScopeInstance, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            6 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The Container layout id lets a parent layout pick this box out of its
                // measurables by id.
                val containerModifier = Modifier.layoutId("Container")
                // Reading the label size from the MutableState ties recomposition to changes in
                // label size. The size is handed, together with the padding values, to
                // OutlineCutoutLambda for the modifier below.
                val labelSize = (capture1 as MutableState<*>).value as Size
                val paddingValues = capture2 as PaddingValues
                val outlinePadding = OutlineDimens.cutoutPadding
                val modifier = androidx.compose.ui.draw.a_2.f(containerModifier, OutlineCutoutLambda(paddingValues, 4, labelSize))
                val content = capture3 as (Composer, Int) -> Unit
                composer.startReplaceableGroup(733328855)
                // Unlike case 4, min constraints are propagated, so the content is measured at
                // least as large as the minimum this box receives.
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, composer, 48)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            7 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Provides the owner-based composition locals and the captured UriHandler around
                // the captured content.
                ProvideCommonCompositionLocals(
                    capture1 as Owner,
                    capture2 as UriHandler,
                    capture3 as (Composer, Int) -> Unit,
                    composer,
                    0,
                )
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Builds a box whose three animated children are stacked at top start: a message,
                // the add-card pane and the edit-list pane.
                val modalState = capture1 as State<*>
                val viewModel = capture2 as EditProfileCardsBottomSheetViewModel
                val onDismiss = capture3 as Function0<*>
                // This box is set up without replaceable groups. The modifier is materialized up
                // front and set on the node through SetModifier after the other properties.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(Modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Places the message at top center, 112dp down, with l_2.A applied to it along
                // with the value 1.0f.
                val messageModifier = kotlin.jvm.internal.l_2.A(
                    with(BoxScopeInstance) { Modifier.align(Alignment.TopCenter) }.padding(top = 112.dp),
                    1.0f,
                )
                // Fades the message in and out as isMessageVisible changes.
                AnimatedVisibility(
                    (modalState.value as AddProfileCardModalState).isMessageVisible,
                    messageModifier,
                    fadeIn(),
                    fadeOut(),
                    null,
                    rememberComposableLambda(760159522, true, ViewModelContentLambda(viewModel, 8), composer),
                    composer,
                    200064,
                    16,
                )
                // The mode decides which pane shows. Since mode holds one value at a time, at most
                // one pane is set visible, though during a switch one may still be animating out
                // while the other enters.
                AnimatedVisibility(
                    (modalState.value as AddProfileCardModalState).mode == CardsMode.AddCard,
                    null,
                    fadeIn() + androidx.compose.animation.b_2.e(),
                    fadeOut() + androidx.compose.animation.b_2.h(),
                    null,
                    rememberComposableLambda(1684508697, true, SlotContentLambda(6, viewModel, modalState), composer),
                    composer,
                    200064,
                    18,
                )
                AnimatedVisibility(
                    (modalState.value as AddProfileCardModalState).mode == CardsMode.EditList,
                    null,
                    fadeIn() + androidx.compose.animation.b_2.e(),
                    fadeOut() + androidx.compose.animation.b_2.h(),
                    null,
                    rememberComposableLambda(-1976159590, true, ScreenContentLambda(viewModel, onDismiss, modalState, 1), composer),
                    composer,
                    200064,
                    18,
                )
                // Closes the box node; all three children above must be emitted before this call.
                composer.endNode()
            }
            9 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Box start-padded by 12dp. The 48dp spacer and the animated content both sit at
                // top start, so the box stays at least 48dp square even while the content is
                // hidden.
                val modifier = Modifier.padding(start = 12.dp)
                val visible = capture1 as State<*>
                val onClick = capture2 as Function0<*>
                val focusTarget = capture3
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                Spacer(Modifier.size(48.dp), composer, 0)
                // Visibility follows the captured Boolean State. onClick, that State and capture3
                // are passed on to the content that is shown.
                AnimatedVisibility(
                    visible.value as Boolean,
                    null,
                    androidx.compose.animation.b_2.e() + fadeIn(),
                    androidx.compose.animation.b_2.h() + fadeOut(),
                    null,
                    rememberComposableLambda(-85076113, true, ScreenContentLambda(onClick, visible, focusTarget, 4), composer),
                    composer,
                    200064,
                    18,
                )
                composer.endNode()
            }
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Chooses between the suggested-charity list and the search results. Each branch
                // has its own group key, so switching branches replaces the emitted content
                // instead of updating it in place.
                val suggestedCharitiesState = capture1 as SuggestedCharitiesState
                if (suggestedCharitiesState.shouldShowSuggestedCharities) {
                    composer.startReplaceGroup(756814613)
                    AppUiComponents.SuggestedCharitiesList(suggestedCharitiesState, capture3 as (Any?) -> Any?, composer, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(757019926)
                    val searchResults = capture2 as SearchResults
                    composer.startReplaceGroup(-1638146111)
                    val onCharitySelected = capture3 as (Any?) -> Any?
                    val selectionChanged = composer.changed(onCharitySelected)
                    // The selection wrapper is cached in the slot table and rebuilt only when the
                    // callback instance differs from the last composition or nothing has been
                    // stored yet. CharitySearchList therefore gets the same callback instance
                    // across recompositions.
                    var onResultSelected = composer.rememberedValue()
                    if (selectionChanged || onResultSelected == Composer.Empty) {
                        onResultSelected = SuggestedCharities(2, onCharitySelected)
                        composer.updateRememberedValue(onResultSelected)
                    }
                    val onResult = onResultSelected as (Any?) -> Any?
                    composer.endReplaceGroup()
                    AppUiComponents.CharitySearchList(searchResults, onResult, composer, 8)
                    composer.endReplaceGroup()
                }
            }
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Navigation bar icon sized to its content, with an optional count badge.
                val modifier = Modifier.wrapContentSize()
                val item = capture1 as NavigationItem
                val selectedRoute = capture2 as MutableState<*>
                val badgeCount = capture3 as State<*>
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                // The applier check result, the factory and the setter references are reused for
                // the nested badge node below.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                // Shows the selected icon only when the item's route equals the selected route.
                // The label resource also serves as the content description.
                Image(
                    painterResource(if (item.route != selectedRoute.value) item.iconRes else item.selectedIconRes, composer, 0),
                    stringResource(item.labelRes, composer, 0),
                    Modifier.padding(horizontal = dimensionResource(2131165546, composer, 0))
                        .padding(top = dimensionResource(2131165545, composer, 0)),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    8,
                    120,
                )
                // This group keeps the slot layout consistent whether or not the badge is emitted.
                composer.startReplaceGroup(320941203)
                // Count badge in the top end corner of the icon.
                if (item == NavigationItems.badgedItem && (badgeCount.value as Number).toInt() > 0) {
                    // 20dp circle in the icon box's top end corner. Clipping comes before the
                    // background, so the white fill is cut to the circle.
                    val badgeModifier = with(BoxScopeInstance) { Modifier.align(Alignment.TopEnd) }
                        .clip(CircleShape)
                        .size(20.dp)
                        .background(FennoTroNeutralWhiteF1, RectangleShape)
                    val badgePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val badgeKeyHash = composer.compoundKeyHash
                    val badgeLocalMap = composer.currentCompositionLocalMap
                    val badgeMaterialized = composer.materialize(badgeModifier)
                    if (!hasApplier) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(badgePolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(badgeLocalMap, setLocals)
                    if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                        composer.updateRememberedValue(badgeKeyHash)
                        composer.apply(badgeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(badgeMaterialized, setModifier)
                    // Example: a count of 7 shows "7". A count of 0 or below shows no badge at
                    // all, because of the check above.
                    val badgeText = (badgeCount.value as Number).toInt().toString()
                    Text(
                        badgeText,
                        Modifier.fillMaxWidth(1.0f),
                        FennoTroBlack,
                        12.sp,
                        null,
                        FontWeight(500),
                        GFMFont,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        130448,
                    )
                    // Closes the badge node inside the icon box; the icon box itself closes after
                    // the group ends.
                    composer.endNode()
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Slides content in and out as the captured Boolean changes, with both the enter
                // and the exit delayed by 200ms.
                val visibleState = capture1 as MutableState<*>
                val visible = visibleState.value as Boolean
                val enterSpec = tween<IntOffset>(delayMillis = 200)
                // Slide offsets come from SlideOffsetLambda, using the navigation enter and exit
                // offsets.
                val enter = slideIn(enterSpec, SlideOffsetLambda(3, NavigationOffsets.enterOffset))
                val exitSpec = tween<IntOffset>(delayMillis = 200)
                AnimatedVisibility(
                    visible,
                    null,
                    enter,
                    slideOut(exitSpec, SlideOffsetLambda(5, NavigationOffsets.exitOffset)),
                    null,
                    rememberComposableLambda(
                        251101348,
                        true,
                        ScreenContentLambda(capture2, capture3 as MutableState<*>, visibleState, 9),
                        composer,
                    ),
                    composer,
                    196608,
                    18,
                )
            }
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shows a dialog whose state is capture1, with an action built from capture2's
                // state and capture3.
                DialogComponents.StateDialog(
                    capture1 as MutableState<*>,
                    DialogActionLambda(capture2 as MutableState<*>, capture3, 1),
                    composer,
                    6,
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any other id shows a popup with the resource string. Clicks are routed through
                // EducationClickHandler, which is given capture1, the view model and the State.
                PopupHelpers.show(
                    0,
                    composer,
                    stringResource(2131952362, composer, 0),
                    EducationClickHandler(capture1, capture2 as PostUpdateViewModel, capture3 as State<*>, 4),
                )
            }
        }
    }
}
