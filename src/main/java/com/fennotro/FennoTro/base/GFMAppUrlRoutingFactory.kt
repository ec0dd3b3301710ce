/*
 * Creates the URL routing service for Koin by combining an activity from each call with five
 * dependencies resolved by type from the same container: logger, Retrofit provider, Realm
 * repository, shared preferences and share-config service. Every resolve runs inside invoke, so
 * each new instance gets whatever those registrations yield at that moment. All five must succeed
 * before the constructor can run.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.services.GFMAppUrlRouting
import com.FennoTro.FennoTro.services.IGFMAppUrlRouting
import com.FennoTro.FennoTro.services.IShareConfigService
import com.FennoTro.data.service.RealmRepository
import com.FennoTro.logging.BaseLogger
import com.FennoTro.services.api.config.IRetrofitProvider
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class GFMAppUrlRoutingFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, IGFMAppUrlRouting> {
    override fun invoke(list: ParameterList): IGFMAppUrlRouting {
        // The activity is read from the first slot of the parameter list, so the resolving side
        // must supply it, for example through parametersOf(activity).
        val activity: BaseActivity<*> = list.component1()
        // Arguments are resolved left to right in constructor order. If the registry returns an
        // object of the wrong type, the cast throws ClassCastException and no routing service is
        // built.
        return GFMAppUrlRouting(
            activity,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IRetrofitProvider::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IRetrofitProvider, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    RealmRepository::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as RealmRepository, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences, module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    IShareConfigService::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as IShareConfigService
        )
    }
}
