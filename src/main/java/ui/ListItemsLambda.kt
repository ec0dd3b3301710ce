/*
 * Fills a lazy-list item slot with fifteen identical rows. For each row it emits a centered box
 * node, then applies the measure policy, composition locals, compound key hash and modifier, draws
 * "Test item row" in the palette text color, and closes the node.
 */
package ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import applier.ApplierChecks
import box.BoxPolicies
import keys.KeyHashes
import material.Texts
import modifier.Alignments
import modifier.Modifiers
import node.NodeOps
import resources.ComposeResources
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import theme.Palette

/**
 * Skips only when changed masked with 641 equals 128 and the composer may skip. For example, 128
 * may skip, but 129 never does because its low bit survives the mask.
 */
object ListItemsLambda : (androidx.compose.foundation.lazy.a_2, Int, Composer, Int) -> Unit by { _, _, composer, changed ->
    if ((changed and 641) == 128 && (composer as ComposerImpl).isSkipping()) {
        (composer as ComposerImpl).skipToGroupEnd()
    } else {
        // Every call emits all fifteen rows, because the item scope and index arguments are
        // ignored.
        repeat(15) {
            val padded = a_2.t(d_2.d(Modifiers.empty, 1f), 0f, 24f, 1)
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.center, false)
            val composerImpl = composer as ComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materialized = ComposeResources.materialize(composer, padded)
            val factory = NodeOps.factory

            // Node emission needs an Applier; otherwise ApplierChecks.invalidApplier runs before
            // any node is started.
            if (composerImpl.applier !is Applier) {
                ApplierChecks.invalidApplier()
            }

            // Emits one box node per row, then applies its policy, locals and modifier
            composerImpl.startNode()

            // The factory builds a new node only while inserting; during recomposition the
            // existing node is reused.
            if (composerImpl.inserting)
                composerImpl.createNode(factory)
            else
                composerImpl.useNode()

            kotlin.jvm.internal.l_2.v(composer, measurePolicy, NodeOps.setMeasurePolicy)
            kotlin.jvm.internal.l_2.v(composer, localMap, NodeOps.setLocalMap)
            val setKeyHash = NodeOps.setKeyHash

            // The key hash is written on insert, or when the remembered value differs from the
            // current compound key hash, so unchanged rows skip the update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash)
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)

            kotlin.jvm.internal.l_2.v(composer, materialized, NodeOps.setModifier)
            Texts.text(
                "Test item row",
                null,
                Palette.textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                390,
                0,
                131066
            )
            // Closes the node opened by startNode; the two calls must stay paired in every
            // iteration.
            composerImpl.end(true)
        }
    }
}
