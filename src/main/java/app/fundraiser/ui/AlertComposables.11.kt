/*
 * Holds Compose composables for dialogs, alerts and form rows, plus two plain helpers: one turns
 * the middle part of a three-part dot-separated token into a claims map, the other cleans or
 * formats amount input. Each composable casts the composer to s_2 and folds its arguments into
 * "dirty" flags, three bits per parameter. It then either runs its body or takes the c.P() branch
 * when every group reads as unchanged and c.A() is true. Afterwards it reads c.t() and, when that
 * is non-null, stores a restart object built from the arguments and the caller's flags.
 * DialogNavHost filters the navigator's back stack into a remembered list, shows one dialog per
 * entry and hands an effect the transitions set.
 */
package app.fundraiser.ui

import D.l_2
import D.y_2
import G0.k_2
import H0.A0_2
import H0.P0_2
import H0.j1_2
import T.A2_2
import T.x1_2
import U3.H_2
import W.n0_2
import W.o_2
import W.s_2
import W.u1_2
import android.content.Context
import android.util.Base64
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import buttons.DialogButtonsRestart
import callback.Callbacks
import com.fennotro.common.util.currencyutil.CurrencyUtil
import components.CommonComponents
import edit.EditComponentContent
import edit.EditComponentDialogRestart
import format.AmountFormatter
import i0.r_2
import jwt.InvalidClaimException
import jwt.JwtDecodeException
import message.SnackbarMessageContent
import model.EditComponentData
import n.x_2
import org.json.JSONObject
import progress.HeightSpacerRestart
import app.compose.support.K_2
import section.SectionComposables
import section.SectionWithActionRestart
import snackbar.SnackbarActionContent
import snackbar.SnackbarRestart
import text.TextFormatter
import app.wrappers.P_2
import java.util.regex.Pattern
import com.fennotro.dsm.theme.FennoTroGreen
import com.fennotro.dsm.theme.FennoTroNeutral4
import com.fennotro.dsm.theme.FennoTroWhite

object AlertComposables {
    @JvmStatic
    fun DialogNavHost(
        dialogNavigator: s3.m_2,
        composer: o_2,
        changed: Int
    ) {
        val c = composer as s_2
        c.X(294589392)
        // The navigator's group fills the low three bits with 4 or 2 unless the caller already set
        // them. For example, changed 0 with c.g returning false gives 2; 2 and 0xb is 2, so when
        // c.A() is also true the else branch calls c.P().
        if ((if (changed and 0xe == 0) (if (c.g(dialogNavigator)) 4 else 2) or changed else changed) and 0xb != 2 || !c.A()) {
            val saveableStateHolder = kotlin.jvm.internal.l_2.u(c)
            val backStackState = K_2.s(dialogNavigator.b().e, c)
            val backStack = backStackState.value as Collection<*>
            c.W(467378629)
            val inspectionMode = c.l(P0_2.a) as Boolean
            c.W(1157296644)
            val backStackChanged = c.g(backStack)
            var remembered = c.K()
            val empty = W.n_2.a
            // The filtered list is rebuilt only when c.g(backStack) is true or the slot still
            // holds W.n_2.a. An unchanged back stack therefore reuses the previous g0.v_2 list.
            if (backStackChanged || remembered === empty) {
                val visibleEntries = g0.v_2<Any?>()
                remembered = visibleEntries
                val startedEntries = ArrayList<Any?>()
                for (item in backStack) {
                    val entry = item as r3.l_2
                    // Outside inspection mode only entries that reached STARTED are shown
                    if (inspectionMode || entry.h.d.compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
                        startedEntries.add(item)
                    }
                }
                // Entries are gathered into a plain list first, so the g0.v_2 list receives them
                // in one addAll call.
                visibleEntries.addAll(startedEntries)
                c.f0(remembered)
            }
            c.r(false)
            val dialogBackStack = remembered as g0.v_2<*>
            c.r(false)
            // BindItems gets both the filtered list and the unfiltered back stack value, with 64
            // as its changed argument.
            BindItems(dialogBackStack, backStackState.value as Collection<*>, c, 64)
            val transitionsState = K_2.s(dialogNavigator.b().f, c)
            c.W(-492369756)
            var rememberedSet = c.K()
            // Unlike the list above, this set has no key. It is created only on the first pass,
            // and the same instance then goes to every entry's content lambda and to the effect
            // below.
            if (rememberedSet === empty) {
                rememberedSet = g0.v_2<Any?>()
                c.f0(rememberedSet)
            }
            c.r(false)
            val transitioningEntries = rememberedSet as g0.v_2<*>
            c.W(875188318)
            // The loop walks the filtered list, not the raw back stack, so entries below STARTED
            // get no dialog unless inspection mode is on.
            val iterator = dialogBackStack.listIterator()
            while (true) {
                val stateIterator = iterator as g0.D_2<*>
                if (!stateIterator.hasNext()) {
                    break
                }
                val entry = stateIterator.next() as r3.l_2
                val destination = entry.b as s3.l_2
                // Each pass builds a new dismiss callback that captures the navigator and this
                // entry, with 21 as its first argument.
                val onDismiss = app.ui3.W_2(21, dialogNavigator, entry)
                // ComposableLambda
                val composableLambdaInstance = e0.d_2.b(
                    c,
                    1129586364,
                    x1_2(entry, saveableStateHolder, transitioningEntries, dialogNavigator, destination, 1)
                )
                // destination.j is passed between the dismiss callback and the content lambda; 384
                // and 0 are the flag arguments.
                me.q_2.a(onDismiss, destination.j, composableLambdaInstance, c, 384, 0)
            }
            c.r(false)
            val transitions = transitionsState.value as Set<*>
            c.W(1618982084)
            // The effect object is rebuilt when c.g is true for the transitions state, the
            // navigator or the shared set, or when nothing is remembered yet; its last constructor
            // argument is null.
            val effectKeysChanged = c.g(transitionsState) or c.g(dialogNavigator) or c.g(transitioningEntries)
            var effect = c.K()
            if (effectKeysChanged || effect === empty) {
                effect = s3.j_2(transitionsState, dialogNavigator, transitioningEntries, null)
                c.f0(effect)
            }
            c.r(false)
            @Suppress("UNCHECKED_CAST")
            W.u_2.e(transitions, transitioningEntries, effect as Function2<Any?, Any?, Any?>, c)
        } else {
            c.P()
        }
        val scope = c.t()
        // The restart object captures the caller's changed value, not the computed group bits, so
        // the bits are worked out afresh on re-entry.
        if (scope != null) {
            // Composer.updateScope
            scope.d = P_2(changed, 12, dialogNavigator)
        }
    }

    @JvmStatic
    fun SectionWithAction(
        text: String,
        enabled: Boolean,
        checked: Boolean,
        expanded: Boolean,
        onValueChange: (Boolean) -> Unit,
        onClick: () -> Unit,
        composer: o_2,
        changed: Int
    ) {
        val c = composer as s_2
        c.X(-307714407)
        // The six groups are text in bits 0-2, enabled in 3-5, checked in 6-8, expanded in 9-11,
        // onValueChange in 12-14 and onClick in 15-17. An unset group becomes 4 when c.g, c.h or
        // c.i returns true for that parameter, and 2 otherwise.
        var dirty = if (changed and 0xe == 0) (if (c.g(text)) 4 else 2) or changed else changed
        if (changed and 0x70 == 0) {
            dirty = dirty or (if (c.h(enabled)) 32 else 16)
        }
        if (changed and 0x380 == 0) {
            dirty = dirty or (if (c.h(checked)) 256 else 128)
        }
        if (changed and 0x1c00 == 0) {
            dirty = dirty or (if (c.h(expanded)) 2048 else 1024)
        }
        if (changed and 0xe000 == 0) {
            dirty = dirty or (if (c.i(onValueChange)) 16384 else 8192)
        }
        if (changed and 0x70000 == 0) {
            dirty = dirty or (if (c.i(onClick)) 131072 else 65536)
        }
        // 0x5b6db keeps the two low bits of every group plus bit 18, and 74898 is 0x12492, which
        // is 2 in each group. The skip branch therefore needs all six groups unchanged and c.A()
        // true.
        if (0x5b6db and dirty == 74898 && c.A()) {
            c.P()
        } else {
            val companion2 = i0.o_2.b
            val arrangement = l_2.c
            val alignment = i0.b_2.m
            val middle = y_2.a(arrangement, alignment, c, 0)
            val compositeKeyHash = c.P
            val localMap = c.n()
            val currentModifier = c4.f_2.U(c, companion2)
            val nodeFactory = k_2.b
            // hasApplier is computed once and reused for the second nested block. If c.a is not a
            // W.f_2, H_2.C() runs and a NullPointerException is thrown before any node calls.
            val hasApplier = c.a is W.f_2
            if (!hasApplier) {
                H_2.C()
                throw NullPointerException()
            }
            c.Z()
            if (c.O) {
                c.m(nodeFactory)
            } else {
                c.i0()
            }
            val setMeasurePolicy = k_2.f
            kotlin.jvm.internal.l_2.v(c, middle, setMeasurePolicy)
            val setLocalMap = k_2.e
            kotlin.jvm.internal.l_2.v(c, localMap, setLocalMap)
            val setCompositeKeyHash = k_2.g
            // The composite key hash is pushed only when c.O is true or c.K() differs from it.
            if (c.O || c.K() != compositeKeyHash) {
                x_2.s(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = k_2.d
            kotlin.jvm.internal.l_2.v(c, currentModifier, setModifier)
            val previewModifier = D.A_2.a(androidx.compose.foundation.layout.a_2.v(companion2, 0.0f, 72f, 0.0f, 0.0f, 13), 0.5f)
            // The shifts move each group to its slot in PosterPreview's parameter order: text 0-2
            // to 3-5, enabled 3-5 to 6-8, checked 6-8 to 9-11, onClick 15-17 down to 12-14,
            // expanded 9-11 to 15-17, and onValueChange 12-14 to 18-20. The modifier slot, bits
            // 0-2, stays 0.
            val shifted3 = dirty shl 3
            val shifted6 = dirty shl 6
            PosterPreview(
                previewModifier, text, enabled, checked, onClick, expanded, onValueChange, c,
                (shifted3 and 0x1c00) or ((shifted3 and 0x70) or (shifted3 and 0x380)) or ((dirty shr 3) and 0xe000) or
                    (0x70000 and shifted6) or (shifted6 and 0x380000),
                0
            )
            // The second block follows the preview on a FennoTroWhite background and holds a K_2.b
            // call with SectionComposables.listContent as its content.
            val backgroundModifier = androidx.compose.foundation.a_2.f(D.A_2.a(companion2, 0.5f), FennoTroWhite, p0.P_2.a)
            val middle2 = y_2.a(arrangement, alignment, c, 0)
            val compositeKeyHash2 = c.P
            val localMap2 = c.n()
            val currentModifier2 = c4.f_2.U(c, backgroundModifier)
            if (!hasApplier) {
                H_2.C()
                throw NullPointerException()
            }
            c.Z()
            if (c.O) {
                c.m(nodeFactory)
            } else {
                c.i0()
            }
            kotlin.jvm.internal.l_2.v(c, middle2, setMeasurePolicy)
            kotlin.jvm.internal.l_2.v(c, localMap2, setLocalMap)
            if (c.O || c.K() != compositeKeyHash2) {
                x_2.s(compositeKeyHash2, c, compositeKeyHash2, setCompositeKeyHash)
            }
            kotlin.jvm.internal.l_2.v(c, currentModifier2, setModifier)
            K_2.b(
                androidx.compose.foundation.layout.a_2.t(companion2, 24f, 0.0f, 2),
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                SectionComposables.listContent,
                c,
                100663302,
                254
            )
            c.r(true)
            c.r(true)
        }
        val scope = c.t()
        if (scope != null) {
            // Composer.updateScope
            scope.d = SectionWithActionRestart(text, enabled, checked, expanded, onValueChange, onClick, changed, 1)
        }
    }

    @JvmStatic
    fun HeightSpacer(progress: Float, composer: o_2, changed: Int) {
        val c = composer as s_2
        c.X(-1117471641)
        // progress has one group, filled through c.d because it is a Float. The body is skipped
        // only when that group masked with 0xb equals 2 and c.A() is true.
        val dirty = if (changed and 0xe == 0) (if (c.d(progress)) 4 else 2) or changed else changed
        if (dirty and 0xb == 2 && c.A()) {
            c.P()
        } else {
            // Only the progress group (dirty and 0xe) is forwarded, because progress is
            // ProgressBar's first parameter. Then comes a layout element built from i0.o_2.b and
            // 8f.
            CommonComponents.ProgressBar(progress, FennoTroGreen, FennoTroNeutral4, c, dirty and 0xe, 0)
            androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.m(i0.o_2.b, 8f), c)
        }
        val scope = c.t()
        if (scope != null) {
            // Composer.updateScope
            scope.d = HeightSpacerRestart(progress, changed, 1)
        }
    }

    @JvmStatic
    fun Snackbar(
        changed: Int,
        composer: o_2,
        message: String,
        onAction: () -> Unit
    ) {
        val c = composer as s_2
        c.X(-1927004055)
        // The groups follow this composable's own slot order, not the Kotlin signature: onAction
        // is in bits 0-2 and message in bits 3-5.
        val dirty = if (changed and 0xe == 0) (if (c.i(onAction)) 4 else 2) or changed else changed
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is binary 10010. Both groups must read 2 in
        // their low two bits, and bit 6 must be clear, to take the skip branch.
        if ((if (changed and 0x70 == 0) dirty or (if (c.g(message)) 32 else 16) else dirty) and 0x5b == 18 && c.A()) {
            c.P()
        } else {
            val context = c.l(AndroidCompositionLocals_androidKt.b) as Context
            c.V(-1318193160)
            var remembered = c.K()
            // The slot is written only while it holds W.n_2.a, so the Boolean state starts at true
            // once and later passes reuse the same state object.
            if (remembered === W.n_2.a) {
                remembered = K_2.d0(true, u1_2.a)
                c.f0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val mutableState = remembered as n0_2<Boolean>
            c.r(false)
            // ComposableLambda
            A2_2.b(
                null,
                e0.d_2.c(1858181421, SnackbarActionContent(onAction, 1), c),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                e0.d_2.c(2112975608, SnackbarMessageContent(context, message, mutableState, 7), c),
                c,
                805306416,
                509
            )
        }
        val scope = c.t()
        if (scope != null) {
            // Composer.updateScope
            scope.d = SnackbarRestart(changed, message, onAction)
        }
    }

    @JvmStatic
    fun EditComponentDialog(
        modifier: r_2?,
        editComponentData: EditComponentData,
        editInput: String,
        saveEnabled: Boolean,
        showError: Boolean,
        onEditInputChanged: (String) -> Unit,
        onSave: () -> Unit,
        onClose: () -> Unit,
        isSmartGoalsEnabled: n0_2<Boolean>,
        showCheckbox: Boolean,
        currency: String,
        maxLength: Int,
        onCheckChangedListener: (Boolean) -> Unit,
        isChecked: Boolean,
        checkboxEnabled: Boolean,
        composer: o_2,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val c = composer as s_2
        c.X(61524533)
        // Bit n of defaults marks parameter n as omitted. Only modifier (bit 0) and showCheckbox
        // (bit 9) get replacement values below; the other parameters keep whatever was passed.
        val modifierDefault = defaults and 1
        var dirty: Int
        // A defaulted parameter gets group value 6, binary 110, whose low two bits match the
        // unchanged pattern 2. It therefore never forces the body to run and never equals 4 in the
        // rebuild test.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if (changed and 0xe == 0) {
            dirty = changed or (if (c.g(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        if (defaults and 0x2 != 0) {
            dirty = dirty or 0x30
        } else if (changed and 0x70 == 0) {
            dirty = dirty or (if (c.g(editComponentData)) 32 else 16)
        }
        if (defaults and 0x4 != 0) {
            dirty = dirty or 0x180
        } else if (changed and 0x380 == 0) {
            dirty = dirty or (if (c.g(editInput)) 256 else 128)
        }
        if (defaults and 0x8 != 0) {
            dirty = dirty or 0xc00
        } else if (changed and 0x1c00 == 0) {
            dirty = dirty or (if (c.h(saveEnabled)) 2048 else 1024)
        }
        if (defaults and 0x10 != 0) {
            dirty = dirty or 0x6000
        } else if (changed and 0xe000 == 0) {
            dirty = dirty or (if (c.h(showError)) 16384 else 8192)
        }
        if (defaults and 0x20 != 0) {
            dirty = dirty or 196608
        } else if (changed and 0x70000 == 0) {
            dirty = dirty or (if (c.i(onEditInputChanged)) 131072 else 65536)
        }
        if (defaults and 0x40 != 0) {
            dirty = dirty or 1572864
        } else if (changed and 0x380000 == 0) {
            dirty = dirty or (if (c.i(onSave)) 1048576 else 524288)
        }
        if (defaults and 0x80 != 0) {
            dirty = dirty or 12582912
        } else if (0x1c00000 and changed == 0) {
            dirty = dirty or (if (c.i(onClose)) 8388608 else 4194304)
        }
        if (defaults and 0x100 != 0) {
            dirty = dirty or 100663296
        } else if (0xe000000 and changed == 0) {
            dirty = dirty or (if (c.g(isSmartGoalsEnabled)) 67108864 else 33554432)
        }
        val showCheckboxDefault = defaults and 0x200
        if (showCheckboxDefault != 0) {
            dirty = dirty or 0x30000000
        } else if (changed and 0x70000000 == 0) {
            dirty = dirty or (if (c.h(showCheckbox)) 536870912 else 268435456)
        }
        // Parameters after the tenth continue in dirty1 from bit 0: currency 0-2, maxLength 3-5,
        // onCheckChangedListener 6-8, isChecked 9-11 and checkboxEnabled 12-14.
        var dirty1: Int
        if (defaults and 0x400 != 0) {
            dirty1 = changed1 or 6
        } else if (changed1 and 0xe == 0) {
            dirty1 = (if (c.g(currency)) 4 else 2) or changed1
        } else {
            dirty1 = changed1
        }
        if (defaults and 0x800 != 0) {
            dirty1 = dirty1 or 0x30
        } else if (changed1 and 0x70 == 0) {
            dirty1 = dirty1 or (if (c.e(maxLength)) 32 else 16)
        }
        if (defaults and 0x1000 != 0) {
            dirty1 = dirty1 or 0x180
        } else if (changed1 and 0x380 == 0) {
            dirty1 = dirty1 or (if (c.i(onCheckChangedListener)) 256 else 128)
        }
        if (defaults and 0x2000 != 0) {
            dirty1 = dirty1 or 0xc00
        } else if (changed1 and 0x1c00 == 0) {
            dirty1 = dirty1 or (if (c.h(isChecked)) 2048 else 1024)
        }
        if (defaults and 0x4000 != 0) {
            dirty1 = dirty1 or 0x6000
        } else if (changed1 and 0xe000 == 0) {
            dirty1 = dirty1 or (if (c.h(checkboxEnabled)) 16384 else 8192)
        }
        val resolvedModifier: r_2?
        var showCheckboxValue = showCheckbox
        // 0x12492492 and 0x2492 put 2 in each of ten groups and five groups. Skipping needs every
        // parameter unchanged or defaulted and c.A() true, and on that branch modifier and
        // showCheckbox keep their passed values.
        if (0x5b6db6db and dirty == 306783378 && 0xb6db and dirty1 == 9362 && c.A()) {
            c.P()
            resolvedModifier = modifier
        } else {
            // Defaulted replacements apply only on the branch that runs the body: i0.o_2.b for
            // modifier, false for showCheckbox.
            resolvedModifier = if (modifierDefault != 0) i0.o_2.b else modifier
            if (showCheckboxDefault != 0) {
                showCheckboxValue = false
            }
            val keyboardController = c.l(A0_2.n) as j1_2
            c.V(1787646846)
            // The content is rebuilt when any group other than modifier equals 4, or when
            // c.g(keyboardController) is true. For example, a changed editInput sets bits 6-8 to
            // 4, so (dirty and 0x380) == 256 holds.
            val invalid = ((0x1c00000 and dirty) == 8388608) or ((dirty and 0x70) == 32) or c.g(keyboardController) or
                ((dirty and 0x380) == 256) or ((dirty and 0x70000) == 131072) or ((dirty and 0xe000) == 16384) or
                ((0x70000000 and dirty) == 536870912) or ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32) or
                ((0xe000000 and dirty) == 67108864) or ((dirty1 and 0x1c00) == 2048) or ((dirty1 and 0xe000) == 16384) or
                ((dirty1 and 0x380) == 256) or ((0x380000 and dirty) == 1048576) or ((dirty and 0x1c00) == 2048)
            var remembered = c.K()
            if (invalid || remembered === W.n_2.a) {
                val content = EditComponentContent(
                    onClose, editComponentData, keyboardController, editInput, onEditInputChanged, showError,
                    showCheckboxValue, currency, maxLength, isSmartGoalsEnabled, isChecked, checkboxEnabled,
                    onCheckChangedListener, onSave, saveEnabled
                )
                c.f0(content)
                remembered = content
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = remembered as (Any?) -> Unit
            c.r(false)
            // Only the modifier group (dirty and 0xe) is forwarded as flags, matching K_2.b's
            // first parameter.
            K_2.b(resolvedModifier, null, null, false, null, null, null, false, listContent, c, dirty and 0xe, 254)
        }
        val scope = c.t()
        if (scope != null) {
            // Composer.updateScope
            scope.d = EditComponentDialogRestart(
                resolvedModifier, editComponentData, editInput, saveEnabled, showError, onEditInputChanged, onSave,
                onClose, isSmartGoalsEnabled, showCheckboxValue, currency, maxLength, onCheckChangedListener,
                isChecked, checkboxEnabled, changed, changed1, defaults
            )
        }
    }

    // Decodes the payload segment of a JWT into a claims map
    @JvmStatic
    @Throws(JwtDecodeException::class, InvalidClaimException::class)
    fun parseJwtClaims(token: String): Map<String, Any> {
        // The token must yield exactly three parts when split on ".". For example, "a.b.c" passes,
        // while "a.b" or "a.b.c.d" ends in InvalidClaimException(0).
        val list = oe.n_2.V1(token, arrayOf("."), 0, 0x6)
        if (list.size == 0x3) {
            // Only the middle part is used. It is decoded as URL-safe Base64 with no padding and
            // no line wraps, then built into a String with the oe.a_2.a charset.
            val payload = String(
                Base64.decode(list[0x1] as String, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
                oe.a_2.a
            )
            // Only JSON parsing and map conversion sit inside the try, so malformed JSON becomes
            // JwtDecodeException(0). An exception from Base64.decode above is not converted.
            try {
                return jsonObjectToMap(JSONObject(payload))
            } catch (e: Exception) {
                throw JwtDecodeException(0)
            }
        }
        throw InvalidClaimException(0)
    }

    @JvmStatic
    fun DialogButtons(onClick: () -> Unit, composer: o_2, changed: Int) {
        val c = composer as s_2
        c.X(2062836834)
        // onClick has one group in bits 0-2. The skip test needs that group to read 2 under mask
        // 0xb and c.A() to be true.
        val dirty = if (changed and 0xe == 0) (if (c.i(onClick)) 4 else 2) or changed else changed
        if (dirty and 0xb == 2 && c.A()) {
            c.P()
        } else {
            // Both rows take their icon, title and description from resource ids, are passed true
            // as enabled, and use flag 3080.
            val icon = me.q_2.K(2131231127, c, 0)
            val title = c4.f_2.e0(2131952370, c)
            val description = c4.f_2.e0(2131952342, c)
            c.V(-1945118151)
            val onClickBits = dirty and 0xe
            // The wrapper is rebuilt only when the onClick group equals 4 or the slot holds
            // W.n_2.a. Callbacks.remember gets id 10 here and 11 for the second row.
            val firstInvalid = onClickBits == 4
            val firstRemembered = c.K()
            val empty = W.n_2.a
            @Suppress("UNCHECKED_CAST")
            val firstCallback = (if (firstInvalid || firstRemembered === empty) Callbacks.remember(onClick, 10, c) else firstRemembered) as () -> Unit
            c.r(false)
            CommonComponents.IconOptionItem(icon, title, description, true, firstCallback, c, 3080, 0)
            val icon2 = me.q_2.K(2131231130, c, 0)
            val title2 = c4.f_2.e0(2131952079, c)
            val description2 = c4.f_2.e0(2131952442, c)
            c.V(-1945105159)
            // This is the same test as the first row, because both wrappers depend only on
            // onClick.
            val secondInvalid = onClickBits == 4
            val secondRemembered = c.K()
            @Suppress("UNCHECKED_CAST")
            val secondCallback = (if (secondInvalid || secondRemembered === empty) Callbacks.remember(onClick, 11, c) else secondRemembered) as () -> Unit
            c.r(false)
            CommonComponents.IconOptionItem(icon2, title2, description2, true, secondCallback, c, 3080, 0)
        }
        val scope = c.t()
        if (scope != null) {
            // Composer.updateScope
            scope.d = DialogButtonsRestart(changed, 2, onClick)
        }
    }

    @JvmStatic
    fun formatAmountInput(
        editComponentData: EditComponentData,
        input: String,
        composer: o_2
    ): String {
        val c = composer as s_2
        c.V(508339523)
        // inputType picks the transform: 0 strips symbols, 1 formats the input as an amount with a
        // currency symbol, and any other value returns the input unchanged.
        val inputType = editComponentData.inputType()
        var str = input

        when (inputType) {
            0 -> {
                // \p{So} matches runs of Unicode "other symbol" characters such as emoji, so "Hi
                // 🎉!" becomes "Hi !". The pattern is compiled again on every call.
                str = Pattern.compile("\\p{So}+").matcher(input).replaceAll("")
            }
            // The input is first normalized by TextFormatter.normalizeAmount, then combined with
            // the symbol that CurrencyUtil.getSymbol returns for the currency code produced by
            // currencyProvider().
            1 -> str = AmountFormatter.withSymbol(
                CurrencyUtil.getSymbol(editComponentData.currencyProvider().invoke("") as String),
                TextFormatter.normalizeAmount(input)
            )
            else -> str = input
        }
        // Every branch assigns str and falls through to here, so no path returns before this call.
        c.r(false)
        return str
    }
}
