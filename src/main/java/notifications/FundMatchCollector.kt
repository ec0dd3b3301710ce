/*
 * Records in a shared flag whether the first active fund in each emitted list has the given fund
 * id, so the caller can read it after collection.
 */
package notifications

import com.fennotro.common.Resource
import com.fennotro.data.model.ActiveFundUseCaseModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FundMatchCollector(
    private val flagRef: Ref.BooleanRef,
    private val fundId: Long?
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val list = (value as Resource<*>).data as List<*>?
        val firstFundId = (list?.firstOrNull() as ActiveFundUseCaseModel?)?.fundId
        // Each emission overwrites the flag, so the last one wins; an empty or null list matches
        // only a null fundId.
        flagRef.element = firstFundId == fundId
    }
}
