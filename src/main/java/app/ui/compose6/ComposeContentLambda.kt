/*
 * Runs one of several bodies chosen by variant at construction, casting the four untyped fields to
 * whatever that body needs. The Function2 entry either unpacks a composer and changed flags for
 * the Compose overload or, for any variant outside 0 to 3, parses a zip extra field from the
 * BufferedSource held in state. In the zip path the other three fields are Ref.LongRef outputs for
 * the modification, access and creation times, and each is written only when its flag bit is set.
 * The Compose paths read their captured values on every call and emit nodes through the composer
 * in a fixed call order.
 */
package app.ui.compose6

import callbacks.ViewModelStateLambda
import causeactions.TopCausesActionLambda
import app.ui.compose4.ScreenComponents
import com.fennotro.account.ui.viewmodels.modals.TopCausesBottomSheetViewModel
import headers.HeaderComposables
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource
import app.screens.ScreenContentLambda
import screenstate.ScreenState
import topcauses.TopCausesUiState
import java.io.IOException
import com.fennotro.dsm.theme.FennoTroBlack
import com.fennotro.dsm.theme.FennoTroWhite

/**
 * Function2 lambda shared by several call sites; [variant] selects the body:
 *   0 = content wrapped in a layout node whose layer block reads an animation of the transition
 *   1 = content wrapped in a weighted layout node, padded at the sides that have neighbours
 *   2 = cause selection content bound to [TopCausesBottomSheetViewModel]
 *   3 = composable using the app theme colors and an actions lambda
 *   other = reader of the zip extended timestamp extra field
 */
class ComposeContentLambda(
    private val state: Any?,
    private val stateHolder: Any?,
    private val viewModel: Any?,
    private val content: Any?,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(arg1: Any?, arg2: Any?) {
        // Variants 0 to 3 share one unpacking: arg1 must be a W.o_2 and arg2 any Number, truncated
        // to Int, and a wrong type fails with a ClassCastException.
        when (variant) {
            0 -> invoke(arg1 as W.o_2, (arg2 as Number).toInt())
            1 -> invoke(arg1 as W.o_2, (arg2 as Number).toInt())
            2 -> invoke(arg1 as W.o_2, (arg2 as Number).toInt())
            3 -> invoke(arg1 as W.o_2, (arg2 as Number).toInt())
            else -> {
                // Here arg1 is the header id and arg2 the declared data size. Ids other than
                // 0x5455 return without reading the source or touching the refs.
                val headerId = (arg1 as Number).toInt()
                val dataSize = (arg2 as Number).toLong()

                if (headerId == 0x5455) { // extended timestamp extra field
                    // This one-byte check runs before readByte, so the flags byte is known to
                    // exist before it is consumed.
                    if (dataSize < 1L) throw IOException("bad zip: extended timestamp extra too short")
                    val source = this.state as BufferedSource

                    // Only bits 0 to 2 are tested, so a negative value from the signed byte does
                    // not change which timestamps are present.
                    val flags = source.readByte().toInt()
                    val hasMtime = flags and 0x01 == 0x01
                    val hasAtime = flags and 0x02 == 0x02
                    val hasCtime = flags and 0x04 == 0x04

                    // The required length is the flags byte plus four bytes per present timestamp.
                    // For example, flags 0x05 gives 1 + 4 + 4 = 9, so a dataSize of 8 throws.
                    var size = 1L
                    if (hasMtime) size += 4L
                    if (hasAtime) size += 4L
                    if (hasCtime) size += 4L

                    if (dataSize < size) throw IOException("bad zip: extended timestamp extra too short")

                    // Each value is read little-endian and multiplied by 1000L, so the product is
                    // a Long and cannot overflow Int. Reads run in mtime, atime, ctime order, and
                    // any bytes beyond size are left unread.
                    if (hasMtime) (this.stateHolder as Ref.LongRef).element = source.readIntLe() * 1000L
                    if (hasAtime) (this.viewModel as Ref.LongRef).element = source.readIntLe() * 1000L
                    if (hasCtime) (this.content as Ref.LongRef).element = source.readIntLe() * 1000L
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: W.o_2, changed: Int) {
        when (variant) {
            0 -> {
                // When changed masked with 3 equals 2 and A() returns true, P() is called and the
                // branch returns, so the captured fields are not read on that pass.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                // state is the transition, stateHolder goes to w.e_2 to build the spec source, and
                // viewModel is the value compared against the current and target states.
                val transition = this.state as x.y0_2
                val transitionSpec = w.e_2(this.stateHolder as app.wrappers.F_2, 2)
                val converter = app.wrappers.F0_2.a
                val currentState = transition.c()
                val composerImpl = composer as W.s_2
                composerImpl.V(-438678252)
                // Each endpoint is 1f when its state equals viewModel and 0f otherwise. For
                // example, if the current state is viewModel and the target is another value, the
                // animation runs from 1f to 0f.
                val initialValue = if (currentState == this.viewModel) 1.0f else 0.0f
                composerImpl.r(false)
                val targetState = transition.d.value
                composerImpl.V(-438678252)
                val targetValue = if (targetState != this.viewModel) 0.0f else 1.0f
                composerImpl.r(false)
                val animation = app.wrappers.B0_2.b(
                    transition,
                    initialValue,
                    targetValue,
                    transitionSpec.invoke(transition.f(), composerImpl, 0) as app.wrappers.F_2,
                    converter,
                    composerImpl,
                    0
                )

                // Remembered layer block, recreated when the animation changes
                val animationChanged = composerImpl.g(animation)
                // The stored value is reused across calls. A new Q_2 is built and stored with f0
                // only when g(animation) returns true or K() equals W.n_2.a.
                var layerBlock = composerImpl.K()
                if (animationChanged || layerBlock == W.n_2.a) {
                    layerBlock = app.ui.compose6.Q_2(animation, 0)
                    composerImpl.f0(layerBlock)
                }
                val modifier = androidx.compose.ui.graphics.a_2.o(i0.o_2.b, layerBlock as Function1<Any?, Unit>)
                val itemContent = this.content as Function3<Any?, Any?, Any?, Any?>

                val measurePolicy = D.q_2.e(i0.b_2.a, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = c4.f_2.U(composerImpl, modifier)
                val nodeFactory = G0.k_2.b
                // Field a must be a W.f_2. Otherwise U3.H_2.C() runs and a NullPointerException
                // ends the call before any node is emitted.
                if (composerImpl.a !is W.f_2) {
                    U3.H_2.C()
                    throw NullPointerException()
                }
                composerImpl.Z()
                // Exactly one of the two calls runs per pass: m(nodeFactory) when O is true, i0()
                // otherwise.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                kotlin.jvm.internal.l_2.v(composerImpl, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composerImpl, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                // The key hash is written only when O is true or the stored K() value differs from
                // it, so an unchanged value is not written again.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                kotlin.jvm.internal.l_2.v(composerImpl, materializedModifier, G0.k_2.d)
                // itemContent gets viewModel as its first argument and 0 as its flags, only after
                // the measure policy, locals, key hash and modifier have been set.
                itemContent.invoke(this.viewModel, composerImpl, 0)
                composerImpl.r(true)
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                // Padding only on the sides that have a neighbouring slot
                val modifier = androidx.compose.foundation.layout.a_2.v(
                    (this.state as D.x0_2).a(i0.o_2.b, 1.0f, true),
                    if ((this.stateHolder as Function2<*, *, *>?) != null) T.j1_2.b else 0.0f,
                    0.0f,
                    if ((this.viewModel as Function2<*, *, *>?) != null) T.j1_2.b else 0.0f,
                    0.0f,
                    10
                )
                // innerContent comes from content and is called with only the composer and 0.
                val innerContent = this.content as Function2<Any?, Any?, Any?>
                val composerImpl = composer as W.s_2
                // This path uses W with fixed keys and D.q_2.f, where variant 0 uses V and
                // D.q_2.e, and then follows the same node-emission order.
                composerImpl.W(733328855)
                val measurePolicy = D.q_2.f(i0.b_2.a, false, composerImpl, 0)
                composerImpl.W(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val nodeFactory = G0.k_2.b
                val materializer = androidx.compose.ui.layout.a_2.j(modifier)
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
                kotlin.jvm.internal.l_2.v(composerImpl, measurePolicy, G0.k_2.f)
                kotlin.jvm.internal.l_2.v(composerImpl, localMap, G0.k_2.e)
                val setCompositeKeyHash = G0.k_2.g
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    n.x_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // w.x_2.o receives the materializer built from the padded, weighted modifier
                // before innerContent runs.
                w.x_2.o(composerImpl, materializer, composerImpl, 0, 2058660585)
                innerContent.invoke(composerImpl, 0)
                // These four r calls follow the W, Z and w.x_2.o calls above; change their count
                // or order only together with those calls.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(false)
                composerImpl.r(false)
            }
            2 -> {
                // Cause selection content with fennotro.account viewModel
                if ((changed and 11) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                // stateHolder holds a TopCausesUiState in value, which is read again for each
                // field rather than once.
                val state = this.stateHolder as W.r1_2
                val list = (state.value as TopCausesUiState).selectedCauses
                val boolean = (state.value as TopCausesUiState).hasInitialDataLoaded
                // The unsaved-changes flag is inequality by equals: saved [a] against selected [a,
                // b] gives true, and equal collections give false.
                val boolean2 = (state.value as TopCausesUiState).savedCauses != (state.value as TopCausesUiState).selectedCauses
                // viewModel is shared by both action lambdas, content is the String passed to
                // ViewModelStateLambda, and state is cast to the (String) -> Unit callback. A
                // wrong type in any of them fails at its cast.
                val viewModel = this.viewModel as TopCausesBottomSheetViewModel

                ScreenComponents.causeSelectionContent(
                    list,
                    boolean,
                    (state.value as TopCausesUiState).shouldDisplayMaxSelectionError,
                    boolean2,
                    (state.value as TopCausesUiState).causeSaveState,
                    TopCausesActionLambda(viewModel, 0),
                    ViewModelStateLambda(viewModel, this.content as String, state, 18),
                    this.state as (String) -> Unit,
                    composer,
                    8
                )
            }
            else -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as W.s_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }

                // The colors are built from the theme colours on every pass through this branch and handed
                // to T.Z_2.c below.
                val colors: T.l3_2 = T.d1_2.l(FennoTroWhite, 0L, FennoTroBlack, composer, 22)

                // ScreenContentLambda gets stateHolder and content as () -> Unit callbacks and
                // viewModel as ScreenState, wrapped by e0.d_2.c under a fixed key. state is cast
                // to T.o3_2 and passed beside the colors.
                T.Z_2.c(
                    HeaderComposables.title,
                    null,
                    null,
                    e0.d_2.c(
                        -386408823,
                        ScreenContentLambda(
                            this.stateHolder as () -> Unit,
                            this.viewModel as ScreenState,
                            this.content as () -> Unit,
                            2
                        ),
                        composer
                    ),
                    null,
                    colors,
                    this.state as T.o3_2,
                    composer,
                    3078,
                    22
                )
            }
        }
    }
}
