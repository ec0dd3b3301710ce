package app.flows

import kotlinx.coroutines.CoroutineScope

/** Collects the flow built from [valueState] into a mode-0 [DispatchingCollector]. */
class CollectingLambda(
    @JvmField val valueState: W.r1_2,
    @JvmField val animatedValue: x.e_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller's scope is passed as the argument so mode 0 can launch its jobs in it.
        app.compose.support.K_2.p0(E.o_2(valueState, 5)).c(DispatchingCollector(0, animatedValue, scope))
    }
}
