/*
 * Assembles a ShareService for one activity by drawing its dependencies from the Koin registry.
 * The caller supplies the activity and a permissions service. Each per-platform sharing service is
 * resolved through a small wrapper that hands that activity back as its single parameter. The API,
 * error handling, logging, experiments and repository services are resolved with no parameters.
 * The arguments are positional, so their order must match ShareService's constructor.
 */
package com.FennoTro.FennoTro.base

import androidx.viewbinding.ViewBinding
import com.FennoTro.FennoTro.services.EmailService
import com.FennoTro.FennoTro.services.FacebookService
import com.FennoTro.FennoTro.services.IGFMPermissionsService
import com.FennoTro.FennoTro.services.IShareSheetDelegate
import com.FennoTro.FennoTro.services.InstagramService
import com.FennoTro.FennoTro.services.ShareService
import com.FennoTro.FennoTro.services.SnapchatService
import com.FennoTro.FennoTro.services.TextMessageService
import com.FennoTro.FennoTro.services.TikTokService
import com.FennoTro.FennoTro.services.TwitterService
import com.FennoTro.FennoTro.services.WhatsAppService
import com.FennoTro.FennoTro.services.experiments.IExperimentsManager
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.co.IFennoTroApiService
import com.FennoTro.services.error.IErrorHandlingService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class ProvideShareSheetDelegate(private val module: ModuleDefinition) : Function1<ParameterList, IShareSheetDelegate> {

    /**
     * Each call builds a new ShareService and a fresh parameter wrapper for each of the eight
     * platform services.
     */
    override fun invoke(it: ParameterList): IShareSheetDelegate {
        // Destructuring reads by position, so the list must hold the activity first and the
        // permissions service second. The permissions service is passed straight through rather
        // than resolved, so the instance the caller holds is the one ShareService receives.
        val (baseActivity: BaseActivity<out ViewBinding>, permissionService: IGFMPermissionsService) = it;
        // The registry is read once so the thirteen lookups below share one reference instead of
        // walking the module's context each time.
        val registry = module.koinContext.instanceRegistry

        // The sharing services are resolved with the activity as their parameter.
        return ShareService(
            baseActivity,
            registry.resolve<IFennoTroApiService>(InstanceRequest("", IFennoTroApiService::class, null, emptyParameterDefinition())),
            registry.resolve<EmailService>(InstanceRequest("", EmailService::class, null, EmailServiceParameters(baseActivity))),
            registry.resolve<TextMessageService>(InstanceRequest("", TextMessageService::class, null, TextMessageServiceParameters(baseActivity))),
            registry.resolve<InstagramService>(InstanceRequest("", InstagramService::class, null, InstagramServiceParameters(baseActivity))),
            registry.resolve<TwitterService>(InstanceRequest("", TwitterService::class, null, TwitterServiceParameters(baseActivity))),
            registry.resolve<SnapchatService>(InstanceRequest("", SnapchatService::class, null, SnapchatServiceParameters(baseActivity))),
            registry.resolve<FacebookService>(InstanceRequest("", FacebookService::class, null, FacebookServiceParameters(baseActivity))),
            registry.resolve<WhatsAppService>(InstanceRequest("", WhatsAppService::class, null, WhatsAppServiceParameters(baseActivity))),
            registry.resolve<TikTokService>(InstanceRequest("", TikTokService::class, null, TikTokServiceParameters(baseActivity))),
            permissionService,
            registry.resolve<IErrorHandlingService>(InstanceRequest("", IErrorHandlingService::class, null, emptyParameterDefinition())),
            registry.resolve<BaseLogger>(InstanceRequest("", BaseLogger::class, null, emptyParameterDefinition())),
            registry.resolve<IExperimentsManager>(InstanceRequest("", IExperimentsManager::class, null, emptyParameterDefinition())),
            registry.resolve<RealmRepository>(InstanceRequest("", RealmRepository::class, null, emptyParameterDefinition())),
        );
    }
}
