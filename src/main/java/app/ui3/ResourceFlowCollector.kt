/*
 * Collects flow values and handles each one according to kind, reading its four loosely typed
 * fields differently per kind. Kind 0, and any kind above 3, forwards values to handleEvent.
 * There, kind 0 counts interactions into shared counters to update an IndicationStateNode, while
 * the other kinds turn a press position into a padded offset for a tracker. Kind 1 reacts to a
 * Boolean against a text field state. Kind 2 merges BufferedSource payloads in an accumulator and
 * emits built items downstream. Kind 3 maps a zip code Resource onto the ManageEditViewModel ui
 * state.
 */
package app.ui3

import com.fennotro.common.Resource
import com.fennotro.manage.ui.viewModels.ManageEditViewModel
import com.fennotro.network.model.ZipCodeResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import manage.ManageEditUiState
import okio.BufferedSource

class ResourceFlowCollector(
    @JvmField val counters: Any?,
    @JvmField val span: Any?,
    @JvmField val underline: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                handleEvent(value as C.k_2)
                return
            }
            1 -> {
                // Only a true value with counters.b() true goes to n. A false value, or b()
                // returning false, falls through to j.
                if (value as Boolean) {
                    val textFieldState = counters as L.r0_2
                    if (textFieldState.b()) {
                        val inputService = span as U0.G_2
                        val selectionManager = underline as P.W_2
                        L.m0_2.n(inputService, textFieldState, selectionManager.l(), target as U0.n_2, selectionManager.b)
                        return
                    }
                }
                L.m0_2.j(counters as L.r0_2)
                return
            }
            2 -> {
                val raw: BufferedSource = value as BufferedSource
                val flowCollector = counters as FlowCollector<Any?>
                val mergerRef = target as Ref.ObjectRef<E5.d_2?>
                // The accumulator lives in the shared target ref, so it is created on the first
                // emission and reused by later ones.
                if (mergerRef.element == null) {
                    mergerRef.element = E5.d_2()
                }
                val currentAccumulator = mergerRef.element!!
                // Each emission parses the raw source into a map and merges it; the merged result
                // is what the reader below sees.
                val payload = Oe.a_2.S(A5.b_2(raw)) as Map<String, Any?>
                val merged = currentAccumulator.b(payload)

                val hasNextInItem = mergerRef.element!!.d
                val needMoreData = !mergerRef.element!!.e
                // When f is set, nothing is emitted for this value. Otherwise builder.g is the
                // inverse of e, for example e false gives g true.
                val item = if (mergerRef.element!!.f) null else {
                    val operation = span as w5.F_2
                    val reader = A5.f_2(Td.u_2.a, merged)
                    val builder = eb.b_2.N0(Ia.b_2.B0(underline as w5.r_2, hasNextInItem), operation, reader).a()
                    builder.g = needMoreData
                    builder.a()
                }
                if (item != null) {
                    flowCollector.emit(item)
                }
                return
            }
            3 -> {
                val resource = value as Resource<*>
                if (resource is Resource.Success<*>) {
                    val model = counters as ManageEditViewModel
                    val zipCodeResponse = resource.data as ZipCodeResponse?
                    val enteredZip: String = span as String
                    val zipPattern: String = underline as String
                    val zipCodes = zipCodeResponse?.data
                    // zipMatches needs a non-null, non-empty data list and a pattern that accepts
                    // enteredZip; a null response gives false.
                    val zipMatches = zipCodes != null && zipCodes.isNotEmpty() && app.countrycode.ui.W_2.J0(zipPattern).b(enteredZip)
                    // Stays false when enteredZip equals target. For example, entered and target
                    // both "12345" gives false even though the pattern matches.
                    model.isZipCodeUpdated =
                        zipMatches && enteredZip.length > 0 && enteredZip != target as String?
                    do {
                        val current = model.uiState.value
                    } while (!model.uiState.compareAndSet(
                            current,
                            ManageEditUiState.copyWith(
                                current as ManageEditUiState,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                0,
                                false,
                                null,
                                null,
                                null,
                                false,
                                model.isZipCodeUpdated,
                                null,
                                null,
                                null,
                                false,
                                !zipMatches,
                                false,
                                null,
                                false,
                                false,
                                4059135
                            )
                        )
                    )
                } else if (resource is Resource.Error<*>) {
                    val model = counters as ManageEditViewModel
                    // Same retry loop, passing false and true in the positions the Success branch
                    // fills with isZipCodeUpdated and !zipMatches. Resource types other than
                    // Success and Error leave uiState untouched.
                    do {
                        val current = model.uiState.value
                    } while (!model.uiState.compareAndSet(
                            current,
                            ManageEditUiState.copyWith(
                                current as ManageEditUiState,
                                false,
                                false,
                                false,
                                false,
                                false,
                                false,
                                0,
                                false,
                                null,
                                null,
                                null,
                                false,
                                false,
                                null,
                                null,
                                null,
                                false,
                                true,
                                false,
                                null,
                                false,
                                false,
                                4059135
                            )
                        )
                    )
                }
                return
            }
            else -> {
                handleEvent(value as C.k_2)
                return
            }
        }
    }

    suspend fun handleEvent(interaction: C.k_2): Any {
        when (kind) {
            0 -> {
                // The three counters are shared refs, so they keep running totals across
                // emissions.
                val pressCount = counters as Ref.IntRef
                val hoverCount = span as Ref.IntRef
                val focusCount = underline as Ref.IntRef

                // C.o_2 raises the press count, and both C.p_2 and C.n_2 lower it; unmatched types
                // change nothing. For example, two C.o_2 followed by one C.p_2 leave 1, so pressed
                // stays true.
                when (interaction) {
                    is C.o_2 -> pressCount.element++
                    is C.p_2 -> pressCount.element--
                    is C.n_2 -> pressCount.element--
                    is C.h_2 -> hoverCount.element++
                    is C.i_2 -> hoverCount.element--
                    is C.d_2 -> focusCount.element++
                    is C.e_2 -> focusCount.element--
                    else -> {}
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = target as IndicationStateNode
                // G0.g_2.n is called only when at least one of the three flags actually flipped.
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                if (changed) {
                    G0.g_2.n(node)
                }
                return Unit
            }

            else -> {
                // Only C.o_2 is handled; any other interaction returns Unit with no effect.
                if (interaction is C.o_2) {
                    val position = interaction.a
                    val density = counters as b1.b_2
                    val padding = underline as D.p0_2
                    // Padding is converted with density.b0, and start depends on target as well as
                    // on padding.
                    val top = density.b0(padding.c())
                    val start = density.b0(androidx.compose.foundation.layout.a_2.h(padding, target as b1.k_2))
                    val tracker = span as jc.t_2
                    // Position relative to the padded content
                    val offset = me.q_2.f(
                        o0.c_2.d(position) - start,
                        o0.c_2.e(position) - top
                    )
                    // For example, position (100, 50) with start 16 and top 8 gives offset (84,
                    // 42), which goes to b with null first and then to q.
                    tracker.b(offset, null)
                    tracker.q(offset)
                }
                return Unit
            }
        }
    }

}
