/*
 * Turns a caller-supplied activity and a registry-resolved logger into a GoogleApiClient by
 * building a GoogleService and handing back only its client.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.services.GoogleService
import com.FennoTro.logging.BaseLogger
import com.google.android.gms.common.api.GoogleApiClient

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GoogleApiClientFactory(private val thisModule: ModuleDefinition) : Function1<ParameterList, GoogleApiClient> {
    override fun invoke(parameters: ParameterList): GoogleApiClient {
        // The GoogleService wrapper is not returned, and the first parameter must be a
        // BaseActivity or the cast fails.
        return GoogleService(
                parameters.component1() as BaseActivity<*>,
                thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())) as BaseLogger
        ).googleApiClient
    }
}
