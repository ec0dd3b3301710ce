/*
 * Renders one row of the sign-up lazy list as a four-argument lambda that takes the item scope,
 * the index, the composer and the change bits. The index is looked up in items, and the value
 * found picks the row: 0 and 1 are text rows whose strings depend on isRegistering, 2 is first
 * name, 3 is last name, 4 is email, 5 is email confirmation and 6 is password. Any other value
 * renders nothing. Field rows read their state, validity and color from the view model, and their
 * focus handlers also receive scope and navigator. The email row can reset isDeferredSusi while it
 * renders.
 */
package app.signup.ui

import E.I_2
import T.k3_2
import T.u3_2
import T.v3_2
import T0.D_2
import W.o_2
import W.s_2
import com.fennotro.accessmanagement.ui.signupScreen.SignUpScreenViewModel
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.compose.support.H_2
import app.compose.support.K_2
import r3.F_2
import u6.J_2

/**
 * Content of one sign-up list item; [items] maps the item index to the kind of row that is shown.
 */
class SignUpFieldsItem(
    val items: List<Int>, val isRegistering: Boolean, val viewModel: SignUpScreenViewModel,
    val scope: H_2, val navigator: I_2, val recaptchaAction: F_2
) : Lambda<Unit>(4), Function4<androidx.compose.foundation.lazy.a_2, Int, o_2, Int, Unit> {
    override fun invoke(itemScope: androidx.compose.foundation.lazy.a_2, index: Int, composer: o_2, changed: Int) {
        val composerImpl = composer as s_2
        var dirty = changed
        // When the caller leaves the low three bits of changed unset, dirty gains 4 or 2 depending
        // on composerImpl.g(itemScope).
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.g(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            // Index uses the next bit slot the same way: it adds 32 or 16 depending on
            // composerImpl.e(index).
            dirty = dirty or (if (composerImpl.e(index)) 32 else 16)
        }
        // Nothing changed and the composer may skip: keep the previous content
        if ((dirty and 0x93) == 146 && composerImpl.A()) {
            composerImpl.P()
        } else {
            // items[index] throws if index is outside items, so items needs an entry for every
            // index the list asks for.
            val itemType = items[index]
            // Each V call is paired with an r(false): this one with the call after the when, and
            // each branch's own V with the r(false) at the end of that branch.
            composerImpl.V(-2143634966)
            val modifier = i0.o_2.b
            when (itemType) {
                0 -> {
                    composerImpl.V(-2143854664)
                    val headerModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.v(
                                modifier, 0.0f, K_2.C(2131165549, composerImpl), 0.0f, 0.0f, 13
                            ), 1.0f
                        ), null, 3
                    )
                    val lineHeight = g6.i_2.D(29)
                    // The two branches differ only in the string resource id and key, chosen by
                    // isRegistering.
                    k3_2.b(
                        if (isRegistering) O8.e_2.i(composerImpl, -2143459042, 2131951850, composerImpl, false)
                        else O8.e_2.i(composerImpl, -2143317899, 2131951848, composerImpl, false),
                        headerModifier, 0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                        (composerImpl.l(v3_2.a) as u3_2).e, composerImpl, 0, 6, 64508
                    )
                    composerImpl.r(false)
                }
                1 -> {
                    composerImpl.V(-2143003993)
                    val titleModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.ui.focus.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 12.0f, 0.0f, 0.0f, 13), 1.0f
                            ), n0.q_2.b
                        ), null, 3
                    )
                    // As in row 0, isRegistering picks between two resource ids, but this row also
                    // passes q8.a_2.l and the weight D_2(400).
                    val title = if (isRegistering) O8.e_2.i(composerImpl, -2142639557, 2131951849, composerImpl, false)
                    else O8.e_2.i(composerImpl, -2142495500, 2131952642, composerImpl, false)
                    val lineHeight = g6.i_2.D(24)
                    val style = (composerImpl.l(v3_2.a) as u3_2).j
                    val fontWeight = D_2(400)
                    k3_2.b(
                        title, titleModifier, q8.a_2.l, 0L, null, fontWeight, null, 0L, null, null, lineHeight, 0, false,
                        0, 0, null, style, composerImpl, 196608, 6, 64472
                    )
                    composerImpl.r(false)
                }
                2 -> {
                    composerImpl.V(-2141981334)
                    // One NameFieldCallback class serves both name rows with different integers: 0
                    // here in the modifier chain and 1 for onValueChange, while the last-name row
                    // uses 2 and 3. The same pattern holds for NameFieldFocusHandler with 0 and 1.
                    val firstNameModifier = androidx.compose.ui.focus.a_2.x(
                        g6.g_2.j0(
                            androidx.compose.foundation.layout.d_2.s(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 32.0f, 0.0f, 0.0f, 13), 1.0f
                                ), null, 3
                            ),
                            Ia.b_2.P(j0.i_2.PersonFirstName),
                            NameFieldCallback(viewModel, 0)
                        ),
                        NameFieldFocusHandler(viewModel, scope, navigator, 0)
                    )
                    // fieldColor receives the row's own item type: 2 here, then 3 to 6 in the
                    // later rows.
                    val color = viewModel.fieldColor(2)
                    // The first-name row passes J_2.Z0(firstName.value) in the slot where the
                    // last-name row passes !isLastNameValid().
                    val firstNameCheck = J_2.Z0(viewModel.firstName.value)
                    val label = c4.f_2.e0(2131952034, composerImpl)
                    val placeholder = c4.f_2.e0(2131952035, composerImpl)
                    val onValueChange = NameFieldCallback(viewModel, 1)
                    j6.i_2.J0(
                        firstNameModifier, null, viewModel.firstName, onValueChange, 0L, 0L, color, placeholder,
                        firstNameCheck, label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 24960, 44082
                    )
                    composerImpl.r(false)
                }
                3 -> {
                    composerImpl.V(-2140195827)
                    // Unlike the first-name chain, this chain has no a_2.v call with 32.0f before
                    // d_2.d.
                    val lastNameModifier = androidx.compose.ui.focus.a_2.x(
                        g6.g_2.j0(
                            androidx.compose.foundation.layout.d_2.s(
                                androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), null, 3
                            ),
                            Ia.b_2.P(j0.i_2.PersonLastName),
                            NameFieldCallback(viewModel, 2)
                        ),
                        NameFieldFocusHandler(viewModel, scope, navigator, 1)
                    )
                    val color = viewModel.fieldColor(3)
                    val isError = !viewModel.isLastNameValid()
                    val label = c4.f_2.e0(2131952103, composerImpl)
                    val placeholder = c4.f_2.e0(2131952104, composerImpl)
                    val onValueChange = NameFieldCallback(viewModel, 3)
                    j6.i_2.J0(
                        lastNameModifier, null, viewModel.lastName, onValueChange, 0L, 0L, color, placeholder,
                        isError, label, 0.0f, null, 6, 0, 1, false, composerImpl, 0, 24960, 44082
                    )
                    composerImpl.r(false)
                }
                4 -> {
                    composerImpl.V(-2138486487)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.s(modifier, null, 3),
                        0.0f, K_2.C(2131165543, composerImpl), 0.0f, 0.0f, 13
                    )
                    // FieldFocusHandler gets the list index and a separate number per field: 1 for
                    // email, 2 for confirmation and 0 for password.
                    val emailModifier = androidx.compose.ui.focus.a_2.w(
                        paddedModifier, FieldFocusHandler(viewModel, scope, navigator, index, 1)
                    )
                    val email = viewModel.email
                    val isEmailValid = viewModel.isEmailValid()
                    val label = c4.f_2.e0(2131951944, composerImpl)
                    val emailNotAllowed = viewModel.isDeferredSusi
                    // The "not allowed" message only applies while the rejected address is still entered
                    val supportingTextId = if (emailNotAllowed.value && viewModel.submittedEmail.value == viewModel.email.value) {
                        2131952117
                    } else {
                        // This write happens during rendering, so the flag stays false until
                        // AuthResourceCollector sets it again on a later "422" or "404".
                        emailNotAllowed.value = false
                        2131952352
                    }
                    val supportingText = c4.f_2.e0(supportingTextId, composerImpl)
                    val color = viewModel.fieldColor(4)
                    // The flag is read after the possible reset above, so a changed address never
                    // shows the not-allowed state.
                    val showNotAllowed = emailNotAllowed.value
                    j6.i_2.I0(
                        emailModifier, null, email, isEmailValid, 0L, 0L, color, label, false, supportingText,
                        showNotAllowed, EmailFieldAction(recaptchaAction), composerImpl, 0, 0, 306
                    )
                    composerImpl.r(false)
                }
                5 -> {
                    composerImpl.V(-2137015134)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.v(
                        androidx.compose.foundation.layout.d_2.s(modifier, null, 3),
                        0.0f, K_2.C(2131165543, composerImpl), 0.0f, 0.0f, 13
                    )
                    val confirmationModifier = androidx.compose.ui.focus.a_2.w(
                        paddedModifier, FieldFocusHandler(viewModel, scope, navigator, index, 2)
                    )
                    val emailConfirmation = viewModel.emailConfirmation
                    // The confirmation row uses a fixed supporting text and has no not-allowed
                    // case.
                    val isConfirmationValid = viewModel.isEmailConfirmationValid()
                    val label = c4.f_2.e0(2131951809, composerImpl)
                    val supportingText = c4.f_2.e0(2131951945, composerImpl)
                    j6.i_2.H0(
                        confirmationModifier, null, emailConfirmation, isConfirmationValid, 0L, 0L,
                        viewModel.fieldColor(5), label, false, supportingText, composerImpl, 0, 306
                    )
                    composerImpl.r(false)
                }
                6 -> {
                    composerImpl.V(-2135662232)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.v(
                        modifier, 0.0f, K_2.C(2131165543, composerImpl), 0.0f, 0.0f, 13
                    )
                    // The password field gets !isPasswordValid() as its error flag and
                    // fieldColor(6).
                    j6.i_2.C0(
                        androidx.compose.ui.focus.a_2.w(paddedModifier, FieldFocusHandler(viewModel, scope, navigator, index, 0)),
                        null, viewModel.password, 0L, 0L, c4.f_2.e0(2131952332, composerImpl), false, false,
                        viewModel.fieldColor(6), !viewModel.isPasswordValid(), c4.f_2.e0(2131952356, composerImpl),
                        false, composerImpl, 12582912, 0, 2138
                    )
                    // After the field, a second call takes modifier combined with the same
                    // dimension resource 2131165543 that rows 4 to 6 use.
                    androidx.compose.foundation.layout.a_2.e(
                        androidx.compose.foundation.layout.d_2.m(modifier, K_2.C(2131165543, composerImpl)),
                        composerImpl
                    )
                    composerImpl.r(false)
                }
                else -> {
                    // Unknown item types still open and close a group, which keeps the V and r
                    // pairs balanced.
                    composerImpl.V(-2134288281)
                    composerImpl.r(false)
                }
            }
            // Closes the group opened before the when, whichever branch ran.
            composerImpl.r(false)
        }
    }
}
