/*
 * Supplies IPricingService to Koin as a PricingService built from a Context and SharedPreferences
 * resolved through the enclosing module's instance registry; the ParameterList passed in is not
 * used.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import android.content.SharedPreferences

import com.FennoTro.FennoTro.services.pricing.IPricingService
import com.FennoTro.FennoTro.services.pricing.PricingService

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class PricingServiceProvider(private val thisModule: ModuleDefinition): Function1<ParameterList, IPricingService> {
    override fun invoke(it: ParameterList): IPricingService {
        // Every invocation constructs a new PricingService, and a cast fails with
        // ClassCastException if a resolved instance is not of the requested type.
        return PricingService(
            thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class, null, emptyParameterDefinition())) as Context,
            thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())) as SharedPreferences
        )
    }
}
