/*
 * Resolves a CampaignCommentsViewModel from Koin on demand, as a function object for code
 * expecting a () -> CampaignCommentsViewModel?.
 */
package com.FennoTro.FennoTro.feature.campaign.page.view

import android.content.ComponentCallbacks
import com.FennoTro.FennoTro.feature.campaign.comments.viewmodel.CampaignCommentsViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.scope.Scope

class CampaignCommentsViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val name: String,
    private val scope: Scope?,
    private val parameters: () -> ParameterList
) : () -> CampaignCommentsViewModel? {
    override fun invoke(): CampaignCommentsViewModel? {
        val koin = callbacks.getKoin()
        val instanceRegistry = koin.instanceRegistry
        val request =
            InstanceRequest(name, CampaignCommentsViewModel::class, scope, parameters)
        // Each call asks the registry again with the stored name, scope and parameter supplier;
        // null passes the cast, but another type would throw ClassCastException.
        return instanceRegistry.resolve(request) as CampaignCommentsViewModel?
    }
}
