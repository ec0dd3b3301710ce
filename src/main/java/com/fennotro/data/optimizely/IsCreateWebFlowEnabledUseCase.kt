package com.fennotro.data.optimizely

/**
 * The only method is invoke, whose result is bounded by Boolean.
 */
interface IsCreateWebFlowEnabledUseCase {
    suspend fun invoke(): Boolean?
}

