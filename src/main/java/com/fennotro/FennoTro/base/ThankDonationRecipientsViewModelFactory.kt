/*
 * Builds a ThankDonationRecipientsViewModel whose only dependency is a RealmRepository, looked up
 * by type in the module's Koin instance registry.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.feature.donations.thanks.recipients.ThankDonationRecipientsViewModel
import com.FennoTro.data.service.RealmRepository
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ThankDonationRecipientsViewModelFactory(val module : ModuleDefinition) : Function1<ParameterList,ThankDonationRecipientsViewModel> {
    /**
     * No logger is resolved for this view model, and the caller's parameter list is ignored. The
     * cast throws if the registry returns another type.
     */
    override fun invoke(it:ParameterList) : ThankDonationRecipientsViewModel =
        ThankDonationRecipientsViewModel(module.koinContext.instanceRegistry.resolve(InstanceRequest("",RealmRepository::class, null, emptyParameterDefinition())) as RealmRepository)
}
