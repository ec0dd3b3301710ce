/*
 * Turns a save-draft result into a URL stream: success emits the fixed fundUrl, error emits null,
 * and loading emits nothing.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class SaveDraftCollector(
    private val flow: FlowCollector<String?>,
    private val fundUrl: String
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        when (value) {
            is Resource.Success -> flow.emit(fundUrl)
            is Resource.Error -> flow.emit(null)
            is Resource.Loading -> {}
        }
    }
}
