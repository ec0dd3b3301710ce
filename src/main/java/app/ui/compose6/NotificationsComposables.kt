/*
 * Holds several Compose content bodies in one three-argument function object (arity 3). The
 * integer `variant` picks which body `invoke` runs, and the four untyped fields carry that body's
 * inputs, which each body casts to the type it expects. Variants 0 and 5 go to
 * renderAnimatedContent, 4 and 7 to renderPaddedContent, and 6 plus every unlisted value go to
 * renderSheetContent; 1, 2 and 3 run inline in `invoke`. Most bodies follow the same shape: derive
 * changed-flags, maybe skip, open layout nodes on the composer, then reuse values read from K()
 * unless a key changed or the value is emptyValue, storing rebuilt ones with f0. Variant 2 is the
 * only branch that returns a modifier instead of Unit.
 */
package app.ui.compose6

import D.w0_2
import H0.A0_2
import H0.w1_2
import H0.x1_2
import L.E0_2
import Q.Z0_2
import Q.b1_2
import Q.c1_2
import T.k3_2
import T.u3_2
import T.v3_2
import W.S0_2
import W.a1_2
import W.r1_2
import W.s1_2
import W.y0_2
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.wrappers.CardCallback
import app.fundraiser.FundraiserCardState
import app.ui.actions.ContextAction
import app.ui.actions.HeaderAction
import app.ui.actions.NotificationsAction
import app.ui.compose4.ScreenComponents
import account.ui.sheets.AppUiComponents
import app.ui.text.AppText
import app.events.model.ScreenHelpers
import com.braze.jetpackcompose.contentcards.ContentCardsListKt
import com.braze.jetpackcompose.contentcards.styling.ContentCardListStyling
import com.braze.jetpackcompose.contentcards.styling.ContentCardStyling
import com.fennotro.network.model.profiles.ProfileModel
import com.fennotro.network.model.profiles.cards.ProfileHiddenCard
import com.fennotro.sharedfeature.ui.notifications.NotificationsViewModel
import kotlin.jvm.internal.Lambda
import app.wrappers.D0_2
import com.fennotro.dsm.theme.GFMFont
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroLightGray
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite


/**
 * Composable content lambdas that share one class; [variant] selects which body runs.
 */
class NotificationsComposables(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {

    /**
     * Draws one of two column layouts. Variant 6 builds a sheet from four W.n0_2 states: a header
     * row with a close button, a styled title, two TextButtons and an AlertMessage. Any other
     * variant builds a card column from a FundraiserCardState and two callbacks. The fields must
     * hold the types cast in the chosen branch, or the cast throws ClassCastException before
     * anything is emitted.
     */
    fun renderSheetContent(scope: D.A_2, composer: W.o_2, flags: Int) {
        // Values returned by K() are compared to this by identity (===) to tell whether anything
        // has been stored yet.
        val emptyValue = W.n_2.a
        // Passed as the second argument of D.y_2.a for the column policy in both branches.
        val start = i0.b_2.m
        val modifierCompanion = i0.o_2.b
        when (variant) {
            6 -> {
                // Skip test, for example: flags 16 gives 16 and 0x51 = 16, so if A() also returns
                // true, P() is called and nothing is emitted. Flags 17 gives 17, so the body
                // always runs.
                if ((flags and 0x51) == 16) {
                    val skipComposer = composer as W.s_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // The same 24f is reused as the first TextButton's offset, so changing it moves
                // both the column edges and that button.
                val horizontalPadding = 24f
                // Wraps modifierCompanion with t (using horizontalPadding) and then with v (using
                // 12f); the result is what gets materialized for the outer column node.
                val columnModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.t(modifierCompanion, horizontalPadding, 0.0f, 2),
                    0.0f, 0.0f, 0.0f, 12f, 7
                )
                // All four fields are W.n0_2 here. The two option states go to the TextButtons
                // and, with the other two, into the submit lambda.
                val firstOptionState = first as W.n0_2
                val secondOptionState = second as W.n0_2
                val submitState = third as W.n0_2
                val sheetState = fourth as W.n0_2
                // Computed before the node is opened because it is written into the node through
                // setMeasurePolicy right after creation.
                val columnPolicy = D.y_2.a(D.l_2.c, start, composer, 0)
                val composerImpl = composer as W.s_2
                // Captured before the node is opened so it can be compared with K() when deciding
                // whether to write the key hash.
                val keyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = c4.f_2.U(composer, columnModifier)
                val nodeFactory = G0.k_2.b
                // Checked once and reused for the inner row, so both nodes share the same applier
                // test.
                val hasValidApplier = composerImpl.a is W.f_2
                // If the applier is not a W.f_2, U3.H_2.C() is called and a NullPointerException
                // is thrown, so no node is opened.
                if (!hasValidApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                // Z() comes first. Then O decides between creating a node from nodeFactory (m) and
                // reusing the current one (i0); the setter calls below target that node.
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, localMap, setLocalMap)
                val setKeyHash = G0.k_2.g
                // The key hash is written only when O is true or K() no longer equals keyHash, so
                // an unchanged node skips this write.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n.x_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, materialized, setModifier)
                // The header row fills the width (fraction 1.0f) and is then padded by u with 32,
                // 32, 8 and 8.
                val fullWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val outerPadding = 32f
                val innerPadding = 8f
                val headerModifier = androidx.compose.foundation.layout.a_2.u(
                    fullWidth, outerPadding, outerPadding, innerPadding, innerPadding
                )
                // The row policy is built from D.l_2.b and i0.b_2.j, with 6 as its flag argument,
                // and the row node then goes through the same open-and-set sequence as the column.
                val rowPolicy: w0_2 = D.u0_2.b(D.l_2.b, i0.b_2.j, composer, 6)
                val rowKeyHash = composerImpl.P
                val rowLocalMap: y0_2 = composerImpl.n()
                val rowMaterialized = c4.f_2.U(composer, headerModifier)
                if (!hasValidApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, rowPolicy, setMeasurePolicy)
                kotlin.jvm.internal.l_2.v(composer, rowLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                    n.x_2.s(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, rowMaterialized, setModifier)
                // This V group is balanced by the r(false) right after onClose is chosen; keep the
                // pair together when editing.
                composerImpl.V(772251637)
                val sheetChanged = composerImpl.g(sheetState)
                val rememberedClose = composerImpl.K()
                // The close lambda from K() is reused unless sheetState changed or nothing is
                // stored. Otherwise x_2.g builds it from sheetState with tag 21; unlike the submit
                // lambda, no f0 call follows here because composerImpl is handed to x_2.g.
                val onClose = (if (sheetChanged || rememberedClose === emptyValue) {
                    n.x_2.g(sheetState, 21, composerImpl)
                } else {
                    rememberedClose
                }) as () -> Unit
                composerImpl.r(false)
                ScreenComponents.CloseButton(onClose, composer, 0)
                // r(true) balances the row's Z() call, so the title and buttons that follow are
                // emitted after the row rather than inside it.
                composerImpl.r(true)
                // Line height 28.8 is 24 × 1.2, so the title keeps a 1.2 ratio; change both values
                // together to keep that ratio.
                val title = c4.f_2.e0(2131951655, composer)
                val fontSize = g6.i_2.D(24)
                val lineHeight = g6.i_2.C(28.8)
                val fontFamily = GFMFont
                val fontWeight = T0.D_2(500)
                val titleColor = FennoTroBlack
                // Only the text and the O0.K_2 style are set. The style carries titleColor,
                // fontSize, fontWeight 500, GFMFont and lineHeight, and the other positions are
                // left as passed.
                k3_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O0.K_2(titleColor, fontSize, fontWeight, fontFamily, 0L, null, 0, lineHeight, null, 16646104),
                    composer, 0, 0, 65534
                )
                // The first option button receives an icon id and the same string id twice, for
                // label and secondary text, with flags 24582.
                AppUiComponents.TextButton(
                    androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13),
                    c4.f_2.e0(2131952600, composer), 2131231146, c4.f_2.e0(2131952600, composer),
                    firstOptionState, composer, 24582, 0
                )
                // The second option button passes null for icon and secondary text, and 12 as its
                // last argument, unlike the first button's 0.
                AppUiComponents.TextButton(
                    androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 16f, 0.0f, 48f, 5),
                    c4.f_2.e0(2131951882, composer), null, null, secondOptionState, composer, 24582, 12
                )
                val buttonText = c4.f_2.e0(2131951665, composer)
                composerImpl.V(-1387656543)
                // Only submitState and sheetState are keys; the two option states are captured
                // when S_2 is built and are not compared on later passes.
                val submitChanged = composerImpl.g(submitState) or composerImpl.g(sheetState)
                var onSubmit = composerImpl.K()
                if (submitChanged || onSubmit === emptyValue) {
                    // S_2 receives all four states plus tag 8, and the new value is stored with f0
                    // so later passes can reuse it.
                    onSubmit = app.wrappers.S_2(submitState, secondOptionState, firstOptionState, sheetState, 8)
                    composerImpl.f0(onSubmit)
                }
                val submitAction = onSubmit as () -> Unit
                composerImpl.r(false)
                // AlertMessage receives buttonText as its text, false, and submitAction, with
                // trailing flags 0 and 2.
                ScreenComponents.AlertMessage(buttonText, false, submitAction, composer, 0, 2)
                composerImpl.r(true)
                return
            }
            else -> {
                // Same skip rule as variant 6: flags whose 0x51 bits equal 16 skip only if A() is
                // true.
                if ((flags and 0x51) == 16) {
                    val skipComposer = composer as W.s_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // Fills the width (1.0f), then applies s with null and 3, and finally r with a
                // dimension read through K_2.C.
                val cardModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f), null, 3
                    ),
                    app.compose.support.K_2.C(2131165543, composer)
                )
                // first must be a FundraiserCardState, second a W.n0_2, and third and fourth
                // no-argument callbacks.
                val cardState = first as FundraiserCardState
                val expandedState = second as W.n0_2
                val onPrimaryAction = third as () -> Unit
                val onItemsAction = fourth as () -> Unit
                val columnPolicy = D.y_2.a(D.l_2.c, start, composer, 0)
                val composerImpl = composer as W.s_2
                val keyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = c4.f_2.U(composer, cardModifier)
                val nodeFactory = G0.k_2.b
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
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n.x_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                // CardHeader gets the expanded state and the primary callback; the trailing 8 is
                // its flags value.
                ScreenComponents.CardHeader(cardState, expandedState, onPrimaryAction, composer, 8)
                ScreenHelpers.SmallSpacer(composer, 0)
                // The summary is converted with toString before being handed to BodyText.
                AppText.BodyText(null, cardState.summary.toString(), 0L, 0, null, 0, false, composer, 0, 125)
                composerImpl.V(461059689)
                // The spacer and item list appear only for a non-empty item collection; items must
                // implement Collection or the cast throws.
                if (!(cardState.items as Collection<*>).isEmpty()) {
                    ScreenHelpers.SmallSpacer(composer, 0)
                    composerImpl.V(461062868)
                    val itemsChanged = composerImpl.g(onItemsAction)
                    val rememberedItems = composerImpl.K()
                    // The click lambda from K() is reused unless onItemsAction changed or nothing
                    // is stored; otherwise x_2.h builds it with tag 22.
                    val onItemsClick = (if (itemsChanged || rememberedItems === emptyValue) {
                        n.x_2.h(onItemsAction, 22, composerImpl)
                    } else {
                        rememberedItems
                    }) as () -> Unit
                    composerImpl.r(false)
                    ScreenComponents.CardItems(cardState, onItemsClick, composer, 8)
                }
                // Balances the V(461059689) group on both paths, empty or not; r(true) then ends
                // the card column.
                composerImpl.r(false)
                composerImpl.r(true)
                return
            }
        }
    }

    /**
     * Emits one of two layouts. Variant 4 makes a box that shows one element of an array chosen by
     * an index state. Any other variant makes the notifications column: a title, an optional red
     * alert, a content-cards list and an optional guidance block.
     */
    fun renderPaddedContent(scope: D.p0_2, composer: W.o_2, flags: Int) {
        val boxAlignment = i0.b_2.a
        val modifierCompanion = i0.o_2.b
        when (variant) {
            4 -> {
                // Changed-flags example: with flags 0 and g(scope) true, the result is 4; with g
                // false, it is 2. Any flags with bit 2 or 4 already set pass through unchanged.
                val changedFlags = if ((flags and 6) == 0) {
                    flags or (if ((composer as W.s_2).g(scope)) 4 else 2)
                } else {
                    flags
                }
                // With flags 16, (16 and 6) is 0, so 2 is added to give 18, and 18 and 0x13 = 18
                // triggers the A() skip check. Flags 0 never reach it.
                if ((changedFlags and 0x13) == 18) {
                    val skipComposer = composer as W.s_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // The box modifier is derived from scope through q, so the box depends on the
                // caller's scope object.
                val boxModifier = androidx.compose.foundation.layout.a_2.q(modifierCompanion, scope)
                val firstText = first as String
                val secondText = second as String
                val values = third as Array<*>
                // selectedIndex is later viewed as a1_2; its e() result indexes values and must be
                // within 0 until values.size, or an ArrayIndexOutOfBoundsException is thrown.
                val selectedIndex = fourth as W.k0_2
                val boxPolicy = D.q_2.e(boxAlignment, false)
                val composerImpl = composer as W.s_2
                val keyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = c4.f_2.U(composer, boxModifier)
                val nodeFactory = G0.k_2.b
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
                kotlin.jvm.internal.l_2.v(composer, boxPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n.x_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                // For example, if values holds three entries and e() returns 1, the second entry
                // is passed to N along with both texts.
                c4.f_2.N(firstText, secondText, composer, values[(selectedIndex as a1_2).e()])
                composerImpl.r(true)
                return
            }
            else -> {
                // This branch tests the 0xe bits rather than 6 before adding 4 or 2, and then
                // masks with 0x5b: flags 16 becomes 18, and 18 and 0x5b = 18 reaches the skip
                // check.
                val changedFlags = if ((flags and 0xe) == 0) {
                    flags or (if ((composer as W.s_2).g(scope)) 4 else 2)
                } else {
                    flags
                }
                if ((changedFlags and 0x5b) == 18) {
                    val skipComposer = composer as W.s_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                // The column modifier is scope-derived through q and then extended by v with a
                // dimension read through K_2.C.
                val columnModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.q(modifierCompanion, scope),
                    0.0f, 0.0f, 0.0f, app.compose.support.K_2.C(2131165554, composer), 7
                )
                // Both Boolean states are W.n0_2 read through r1_2.getValue() and cast to Boolean;
                // a non-Boolean value throws ClassCastException.
                val notificationsEnabled: r1_2 = first as W.n0_2
                val context = second as Context
                val model = third as NotificationsViewModel
                val guidanceState: r1_2 = fourth as W.n0_2
                val columnPolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composer, 0)
                val composerImpl = composer as W.s_2
                val keyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = c4.f_2.U(composer, columnModifier)
                val nodeFactory = G0.k_2.b
                val hasValidApplier = composerImpl.a is W.f_2
                if (!hasValidApplier) {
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
                kotlin.jvm.internal.l_2.v(composer, columnPolicy, setMeasurePolicy)
                val setLocalMap = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, localMap, setLocalMap)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n.x_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, materialized, setModifier)
                ScreenHelpers.Spacer(composer, 0)
                val titleModifier = androidx.compose.foundation.layout.a_2.t(
                    modifierCompanion, app.compose.support.K_2.C(2131165542, composer), 0.0f, 2
                )
                AppText.TitleText(c4.f_2.e0(2131952314, composer), titleModifier, 0L, null, composer, 0, 12)
                ScreenHelpers.Spacer(composer, 0)
                composerImpl.V(315207054)
                // The red alert appears only while notificationsEnabled is false, and its action
                // is a ContextAction built from context with tag 4.
                if (!(notificationsEnabled.getValue() as Boolean)) {
                    AppUiComponents.showRedAlert(ContextAction(context, 4), composer, 0)
                }
                // Balances V(315207054) whether or not the alert was shown.
                composerImpl.r(false)
                // A nested box node, with plain modifierCompanion, holds the cards list and the
                // guidance content; it reuses hasValidApplier and the setters from the column.
                val boxPolicy = D.q_2.e(boxAlignment, false)
                val boxKeyHash = composerImpl.P
                val boxLocalMap: y0_2 = composerImpl.n()
                val boxMaterialized = c4.f_2.U(composer, modifierCompanion)
                if (!hasValidApplier) {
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
                kotlin.jvm.internal.l_2.v(composer, boxLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                    n.x_2.s(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, boxMaterialized, setModifier)
                val listBackground = FennoTroWhite
                val zeroDp = 0f
                // The list styling uses white for the background and zeroDp for both of its
                // dimension slots, with mask 17.
                val cardListStyling = ContentCardListStyling(null, zeroDp, zeroDp, listBackground, null, 17, null)
                composerImpl.V(-1473560203)
                // Fills the width, applies s and t with zeroDp, then g with 1f, FennoTroNeutral4
                // and p0.P_2.a. This modifier is the first argument of ContentCardStyling.
                val cardModifier = androidx.compose.foundation.a_2.g(
                    androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.s(modifierCompanion, null, 3), 1.0f
                        ),
                        zeroDp, 0.0f, 2
                    ),
                    1f, FennoTroNeutral4, p0.P_2.a
                )
                // Typography is read three times from the same local: style k serves title and
                // description, and style l serves the action. Title and action are copied with
                // semiBold, and the action also gets FennoTroLightGray.
                val typographyLocal: s1_2 = v3_2.a
                val baseTitleStyle = (composerImpl.l(typographyLocal) as u3_2).k
                val semiBold = T0.D_2.k
                val titleStyle = O0.K_2.a(0, 16777211, 0L, 0L, 0L, 0L, null, baseTitleStyle, null, semiBold, null)
                val descriptionStyle = (composerImpl.l(typographyLocal) as u3_2).k
                val baseActionStyle = (composerImpl.l(typographyLocal) as u3_2).l
                val actionStyle = O0.K_2.a(
                    0, 16777210, FennoTroLightGray, 0L, 0L, 0L, null, baseActionStyle, null, semiBold, null
                )
                val cardBackground = FennoTroWhite
                // Long positional argument list: cardModifier leads, cardBackground and
                // listBackground set the colors, and the three text styles follow. Keep this order
                // exactly, since all slots are positional.
                val cardStyling = ContentCardStyling(
                    cardModifier, 0, null, cardBackground, null, null, 0L, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0L, 0.0f, 0.0f, 0.0f, zeroDp, listBackground, titleStyle,
                    descriptionStyle, actionStyle, 0L, 0L, 0L, null, null,
                    null, null, 532807670, null
                )
                composerImpl.r(false)
                // Three handlers are supplied: NotificationsAction (model, 13), CardCallback (10,
                // context, guidanceState) and NotificationsCardAction (model, 14). The flags pack
                // each styling class's `$stable` at bits 21 and 24 together with 0x180.
                ContentCardsListKt.ContentCardsList(
                    null, null, "", null, NotificationsAction(model, 13),
                    CardCallback(10, context, guidanceState), NotificationsCardAction(model, 14),
                    cardListStyling, cardStyling, composer,
                    (ContentCardListStyling.`$stable` shl 21) or 0x180 or (ContentCardStyling.`$stable` shl 24), 11
                )
                composerImpl.V(1068775593)
                // Guidance content appears only while guidanceState holds true; CardCallback is
                // handed the same state object.
                if (guidanceState.getValue() as Boolean) {
                    AppUiComponents.showGuidanceContent(composer, 0)
                }
                // x_2.x is the last call in this branch and receives composerImpl with false, true
                // and true after the guidance check.
                n.x_2.x(composerImpl, false, true, true)
                return
            }
        }
    }

    /**
     * Variant 0 runs a transition step: it registers an effect keyed on scope, records a size for
     * second in transitionScope.e, and invokes fourth with a content scope created once. Any other
     * variant builds a profile cards sheet with an icon header and a surface listing active and
     * hidden cards.
     */
    fun renderAnimatedContent(scope: app.ui.compose6.J_2, composer: W.o_2, flags: Int) {
        val emptyValue = W.n_2.a
        when (variant) {
            0 -> {
                // Bit 8 decides how scope is compared: when it is clear, g(scope) is used,
                // otherwise i(scope). Example: flags 8 uses i, and the result becomes 12 or 10.
                val changedFlags = if ((flags and 6) == 0) {
                    val changed = if ((flags and 8) == 0) {
                        (composer as W.s_2).g(scope)
                    } else {
                        (composer as W.s_2).i(scope)
                    }
                    flags or (if (changed) 4 else 2)
                } else {
                    flags
                }
                // Flags 16 turn into 18 (16 or 2) and reach the A() skip check; flags 0 become 2
                // or 4 and always run.
                if ((changedFlags and 0x13) == 18) {
                    val skipComposer = composer as W.s_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return
                    }
                }
                val stateMap = first as g0.v_2
                val composerImpl = composer as W.s_2
                // The effect is rebuilt when stateMap (compared with g), second (compared with i)
                // or transitionScope changes, or when nothing is stored yet.
                val keysChanged = composerImpl.g(stateMap) or composerImpl.i(second)
                val transitionScope = third as w.w_2
                val effectChanged = keysChanged or composerImpl.i(transitionScope)
                var disposeEffect = composerImpl.K()
                if (effectChanged || disposeEffect === emptyValue) {
                    disposeEffect = e.g_2(stateMap, second, transitionScope, 1)
                    composerImpl.f0(disposeEffect)
                }
                // W.u_2.a is keyed on scope and receives the e.g_2 value built from stateMap,
                // second and transitionScope.
                W.u_2.a(scope, disposeEffect as Function1<*, *>, composerImpl)
                val targetSizes: u.C_2 = transitionScope.e
                // scope must also be a K_2; its a value is stored under key second in
                // transitionScope.e through k.
                targetSizes.k(second, (scope as app.ui.compose6.K_2).a)
                var contentScope = composerImpl.K()
                // The content scope has no keys: it is created once with w.o_2() and reused on
                // every later pass.
                if (contentScope === emptyValue) {
                    contentScope = w.o_2()
                    composerImpl.f0(contentScope)
                }
                val animatedContentScope = contentScope as w.o_2
                (fourth as (Any?, Any?, Any?, Any?) -> Any?).invoke(animatedContentScope, second, composerImpl, 0)
                return
            }
            else -> {
                // first and fourth take one argument, second takes none, and model may be null.
                val onCardsChanged = first as (Any?) -> Unit
                val onHeaderAction = second as () -> Unit
                val model = third as ProfileModel?
                val onCardToggle = fourth as (Any?) -> Unit
                val modifierCompanion = i0.o_2.b
                val columnPolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composer, 0)
                val composerImpl = composer as W.s_2
                val keyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val materialized = c4.f_2.U(composer, modifierCompanion)
                val nodeFactory = G0.k_2.b
                val hasValidApplier = composerImpl.a is W.f_2
                if (!hasValidApplier) {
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
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n.x_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                val headerModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                val headerTitle = c4.f_2.e0(2131952381, composer)
                val headerColor = FennoTroBlack
                val iconSize = app.compose.support.K_2.C(2131166215, composer)
                composerImpl.V(244869588)
                // The header lambda is rebuilt when either onCardsChanged or onHeaderAction
                // changes; HeaderAction gets both plus tag 1.
                val headerChanged = composerImpl.g(onCardsChanged) or composerImpl.g(onHeaderAction)
                var onHeaderClick = composerImpl.K()
                if (headerChanged || onHeaderClick === emptyValue) {
                    onHeaderClick = HeaderAction(onCardsChanged, onHeaderAction, 1)
                    composerImpl.f0(onHeaderClick)
                }
                val headerClick = onHeaderClick as () -> Unit
                composerImpl.r(false)
                // The header uses title, click, a full-width modifier, an icon id, FennoTroBlack
                // and iconSize, with flags 384.
                ScreenHelpers.IconHeader(headerTitle, headerClick, headerModifier, 2131231188, headerColor, iconSize, composer, 384, 0)
                val listModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f)
                // A null model yields empty lists for both active and hidden cards, so the surface
                // still renders.
                val activeCards = model?.activeCards ?: emptyList()
                val hiddenCards: List<ProfileHiddenCard> = model?.hiddenCards ?: emptyList()
                composerImpl.V(244883304)
                val toggleChanged = composerImpl.g(onCardToggle)
                var onToggle = composerImpl.K()
                if (toggleChanged || onToggle === emptyValue) {
                    // The toggle lambda depends only on onCardToggle; CardToggleAction receives
                    // tag 16 first.
                    onToggle = CardToggleAction(16, onCardToggle)
                    composerImpl.f0(onToggle)
                }
                val toggleAction = onToggle as (Any?) -> Unit
                composerImpl.r(false)
                // sheetSurface receives onCardsChanged as well as toggleAction, with flags 3144;
                // r(true) then ends the column.
                AppUiComponents.sheetSurface(activeCards, hiddenCards, toggleAction, listModifier, onCardsChanged, composer, 3144, 0)
                composerImpl.r(true)
                return
            }
        }
    }

    /**
     * Dispatches on variant. p2 must be a W.o_2 and p3 a Number whose int value serves as the
     * flags. Each branch returns Unit except variant 2, which returns a modifier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val emptyValue = W.n_2.a
        // Starts as i0.o_2.b. Variant 2 returns it unchanged when the cursor checks fail, and
        // variant 3 uses it as the base for its layer modifier.
        var resultModifier: i0.r_2 = i0.o_2.b
        when (variant) {
            0 -> {
                renderAnimatedContent(p1 as app.ui.compose6.J_2, p2 as W.o_2, (p3 as Number).toInt())
                return Unit
            }
            // The cast of p3 to Number still throws ClassCastException for a non-Number, even
            // though its int value is discarded.
            1 -> {
                val stateHolder = p1 as f0.e_2
                val composer = p2 as W.o_2
                (p3 as Number).toInt()
                // fourth must be an r1_2; it is wrapped by E.o_2 with tag 2 to create the item
                // provider.
                val itemProviderState = fourth as r1_2
                val composerImpl = composer as W.s_2
                var rememberedFactory = composerImpl.K()
                // The factory has no keys: it is built once from stateHolder and the provider, so
                // later changes to either are not picked up here.
                if (rememberedFactory === emptyValue) {
                    val itemProvider = E.o_2(itemProviderState, 2)
                    rememberedFactory = G.M_2(stateHolder, itemProvider)
                    composerImpl.f0(rememberedFactory)
                }
                val itemContentFactory = rememberedFactory as G.M_2
                // The layout state is also built only once, from a G.O_2 wrapping the factory.
                var rememberedLayoutState = composerImpl.K()
                if (rememberedLayoutState === emptyValue) {
                    val reusePolicy = G.O_2(itemContentFactory)
                    rememberedLayoutState = E0.p0_2(reusePolicy)
                    composerImpl.f0(rememberedLayoutState)
                }
                val subcomposeState = rememberedLayoutState as E0.p0_2
                // first may be null. In that case only V(205858881) and r(false) run, and no
                // prefetch effect is registered.
                val prefetchState = first as G.b0_2?
                if (prefetchState != null) {
                    composerImpl.V(205264983)
                    var scheduler: G.r0_2? = prefetchState.a
                    // When prefetchState.a is null, a G.b_2 is built from the current View and
                    // rebuilt whenever that View changes.
                    if (scheduler == null) {
                        composerImpl.V(6622915)
                        val view = composerImpl.l(AndroidCompositionLocals_androidKt.f) as View
                        val viewChanged = composerImpl.g(view)
                        var rememberedScheduler = composerImpl.K()
                        if (viewChanged || rememberedScheduler === emptyValue) {
                            rememberedScheduler = G.b_2(view)
                            composerImpl.f0(rememberedScheduler)
                        }
                        val defaultScheduler = rememberedScheduler as G.b_2
                        composerImpl.r(false)
                        scheduler = defaultScheduler
                    } else {
                        composerImpl.V(6621830)
                        composerImpl.r(false)
                    }
                    // The effect array holds the same four keys that drive keysChanged; x.a_2 is
                    // rebuilt (tag 2) when any of them changes.
                    val effectKeys = arrayOf<Any?>(prefetchState, itemContentFactory, subcomposeState, scheduler)
                    val keysChanged = composerImpl.g(prefetchState) or composerImpl.i(itemContentFactory) or
                        composerImpl.i(subcomposeState) or composerImpl.i(scheduler)
                    var disposeEffect = composerImpl.K()
                    if (keysChanged || disposeEffect === emptyValue) {
                        disposeEffect = x.a_2(prefetchState, itemContentFactory, subcomposeState, scheduler, 2)
                        composerImpl.f0(disposeEffect)
                    }
                    W.u_2.c(effectKeys, disposeEffect as Function1<*, *>, composerImpl)
                    composerImpl.r(false)
                } else {
                    composerImpl.V(205858881)
                    composerImpl.r(false)
                }
                // second must be an i0.r_2; prefetchState may be null here.
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(second as i0.r_2, prefetchState)
                val factoryChanged = composerImpl.g(itemContentFactory)
                val measurePolicy = third as Function2<*, *, *>
                // The measure function is rebuilt when either the factory or the third-field
                // policy changes; G.K_2 receives tag 1.
                val policyChanged = factoryChanged or composerImpl.g(measurePolicy)
                var rememberedMeasure = composerImpl.K()
                if (policyChanged || rememberedMeasure === emptyValue) {
                    rememberedMeasure = G.K_2(1, itemContentFactory, measurePolicy)
                    composerImpl.f0(rememberedMeasure)
                }
                // The layout state, the layout modifier and the measure function are passed to
                // E0.m0_2.a with flags 8 and 0.
                E0.m0_2.a(subcomposeState, layoutModifier, rememberedMeasure as Function2<*, *, *>, composerImpl, 8, 0)
                return Unit
            }
            // Produces a modifier that adds a drawing step for the text cursor when four checks
            // pass; otherwise no drawing step is added.
            2 -> {
                val baseModifier = p1 as i0.r_2
                val composer = p2 as W.o_2
                (p3 as Number).toInt()
                val composerImpl = composer as W.s_2
                composerImpl.V(-84507373)
                var rememberedAlpha = composerImpl.K()
                // The N.o_2 object has no keys and is created once; both the blink effect and the
                // draw step use it.
                if (rememberedAlpha === emptyValue) {
                    rememberedAlpha = N.o_2()
                    composerImpl.f0(rememberedAlpha)
                }
                val cursorAlpha = rememberedAlpha as N.o_2
                val cursorBrush = first as p0.r_2
                // A solid brush with the unspecified color (16L) draws no cursor
                val brushSpecified = !(cursorBrush is p0.X_2 && cursorBrush.a == 16L)
                // All four checks must pass: the A0_2.r local's a() is true, the text field
                // state's b() is true, O0.J_2.c accepts the selection, and brushSpecified is true.
                if (((composerImpl.l(A0_2.r) as w1_2) as x1_2).a() && (second as L.r0_2).b() &&
                    O0.J_2.c((third as U0.F_2).b) && brushSpecified
                ) {
                    val textFieldState = second as L.r0_2
                    val textValue = third as U0.F_2
                    composerImpl.V(808320157)
                    val selection = textValue.b
                    // The blink effect restarts when either the text (textValue.a) or the wrapped
                    // selection changes.
                    val selectionRange = O0.J_2(selection)
                    val alphaChanged = composerImpl.i(cursorAlpha)
                    var blinkEffect = composerImpl.K()
                    if (alphaChanged || blinkEffect === emptyValue) {
                        blinkEffect = E0_2(cursorAlpha, null)
                        composerImpl.f0(blinkEffect)
                    }
                    W.u_2.e(textValue.a, selectionRange, blinkEffect as Function2<*, *, *>, composerImpl)
                    val alphaChangedAgain = composerImpl.i(cursorAlpha)
                    val offsetMapping = fourth as U0.x_2
                    // The drawing lambda is rebuilt if any of these changes: the alpha object,
                    // offsetMapping, textValue, textFieldState or cursorBrush.
                    val drawChanged = alphaChangedAgain or composerImpl.i(offsetMapping) or composerImpl.g(textValue) or
                        composerImpl.i(textFieldState) or composerImpl.g(cursorBrush)
                    var drawCursor = composerImpl.K()
                    if (drawChanged || drawCursor === emptyValue) {
                        drawCursor = e.d_2(cursorAlpha, offsetMapping, textValue, textFieldState, cursorBrush, 1)
                        composerImpl.f0(drawCursor)
                    }
                    // Only on this path does the result build on baseModifier, via f with the
                    // drawing lambda.
                    resultModifier = androidx.compose.ui.draw.a_2.f(baseModifier, drawCursor as Function1<*, *>)
                    composerImpl.r(false)
                } else {
                    // When any check fails, only an empty V/r group is emitted, and the returned
                    // value is the initial resultModifier rather than baseModifier.
                    composerImpl.V(809534830)
                    composerImpl.r(false)
                }
                // Balances V(-84507373), which was opened before the cursor checks.
                composerImpl.r(false)
                return resultModifier
            }
            // Animates content in with alpha and scale, then lays it out in a box. p1 is the
            // content function, and third, when visible, must be a List.
            3 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as W.o_2
                val intValue = (p3 as Number).toInt()
                val changedFlags = if ((intValue and 0xe) == 0) {
                    intValue or (if ((composer as W.s_2).i(content)) 4 else 2)
                } else {
                    intValue
                }
                // Flags 16: (16 and 0xe) is 0, so 2 is added to give 18, and 18 and 0x5b = 18
                // reaches the skip check.
                if ((changedFlags and 0x5b) == 18) {
                    val skipComposer = composer as W.s_2
                    if (skipComposer.A()) {
                        skipComposer.P()
                        return Unit
                    }
                }
                // u is called with first three times and with second once; none of the return
                // values are used.
                A.F_2.u(first)
                A.F_2.u(second)
                // areEqual(null, null) yields true, so visible is true, duration is 150 and the
                // delay comes from counting list items.
                val visible = kotlin.jvm.internal.Intrinsics.areEqual(null, null)
                val duration = if (visible) 150 else 75
                val delay: Int
                if (visible) {
                    // Delay example: [a, null] has one non-null entry, so 0; [a, b] gives 75; an
                    // empty list gives 75.
                    val items = third as List<*>
                    val nonNullItems = ArrayList<Any>(items.size)
                    val count = items.size
                    for (index in 0 until count) {
                        val item = items[index]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    delay = if (nonNullItems.size != 1) 75 else 0
                } else {
                    delay = 0
                }
                val alphaEasing = app.wrappers.E_2.d
                val alphaSpec = D0_2(duration, delay, alphaEasing)
                A.F_2.u(first)
                val hostState = fourth as Q.q0_2
                // Q.v_2 wraps hostState with tag 3; only the alpha effect receives it, not the
                // scale effect.
                val onAnimationFinished = Q.v_2(3, null, hostState)
                val composerImpl = composer as W.s_2
                // The two nested W groups are balanced by the r(false) after the alpha value is
                // stored and the r(false) after alphaState is read.
                composerImpl.W(1016418159)
                composerImpl.W(-492369756)
                var rememberedAlpha = composerImpl.K()
                if (rememberedAlpha === emptyValue) {
                    // Because visible is true, alpha starts at 0.0f; it would start at 1.0f
                    // otherwise.
                    rememberedAlpha = x.f_2.a(if (!visible) 1.0f else 0.0f)
                    composerImpl.f0(rememberedAlpha)
                }
                composerImpl.r(false)
                val alphaAnimatable = rememberedAlpha as x.e_2
                // The effect is keyed on visible, so b1_2 restarts only when visible changes,
                // carrying alphaSpec and the finish callback.
                W.u_2.d(visible, b1_2(alphaAnimatable, visible, alphaSpec, onAnimationFinished, null), composerImpl)
                val alphaState = alphaAnimatable.c
                composerImpl.r(false)
                val scaleEasing = app.wrappers.E_2.a
                val scaleSpec = D0_2(duration, delay, scaleEasing)
                composerImpl.W(2003504988)
                composerImpl.W(-492369756)
                var rememberedScale = composerImpl.K()
                if (rememberedScale === emptyValue) {
                    // Scale starts at 0.8f because visible is true; the scale effect below uses
                    // scaleSpec with easing E_2.a instead of E_2.d.
                    rememberedScale = x.f_2.a(if (!visible) 1.0f else 0.8f)
                    composerImpl.f0(rememberedScale)
                }
                composerImpl.r(false)
                val scaleAnimatable = rememberedScale as x.e_2
                W.u_2.d(visible, c1_2(scaleAnimatable, visible, scaleSpec, null), composerImpl)
                val scaleState = scaleAnimatable.c
                composerImpl.r(false)
                // a_2.p receives resultModifier, the current scale value twice and the alpha
                // value, then 0.0f, null, false and mask 131064.
                val layerModifier = androidx.compose.ui.graphics.a_2.p(
                    resultModifier,
                    (scaleState.b.getValue() as Number).toFloat(),
                    (scaleState.b.getValue() as Number).toFloat(),
                    (alphaState.b.getValue() as Number).toFloat(),
                    0.0f, null, false, 131064
                )
                A.F_2.u(first)
                // The layer modifier is wrapped by M0.l_2.b with false and Z0_2(0) before being
                // passed to the box.
                val semanticsModifier = M0.l_2.b(layerModifier, false, Z0_2(0))
                composerImpl.W(733328855)
                val boxPolicy = D.q_2.f(i0.b_2.a, false, composerImpl, 0)
                composerImpl.W(-1323940314)
                val keyHash = composerImpl.P
                val localMap: y0_2 = composerImpl.n()
                val nodeFactory = G0.k_2.b
                // Computed from semanticsModifier before the node opens, then handed to x_2.t
                // together with S0_2(composerImpl).
                val skippableUpdate = androidx.compose.ui.layout.a_2.j(semanticsModifier)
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
                kotlin.jvm.internal.l_2.v(composerImpl, boxPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composerImpl, localMap, G0.k_2.e)
                val setKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    n.x_2.s(keyHash, composerImpl, keyHash, setKeyHash)
                }
                n.x_2.t(0, skippableUpdate, S0_2(composerImpl), composerImpl, 2058660585)
                // Only the 0xe bits of changedFlags go to x_2.u along with content; the two
                // r(false) calls that follow balance the W groups opened for the box.
                n.x_2.u(changedFlags and 0xe, content, composerImpl, false, true)
                composerImpl.r(false)
                composerImpl.r(false)
                return Unit
            }
            // Variants 4 and 7 both enter renderPaddedContent; 4 selects its box branch and 7 its
            // notifications branch.
            4 -> {
                renderPaddedContent(p1 as D.p0_2, p2 as W.o_2, (p3 as Number).toInt())
                return Unit
            }
            // Variant 5 reaches renderAnimatedContent's else branch, the profile cards sheet,
            // since that method checks only for 0.
            5 -> {
                renderAnimatedContent(p1 as app.ui.compose6.J_2, p2 as W.o_2, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                renderSheetContent(p1 as D.A_2, p2 as W.o_2, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                renderPaddedContent(p1 as D.p0_2, p2 as W.o_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                renderSheetContent(p1 as D.A_2, p2 as W.o_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
