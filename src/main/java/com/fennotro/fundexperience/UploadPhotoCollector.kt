/*
 * Turns photo upload results into a string resource stream that keeps only the uploaded URL.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Errors
import com.fennotro.common.Resource
import com.fennotro.network.model.UploadPhotoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UploadPhotoCollector(
    private val flow: FlowCollector<Resource<String>>
) : FlowCollector<Resource<UploadPhotoResponse>> {
    override suspend fun emit(value: Resource<UploadPhotoResponse>) {
        when {
            // If data or its url is null, this still emits a success, carrying null.
            value is Resource.Success -> flow.emit(Resource.Success(value.data?.url))
            // The upload's own error detail is dropped and replaced by the UnexpectedError name.
            value is Resource.Error -> flow.emit(Resource.Error(Errors.UnexpectedError.name))
            value is Resource.Loading -> {}
        }
    }
}
