/*
 * Holds six arguments and a caseIndex and, when invoked with a composer, composes one of four
 * things. These are a child of an animated content switch, hosted content passed through a layout
 * modifier built from a sheet's scale and alpha, a profile visibility sheet, or a row with a text
 * label and a clickable image. Each branch first checks whether it may skip, then casts the fields
 * to what it needs, so the field order given at construction must match the branch. Values kept
 * across compositions go through rememberedValue and updateRememberedValue, and since the composer
 * matches these by call order, the remember calls in a branch must keep the same sequence every
 * time.
 */
package app.ui.compose6

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Constraints
import callbacks.ProfileCallbacks
import com.fennotro.account.ui.viewmodels.modals.ChangeVisibilityBottomSheetViewModel
import com.fennotro.network.model.profiles.ProfileVisibility
import composablelambda.ComposableLambdas
import composables.SharedComposables
import handlers.ModelCallbacks
import lambdas.StateLayoutLambdas
import material.HostedContent
import material.ScaleAlphaState
import motion.MotionState
import motion.StateTransition
import outlined.ComposeOutlines
import profile.VisibilitySheet
import resources.Dimensions
import support.ComposeSupport
import surfaces.InsetsSpec
import text.AppTexts
import theme.AppTheme
import typography.TextStyles
import uistate.VisibilityUiState

/**
 * Fields carry no fixed types; each branch casts them, so a mismatch shows up only when that
 * branch runs.
 */
class SettingsSheetContent(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val fifthArg: Any?,
    val sixthArg: Any?,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (caseIndex) {
            0x0 -> {
                // Nothing changed: let the composer skip this group.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 0: firstArg is the transition, secondArg the state this child shows,
                // thirdArg the spec function applied to the fourthArg scope, fifthArg the list of
                // shown content and sixthArg the content.
                val transitionSpec = thirdArg as (Any?) -> Any?
                val rootScope = fourthArg as ContentTransitionScope
                var specOnEnter = composer.rememberedValue()
                // The content transition is computed from the spec once and never recomputed, even
                // if the spec function later changes.
                if (specOnEnter === Composer.Empty) {
                    specOnEnter = transitionSpec(rootScope) as ContentTransition
                    composer.updateRememberedValue(specOnEnter)
                }
                val contentTransition = specOnEnter as ContentTransition
                val selection = firstArg as StateTransition
                // changed records whether this child's state is the segment target; when that flag
                // flips, for example from target to non-target, the exit spec is worked out again.
                val targetChanged = composer.changed(selection.segment.targetState == secondArg)
                var exitValue = composer.rememberedValue()
                if (targetChanged || exitValue === Composer.Empty) {
                    // Content that is the segment's target does not exit.
                    exitValue = if (selection.segment.targetState == secondArg) {
                        ExitSpec.None
                    } else {
                        (transitionSpec(rootScope) as ContentTransition).exit
                    }
                    composer.updateRememberedValue(exitValue)
                }
                val exit = exitValue as ExitSpec
                var childDataValue = composer.rememberedValue()
                val targetStateHolder = selection.targetStateHolder
                // ChildTargetData is created once, and its isTarget value is overwritten on every
                // composition below, so it follows the holder's current value rather than the
                // first one.
                if (childDataValue === Composer.Empty) {
                    childDataValue = ChildTargetData(secondArg == targetStateHolder.value)
                    composer.updateRememberedValue(childDataValue)
                }
                val childData = childDataValue as ChildTargetData
                val enter = contentTransition.enter
                // changedInstance compares by identity, so a new ContentTransition object rebuilds
                // the layout lambda even if it equals the previous one.
                val transitionChanged = composer.changedInstance(contentTransition)
                var measureValue = composer.rememberedValue()
                if (transitionChanged || measureValue === Composer.Empty) {
                    measureValue = ChildLayoutLambdas(contentTransition, 0)
                    composer.updateRememberedValue(measureValue)
                }
                val layoutModifier = Modifier.layout(
                    measureValue as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
                // Written after the remembered object is fetched and before it is attached, so the
                // modifier built next always carries the current flag.
                childData.isTarget.value = secondArg == targetStateHolder.value
                val childModifier = layoutModifier.then(childData)
                // The visibility lambda is keyed on the identity of secondArg and the dispose
                // lambda on exit; each is rebuilt only when its own key changes.
                val stateChanged = composer.changedInstance(secondArg)
                var visibleValue = composer.rememberedValue()
                if (stateChanged || visibleValue === Composer.Empty) {
                    visibleValue = VisibleStateLambdas(secondArg, 0)
                    composer.updateRememberedValue(visibleValue)
                }
                val visible = visibleValue as (Any?) -> Any?
                val exitChanged = composer.changed(exit)
                var disposeValue = composer.rememberedValue()
                if (exitChanged || disposeValue === Composer.Empty) {
                    disposeValue = DisposeLambdas(exit, 0)
                    composer.updateRememberedValue(disposeValue)
                }
                val shouldDispose = disposeValue as (Any?, Any?) -> Any?
                val currentlyVisible = fifthArg as SnapshotStateList<*>
                val content = sixthArg as Function4<Any?, Any?, Any?, Any?, Any?>
                // The content lambda passed here is remembered and captures the shown-content
                // list, this child's state, the root scope and the content function.
                ComposeSupport.animatedEnterExit(
                    selection,
                    visible,
                    childModifier,
                    enter,
                    exit,
                    shouldDispose,
                    ComposableLambdas.rememberLambda(
                        -616195562,
                        ContentLambdas(currentlyVisible, secondArg, rootScope, content, 0),
                        composer
                    ),
                    composer,
                    12582912,
                    64
                )
                return
            }

            0x1 -> {
                // Case 1 skips only when (changed and 3) is 2; changed values 1 or 3 always
                // recompose.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val host = firstArg as MotionState
                val navController = secondArg as MutableState<*>
                val intervalAngle = thirdArg as InsetsSpec
                val sheetState = fourthArg as ScaleAlphaState
                val modifier = fifthArg as Modifier
                // scale and alpha are read here during composition and handed to the layout lambda
                // that wraps the caller's modifier.
                val scale = sheetState.scale
                val alpha = sheetState.alpha

                HostedContent.hostedContent(
                    host,
                    navController,
                    intervalAngle,
                    modifier.layout(StateLayoutLambdas(true, alpha, scale, 1)),
                    sixthArg as (Any?, Any?, Any?) -> Any?,
                    composer,
                    48,
                    0x0
                )
                return
            }

            0x2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Case 2: firstArg the current visibility, secondArg the options, thirdArg a
                // one-argument callback, fourthArg a State holding a VisibilityUiState, fifthArg
                // the sheet's view model and sixthArg a profile id.
                val visibility = firstArg as ProfileVisibility

                val visibilityOptions = secondArg as List<*>

                val uiState = fourthArg as State<*>

                // The state's value is read and cast twice, so it must hold a VisibilityUiState.
                val effectuallyVisible = (uiState.value as VisibilityUiState).effectivelyVisible
                val visible = (uiState.value as VisibilityUiState).visible

                val accountAction =
                    fifthArg as ChangeVisibilityBottomSheetViewModel

                val profileId = sixthArg as String

                // Both callback objects are created anew on every composition rather than
                // remembered; both wrap the same view model, and only the first also carries the
                // profile id.
                VisibilitySheet.changeVisibilitySheet(
                    visibility,
                    visibilityOptions,
                    effectuallyVisible,
                    visible,
                    ProfileCallbacks(21, accountAction, profileId),
                    thirdArg as (Any?) -> Any?,
                    ModelCallbacks(accountAction, 29),
                    composer,
                    0x0
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The row fills the width, takes its content's height, and gets top and bottom
                // padding from two dimension resources.
                val rowModifier = (firstArg as Modifier)
                    .fillMaxWidth(1.0f)
                    .wrapContentHeight()
                    .padding(
                        top = Dimensions.dimensionResource(
                            2131165545,
                            composer
                        ),
                        bottom = Dimensions.dimensionResource(
                            2131165543,
                            composer
                        )
                    )

                // SpaceBetween with two children puts the label at the start and the image at the
                // end, both centred vertically.
                val horizontalArrangement = Arrangement.SpaceBetween
                val verticalAlignment = Alignment.CenterVertically
                val text = secondArg as String

                val interactionSource = thirdArg as MutableInteractionSource

                val onClick =
                    fourthArg as () -> Any?

                val painter = fifthArg as Painter

                val contentDescription = sixthArg as String

                val rowMeasurePolicy = rowMeasurePolicy(
                    horizontalArrangement,
                    verticalAlignment,
                    composer,
                    0x36
                )

                // Emit the row's layout node.
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposeSupport.materializeModifier(composer, rowModifier)
                val factory = ComposeUiNode.Constructor
                // A node can only be emitted through an applier; otherwise invalidApplier is
                // called before the throw.
                if (composer.applier !is Applier<*>) {
                    SharedComposables.invalidApplier()
                    throw NullPointerException()
                }
                // A node is created when inserting on first composition and reused otherwise;
                // Updater.set applies a value only on insert or when it differs from the stored
                // one.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is new or when the stored hash differs
                // from the current one.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeOutlines.applyCompositeKeyHash(
                        compositeKeyHash,
                        composer,
                        compositeKeyHash,
                        setCompositeKeyHash
                    )
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                // Children composed between the node setup and endNode become children of this
                // row, in order: label, then image.
                AppTexts.styledText(text, null, AppTheme.textColor, TextStyles.rowLabel, composer, 3456, 2)

                // The image padding uses the same dimension resource as the row's top padding.
                val padding =
                    Modifier
                        .padding(
                            Dimensions.dimensionResource(
                                2131165545,
                                composer
                            )
                        )

                composer.startReplaceGroup(-1680485252)
                // If onClick is unchanged and a value is stored, the stored callback is reused;
                // otherwise rememberCallback produces one from the current onClick.
                val onClickChanged = composer.changed(onClick)
                val rememberedClick = composer.rememberedValue()
                val onClick22 = (
                    if (onClickChanged || rememberedClick === Composer.Empty) {
                        ComposeOutlines.rememberCallback(
                            onClick,
                            0x14,
                            composer
                        )
                    } else {
                        rememberedClick
                    }
                    ) as () -> Unit
                composer.endReplaceGroup()

                // With indication null, clicks show no visual feedback, while interactions still
                // reach the caller's interaction source.
                Image(
                    painter,
                    contentDescription,
                    padding.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick22
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    0x8,
                    0x78
                )

                // Closes the node opened by startReusableNode; every path past the skip check
                // reaches it.
                composer.endNode()
                return
            }
        }
    }
}
