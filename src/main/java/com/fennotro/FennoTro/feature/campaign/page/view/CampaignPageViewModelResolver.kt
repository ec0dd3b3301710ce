/*
 * Resolves a CampaignPageViewModel from Koin each time it is invoked, so it can be passed wherever
 * a () -> CampaignPageViewModel? is expected.
 */
package com.FennoTro.FennoTro.feature.campaign.page.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.feature.campaign.page.viewmodel.CampaignPageViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope

class CampaignPageViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: () -> ParameterList
) : () -> CampaignPageViewModel? {
    override fun invoke(): CampaignPageViewModel? {
        val koin = callbacks.getKoin()
        val instanceRegistry = koin.instanceRegistry
        val request = InstanceRequest(name, CampaignPageViewModel::class, scope, parameters)
        // The name, scope and parameter supplier are reused on every call; null passes the cast,
        // but a wrong type throws ClassCastException.
        return instanceRegistry.resolve(request) as CampaignPageViewModel?
    }
}
