/*
 * Coroutine body that suspends on the view model's isDeferredSusi check and writes the answer into
 * a shared Ref.BooleanRef, so its caller must read the result only after this body finishes.
 */
package app.fundraiser2

import com.fennotro.fundexperience.ui.viewModels.BeneficiaryScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class DeferredSusiChecker(
    private val result: Ref.BooleanRef,
    private val viewModel: BeneficiaryScreenViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val deferred = viewModel.isDeferredSusi()
        result.element = deferred
    }
}
