/*
 * Holds the arguments for two unrelated composable bodies behind one function type, tagged by
 * kind. Each public constructor fixes which value goes in which shared slot, and invoke casts the
 * slots back by kind. Kind 0 remembers a dismiss handler and passes it to T.H_2.a, together with
 * slot contents built from ConfirmButtonContent, SectionContent and FormContentLambda. Kind 1
 * emits two nested layout nodes by hand, a row holding a box, and draws a clickable image inside
 * the box before closing both nodes in reverse order.
 */
package app.ui2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import dialogs.ConfirmButtonContent
import app.text.FormContentLambda
import kotlin.Unit
import com.fennotro.dsm.theme.FennoTroBlack26

// Kind 0 shows a dialog with confirm and dismiss buttons; kind 1 lays out a row holding a clickable image in a round box.
class CardContent private constructor(
    private val kind: Int,
    private val onClick: () -> Unit,
    private val confirmOrModifier: Any?,
    private val label: String,
    private val color: Long,
    private val dismissTextOrArrangement: Any?,
    private val titleOrInteractionSource: Any?,
    private val messageOrPainter: Any?
) : (Composer, Int) -> Unit {

    /**
     * onDismiss becomes onClick, the callback remembered in invoke. onConfirm, confirmText and
     * confirmColor feed the confirm slot. dismissText, title and message fill the three Any? slots
     * as strings.
     */
    constructor(
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
        confirmText: String,
        confirmColor: Long,
        dismissText: String,
        title: String,
        message: String
    ) : this(0, onDismiss, onConfirm, confirmText, confirmColor, dismissText, title, message)

    /**
     * For kind 1, contentDescription goes in label and background in color. The modifier,
     * arrangement, interaction source and painter take the Any? slots that the kind 1 branch casts
     * back.
     */
    constructor(
        modifier: Modifier,
        arrangement: D.f_2,
        background: Long,
        interactionSource: C.m_2,
        onClick: () -> Unit,
        painter: u0.b_2,
        contentDescription: String
    ) : this(1, onClick, modifier, contentDescription, background, arrangement, interactionSource, painter)

    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            // When the masked changed bits equal 2 and the composer can skip, nothing is redone.
            // skipToGroupEnd must run before returning so the composer moves past this group's
            // stored content.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            val containerColor = FennoTroBlack26
            // The group brackets a remembered lookup. A new handler comes from n.x_2.i only when
            // onClick changed or nothing is cached yet (Composer.Empty); otherwise the cached
            // instance is reused. endReplaceableGroup must close the group before anything else is
            // emitted.
            composer.startReplaceableGroup(-44063982)
            val onClickChanged = composer.changed(onClick)
            val cached = composer.rememberedValue()
            val dismissHandler = (if (onClickChanged || cached === Composer.Empty) n.x_2.i(onClick, 29, composer as W.s_2) else cached) as () -> Unit
            composer.endReplaceableGroup()
            // The dismiss slot gets its own SectionContent of kind 0 with the same onClick, so
            // both the first argument and the dismiss button lead back to onDismiss. Title and
            // message are wrapped in FormContentLambda with kinds 2 and 3. The confirm slot casts
            // confirmOrModifier back to the confirm callback.
            T.H_2.a(
                dismissHandler,
                e0.d_2.c(927542568, ConfirmButtonContent(confirmOrModifier as () -> Unit, label, color), composer),
                null,
                e0.d_2.c(-420591002, SectionContent(0, dismissTextOrArrangement as String, onClick), composer),
                null,
                e0.d_2.c(-1768724572, FormContentLambda(titleOrInteractionSource as String, 2), composer),
                e0.d_2.c(1852175939, FormContentLambda(messageOrPainter as String, 3), composer),
                null,
                containerColor,
                0L,
                0L,
                0L,
                0.0f,
                null,
                composer,
                102435888,
                0,
                16020
            )
        } else {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The row's modifier chain starts from the caller's modifier, which is the only place
            // the incoming modifier is used. The box and image build their chains from the bare
            // Modifier.
            val rowModifier = androidx.compose.foundation.layout.a_2.v(
                androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.foundation.layout.d_2.d(confirmOrModifier as Modifier, 1.0f),
                    null,
                    3
                ),
                0.0f,
                9,
                0.0f,
                16,
                5
            )
            val arrangement = dismissTextOrArrangement as D.f_2
            val verticalAlignment = i0.b_2.k
            val interactionSource = titleOrInteractionSource as C.m_2
            val painter = messageOrPainter as u0.b_2
            // The row's measure policy is built from the caller's arrangement and a fixed vertical
            // alignment before the node starts, because it is written into the node right after it
            // is created or reused.
            val rowPolicy = D.u0_2.b(arrangement, verticalAlignment, composer, 48)

            // Row node
            val rowKeyHash = composer.compoundKeyHash
            // The key hash and composition locals are read before startReusableNode, so they
            // describe this position. The modifier is materialized against the composer here for
            // SetModifier below.
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = c4.f_2.U(composer, rowModifier)
            // Computed once and reused for the box node, since both nodes are emitted into the
            // same composer.
            val hasApplier = composer.applier is Applier<*>
            if (!hasApplier) {
                U3.H_2.C()
            }
            composer.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            kotlin.jvm.internal.l_2.v(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
            kotlin.jvm.internal.l_2.v(composer, rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            // The composite key hash is written on insert or when it differs from the remembered
            // value, so an unchanged key causes no update.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                n.x_2.s(rowKeyHash, composer as W.s_2, rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            kotlin.jvm.internal.l_2.v(composer, rowMaterialized, ComposeUiNode.SetModifier)

            // Round box node inside the row
            val boxModifier = androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.t(Modifier, null, 3),
                    color,
                    K.f_2.a
                ),
                K.f_2.a
            )
            // The box repeats the same create-or-reuse and setter sequence as the row, with its
            // own policy, key hash, locals and materialized modifier. Its background uses the
            // captured color.
            val boxPolicy = D.q_2.e(i0.b_2.a, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = c4.f_2.U(composer, boxModifier)
            if (!hasApplier) {
                U3.H_2.C()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            kotlin.jvm.internal.l_2.v(composer, boxPolicy, ComposeUiNode.SetMeasurePolicy)
            kotlin.jvm.internal.l_2.v(composer, boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                n.x_2.s(boxKeyHash, composer as W.s_2, boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
            }
            kotlin.jvm.internal.l_2.v(composer, boxMaterialized, ComposeUiNode.SetModifier)

            val imagePadding = androidx.compose.foundation.layout.a_2.r(Modifier, 7)
            // The image's click handler is remembered the same way as in kind 0 and is keyed on
            // onClick. An unchanged callback therefore keeps the same handler instance for the
            // modifier below.
            composer.startReplaceableGroup(1870634175)
            val onClickChanged = composer.changed(onClick)
            val cached = composer.rememberedValue()
            val clickHandler = (if (onClickChanged || cached === Composer.Empty) n.x_2.r(onClick, 19, composer as W.s_2) else cached) as () -> Unit
            composer.endReplaceableGroup()
            val imageModifier = androidx.compose.foundation.a_2.k(imagePadding, interactionSource, null, false, null, clickHandler, 28)
            // label, which holds the contentDescription from the constructor, goes to the image
            // call together with the painter and the clickable modifier.
            androidx.compose.foundation.a_2.c(painter, label, imageModifier, null, null, 0.0f, null, composer, 8, 120)
            // The first endNode closes the box and the second closes the row. They must pair with
            // the two startReusableNode calls in reverse order, or the node tree is left
            // unbalanced.
            composer.endNode()
            composer.endNode()
        }
    }
}
