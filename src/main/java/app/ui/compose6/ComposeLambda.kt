/*
 * Holds one captured value and a caseIndex, and lets one Function3 class stand in for many small
 * composable, modifier, measure and coroutine lambdas, each case casting captured to its own type.
 * invoke unpacks its three untyped arguments and sends them to buildModifier (cases 3, 5, 6, 11),
 * renderCard (9, 10, 12), renderItem (7, 13, 15, 16) or measure (0, 1, 4), or handles them inline
 * (2, 8, 14 and the collect or transform fallback). The only state carried between calls lives in
 * the composer's remembered slots, so each case must open groups and read slots in the same order
 * on every recomposition. Case 5 builds a second ComposeLambda with case 4 around a remembered
 * Holder2, and that lambda's measure later reads the minSize that case 5 keeps updated.
 */
package app.ui.compose6

import access.StateAccess
import actions.CollectLambda
import actions.ProfileEditAction
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.lazy.LazyItemScope
import animation.AnimationHelpers
import app.wrappers.AnimationSpecHolder
import animation.TransitionSegment
import callbacks.BoundsCallback
import app.fundraiser.ui.AlertComposables
import channels.ChannelSource
import collections.UpdateHelpers
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.common.util.stringutil.StringUtil
import com.fennotro.network.model.profiles.ProfileCard
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import com.fennotro.updates.ui.viewModels.UpdatesViewModel
import app.session2.StringResources
import app.events.model.ScreenHelpers
import composables.UiHelpers
import elements.ComposeEffectUtils
import flow.CollectorScope
import flowops.FlowTransform
import font.FontDefaults
import font.FontResolver
import font.TextLayoutResult
import geometry.ContentRenderer
import graphics.ColorPalette
import graphics.GradientHelper
import graphics.ShapeSpec
import handlers.TransformLambda
import kotlin.jvm.internal.Lambda
import layout.ArrangementDefaults
import layout.ColumnLayouts
import layout.ColumnScopeMarker
import layout.Insets
import layout.LayoutResultHolder
import layout.LayoutState
import maps.EmptyJsonNameMap
import measure.LayoutScope
import measure.MeasureResult
import measure.MeasureScope
import media.PlaybackState
import models.CardData
import nav.RouteController
import updates.ui.NavigateToPostUpdateAlt
import app.adapters.ComposeNodeConstants
import notifications2.CardClickAction
import notifications2.NotificationAction
import account.ui.sheets.AppUiComponents
import app.lambdas.LocalCompositionHolder
import popup.EditorConstants
import popup.FlowConstants
import popup.FlowConstants2
import popup.FlowHelper
import account.profile.ProfileContentComposables
import account.profile.ProfileSemanticsLambda
import runtime.Applier
import runtime.BoolStateSource
import runtime.ComposeEmptyKey
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState2
import runtime.NeverEqualPolicy
import semantics.ModifierHelpers
import shared.ComposerUtils
import app.compose.support.ComposeHelpers
import style.TextStyleHolder
import text.Holder2
import text.TextLayoutHelpers
import ui.Alignments
import ui.Modifier
import ui.ModifierCompanion
import ui.density.ConstraintsHolder
import ui.density.DensityProvider
import unit.LayoutDirectionHolder
import unit.PackedSize
import app.ui.compose4.ScreenComponents
import com.fennotro.dsm.theme.FennoTroBeige
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * caseIndex picks the behaviour and fixes the type that captured must have; a captured value of
 * the wrong type fails with a ClassCastException at that case's cast.
 */
class ComposeLambda(
    val captured: Any?,
    val caseIndex: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every case opens a replace group with its own fixed key and closes it with end(false) before
     * returning, so the group tree stays balanced whichever branch runs; case 3 hands back its
     * remembered LayoutState.
     */
    fun buildModifier(modifier: Modifier, composer: Composer): Modifier {
        // rememberedValue returns this sentinel while a slot has not been filled yet, so each
        // remember step below tests it by identity to decide whether to create the value.
        val empty = ComposeEmptyKey.empty
        val policy = NeverEqualPolicy.instance

        return when (caseIndex) {
            // Remembers a packed size state, a bounds callback tied to the captured FlowConstants
            // and a size-change callback tied to the current density, then wraps the incoming
            // modifier with a FlowHelper that carries both callbacks.
            6 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1980580247)
                val density = composerImpl.consume(LocalCompositionHolder.localDensity) as DensityProvider
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    // The size starts as PackedSize(0L), so width and height read as zero until a
                    // real size is stored.
                    sizeValue = ComposeHelpers.mutableStateOf(PackedSize(0L), policy)
                    composerImpl.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableState2
                val flow = captured as FlowConstants
                // changedInstance compares by reference, so a new but equal FlowConstants object
                // still rebuilds the bounds callback.
                val flowChanged = composerImpl.changedInstance(flow)
                var boundsValue = composerImpl.rememberedValue()
                // The callback is rebuilt only on first composition or when the flow instance
                // changes; otherwise the stored callback is reused and keeps its identity across
                // recompositions.
                if (flowChanged || boundsValue === empty) {
                    boundsValue = BoundsCallback(6, flow, sizeState)
                    composerImpl.updateRememberedValue(boundsValue)
                }
                val onBounds = boundsValue as Function0<*>
                // Unlike the flow check, density is compared with changed, which uses equality, so
                // an equal density keeps the existing size-change callback.
                val densityChanged = composerImpl.changed(density)
                var sizeChangeValue = composerImpl.rememberedValue()
                if (densityChanged || sizeChangeValue === empty) {
                    sizeChangeValue = FlowConstants2(density, sizeState, 1)
                    composerImpl.updateRememberedValue(sizeChangeValue)
                }
                val onSizeChange = sizeChangeValue as Function1<*, *>
                val defaultSpec = EditorConstants.defaultSpec
                val result = StringResources.wrap(
                    modifier, FlowHelper(onBounds, onSizeChange)
                )
                // Closes the group opened with key 1980580247.
                composerImpl.end(false)
                result
            }

            // Resolves the captured text style against the layout direction, resolves a typeface
            // through the font resolver, keeps a remembered Holder2 in step with all of these, and
            // returns a modifier built around a case-4 measure lambda that reads that holder.
            5 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1582736677)
                val density = composerImpl.consume(LocalCompositionHolder.localDensity) as DensityProvider
                val fontResolver = composerImpl.consume(LocalCompositionHolder.localFontResolver) as TextLayoutResult
                val layoutDirection = composerImpl.consume(LocalCompositionHolder.localLayoutDirection) as LayoutDirectionHolder
                val style = captured as TextStyleHolder
                // The non-short-circuit or makes both changed calls run every time, so the
                // composer sees the same sequence of comparisons on each pass; with || the second
                // call would be skipped whenever the first was true.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolvedValue = composerImpl.rememberedValue()
                if (styleChanged || resolvedValue === empty) {
                    resolvedValue = StringResources.resolveDefaults(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolvedValue)
                }
                val resolvedStyle = resolvedValue as TextStyleHolder
                val resolverChanged = composerImpl.changed(fontResolver) or composerImpl.changed(resolvedStyle)
                var typefaceValue = composerImpl.rememberedValue()
                if (resolverChanged || typefaceValue === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val fontWeight = spanStyle.fontWeight
                    // When the span style leaves weight, style or synthesis unset,
                    // FontDefaults.normal, 0 and 1 are used instead.
                    val weight = fontWeight ?: FontDefaults.normal
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = fontStyle?.value ?: 0
                    val fontSynthesis = spanStyle.fontSynthesis
                    val synthesisValue = fontSynthesis?.value ?: 1
                    // The resolver's result is stored as the remembered typeface source and is
                    // read through its value property below.
                    typefaceValue = (fontResolver as FontResolver).resolve(fontFamily, weight, styleValue, synthesisValue)
                    composerImpl.updateRememberedValue(typefaceValue)
                }
                val typefaceState = typefaceValue as BoolStateSource
                var holderValue = composerImpl.rememberedValue()
                // The holder is created only once; at creation it stores the captured style rather
                // than the resolved one, so the comparison below refreshes it whenever the two
                // differ.
                if (holderValue === empty) {
                    val value = typefaceState.value
                    val created = Holder2()
                    holderValue = created
                    created.layoutDirection = layoutDirection
                    created.density = density
                    created.fontResolver = fontResolver
                    created.style = style
                    created.typeface = value
                    // minSize is a packed size: the measure case reads the width from the high 32
                    // bits and the height from the low 32 bits.
                    created.minSize = TextLayoutHelpers.computeSize(style, density, fontResolver)
                    composerImpl.updateRememberedValue(holderValue)
                }
                val holder = holderValue as Holder2
                val value = typefaceState.value
                // Layout direction is compared by reference and the other inputs by equality; any
                // difference rewrites all five fields and recomputes minSize on the same holder
                // object, without using a new remember slot.
                if (layoutDirection !== holder.layoutDirection || density != holder.density || fontResolver != holder.fontResolver
                    || resolvedStyle != holder.style || value != holder.typeface
                ) {
                    holder.layoutDirection = layoutDirection
                    holder.density = density
                    holder.fontResolver = fontResolver
                    holder.style = resolvedStyle
                    holder.typeface = value
                    holder.minSize = TextLayoutHelpers.computeSize(resolvedStyle, density, fontResolver)
                }
                val modifierCompanion = ModifierCompanion.instance
                // The holder is the same remembered object on every pass, so the measure lambda is
                // normally built once, and the in-place updates above reach it through the shared
                // reference.
                val holderChanged = composerImpl.changedInstance(holder)
                var measureValue = composerImpl.rememberedValue()
                if (holderChanged || measureValue === empty) {
                    // A ComposeLambda with caseIndex 4 goes through invoke to the clamping branch
                    // of measure, which reads holder.minSize.
                    measureValue = ComposeLambda(holder, 4)
                    composerImpl.updateRememberedValue(measureValue)
                }
                val result = androidx.compose.ui.layout.a_2.h(modifierCompanion, measureValue as Function3<*, *, *, *>)
                composerImpl.end(false)
                result
            }

            // Remembers a LayoutState for the captured insets and replaces it only when changed
            // reports that the insets differ by equality.
            3 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1415685722)
                val insets = captured as Insets
                val insetsChanged = composerImpl.changed(insets)
                var stateValue = composerImpl.rememberedValue()
                if (insetsChanged || stateValue === empty) {
                    stateValue = LayoutState(insets)
                    composerImpl.updateRememberedValue(stateValue)
                }
                val layoutState = stateValue as LayoutState
                composerImpl.end(false)
                layoutState
            }

            else -> {
                // Reached from invoke for case 11: draws a gradient whose position sweeps across
                // the element, using the element's own stored size to set the sweep range.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1635854416)
                // The remembered size state sits in a nested group of its own so that its slot
                // position does not depend on the calls that follow.
                composerImpl.startReplaceGroup(735682812)
                var sizeValue = composerImpl.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = ComposeHelpers.mutableStateOf(PackedSize(0L), policy)
                    composerImpl.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MutableState2
                composerImpl.end(false)
                // The animated offset runs between minus and plus twice the stored width; a width
                // of 100 gives a range of -200 to 200, while before any size is stored the width
                // is 0 and the range collapses to 0.
                val shimmer = AnimationHelpers.animateFloat(
                    AnimationHelpers.rememberInfiniteTransition(composerImpl),
                    -2f * ((sizeState.value as PackedSize).packed shr 32).toInt(),
                    2f * ((sizeState.value as PackedSize).packed shr 32).toInt(),
                    AnimationHelpers.infiniteRepeatable(AnimationHelpers.tween(1000, 0, null, 6), 0, 6),
                    composerImpl,
                    4104
                )
                // One white stop followed by two beige stops, so beige covers the later part of
                // the gradient.
                val list = UpdateHelpers.toList(
                    arrayOf(
                        ColorPalette(FennoTroWhite),
                        ColorPalette(FennoTroBeige),
                        ColorPalette(FennoTroBeige)
                    )
                )
                // The gradient starts at the current offset on the top edge and ends one width
                // further along at the full height; with offset -50, width 100 and height 40 it
                // runs from (-50, 0) to (50, 40).
                val start = ContentRenderer.offset(
                    (shimmer.valueState.value as Number).toFloat(),
                    0.0f
                )
                val end = ContentRenderer.offset(
                    (shimmer.valueState.value as Number).toFloat()
                            + ((sizeState.value as PackedSize).packed shr 32).toInt(),
                    ((sizeState.value as PackedSize).packed and 0xFFFFFFFFL).toInt().toFloat()
                )
                val background = androidx.compose.foundation.a_2.e(
                    modifier, GradientHelper(list, start, end, 0),
                    captured as ShapeSpec, 4
                )
                composerImpl.startReplaceGroup(735708229)
                // The size callback is built from sizeState only when the slot is still empty;
                // otherwise the stored function is reused.
                val callbackValue = composerImpl.rememberedValue()
                val onSizeChanged = (if (callbackValue === empty) {
                    ComposerUtils.rememberSizeCallback(sizeState, 16, composerImpl)
                } else callbackValue) as Function1<*, *>
                // Closes the inner group with key 735708229; the end(false) after the next call
                // closes the outer group with key -1635854416.
                composerImpl.end(false)
                val result = androidx.compose.ui.layout.a_2.k(background, onSizeChanged)
                composerImpl.end(false)
                result
            }
        }
    }

    /**
     * Each case runs its body unless changed masked with 0x51 equals 16 and the composer allows
     * skipping, in which case skipToGroupEnd keeps the previous output; for example, changed 16
     * can skip, while changed 0 always runs the body.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderCard(scope: ColumnScopeMarker, composer: Composer, changed: Int) {
        val modifierCompanion = ModifierCompanion.instance

        when (caseIndex) {
            // Emits a row node for the captured ProfileCard: the profile image aligned to the
            // vertical centre, a small spacer, then the title text filling the remaining width.
            9 -> {
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    val modifier = ModifierHelpers.semantics(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.s(
                                androidx.compose.foundation.layout.a_2.r(modifierCompanion, ComposeHelpers.dimensionResource(2131165543, composer)),
                                null, 3
                            ),
                            1.0f
                        ),
                        true, ProfileSemanticsLambda.profileCard
                    )
                    val alignment = Alignments.centerVertically
                    val card = captured as ProfileCard
                    val measurePolicy = LayoutResultHolder.rowMeasurePolicy(ArrangementDefaults.rowStart, alignment, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = StringResources.materialize(composer, modifier)
                    val nodeFactory = ComposeNodeConstants.nodeFactory
                    // When the composer's applier is not an Applier, UiHelpers.invalidApplier runs
                    // and a NullPointerException is thrown before any node is started.
                    if (!(composerImpl.applier is Applier<*>)) {
                        UiHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    // A new node is created while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                    kotlin.jvm.internal.l_2.v(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                    kotlin.jvm.internal.l_2.v(composer, localMap, ComposeNodeConstants.setLocalMap)
                    val setKeyHash = ComposeNodeConstants.setKeyHash
                    // The compound key hash is written only when inserting or when the stored
                    // value differs from the current hash, so an unchanged hash costs no write.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    kotlin.jvm.internal.l_2.v(composer, materialized, ComposeNodeConstants.setModifier)
                    val sizedModifier = androidx.compose.foundation.layout.d_2.m(modifierCompanion, ComposeHelpers.dimensionResource(2131166221, composer))
                    val imageModifier = sizedModifier.then(VerticalAlignElement(alignment))
                    ProfileContentComposables.profileImage(
                        card.imageUrl, card.contentType,
                        imageModifier, composer, 0, 0
                    )
                    ScreenHelpers.smallSpacer(composer, 0)
                    val titleModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                    // A card without a title shows an empty string instead of failing.
                    ScreenComponents.text(titleModifier, card.title ?: "", FennoTroBlack, 0,
                        FontDefaults.titleWeight, 0, false, composer, 24582, 104)
                    // end(true) closes the node group opened by startNode.
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            // Emits a full-width column node for the captured CardData: header, a 16-unit spacer,
            // a divider, then the body text.
            10 -> {
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    val modifier = androidx.compose.foundation.layout.d_2.s(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), null, 3)
                    val cardData = captured as CardData

                    val measurePolicy = ColumnLayouts.columnMeasurePolicy(
                        ArrangementDefaults.columnTop,
                        Alignments.start,
                        composer, 0
                    )

                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = StringResources.materialize(composer, modifier)

                    // Emit node
                    val nodeFactory = ComposeNodeConstants.nodeFactory
                    if (!(composerImpl.applier is Applier<*>)) {
                        UiHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }

                    kotlin.jvm.internal.l_2.v(composer, measurePolicy, ComposeNodeConstants.setMeasurePolicy)
                    kotlin.jvm.internal.l_2.v(composer, localMap, ComposeNodeConstants.setLocalMap)

                    val setKeyHash = ComposeNodeConstants.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposerUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    kotlin.jvm.internal.l_2.v(composer, materialized, ComposeNodeConstants.setModifier)

                    AlertComposables.cardHeader(cardData, composer, 0)
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 16f), composer)
                    ComposeEffectUtils.divider(null, 0L, composer, 0, 3)
                    AlertComposables.cardBody(cardData.body, composer, 0)
                    // end(true) closes the column node that was started above.
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                // Used for case 12: captured must be a composable Function2, and it is invoked
                // with this composer and 0.
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    (captured as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Holds the lazy-list item bodies; each case follows the same changed-mask skip rule as
     * renderCard.
     */
    fun renderItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (caseIndex) {
            // Shows a header string, a spacer, and an action item that navigates through the
            // captured RouteController.
            15 -> {
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    ScreenComponents.text(null, StringResources.stringResource(2131952593, composer), FennoTroBlack, 0, null, 0, false, composer, 0, 121)
                    ScreenHelpers.headerSpacer(composer, 0)
                    ComposeEffectUtils.actionItem(NavigateToPostUpdateAlt(captured as RouteController), composer, 0)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            13 -> {
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // A null captured value emits nothing, and no group is opened for it.
                    val media = captured as PlaybackState?
                    if (media != null) {
                        val modifier = androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.layout.a_2.t(
                                androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0f),
                                ComposeHelpers.dimensionResource(2131165554, composer), 0.0f, 2
                            ),
                            214f
                        )
                        ScreenHelpers.mediaPreview(media, modifier, composer, 0, 0)
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            7 -> {
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // The message text comes from the view model's messageState and is paired with
                    // its messageAction.
                    val model = captured as SignUpScreenViewModel
                    ScreenHelpers.messageText(model.messageState.value as String, null, model.messageAction, composer, 0, 2)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            else -> {
                // Used for case 16: the captured UpdatesViewModel's loading flag chooses between
                // an empty group and a small spacer.
                if ((changed and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    val loading = (captured as UpdatesViewModel).loadingState.value as Boolean
                    if (loading) {
                        val composerImpl = composer as ComposerImpl
                        // While loading, an empty group with its own key still occupies a group,
                        // so the composer can tell the two branches apart when the flag flips.
                        ComposerUtils.startAndEndGroup(composerImpl, -1641947435, composerImpl, 0, false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-1641876848)
                        ScreenHelpers.smallSpacer(composerImpl, 0)
                        composerImpl.end(false)
                    }
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Each case measures the child once, sizes the layout to the placeable, and places it through
     * a placement lambda; nothing is added to the alignment-line map.
     */
    fun measure(scope: MeasureScope, measurable: LayoutScope, constraints: Long): MeasureResult {
        val emptyMap = EmptyJsonNameMap.instance
        return when (caseIndex) {
            0 -> {
                val placeable = measurable.measure(constraints)
                // Case 0 places the child using the captured PlacementState.
                scope.layout(placeable.width, placeable.height, emptyMap, PlacementLambda(1, placeable, captured as PlacementState))
            }
            1 -> {
                val placeable = measurable.measure(constraints)
                // Case 1 reads captured through StateAccess.read before laying out.
                StateAccess.read(captured)
                if (scope.isLookingAhead()) {
                    throw NullPointerException()
                }
                scope.layout(placeable.width, placeable.height, emptyMap, PlaceableLambda(placeable, 0))
            }
            else -> {
                // Clamp the remembered minimum size into the incoming constraints
                val minSize = (captured as Holder2).minSize
                // Worked example: a minSize of 120 by 30 under constraints of 0 to 100 wide and 0
                // to 50 high gives a width of 100 and a height of 30, and these values are passed
                // into the constraints copy.
                val placeable = measurable.measure(
                    ConstraintsHolder.copy(
                        constraints,
                        UpdateHelpers.coerceIn((minSize shr 32).toInt(), ConstraintsHolder.minWidth(constraints), ConstraintsHolder.maxWidth(constraints)),
                        0,
                        UpdateHelpers.coerceIn((minSize and 0xFFFFFFFFL).toInt(), ConstraintsHolder.minHeight(constraints), ConstraintsHolder.maxHeight(constraints)),
                        0,
                        10
                    )
                )
                scope.layout(placeable.width, placeable.height, emptyMap, PlaceableLambda(placeable, 10))
            }
        }
    }

    /**
     * The third argument is always cast with as Number even where its value is discarded, so a
     * non-numeric argument still fails here before dispatch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            3 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            8 -> {
                // Case 8 casts p1 only to check its type; it shows a labelled action button whose
                // click is a ProfileEditAction on the captured view model.
                p1 as VisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val viewModel = captured as EditProfileCardsBottomSheetViewModel
                ScreenComponents.actionButton(
                    StringResources.stringResource(2131951730, composer),
                    ProfileEditAction(viewModel, 0),
                    null,
                    2131231079,
                    0L,
                    0L,
                    composer, 0, 52
                )
                Unit
            }
            11 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                buildModifier(modifier, composer)
            }
            // Case 14 renders one notification card and returns true when a row was shown, or
            // false for card types that have no row.
            14 -> {
                val card = p1 as Card
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1687752286)
                var shown = true
                val action = NotificationAction(1, captured as NotificationsViewModel, card)
                composerImpl.startReplaceGroup(1919214394)
                composerImpl.startReplaceGroup(1514761513)
                var clickedValue = composerImpl.rememberedValue()
                if (clickedValue === ComposeEmptyKey.empty) {
                    // The clicked flag starts from card.isClicked on first composition and is not
                    // keyed on the card, so later changes to card.isClicked do not reset it.
                    clickedValue = ComposeHelpers.mutableStateOf(card.isClicked, NeverEqualPolicy.instance)
                    composerImpl.updateRememberedValue(clickedValue)
                }
                val clickedState = clickedValue as MutableState2
                composerImpl.end(false)

                // card.created is multiplied by 1000 before being passed to timeSince.
                val timeSince = StringUtil.timeSince(card.created * 1000)
                // Each card type gets its own group key, so switching a slot between news and
                // announcement cards replaces that group's contents instead of reusing mismatched
                // slots.
                if (card is ShortNewsCard) {
                    composerImpl.startReplaceGroup(-286862510)
                    val newsCard = card as ShortNewsCard
                    val imageUrl = newsCard.imageUrl
                    AppUiComponents.notificationRow(
                        newsCard.title, newsCard.description, imageUrl, newsCard.domain, timeSince,
                        clickedState.value as Boolean,
                        CardClickAction(card, action, clickedState, 0),
                        composerImpl, 0, 0
                    )
                    composerImpl.end(false)
                } else if (card is TextAnnouncementCard) {
                    composerImpl.startReplaceGroup(-286364681)
                    val announcementCard = card as TextAnnouncementCard
                    // Announcement cards pass no image URL, and the mode value is 4 instead of 0.
                    AppUiComponents.notificationRow(
                        announcementCard.title, announcementCard.description, null, announcementCard.domain, timeSince,
                        clickedState.value as Boolean,
                        CardClickAction(card, action, clickedState, 1),
                        composerImpl, 0, 4
                    )
                    composerImpl.end(false)
                } else {
                    // Any other card type still opens and closes an empty group so the group
                    // sequence stays the same, and it reports false.
                    composerImpl.startReplaceGroup(-285933166)
                    composerImpl.end(false)
                    shown = false
                }

                // These two calls close the groups opened with keys 1919214394 and -1687752286, in
                // reverse order.
                composerImpl.end(false)
                composerImpl.end(false)

                shown
            }
            16 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            }
            15 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            }
            13 -> {
                renderItem(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
            }
            12 -> {
                renderCard(p1 as ColumnScopeMarker, p2 as Composer, (p3 as Number).toInt())
            }
            9 -> {
                val changed = (p3 as Number).toInt()
                renderCard(p1 as ColumnScopeMarker, p2 as Composer, changed)
            }
            7 -> {
                val changed = (p3 as Number).toInt()
                renderItem(p1 as LazyItemScope, p2 as Composer, changed)
            }
            10 -> {
                val changed = (p3 as Number).toInt()
                renderCard(p1 as ColumnScopeMarker, p2 as Composer, changed)
            }
            // Case 2 casts p1 only to check its type and returns the captured animation spec
            // inside an empty replace group, whatever the transition segment is.
            2 -> {
                p1 as TransitionSegment
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(438406499)
                val animationSpec = captured as AnimationSpecHolder
                composerImpl.end(false)
                animationSpec
            }
            4 -> {
                // The constraints arrive boxed in a ConstraintsHolder and are unwrapped to their
                // packed Long before measuring.
                measure(p1 as MeasureScope, p2 as LayoutScope, (p3 as ConstraintsHolder).value)
            }
            0 -> {
                measure(p1 as MeasureScope, p2 as LayoutScope, (p3 as ConstraintsHolder).value)
            }
            1 -> {
                measure(p1 as MeasureScope, p2 as LayoutScope, (p3 as ConstraintsHolder).value)
            }
            else -> {
                // Case 17 builds a CollectLambda over the captured channel source, and any other
                // index builds a TransformLambda over the captured FlowTransform; the lambda is
                // only returned here, not run.
                val collector = p1 as CollectorScope
                val lambda: Lambda<*>
                when (caseIndex) {
                    17 -> lambda = CollectLambda(p3, captured as ChannelSource, collector, 15)
                    else -> lambda = TransformLambda(22, captured as FlowTransform, p2)
                }
                lambda
            }
        }
    }
}
