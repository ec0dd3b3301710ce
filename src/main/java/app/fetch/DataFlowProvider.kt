/*
 * Builds a cold flow whose loader is picked by kind: 0 selects CategoriesLoader, any other value
 * DataFlowLoader, each handed this provider.
 */
package app.fetch

import app.loaders.DataFlowLoader
import com.fennotro.common.Resource
import com.fennotro.data.repository.FennoTroApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DataFlowProvider(
    val repository: FennoTroApiRepository,
    val kind: Int,
) {

    fun createFlow(): Flow<Resource<Any?>> {

        return when (kind) {
            // Nothing runs until collection, and each collection creates a new loader.
            0 -> flow { CategoriesLoader(this@DataFlowProvider).invoke(this) }

            else -> flow { DataFlowLoader(this@DataFlowProvider).invoke(this) }
        }

    }
}
