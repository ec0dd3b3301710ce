/*
 * Looks up a FundraiserCreateDetailViewModel through Koin's instance registry on every call,
 * building an instance request from the stored name, scope and parameter supplier.
 */
package com.FennoTro.FennoTro.feature.fundraiser.create.detail.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.feature.fundraiser.create.detail.viewmodel.FundraiserCreateDetailViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope

class FundraiserCreateDetailViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope,
    private val parameters: Function0<ParameterList>?
) : Function0<FundraiserCreateDetailViewModel?> {

    override fun invoke(): FundraiserCreateDetailViewModel? {
        // The parameter supplier is passed along unevaluated and may be null, and the registry's
        // nullable result goes straight back to the caller.
        return callbacks.getKoin().instanceRegistry.resolve(InstanceRequest(name, FundraiserCreateDetailViewModel::class, scope, parameters))
    }
}
