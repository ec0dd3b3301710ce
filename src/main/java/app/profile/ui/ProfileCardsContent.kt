/*
 * Implements a four-argument composable lambda whose behavior depends on kind. Kind 0 draws a
 * reorderable profile card row with a drag handle. Kind 1 emits a box layout node holding one
 * pager page. Any other kind shows a navigation destination. The five constructor values are
 * stored as untyped slots and cast in invoke to the types the selected kind needs, so callers must
 * fill the slots in that kind's order. Kind 0 keeps an interaction source and a drag index in the
 * composer's remembered slots, so they survive recomposition. The second constructor always builds
 * kind 2, which runs an enter callback, shows the route screen and then marks the destination as
 * shown.
 */
package app.profile.ui

import account.PasswordScopeUpdate
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.navigation.NavBackStackEntry
import app.wrappers.CardCallback
import cards.ProfileCards
import com.fennotro.network.model.profiles.cards.ReorderableProfileCard
import dragging.CardDragCallback
import draghandle.DragHandleFactory
import app.navigation.CreateFlowNavigator
import app.navigation.UpdatesRootNavigator
import kotlin.jvm.internal.Lambda
import layoutnodes.NodeUpdates
import modifiers.ModifierComposition
import navigation.Navigator
import ordering.CardOrderState
import pages.PageScreens
import rememberhelpers.RememberOutlines
import reorder.ReorderableItemScope
import reorder.ReorderableItemScopeImpl
import resources.Dimensions
import screens.ScreenContent
import ui.Alignments

/**
 * Composable content selected by [kind]: 0 draws a reorderable profile card, 1 draws one pager page
 * inside a box, any other kind shows a navigation destination and marks it as shown.
 */
public class ProfileCardsContent private constructor(
    kind: Int,
    subject: Any?,
    context: Any?,
    data: Any?,
    handler: Any?,
    extra: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Composer, Int, Unit> {

    /**
     * 0 and 1 select their own branches, and every other value selects the navigation destination
     * branch.
     */
    private val kind = kind

    private val subject = subject

    private val context = context

    private val data = data

    private val handler = handler

    private val extra = extra

    /**
     * Takes kind as its last parameter and requires extra to be a function. For kind 0 extra is
     * the card's click action, and for kind 1 it is the retry action.
     */
    public constructor(subject: Any?, context: Any?, data: Any?, handler: Any?, extra: Function<*>, kind: Int) : this(
        kind,
        subject,
        context,
        data,
        handler,
        extra,
    )

    /**
     * Stores onExit in the data slot and onSelect in the handler slot. The else branch reads them
     * back as the Function0 and Function1 arguments of routeScreen.
     */
    public constructor(onEnter: UpdatesRootNavigator, navigator: Navigator, onSelect: CreateFlowNavigator, onExit: PasswordScopeUpdate, shown: MutableState<*>) : this(
        2,
        onEnter,
        navigator,
        onExit,
        onSelect,
        shown,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, argument: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val itemScope = receiver as ReorderableItemScope
                argument as Boolean
                var dirty = changed
                // If the caller's flags under the 0xe mask carry no information about the item
                // scope, ask the composer whether itemScope changed and record 4 if it did,
                // otherwise 2.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if (composer.changed(itemScope)) 4 else 2)
                }
                // Nothing changed since the last composition: skip this group
                if ((dirty and 0x28b) == 130 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This replace group contains the two remembered values, so their slot positions
                // stay fixed from one composition to the next.
                composer.startReplaceGroup(555153617)
                val rememberedSource = composer.rememberedValue()
                // On the first composition the slot holds Composer.Empty, so the source comes from
                // RememberOutlines.rememberInteractionSource. Later compositions reuse the stored
                // object.
                val interactionSource = (if (rememberedSource === Composer.Empty) RememberOutlines.rememberInteractionSource(composer) else rememberedSource) as MutableInteractionSource
                var rememberedIndex = RememberOutlines.switchGroupAndRead(composer, false, 555155916)
                // The drag index starts at -1 and is stored with updateRememberedValue so it
                // survives recomposition. Both the release and drag callbacks share this same
                // state.
                if (rememberedIndex === Composer.Empty) {
                    rememberedIndex = ProfileCards.intStateOf(-1)
                    composer.updateRememberedValue(rememberedIndex)
                }
                val dragIndex = rememberedIndex as MutableIntState
                composer.endReplaceGroup()
                val cardModifier = d_2.e(
                    a_2.v(Modifier, 0.0f, Dimensions.dimension(2131165543, composer), 0.0f, 0.0f, 13),
                    Dimensions.dimension(2131166222, composer),
                )
                val card = subject as ReorderableProfileCard
                val imageUrl = card.imageUrl
                val title = card.title
                // A card with no title is shown with an empty string.
                val displayTitle = title ?: ""
                val active = card.isActive
                val contentType = card.contentType
                val order = context as CardOrderState
                val cards = data as List<*>
                // The release callback and the drag callback both get the order state, the card
                // list, the shared drag index and this card, so they act on the same drag.
                val releaseCallback = CardCallback(order, dragIndex, cards, card, 8)
                val onToggle = handler as Function1<*, *>
                val dragCallback = CardDragCallback(order, cards, dragIndex, card, onToggle, 3)
                val scopeImpl = itemScope as ReorderableItemScopeImpl
                // The drag handle is built from the item scope, the interaction source and both
                // callbacks. clearAndSetSemantics uses CLEAR_AND_SET, whose block sets nothing, so
                // the handle ends up with empty semantics.
                val handleModifier = ModifierComposition.composedWith(
                    Modifier,
                    DragHandleFactory(scopeImpl, true, interactionSource, dragCallback, releaseCallback),
                ).clearAndSetSemantics(SemanticsBlock.CLEAR_AND_SET)
                // The click callback combines extra with this card, the list and onToggle.
                ProfileCards.profileCardRow(imageUrl, displayTitle, contentType, active, CardCallback(extra as Function1<*, *>, card, cards, onToggle), handleModifier, cardModifier, composer, 0, 0)
            }
            1 -> {
                receiver as PagerScope
                // The page argument arrives untyped and is read as a Number, so any numeric type
                // works.
                val page = (argument as Number).toInt()
                val fill: FillElement = d_2.c
                // The fill element is aligned inside the BoxScope held in subject, and the result
                // becomes the box's modifier.
                val boxModifier = with(subject as BoxScope) { fill.align(Alignments.pageAlignment) }
                val visibleState = context as MutableState<*>
                val query = data as String
                val selectionState = handler as MutableState<*>
                val onRetry = extra as Function0<*>
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignments.contentAlignment, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierComposition.materialize(composer, boxModifier)
                val factory = ComposeUiNode.Constructor
                // The node can only be emitted through a UI node applier, so any other applier is
                // rejected first.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Emit the box layout node and update its properties
                composer.startReusableNode()
                // On first insertion a new ComposeUiNode is created. On recomposition the existing
                // node is reused and only its properties are updated below.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    NodeUpdates.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Page 0 and any page above 3 both show pageContent, each under its own group key.
                // Pages 1 to 3 show fixed screens. For example, page 7 renders the same content as
                // page 0.
                when (page) {
                    0 -> {
                        composer.startReplaceGroup(-2131734356)
                        ScreenContent.pageContent(null, visibleState, query, selectionState, onRetry, composer, 0, 1)
                        composer.endReplaceGroup()
                    }
                    1 -> {
                        composer.startReplaceGroup(-2131725626)
                        PageScreens.secondPage(composer, 0)
                        composer.endReplaceGroup()
                    }
                    2 -> {
                        composer.startReplaceGroup(-2131724059)
                        PageScreens.thirdPage(composer, 0)
                        composer.endReplaceGroup()
                    }
                    3 -> {
                        composer.startReplaceGroup(-2131722522)
                        PageScreens.fourthPage(composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        composer.startReplaceGroup(-2131720628)
                        ScreenContent.pageContent(null, visibleState, query, selectionState, onRetry, composer, 0, 1)
                        composer.endReplaceGroup()
                    }
                }
                // Closes the node opened by startReusableNode.
                composer.endNode()
            }
            else -> {
                receiver as AnimatedContentScope
                argument as NavBackStackEntry
                (subject as Function0<*>).invoke()
                PageScreens.routeScreen(context as Navigator, null, handler as Function1<*, *>, data as Function0<*>, composer, 8, 2)
                (extra as MutableState<Any?>).value = true
            }
        }
    }
}
