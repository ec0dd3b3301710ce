/*
 * Holds four untyped captured values and a variant code, and serves as a four-argument function
 * that a caller invokes with composition arguments. With variant 1, invoke reads a field-type code
 * from the list in first at the given index and draws the matching KYC row: a title, a header, a
 * text field or a province picker, wired to the FundraiserKYCViewModel in second and the focus
 * objects in third and fourth. Any other variant sends invoke to renderFadeContent, which clears
 * the Boolean state in first and then shows the verification route (variant 0) or the KYC flow
 * route. The casts fix what each slot must hold for each variant, and a mismatch throws
 * ClassCastException only when invoke runs.
 */
package app.nav.routes

import E.I_2
import T.k3_2
import T.u3_2
import T.v3_2
import T0.D_2
import W.n0_2
import W.o_2
import W.s_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.session2.f_2
import com.fennotro.common.util.provinceUtils.ProvinceModel
import com.fennotro.common.util.provinceUtils.ProvinceModelFunctions
import com.fennotro.fundexperience.R
import com.fennotro.fundexperience.ui.viewModels.FundraiserKYCViewModel
import fields.InputComposables
import formutils.FormComposables
import formutils.TextUnits
import kycflow.KycFlowScreens
import kycinput.KycFocusHandler
import kycinput.KycValueHandler
import lambdas.RememberedLambdas
import app.compose.support.H_2
import r3.F_2
import r3.l_2
import verification.VerificationScreens
import app.ui.compose6.J_2
import com.fennotro.dsm.theme.FennoTroBlack

/**
 * Variant 1 draws one row of the KYC form for a lazy list item; the other
 * variants show a navigation destination after hiding the given state.
 */
@Suppress("UNCHECKED_CAST")
class KycContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Reached for every variant except 1. Both branches write false into the n0_2<Boolean> held in
     * first before drawing, so the route is composed after that state has been written.
     */
    fun renderFadeContent(
        scope: J_2,
        entry: l_2,
        composer: o_2?,
    ) {
        when (variant) {
            // For variant 0 the slots must hold the Boolean state, an F_2 passed on as the first
            // route argument, an fe.e_2 and an fe.c_2 callback.
            0 -> {
                (first as n0_2<Boolean>).value = false
                val navController = second as F_2
                val onNavigate = third as fe.e_2
                val composerImpl = composer as s_2
                composerImpl.V(-292985587)
                val callback = fourth as fe.c_2
                // A new action is built by RememberedLambdas.rememberAction only when g returns
                // true for the callback or K returns the sentinel W.n_2.a; otherwise the object K
                // returned is reused as is.
                val callbackChanged = composerImpl.g(callback)
                val remembered = composerImpl.K()
                val action = (
                    if (callbackChanged || remembered === W.n_2.a) {
                        RememberedLambdas.rememberAction(1, callback, composerImpl)
                    } else {
                        remembered
                    }
                    ) as fe.a_2
                // This r(false) closes the V(-292985587) call above, and the two must stay paired
                // around the remember step.
                composerImpl.r(false)
                // Passes null as the second argument, the remembered action as the fourth, and the
                // constants 8 and 2 as the trailing flag values.
                VerificationScreens.VerificationRoute(navController, null, onNavigate, action, composerImpl, 8, 2)
            }
            else -> {
                // Here the slots must hold the Boolean state, an F_2 and two fe.a_2 values. The
                // same state object is cleared and then handed to KycFlowRoute.
                val visible = first as n0_2<Boolean>
                visible.value = false
                KycFlowScreens.KycFlowRoute(
                    null, second as F_2, third as fe.a_2, fourth as fe.a_2, visible, null, composer, 64, 33,
                )
            }
        }
    }

    /**
     * For variant 1 the arguments are an item scope, an Int index, a composer and an Int flag
     * word. Any other variant reinterprets p1 to p3 for renderFadeContent and ignores p4.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (variant) {
            1 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as o_2
                val changed = (p4 as Number).toInt()
                // Compose change flags: bits for the item scope, then for the index
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The index bits follow the same rule under mask 0x30: kept when the caller
                // already set them, otherwise 32 or 16 depending on what e returns for the index.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as s_2).e(index)) 32 else 16)
                }
                // Mask 0x93 is 147, so the check needs bits 128, 16 and 2 set and bit 1 clear. For
                // example, changed = 0x80 with both g and e returning false gives 0x80|2|16 = 146
                // and takes this path, while changed = 0 gives 18 and never does.
                if ((dirty and 0x93) == 146) {
                    val skipping = composer as s_2
                    // When A returns true, P is called and the row returns early without reading
                    // first or second.
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                // The row kind is the Int at position index in the list held in first, so index
                // must lie within that list and the entry must be a Number. Codes 2, 3 and 9, and
                // any other code without a branch, draw nothing.
                val fieldType = ((first as List<*>)[index] as Number).toInt()
                val composerImpl = composer as s_2
                // Every branch below calls V with its own constant and ends with r(false), and
                // this outer V is matched by the r(false) at the end. A new branch should keep the
                // same pairing.
                composerImpl.V(777638780)
                // All rows build their modifiers from this same base value.
                val baseModifier = i0.o_2.b
                when (fieldType) {
                    // Title row: the base is padded with 61.0f in the padding call, widened with
                    // fraction 1.0f, and drawn with line height 29 in style e of the u3_2 read
                    // through l(v3_2.a).
                    0 -> {
                        composerImpl.V(777241483)
                        val titleModifier = androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.v(baseModifier, 0.0f, 61.0f, 0.0f, 0.0f, 13),
                                1.0f,
                            ),
                            null,
                            3,
                        )
                        val lineHeight = TextUnits.toTextUnit(29)
                        k3_2.b(
                            f_2.e0(2131952647, composerImpl), titleModifier, 0L, 0L, null, null, null, 0L, null, null,
                            lineHeight, 0, false, 0, 0, null, (composerImpl.l(v3_2.a) as u3_2).e, composerImpl,
                            48, 6, 64508,
                        )
                        composerImpl.r(false)
                    }
                    // Header row: the base is padded with 12.0f, passed through the focus call
                    // with n0.q_2.b, widened to 1.0f and given line height 24.
                    1 -> {
                        composerImpl.V(777764701)
                        val headerModifier = androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.ui.focus.a_2.l(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.v(baseModifier, 0.0f, 12.0f, 0.0f, 0.0f, 13),
                                    1.0f,
                                ),
                                n0.q_2.b,
                            ),
                            null,
                            3,
                        )
                        val header = f_2.e0(2131952100, composerImpl)
                        val lineHeight = TextUnits.toTextUnit(24)
                        val bodyStyle = (composerImpl.l(v3_2.a) as u3_2).j
                        val fontWeight = D_2(400)
                        // Unlike the title, this passes an explicit FennoTroBlack color and weight
                        // D_2(400), and its mask is 64472 instead of 64508.
                        k3_2.b(
                            header, headerModifier, FennoTroBlack, 0L, null, fontWeight, null, 0L, null,
                            null, lineHeight, 0, false, 0, 0, null, bodyStyle, composerImpl, 196608, 6, 64472,
                        )
                        composerImpl.r(false)
                    }
                    // Every branch from here down casts second to FundraiserKYCViewModel and third
                    // and fourth to H_2 and I_2, so those slots must hold them whenever the list
                    // contains these codes.
                    4 -> {
                        composerImpl.V(782446445)
                        val model = second as FundraiserKYCViewModel
                        val fieldModifier = androidx.compose.ui.focus.a_2.x(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.s(baseModifier, null, 3),
                                1.0f,
                            ),
                            KycFocusHandler(model, third as H_2, fourth as I_2, index, 2),
                        )
                        // fieldColor receives the same number as the branch code, here 4.
                        val color = model.fieldColor(4)
                        // The error flag is the negation of the model's check, so a field that
                        // fails validation is drawn in error with the message read just below.
                        val isError = !model.isFirstFieldValid()
                        val label = f_2.e0(2131952191, composerImpl)
                        val errorMessage = f_2.e0(2131952190, composerImpl)
                        // KycValueHandler codes 0 to 10 are each used once in this file: 6 and 7
                        // for the plain fields, 8 and 9 for city, 1 for the province picker, 2 and
                        // 3 for birth date, 4 and 5 for phone, and 10 and 0 for country.
                        val onValueChange = KycValueHandler(model, 6)
                        InputComposables.FormTextField(
                            fieldModifier, null, model.firstFieldValue, onValueChange, 0L, 0L, color, errorMessage,
                            isError, label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 24960, 44082,
                        )
                        composerImpl.r(false)
                    }
                    // Mirrors code 4, using secondFieldValue, isSecondFieldValid, focus code 3,
                    // value handler 7 and color 5.
                    5 -> {
                        composerImpl.V(783760411)
                        val model = second as FundraiserKYCViewModel
                        val fieldModifier = androidx.compose.ui.focus.a_2.x(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.d_2.s(baseModifier, null, 3),
                                1.0f,
                            ),
                            KycFocusHandler(model, third as H_2, fourth as I_2, index, 3),
                        )
                        val color = model.fieldColor(5)
                        val isError = !model.isSecondFieldValid()
                        val label = f_2.e0(2131952366, composerImpl)
                        val errorMessage = f_2.e0(2131952365, composerImpl)
                        val onValueChange = KycValueHandler(model, 7)
                        InputComposables.FormTextField(
                            fieldModifier, null, model.secondFieldValue, onValueChange, 0L, 0L, color, errorMessage,
                            isError, label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 24960, 44082,
                        )
                        composerImpl.r(false)
                    }
                    // City row: the modifier is wrapped by FormComposables.autofill with the
                    // AddressLocality type and handler 8, and its error flag is fixed at false
                    // with no validity check.
                    6 -> {
                        composerImpl.V(785035224)
                        val model = second as FundraiserKYCViewModel
                        val fieldModifier = FormComposables.autofill(
                            androidx.compose.ui.focus.a_2.x(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.d_2.s(baseModifier, null, 3),
                                    1.0f,
                                ),
                                KycFocusHandler(model, third as H_2, fourth as I_2, index, 4),
                            ),
                            Ia.b_2.P(j0.i_2.AddressLocality),
                            KycValueHandler(model, 8),
                        )
                        val color = model.fieldColor(6)
                        val label = f_2.e0(2131951748, composerImpl)
                        val errorMessage = f_2.e0(2131951747, composerImpl)
                        val onValueChange = KycValueHandler(model, 9)
                        InputComposables.FormTextField(
                            fieldModifier, null, model.cityValue, onValueChange, 0L, 0L, color, errorMessage, false,
                            label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 24960, 44082,
                        )
                        composerImpl.r(false)
                    }
                    // Province row: no focus handler or autofill is attached, unlike the text
                    // fields.
                    7 -> {
                        composerImpl.V(788189164)
                        val model = second as FundraiserKYCViewModel
                        // The list is rebuilt from the Context read through l each time this row
                        // composes, then passed to provincesInput.l. The picker reads its items
                        // back from provincesFlow through K_2.s, not from this local list.
                        val provinces: List<ProvinceModel> = ProvinceModelFunctions()
                            .createHardCodeArray(composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context)
                        model.provincesInput.l(provinces)
                        val provincesState = app.compose.support.K_2.s(model.provincesFlow, composerImpl)
                        // The cast requires a non-null String, so a null or non-String selection
                        // throws here.
                        val selected = model.selectedProvince.value as String
                        FormComposables.ProvincePicker(
                            provincesState.value as List<*>, selected, KycValueHandler(model, 1), composerImpl, 8,
                        )
                        composerImpl.r(false)
                    }
                    // Birth date row: autofill uses BirthDateFull with handler 2, typing goes to
                    // handler 3, and the error flag follows isBirthDateValid.
                    8 -> {
                        composerImpl.V(788924360)
                        val model = second as FundraiserKYCViewModel
                        val fieldModifier = FormComposables.autofill(
                            androidx.compose.ui.focus.a_2.x(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.d_2.s(baseModifier, null, 3),
                                    1.0f,
                                ),
                                KycFocusHandler(model, third as H_2, fourth as I_2, index, 0),
                            ),
                            Ia.b_2.P(j0.i_2.BirthDateFull),
                            KycValueHandler(model, 2),
                        )
                        val color = model.fieldColor(8)
                        val isError = !model.isBirthDateValid()
                        val label = f_2.e0(2131951884, composerImpl)
                        val errorMessage = f_2.e0(2131951883, composerImpl)
                        val onValueChange = KycValueHandler(model, 3)
                        InputComposables.FormTextField(
                            fieldModifier, null, model.birthDateValue, onValueChange, 0L, 0L, color, errorMessage,
                            isError, label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 24960, 44082,
                        )
                        composerImpl.r(false)
                    }
                    // Phone row: autofill uses PhoneNumber with handler 4, typing goes to handler
                    // 5, and the error flag follows isPhoneValid.
                    10 -> {
                        composerImpl.V(790504089)
                        val model = second as FundraiserKYCViewModel
                        val fieldModifier = FormComposables.autofill(
                            androidx.compose.ui.focus.a_2.x(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.d_2.s(baseModifier, null, 3),
                                    1.0f,
                                ),
                                KycFocusHandler(model, third as H_2, fourth as I_2, index, 1),
                            ),
                            Ia.b_2.P(j0.i_2.PhoneNumber),
                            KycValueHandler(model, 4),
                        )
                        val color = model.fieldColor(10)
                        val isError = !model.isPhoneValid()
                        val label = f_2.e0(2131952345, composerImpl)
                        val errorMessage = f_2.e0(2131952344, composerImpl)
                        val onValueChange = KycValueHandler(model, 5)
                        InputComposables.FormTextField(
                            fieldModifier, null, model.phoneValue, onValueChange, 0L, 0L, color, errorMessage,
                            isError, label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 24960, 44082,
                        )
                        composerImpl.r(false)
                    }
                    // Country row: autofill uses AddressCountry with handler 10, and the error
                    // flag is fixed at false.
                    11 -> {
                        composerImpl.V(786594679)
                        val model = second as FundraiserKYCViewModel
                        val fieldModifier = FormComposables.autofill(
                            androidx.compose.ui.focus.a_2.x(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.d_2.s(baseModifier, null, 3),
                                    1.0f,
                                ),
                                KycFocusHandler(model, third as H_2, fourth as I_2, index, 5),
                            ),
                            Ia.b_2.P(j0.i_2.AddressCountry),
                            KycValueHandler(model, 10),
                        )
                        val color = model.fieldColor(11)
                        // Only this label comes from a named R.string entry, and the call's
                        // trailing flags 221568 and 11314 differ from the 24960 and 44082 used by
                        // the other text fields.
                        val label = f_2.e0(R.string.country, composerImpl)
                        val errorMessage = f_2.e0(2131951843, composerImpl)
                        val onValueChange = KycValueHandler(model, 0)
                        InputComposables.FormTextField(
                            fieldModifier, null, model.countryValue, onValueChange, 0L, 0L, color, errorMessage,
                            false, label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 221568, 11314,
                        )
                        composerImpl.r(false)
                    }
                    else -> {
                        // Unknown codes still open and close their own V/r pair, so every code
                        // leaves the same balance.
                        composerImpl.V(792053779)
                        composerImpl.r(false)
                    }
                }
                // Closes the outer V(777638780) for every field type, including the empty ones.
                composerImpl.r(false)
            }
            else -> renderFadeContent(p1 as J_2, p2 as l_2, p3 as o_2?)
        }
    }
}
