/*
 * Packs one of two actions into a single no-argument function object, chosen by a kind stored at
 * construction. The ShareViewModel constructor takes its kind from the caller. Kinds 0 and 1 call
 * onShare with the same arguments, except that the last is false for 0 and true for 1. The o_2
 * constructor fixes the kind at 2, and its invoke compares and writes values reached through that
 * state, launching n_2 blocks on state.a.
 */
package app.fundraiser4

import R.n_2
import R.o_2
import com.fennotro.common.Resource
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.ShareViewModel
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * No-argument action shared by several call sites.
 * Kinds 0 and 1 forward a share request to [ShareViewModel]; any other kind
 * syncs the active flag and the two float values into an [o_2] state.
 */
class ShareActionFunction private constructor(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean,
    private val first: Any,
    private val second: Serializable,
) : () -> Unit {

    constructor(
        state: o_2,
        active: Boolean,
        firstValue: Ref.FloatRef,
        secondValue: Ref.FloatRef,
    ) : this(2, state, active, firstValue, secondValue)

    constructor(
        model: ShareViewModel,
        resource: Resource<*>,
        name: ShareNetworkName,
        flag: Boolean,
        kind: Int,
    ) : this(kind, model, flag, resource, name)

    /**
     * The casts below hold only when kind matches the constructor that filled target, first and
     * second.
     */
    override fun invoke() {
        when (kind) {
            0 -> (target as ShareViewModel).onShare(first as Resource<*>, second as ShareNetworkName, flag, false)
            1 -> (target as ShareViewModel).onShare(first as Resource<*>, second as ShareNetworkName, flag, true)
            else -> {
                val state = target as o_2
                val wasActive = state.c()
                val scope = state.a
                val offsetState = state.h
                // The reset runs only when flag differs from what c() returned at the start. d
                // takes flag, f.f gets 0, and n_2 is launched with e() when flag is true or with
                // 0.0f when it is false.
                if (wasActive != flag) {
                    state.d.value = flag
                    state.f.f(0.0f)
                    val targetOffset = if (flag) offsetState.e() else 0.0f
                    scope.launch(block = n_2(state, targetOffset, null) as suspend CoroutineScope.() -> Unit)
                }
                // This runs on every invoke, whether or not the flag changed.
                state.g.f((first as Ref.FloatRef).element)
                val offset = (second as Ref.FloatRef).element
                // This is an exact float comparison, and an equal offset skips both the write and
                // any launch.
                if (offsetState.e() != offset) {
                    offsetState.f(offset)
                    // Only move the indicator while the state is active.
                    if (state.c()) {
                        scope.launch(block = n_2(state, offset, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
    }
}
