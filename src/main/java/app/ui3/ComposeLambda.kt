/*
 * ComposeLambda packs many UI callbacks into one Function3 object: an integer kind, fixed at
 * construction, picks which body runs, and the two untyped captured values are cast to whatever
 * that body needs. invoke handles kinds 3 and 12 inline and routes every other kind to one of five
 * helpers, each of which branches on kind again, so a kind must land in the same family in invoke
 * and in the helper. Most bodies use the same call order on the composer. First comes an
 * early-return check on the changed bits. Then values are read with K(), compared with W.n_2.a and
 * rebuilt when needed, inside V(key)/r(false) pairs, and each emitted layout node sits between Z()
 * and r(true). No cast is checked against kind, so a primary or secondary of the wrong type throws
 * ClassCastException at its cast. Only kinds 0, 2 and 9 return a value other than Unit.
 */
package app.ui3

import H0.N1_2
import W.a1_2
import W.r1_2
import W.u1_2
import accountstate.AccountFormState
import actions.DismissAction
import app.fundraiser.ui.AlertComposables
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import authstate.AuthFormState
import beneficiary.BeneficiaryType
import beneficiaryui.BeneficiaryComposables
import callbacks.AlertClickCallback
import callbacks.AutofillBoundsCallback
import callbacks.ProfileCardAction
import callbacks.ProfileCardCallback
import com.fennotro.accessmanagement.ui.signinScreen.SignInViewModel
import com.fennotro.account.ui.viewmodels.modals.EditProfileCardsBottomSheetViewModel
import com.fennotro.common.util.date.DateUtil
import com.fennotro.data.model.DashboardAlertData
import com.fennotro.data.model.SmartGoalLog
import com.fennotro.network.graphql.type.GoalLogSource
import com.fennotro.network.model.profiles.ContentData
import com.fennotro.updates.ui.viewModels.EditUpdateViewModel
import com.fennotro.updates.ui.viewModels.PostUpdateViewModel
import common.CommonComposables
import components.GoalLogComposables
import components.UpdateFormComposables
import goalcallbacks.ShowMoreAction
import profilecard.ContentMediaComposables
import profilecard.ProfileCardLambdas
import profilecards.ProfileCardsState
import profileedit.ProfileComposables
import signin.SignInCallback
import signinui.SignInComposables
import texts.TextComposables
import updatecallbacks.UpdateAction
import updatecallbacks.UpdateCallback
import updatestate.UpdateUiState
import app.ui3.i0_2
import app.ui3.j0_2
import app.ui3.n0_2
import app.ui3.v_2
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroBlack2
import com.fennotro.dsm.theme.FennoTroRed4a

/**
 * Several Compose lambdas sharing one class: [kind] selects the body that [invoke] runs,
 * [primary] and [secondary] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches to the body for this lambda family.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The two captured values are copied into locals once; each branch below casts them to its
        // own types.
        val captured = secondary
        val owner = primary
        return when (kind) {
            // Kinds 0, 2 and 9 return whatever composed builds. third must still be a Number
            // because it is cast and converted, even though the Int is then discarded.
            0, 2, 9 -> {
                val receiver = first as i0.r_2
                val composer = second as W.o_2
                (third as Number).toInt()
                composed(receiver, composer)
            }
            1, 7, 11 -> {
                // Kinds 1, 7 and 11 reach card, where 1 and 7 have their own branches and 11 falls
                // to its else branch.
                card(first as D.A_2, second as W.o_2, (third as Number).toInt())
                Unit
            }
            // Kind 3 does not use a composer: it resolves a Typeface and sets it as a span over
            // the range from second to third on the captured Spannable.
            3 -> {
                val spanStyle = first as O0.C_2
                val start = (second as Number).toInt()
                val end = (third as Number).toInt()
                val spannable = owner as Spannable
                val resolveTypeface = captured as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // When the span style has no weight, T0.D_2.h is used instead, so the resolver
                // always receives a non-null weight.
                val fontWeight = weight ?: T0.D_2.h
                val style = spanStyle.d
                // A missing style becomes 0 and a missing synthesis becomes 1 before they are
                // wrapped, so both wrappers always get an Int.
                val styleValue = if (style != null) style.a else 0
                val fontStyle = T0.z_2(styleValue)
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 1
                // The captured four-argument function does the lookup, and its result must be a
                // Typeface or the cast throws.
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, T0.A_2(synthesisValue)) as Typeface
                // 33 is passed as the flags argument of Spannable.setSpan.
                spannable.setSpan(R0.m_2(typeface), start, end, 33)
                Unit
            }
            // These six kinds all reach animatedContent, which has named branches for 4, 5, 6, 8
            // and 10 and sends 13 to its else branch.
            13, 10, 8, 6, 5, 4 -> {
                animatedContent(first as app.ui.compose6.J_2, second as W.o_2, (third as Number).toInt())
                Unit
            }
            12 -> {
                first as D.x0_2
                val composer = second as W.o_2
                val changed = (third as Number).toInt()
                // Only bits 0x51 of changed take part. For example, changed = 16 gives 16 and 0x51
                // = 16, so A() is asked and the body may return after P(). changed = 17 gives 17,
                // so the body always runs.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return Unit
                    }
                }
                // primary is nullable here; null selects the else branch, which emits a 64f
                // element through a_2.e instead of a back button.
                val onBack = owner as Function0<*>?
                if (onBack != null) {
                    val composerImpl = composer as W.s_2
                    // The two V calls opened here are matched by the two r(false) calls below, one
                    // before BackButton and one after it.
                    composerImpl.V(-379849560)
                    composerImpl.V(1788863510)
                    val backChanged = composerImpl.g(onBack)
                    val remembered = composerImpl.K()
                    // The wrapped click from n.x_2.r is rebuilt only when g(onBack) reports a
                    // change or K() returns the empty marker. Otherwise the value from K() is
                    // reused.
                    val onBackClick = (if (backChanged || remembered === W.n_2.a) n.x_2.r(onBack, 24, composerImpl) else remembered) as Function0<*>
                    composerImpl.r(false)
                    ProfileComposables.BackButton(onBackClick, composerImpl, 0)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as W.s_2
                    composerImpl.V(-379702496)
                    androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.q(i0.o_2.b, 64f), composerImpl)
                    composerImpl.r(false)
                }
                val actions = captured as Function2<Any?, Any?, Any?>?
                if (actions != null) {
                    actions.invoke(composer, 0)
                }
                Unit
            }
            15, 14 -> {
                // Kind 14 is handled by its own branch in lazyItem and kind 15 by the else branch
                // there.
                lazyItem(first as androidx.compose.foundation.lazy.a_2, second as W.o_2, (third as Number).toInt())
                Unit
            }
            else -> {
                // Every kind not listed above, 16 and any value past it, ends here. Inside
                // screenContent only 16 picks the edit branch, so kind 17 would be treated as the
                // post branch.
                screenContent(first as D.p0_2, second as W.o_2, (third as Number).toInt())
                Unit
            }
        }
    }

    /**
     * Emits the card body for the captured lambda family.
     */
    fun card(scope: D.A_2, composer: W.o_2, changed: Int) {
        // W.n_2.a is the marker that K() is compared against to tell whether a value has been
        // stored yet.
        val empty = W.n_2.a
        val modifier = i0.o_2.b
        val captured = secondary
        val owner = primary
        when (kind) {
            1 -> {
                // This branch masks with 0x11, not 0x51. For example, changed = 80 gives 80 and
                // 0x11 = 16, so the early-return check is reached here, whereas 80 and 0x51 = 80
                // would skip it.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val composerImpl = composer as W.s_2
                var remembered = composerImpl.K()
                // The z.i_2 instance is created only once, when K() still returns the marker, and
                // is then stored with f0 and reused on later runs.
                if (remembered === empty) {
                    remembered = z.i_2()
                    composerImpl.f0(remembered)
                }
                val scopeImpl = remembered as z.i_2
                val content = owner as Function1<Any?, Any?>
                val state = captured as z.b_2
                // Because the same instance survives across runs, its a collection is cleared
                // before content is invoked on it again.
                scopeImpl.a.clear()
                content.invoke(scopeImpl)
                // The captured z.b_2 state reaches the scope only here, after content has run
                // against the freshly cleared instance.
                scopeImpl.a(state, composerImpl, 0)
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val cardModifier = M0.l_2.b(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.a_2.r(modifier, app.compose.support.K_2.C(2131165545, composer)),
                            null,
                            3
                        ),
                        1.0f
                    ),
                    true,
                    ProfileCardLambdas.cardSemantics
                )
                // primary must be ContentData and secondary a three-argument function; the
                // function becomes the trailing part of the row.
                val data = owner as ContentData
                val footer = captured as Function3<Any?, Any?, Any?, Any?>
                val rowPolicy = D.u0_2.b(D.l_2.a, i0.b_2.j, composer, 0)
                val composerImpl = composer as W.s_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composer, cardModifier)
                val nodeFactory = G0.k_2.b
                // If composerImpl.a is not a W.f_2, U3.H_2.C() runs and a NullPointerException is
                // thrown, so no node is started.
                if (composerImpl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                // O chooses between m(nodeFactory) and i0(), and the same flag also forces the
                // composite-key update below.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                // The four values are set in a fixed order: row policy, local map, composite key
                // (only when O is true or K() differs from P), then the materialized modifier.
                kotlin.jvm.internal.l_2.v(composer, rowPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composer, localMap, G0.k_2.e)
                val setCompositeKey = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    n.x_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                val rowScope = D.y0_2.a
                // The media modifier is passed through rowScope.b, so ContentMedia is laid out as
                // a child of the row started above.
                val mediaModifier = rowScope.b(androidx.compose.foundation.layout.d_2.m(modifier, app.compose.support.K_2.C(2131166217, composer)))
                ContentMediaComposables.ContentMedia(data.mediaUrl, data.type, mediaModifier, composer, 0, 0)
                androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.layout.d_2.q(modifier, app.compose.support.K_2.C(2131165543, composer)),
                    composer
                )
                // The footer receives the row scope with 6 as its changed bits, so it can add
                // further children to the same row.
                footer.invoke(rowScope, composer, 6)
                // r(true) closes the node opened by Z() above. The footer must finish before this
                // line.
                composerImpl.r(true)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The outer box fills the space it is given and holds both the remote image and
                // the delete button.
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val uri = owner as Uri
                val onDelete = captured as Function0<*>
                val topStart = i0.b_2.a
                val outerPolicy = D.q_2.e(topStart, false)
                val composerImpl = composer as W.s_2
                val outerKey = composerImpl.P
                val outerLocals = composerImpl.n()
                val outerModifier = c4.f_2.U(composer, fillMaxSize)
                val nodeFactory = G0.k_2.b
                // This check is read once and reused for the inner box further down, where the
                // same throw happens when it is false.
                val hasApplier = composerImpl.a is W.f_2
                if (!hasApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setPolicy = G0.k_2.f
                kotlin.jvm.internal.l_2.v(composer, outerPolicy, setPolicy)
                val setLocals = G0.k_2.e
                kotlin.jvm.internal.l_2.v(composer, outerLocals, setLocals)
                val setCompositeKey = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != outerKey) {
                    n.x_2.s(outerKey, composerImpl, outerKey, setCompositeKey)
                }
                val setModifier = G0.k_2.d
                kotlin.jvm.internal.l_2.v(composer, outerModifier, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The image request is built from the Context read through
                // l(AndroidCompositionLocals_androidKt.b): the captured Uri is set as c, b() is
                // called, and then a() produces the request.
                val requestBuilder = t4.h_2(composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context)
                requestBuilder.c = uri
                requestBuilder.b()
                val imageRequest = requestBuilder.a()
                val contentScale = E0.n_2.a
                AlertComposables.RemoteImage(
                    imageRequest,
                    "update photo",
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(modifier, 1.0f),
                        K.f_2.c(app.compose.support.K_2.C(2131166236, composer))
                    ),
                    contentScale,
                    composer,
                    1572920,
                    4024
                )
                // The delete button is aligned with i0.b_2.c inside the outer box and padded by a
                // dimension resource before the click is attached.
                val deletePadding = androidx.compose.foundation.layout.a_2.r(boxScope.a(modifier, i0.b_2.c), app.compose.support.K_2.C(2131165541, composer))
                composerImpl.V(-1064137053)
                val deleteChanged = composerImpl.g(onDelete)
                val remembered = composerImpl.K()
                // The wrapped onDelete is rebuilt only when g reports a change or nothing is
                // stored yet. Between V and r(false) no other K() reads happen, so the keying
                // stays tied to onDelete.
                val onDeleteClick = (if (deleteChanged || remembered === empty) n.x_2.r(onDelete, 12, composerImpl) else remembered) as Function0<*>
                composerImpl.r(false)
                val deleteModifier = androidx.compose.foundation.a_2.l(deletePadding, false, null, null, onDeleteClick, 7)
                val innerPolicy = D.q_2.e(topStart, false)
                val innerKey = composerImpl.P
                val innerLocals = composerImpl.n()
                val innerModifier = c4.f_2.U(composer, deleteModifier)
                // The inner box starts only after the outer one, so the two r(true) calls at the
                // end close the inner node first and then the outer one.
                if (!hasApplier) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composer, innerPolicy, setPolicy)
                kotlin.jvm.internal.l_2.v(composer, innerLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != innerKey) {
                    n.x_2.s(innerKey, composerImpl, innerKey, setCompositeKey)
                }
                kotlin.jvm.internal.l_2.v(composer, innerModifier, setModifier)
                val iconModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.f(modifier, FennoTroRed4a, K.f_2.a),
                    app.compose.support.K_2.C(2131165545, composer)
                )
                // The trash icon sits inside the clickable inner box, drawn over a FennoTroRed4a
                // background in the K.f_2.a shape.
                T.R0_2.a(me.q_2.K(2131231225, composer, 0), "trash", iconModifier, 0L, composer, 56, 8)
                composerImpl.r(true)
                composerImpl.r(true)
            }
        }
    }

    /**
     * Emits the scaffold content of the update screens.
     */
    fun screenContent(padding: D.p0_2, composer: W.o_2, changed: Int) {
        val alignStart = i0.b_2.m
        val modifier = i0.o_2.b
        val captured = secondary
        val owner = primary
        when (kind) {
            16 -> {
                // dirty adds 2 or 4 only when changed has no bits in 0xe. For example, changed =
                // 16 with g(padding) false gives 18, and 18 and 0x5b = 18, so the early-return
                // check applies. With g true it gives 20, and 20 and 0x5b = 16, so the body runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as W.s_2).g(padding)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Only the second and fourth offsets are taken from the scaffold padding, through
                // padding.c() and padding.a(); the column content then scrolls.
                val scrollModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, padding.c(), 0.0f, padding.a(), 5),
                    androidx.compose.foundation.a_2.o(composer)
                )
                // Kind 16 edits an existing update; the else branch below has the same layout but
                // uses PostUpdateViewModel, another string resource, and callback indexes 2 and 3
                // instead of 0 and 1.
                val model = owner as EditUpdateViewModel
                val uiState = captured as r1_2
                val columnPolicy = D.y_2.a(D.l_2.c, alignStart, composer, 0)
                val composerImpl = composer as W.s_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composer, scrollModifier)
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
                val setCompositeKey = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    n.x_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                CommonComposables.SectionSpacer(composer, 0)
                TextComposables.HeadlineText(null, c4.f_2.e0(2131951736, composer), FennoTroBlack, 0, null, 0, false, composer, 0, 121)
                // uiState.value is cast to UpdateUiState at each read, so every field shown comes
                // from whatever value the state holds at that read.
                UpdateFormComposables.MessageInput((uiState.value as UpdateUiState).message, UpdateCallback(model, 0), composer, 0)
                CommonComposables.SectionSpacer(composer, 0)
                val photos = (uiState.value as UpdateUiState).photos
                val photoIndex = (uiState.value as UpdateUiState).photoIndex
                // The picker gets the photo list, the current index and two callbacks on the same
                // model, indexes 1 for the change callback and 1 for the action.
                UpdateFormComposables.PhotoPicker(photos, UpdateCallback(model, 1), photoIndex, UpdateAction(model, 1), composer, 8)
                // r(true) closes the column started by Z() above, after the picker.
                composerImpl.r(true)
            }
            else -> {
                // The dirty computation and early-return rule are the same as in the kind-16
                // branch.
                val dirty = if ((changed and 0xe) == 0) changed or (if (!(composer as W.s_2).g(padding)) 2 else 4) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val scrollModifier = androidx.compose.foundation.a_2.r(
                    androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, padding.c(), 0.0f, padding.a(), 5),
                    androidx.compose.foundation.a_2.o(composer)
                )
                val model = owner as PostUpdateViewModel
                val uiState = captured as r1_2
                val columnPolicy = D.y_2.a(D.l_2.c, alignStart, composer, 0)
                val composerImpl = composer as W.s_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composer, scrollModifier)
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
                val setCompositeKey = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    n.x_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                CommonComposables.SectionSpacer(composer, 0)
                // This headline uses a different string resource from the edit branch; everything
                // else in the column matches except the callback indexes.
                TextComposables.HeadlineText(null, c4.f_2.e0(2131952099, composer), FennoTroBlack, 0, null, 0, false, composer, 0, 121)
                UpdateFormComposables.MessageInput((uiState.value as UpdateUiState).message, UpdateCallback(model, 2), composer, 0)
                CommonComposables.SectionSpacer(composer, 0)
                val photos = (uiState.value as UpdateUiState).photos
                val photoIndex = (uiState.value as UpdateUiState).photoIndex
                // Indexes 3 for both the callback and the action distinguish the post flow's
                // picker handlers from the edit flow's 1 and 1.
                UpdateFormComposables.PhotoPicker(photos, UpdateCallback(model, 3), photoIndex, UpdateAction(model, 3), composer, 8)
                composerImpl.r(true)
            }
        }
    }

    /**
     * Emits a lazy list item for the captured lambda family.
     */
    fun lazyItem(item: androidx.compose.foundation.lazy.a_2, composer: W.o_2, changed: Int) {
        val empty = W.n_2.a
        val modifier = i0.o_2.b
        val captured = secondary
        val owner = primary
        when (kind) {
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val data = owner as DashboardAlertData
                val composerImpl = composer as W.s_2
                // The click is rebuilt when either the alert data or the click function changes.
                // Both g calls run every time because `or` on Booleans does not short-circuit.
                composerImpl.V(881044773)
                val dataChanged = composerImpl.g(data)
                val onAlertClick = captured as Function1<Any?, Any?>
                val anyChanged = dataChanged or composerImpl.g(onAlertClick)
                var remembered = composerImpl.K()
                if (anyChanged || remembered === empty) {
                    // AlertClickCallback pairs this alert's data with the captured function, so
                    // each list item holds its own click.
                    remembered = AlertClickCallback(26, data, onAlertClick)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.r(false)
                // A SectionSpacer follows every alert, so consecutive alerts are always separated.
                AlertComposables.DashboardAlert(modifier, data, onClick, composerImpl, 6, 0)
                CommonComposables.SectionSpacer(composerImpl, 0)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The spacer and header are emitted before the column node is opened, so they are
                // not children of the column.
                CommonComposables.SectionSpacer(composer, 0)
                GoalLogComposables.GoalLogHeader(composer, 0)
                // primary may be null and is read as a list of SmartGoalLog; secondary is the
                // counter that limits how many rows show.
                val logs = owner as List<*>?
                val visibleCount = captured as W.k0_2
                val columnPolicy = D.y_2.a(D.l_2.c, i0.b_2.m, composer, 0)
                val composerImpl = composer as W.s_2
                val compositeKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composer, modifier)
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
                val setCompositeKey = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    n.x_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                kotlin.jvm.internal.l_2.v(composer, materialized, G0.k_2.d)
                // Only logs written by the system are listed.
                val systemLogs: List<*> = if (logs != null) {
                    // Each element is cast to SmartGoalLog while filtering, so a list with any
                    // other element type throws here.
                    logs.filter { (it as SmartGoalLog).source == GoalLogSource.SYSTEM }
                } else {
                    // A null list becomes empty: no rows are drawn, and the show-more check below,
                    // 0 < 0, is false.
                    emptyList<Any?>()
                }
                composerImpl.V(639814786)
                // counter is the same object as visibleCount, viewed as a1_2, so e() gives the
                // number of rows to draw.
                val counter = visibleCount as a1_2
                // For example, with 5 system logs and e() = 3, three rows are drawn. take requires
                // a non-negative count, so a negative e() would throw.
                for (entry in systemLogs.take(counter.e())) {
                    val log = entry as SmartGoalLog
                    GoalLogComposables.GoalLogRow(log.goalAmount, DateUtil.convertDateToMMDD(log.date), composer, 8)
                }
                composerImpl.r(false)
                composerImpl.V(639822662)
                // In that example 3 < 5, so the show-more link appears; once e() reaches 5 or more
                // it disappears.
                if (counter.e() < systemLogs.size) {
                    CommonComposables.SmallSpacer(composer, 0)
                    composerImpl.V(639827636)
                    var remembered = composerImpl.K()
                    if (remembered === empty) {
                        // ShowMoreAction is created only when nothing is stored yet, not when
                        // visibleCount changes, so the first counter stays bound to it.
                        remembered = ShowMoreAction(visibleCount, 12)
                        composerImpl.f0(remembered)
                    }
                    val onShowMore = remembered as Function0<*>
                    composerImpl.r(false)
                    CommonComposables.TextButtonLink(6, 10, composer, null, c4.f_2.e0(2131952466, composer), onShowMore, false)
                }
                composerImpl.r(false)
                CommonComposables.SectionSpacer(composer, 0)
                // r(true) closes the column opened by Z(), after the trailing SectionSpacer.
                composerImpl.r(true)
            }
        }
    }

    /**
     * Emits the AnimatedVisibility content for the captured lambda family.
     */
    fun animatedContent(scope: app.ui.compose6.J_2, composer: W.o_2, changed: Int) {
        // This icon resource is shared by the two message-banner branches, kinds 5 and 8.
        val iconRes: Int? = 2131231079
        val empty = W.n_2.a
        val modifier = i0.o_2.b
        val captured = secondary
        val owner = primary
        when (kind) {
            // Kind 4 offsets the sign-in form with 135f in the second position of the padding call
            // and hands it a callback at index 0 on the captured SignInViewModel.
            4 -> SignInComposables.SignInForm(
                androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 135f, 0.0f, 0.0f, 13),
                owner as W.n0_2,
                SignInCallback(captured as SignInViewModel, 0),
                composer,
                54,
                0
            )
            5 -> {
                val errorMessage = (owner as AuthFormState).errorMessage
                val composerImpl = composer as W.s_2
                composerImpl.V(-445178345)
                // When the auth state has no error message, a fixed string resource is shown
                // instead, so the banner text is never null.
                val message = if (errorMessage == null) c4.f_2.e0(2131952399, composerImpl) else errorMessage
                composerImpl.r(false)
                composerImpl.V(-445171701)
                val onDismiss = captured as Function2<Any?, Any?, Any?>
                val dismissChanged = composerImpl.g(onDismiss)
                var remembered = composerImpl.K()
                if (dismissChanged || remembered === empty) {
                    // The dismiss wrapper is rebuilt only when the captured two-argument function
                    // changes; index 4 here and 5 in kind 8 are the only differences between these
                    // two branches apart from the state type.
                    remembered = DismissAction(4, onDismiss)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.r(false)
                TextComposables.MessageBanner(message, onClick, null, iconRes, 0L, 0L, composerImpl, 0, 52)
            }
            6 -> {
                val uiState = captured as r1_2
                val model = owner as EditProfileCardsBottomSheetViewModel
                // The error flag is derived as editor.error != null, so any non-null error marks
                // the form as invalid.
                ProfileComposables.ProfileCardsForm(
                    (uiState.value as ProfileCardsState).editor.text,
                    (uiState.value as ProfileCardsState).editor.error != null,
                    (uiState.value as ProfileCardsState).editor.options,
                    ProfileCardCallback(model, 0),
                    ProfileCardCallback(model, 1),
                    ProfileCardAction(model, 0),
                    composer,
                    0
                )
            }
            8 -> {
                // Kind 8 repeats kind 5 with AccountFormState and its own V keys, using the same
                // fallback string and icon.
                val errorMessage = (owner as AccountFormState).errorMessage
                val composerImpl = composer as W.s_2
                composerImpl.V(-1654988650)
                val message = if (errorMessage == null) c4.f_2.e0(2131952399, composerImpl) else errorMessage
                composerImpl.r(false)
                composerImpl.V(-1654982002)
                val onDismiss = captured as Function2<Any?, Any?, Any?>
                val dismissChanged = composerImpl.g(onDismiss)
                var remembered = composerImpl.K()
                if (dismissChanged || remembered === empty) {
                    remembered = DismissAction(5, onDismiss)
                    composerImpl.f0(remembered)
                }
                val onClick = remembered as Function0<*>
                composerImpl.r(false)
                TextComposables.MessageBanner(message, onClick, null, iconRes, 0L, 0L, composerImpl, 0, 52)
            }
            10 -> {
                // The close button is sized from a dimension resource, clipped to the K.f_2.a
                // shape and filled with FennoTroBlack2 before it becomes clickable.
                val sizeModifier = androidx.compose.foundation.layout.d_2.m(modifier, app.compose.support.K_2.C(2131165513, composer))
                val circle = K.f_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(sizeModifier, circle),
                    FennoTroBlack2,
                    circle
                )
                val composerImpl = composer as W.s_2
                composerImpl.V(-2120473012)
                val rememberedSource = composerImpl.K()
                // The interaction source is produced by w.x_2.i only when K() returns the marker;
                // otherwise the value from K() is reused.
                val interactionSource = (if (rememberedSource === empty) w.x_2.i(composerImpl) else rememberedSource) as C.m_2
                composerImpl.r(false)
                val ripple = S.u_2.a(false, 0.0f, composerImpl, 0, 7)
                composerImpl.V(-2120469212)
                val onClose = owner as Function0<*>
                val closeChanged = composerImpl.g(onClose)
                val rememberedClick = composerImpl.K()
                // The close callback is wrapped by n.x_2.r with index 6 and rebuilt only when g
                // reports that onClose changed.
                val onClick = (if (closeChanged || rememberedClick === empty) n.x_2.r(onClose, 6, composerImpl) else rememberedClick) as Function0<*>
                composerImpl.r(false)
                val clickableModifier = androidx.compose.foundation.a_2.k(backgroundModifier, interactionSource, ripple, false, null, onClick, 28)
                composerImpl.V(-2120466100)
                val description = captured as String
                val descriptionChanged = composerImpl.g(description)
                var rememberedSemantics = composerImpl.K()
                if (descriptionChanged || rememberedSemantics === empty) {
                    // The semantics lambda wraps the captured description string and is rebuilt
                    // only when that string changes.
                    rememberedSemantics = i0_2(description, 13)
                    composerImpl.f0(rememberedSemantics)
                }
                val semantics = rememberedSemantics as Function1<Any?, Any?>
                composerImpl.r(false)
                // The semantics are applied outside the clickable modifier, so they describe the
                // whole clickable circle.
                val semanticsModifier = M0.l_2.b(clickableModifier, false, semantics)
                val boxPolicy = D.q_2.e(i0.b_2.e, false)
                val compositeKey = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = c4.f_2.U(composerImpl, semanticsModifier)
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
                kotlin.jvm.internal.l_2.v(composerImpl, boxPolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composerImpl, localMap, G0.k_2.e)
                val setCompositeKey = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != compositeKey) {
                    n.x_2.s(compositeKey, composerImpl, compositeKey, setCompositeKey)
                }
                kotlin.jvm.internal.l_2.v(composerImpl, materialized, G0.k_2.d)
                val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, 18f)
                // The 18f icon passes null as its description; the captured string reaches the
                // button only through the semantics above.
                androidx.compose.foundation.a_2.c(
                    me.q_2.K(2131231085, composerImpl, 0), null, iconModifier, null, null, 0.0f, null,
                    composerImpl, 440, 120
                )
                // r(true) closes the box opened by Z(), which holds only the icon.
                composerImpl.r(true)
            }
            else -> {
                // Kind 13 shows a fixed Charity option; only the selection state and the select
                // function come from the captured values.
                val title = c4.f_2.e0(2131951742, composer)
                val subtitle = c4.f_2.e0(2131952051, composer)
                val painter = me.q_2.K(2131231076, composer, 0)
                val type = BeneficiaryType.Charity
                val selection = owner as W.n0_2
                val composerImpl = composer as W.s_2
                composerImpl.V(-256399297)
                val onSelect = captured as Function1<Any?, Any?>
                val selectChanged = composerImpl.g(onSelect)
                var remembered = composerImpl.K()
                if (selectChanged || remembered === empty) {
                    // The select wrapper is built with index 23 and rebuilt only when the captured
                    // one-argument function changes.
                    remembered = app.ui.compose6.Y_2(23, onSelect)
                    composerImpl.f0(remembered)
                }
                val onSelected = remembered as Function1<Any?, Any?>
                composerImpl.r(false)
                // 3584 is passed as the changed bits for the option.
                BeneficiaryComposables.BeneficiaryOption(title, subtitle, painter, type, selection, onSelected, composerImpl, 3584)
            }
        }
    }

    /**
     * Builds the Modifier of the captured composed lambda family.
     */
    fun composed(baseModifier: i0.r_2, composer: W.o_2): i0.r_2 {
        val empty = W.n_2.a
        val captured = secondary
        val owner = primary
        return when (kind) {
            0 -> {
                val composerImpl = composer as W.s_2
                composerImpl.V(-353972293)
                // The instance is built from the captured C.l_2 on every run. It is wrapped in a
                // new n0_2 only when g reports that the instance changed or nothing is stored yet.
                val instance = (owner as j0_2).a(captured as C.l_2, composerImpl)
                val instanceChanged = composerImpl.g(instance)
                var remembered = composerImpl.K()
                if (instanceChanged || remembered === empty) {
                    remembered = n0_2(instance)
                    composerImpl.f0(remembered)
                }
                val indicationModifier = remembered as n0_2
                composerImpl.r(false)
                // The stored n0_2 is returned as the modifier result of this kind.
                indicationModifier
            }
            2 -> {
                val composerImpl = composer as W.s_2
                composerImpl.V(-102778667)
                val rememberedScope = composerImpl.K()
                // The coroutine scope object is taken from K() when present and otherwise created
                // by x.l_2.e. Only its a field is used below.
                val coroutineScope = ((if (rememberedScope === empty) x.l_2.e(W.u_2.k(composerImpl), composerImpl) else rememberedScope) as W.E_2).a
                var rememberedState = composerImpl.K()
                if (rememberedState === empty) {
                    // The state starts as null with u1_2.a and is created only once, then shared
                    // by the effect and the pointer handler.
                    rememberedState = app.compose.support.K_2.d0(null, u1_2.a)
                    composerImpl.f0(rememberedState)
                }
                val interactionState = rememberedState as W.n0_2
                // K_2.j0 is called with the captured one-argument function on every run, and its
                // result is what the handler is keyed on.
                val currentCallback = app.compose.support.K_2.j0(owner as Function1<Any?, Any?>, composerImpl)
                val interactionSource = captured as C.m_2
                val sourceChanged = composerImpl.g(interactionSource)
                var rememberedEffect = composerImpl.K()
                if (sourceChanged || rememberedEffect === empty) {
                    // The effect links the shared state to the interaction source and is rebuilt
                    // only when the source changes.
                    rememberedEffect = v_2(12, interactionState, interactionSource)
                    composerImpl.f0(rememberedEffect)
                }
                W.u_2.a(interactionSource, rememberedEffect as Function1<Any?, Any?>, composerImpl)
                val modifier = i0.o_2.b
                // Three inputs decide whether the handler is rebuilt. `or` does not short-circuit,
                // so i and both g calls run on every pass.
                val inputsChanged = composerImpl.i(coroutineScope) or composerImpl.g(interactionSource) or composerImpl.g(currentCallback)
                var rememberedHandler = composerImpl.K()
                if (inputsChanged || rememberedHandler === empty) {
                    // The handler captures the scope, the shared state, the source and the current
                    // callback, so a change to any of the three checked inputs gives a new one.
                    rememberedHandler = L.N0_2(coroutineScope, interactionState, interactionSource, currentCallback, null)
                    composerImpl.f0(rememberedHandler)
                }
                // The handler and source are attached through B0.I_2.a to i0.o_2.b, and that
                // result is returned.
                val pointerModifier = B0.I_2.a(modifier, interactionSource, rememberedHandler as Function2<Any?, Any?, Any?>)
                composerImpl.r(false)
                pointerModifier
            }
            else -> {
                val composerImpl = composer as W.s_2
                composerImpl.V(1123917576)
                // Three values are read with l(): two feed the node and its focus callback, and
                // the third holds the map the node is registered in.
                val autofill = composerImpl.l(H0.A0_2.b) as j0.c_2
                val density = composerImpl.l(H0.A0_2.g) as n0.i_2
                // The node is built from the captured list and a callback that combines the
                // captured function with the density.
                val autofillNode = j0.g_2(owner as List<*>, N1_2(26, captured as Function1<Any?, Any?>, density))
                (composerImpl.l(H0.A0_2.c) as j0.h_2).a.put(autofillNode.d, autofillNode)
                // The bounds callback is applied to baseModifier first and the focus callback is
                // wrapped around that result, so both refer to the same node.
                val autofillModifier = androidx.compose.ui.focus.a_2.w(
                    androidx.compose.ui.layout.a_2.k(baseModifier, AutofillBoundsCallback(autofillNode, 1)),
                    N1_2(25, autofill, autofillNode)
                )
                composerImpl.r(false)
                autofillModifier
            }
        }
    }

}
