/*
 * Composable function object whose content is chosen by index, and every branch checks the same
 * skip condition first. Index 0 emits nothing, 1 draws a 32-size icon from a painter resource, and
 * 2 shows a lazy column whose items come from SemanticsLambda.LAZY_COLUMN. Any other index emits a
 * box node holding a text field. The box branch follows the same start, create-or-reuse, apply and
 * end node sequence as the rows in ListItemsLambda.
 */
package ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import applier.ApplierChecks
import box.BoxPolicies
import components.Components
import graphics.Colors
import inputs.Inputs
import keys.KeyHashes
import material.Icons
import modifier.Alignments
import modifier.Modifiers
import node.NodeOps
import resources.ComposeResources
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import app.countrycode.ui.Screens

class TestScreenContent(
    private val index: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            // This branch has no else, so it emits nothing even when not skipped, which makes this
            // instance an empty slot.
            0 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }

            // The painter is looked up by resource id through Screens, and the icon description
            // comes from a separate string resource.
            1 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    Icons.icon(
                        Screens.painter(2131231086, composer),
                        ComposeResources.string(2131951651, composer),
                        d_2.m(Modifiers.empty, 32f),
                        Colors.defaultTint,
                        composer,
                        3456,
                        0
                    )
                }
            }

            // The column's item content comes from SemanticsLambda index 1, which adds fifteen
            // items per call.
            2 -> {
                if ((changed and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    Components.lazyColumn(
                        a_2.t(Modifiers.empty, 24f, 0.0f, 2),
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        SemanticsLambda.LAZY_COLUMN,
                        composer,
                        100663302,
                        254
                    )
                }
            }

            else -> {
                // Skips only when changed masked with 11 equals exactly 2 and the composer may
                // skip. For example, 6 masks to 2 and may skip, while 3 always recomposes.
                if ((changed and 11) == 2 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val padded = a_2.t(Modifiers.empty, 24f, 0.0f, 2)
                    // The box aligns its content at top start, unlike the centered boxes in the
                    // list rows.
                    val measurePolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val materialized = ComposeResources.materialize(composer, padded)
                    val factory = NodeOps.factory
                    // Any applier that is not an Applier triggers ApplierChecks.invalidApplier
                    // before the node is started.
                    if (composerImpl.applier !is Applier)
                        ApplierChecks.invalidApplier()
                    // Emits the box node, then applies its policy, locals and modifier
                    composerImpl.startNode()

                    // While inserting, the factory builds the node; during recomposition the
                    // existing node is reused in place.
                    if (composerImpl.inserting)
                        composerImpl.createNode(factory)
                    else
                        composerImpl.useNode()

                    kotlin.jvm.internal.l_2.v(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    kotlin.jvm.internal.l_2.v(composer, localMap, NodeOps.setLocalMap)
                    val setKeyHash = NodeOps.setKeyHash
                    // The compound key hash is rewritten only on insert, or when the remembered
                    // value differs from it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash)
                        KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)

                    kotlin.jvm.internal.l_2.v(composer, materialized, NodeOps.setModifier)
                    // The string is read through the composer before the field is emitted, inside
                    // the open box node.
                    val text = ComposeResources.string(2131952461, composer)
                    // The field receives SemanticsLambda.TEXT, whose index 2 does nothing, and
                    // UnitLambdaTwo, which also does nothing.
                    Inputs.textField(
                        null,
                        SemanticsLambda.TEXT,
                        text,
                        UnitLambdaTwo,
                        composer,
                        3120,
                        1
                    )
                    // Ends the node opened by startNode; the two calls must stay paired.
                    composerImpl.end(true)
                }
            }
        }
    }

    /**
     * Only indexes 0 and 1 have shared instances, so the column and box branches need a new
     * TestScreenContent.
     */
    companion object {
        @JvmField
        val EMPTY = TestScreenContent(0)

        @JvmField
        val ICON = TestScreenContent(1)
    }
}
