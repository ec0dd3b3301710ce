/*
 * Collects KYC resources into a shared reference: only a Success with non-null data overwrites
 * element, so any other resource or null data leaves the earlier value in place.
 */
package com.fennotro.fundexperience

import com.fennotro.common.Resource
import com.fennotro.data.model.KycDataModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class KycDataCollector(
    private val kycDataModel: Ref.ObjectRef<KycDataModel?>
) : FlowCollector<Resource<KycDataModel>> {
    override suspend fun emit(value: Resource<KycDataModel>) {
        value.data?.let {
            if (value is Resource.Success) {
                kycDataModel.element = it
            }
        }
    }
}
