/*
 * Builds a ContactCampaignOrganizerViewModel by fetching its four constructor dependencies from
 * the Koin module's instance registry, each by type under the default empty name. The class itself
 * is the definition function, so Koin calls invoke whenever it needs this view model.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.feature.fundraiser.email.viewmodel.ContactCampaignOrganizerViewModel
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

class ContactCampaignOrganizerViewModelDefinition( val module : ModuleDefinition) : Function1<ParameterList, ContactCampaignOrganizerViewModel> {
    /**
     * Each call constructs a new view model, while the dependencies are shared only as far as
     * their own definitions make them. The parameters argument is never read, and a registry
     * result of the wrong type fails its cast with ClassCastException.
     */
    override fun invoke(parameters: ParameterList): ContactCampaignOrganizerViewModel {
        return ContactCampaignOrganizerViewModel(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())
            ) as RealmRepository,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())
            ) as BaseLogger,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest("", SharedPreferences::class, null, emptyParameterDefinition())
            ) as SharedPreferences,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())
            ) as IFennoTroApiService)
    }
}
