/*
 * Handles emitted values for several call sites, with kind choosing both the handling and what the
 * untyped target, source and stash fields hold. Kinds 0 to 4 cover a transition dispose flag, a
 * list of live interactions, operation events, Resource states and key-based filtering, and other
 * kinds go to g6.n_2.d0. State that must last between emissions lives in the objects the fields
 * point to, such as the list in kind 1 and the ref in kind 4.
 */
package app.ui.compose6

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import com.fennotro.common.Resource
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several call sites; [kind] selects what an
 * emitted value does.
 */
class FlowCollectorAdapter(
    val target : Any?,
    val source : Any?,
    val stash  : Any?,
    val kind   : Int
) : FlowCollector<Any?> {

    /**
     * Builds kind 5: target holds the context, source holds a value computed from the context, and
     * stash holds one built from the downstream collector. The else branch hands all three to
     * g6.n_2.d0.
     */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) :
        this(context, ve.I_2.b(context), flow.I_2(downstream, null), 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Stores whether the content should be disposed once the exit transition has finished
                (target as ProduceStateScope<Boolean>).value =
                    if (value as Boolean) {
                        // This runs only when value is true, so the dispose lambda in stash
                        // decides the result; a false value stores false without reading the
                        // transition.
                        val transition = source as Transition<EnterExitState>
                        (stash as State<(EnterExitState, EnterExitState) -> Boolean>).value(
                            transition.currentState,
                            transition.targetState
                        )
                    } else false
            }
            1 -> {
                // Tracks the active interactions and animates towards the latest one
                val item = value as Interaction
                val list = target as MutableList<Interaction>
                // Each end event removes the start interaction it refers to, so the list keeps
                // only interactions still in progress. Other interaction types leave the list
                // unchanged.
                when (item) {
                    is HoverInteraction.Enter -> list += item
                    is HoverInteraction.Exit -> list -= item.enter
                    is FocusInteraction.Focus -> list += item
                    is FocusInteraction.Unfocus -> list -= item.focus
                    is PressInteraction.Press -> list += item
                    is PressInteraction.Release -> list -= item.press
                    is PressInteraction.Cancel -> list -= item.press
                }
                // This is null when the list is empty. A new coroutine is launched on every
                // emission.
                val current = list.lastOrNull()
                (source as CoroutineScope).launch(
                    block = Q.P_2(stash as Q.u0_2, current, null) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                // Turns an operation event into a response; errors and other events fail the flow
                val fup = value as J5.d_2

                if (fup is J5.j_2) {
                    val reportedEventAttributes = fup.b
                    val query = source as U3.I_2

                    // The !! throws if the lookup returns null, which fails the flow.
                    val queryEventSchema = (query.d as w5.y_2).a(w5.r_2.d)!! as w5.r_2

                    // With a hasNext key, the attributes are merged through stash and the schema
                    // is rebuilt with merger.d. Otherwise both are used as they are.
                    val bind = if (reportedEventAttributes.keys.contains("hasNext")) {
                        val merger = stash as E5.d_2
                        val merged = merger.b(reportedEventAttributes)
                        Pair(merged, Ia.b_2.B0(queryEventSchema, merger.d))
                    } else Pair(reportedEventAttributes, queryEventSchema)

                    val schema = bind.second as w5.r_2
                    val event = eb.b_2.N0(
                        schema,
                        query.b as w5.F_2,
                        A5.f_2(emptyList<Any?>(), bind.first as Map<String, Any?>)
                    ).a()
                    // The UUID from query.c is set before the second a() call produces the
                    // response.
                    event.b = query.c as UUID
                    val responseB = event.a()
                    val merger = stash as E5.d_2
                    // This reset runs after the merged attributes have been read into the event.
                    // Once e is true, later events skip it.
                    if (!merger.e) {
                        merger.a.clear()
                        merger.c.clear()
                        merger.e = true
                        merger.f = false
                    }
                    (target as FlowCollector<Any?>).emit(responseB)
                } else {
                    if (fup is J5.i_2) {
                        throw C5.e_2(
                            ((source as U3.I_2).b as w5.F_2).name(),
                            fup.b as Map<String, Any?>
                        )
                    }
                    if (fup is J5.g_2) {
                        throw C5.c_2(
                            "Network error while executing " + ((source as U3.I_2).b as w5.F_2).name(),
                            fup.a
                        )
                    }
                    // Types other than b_2, h_2 and e_2 raise K0.f_2, while those three end in
                    // IllegalStateException.
                    if (fup !is J5.b_2 && fup !is J5.h_2 && fup !is J5.e_2) {
                        throw K0.f_2(0, 0)
                    }
                    throw IllegalStateException("Unexpected event $fup")
                }
            }
            3 -> {
                // Error calls stash, Loading calls target and Success calls source; any other
                // value does nothing.
                when (value) {
                    is Resource.Error -> (stash as Function0<*>).invoke()
                    is Resource.Loading -> (target as Function0<*>).invoke()
                    is Resource.Success -> (source as Function0<*>).invoke()
                }
            }
            4 -> {
                // Re-emits only when the selected key differs from the previous one
                val transform = target as te.g_2
                val out = transform.b.invoke(value)
                val ref = source as Ref.ObjectRef<Any?>
                // While ref holds flow.A_2.a, the value always passes; after that, ref keeps the
                // key of the last forwarded value. If c reports whether two keys are equal, keys
                // 1, 1, 2 forward the first and third values.
                if (ref.element === flow.A_2.a ||
                    transform.c.invoke(ref.element, out) as Boolean == false) {
                    ref.element = out
                    (stash as FlowCollector<Any?>).emit(value)
                }
            }
            else -> g6.n_2.d0(target as CoroutineContext, value, source, stash as suspend (Any?) -> Unit)
        }
    }
}
