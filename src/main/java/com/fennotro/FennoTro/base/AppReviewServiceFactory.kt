/*
 * Builds an AppReviewService for Koin from an activity supplied by the caller plus the
 * SharedPreferences registered in the container, which is resolved by type each time the factory
 * runs.
 */
package com.FennoTro.FennoTro.base

import android.content.SharedPreferences
import com.FennoTro.FennoTro.services.AppReviewService
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class AppReviewServiceFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, AppReviewService> {
    override fun invoke(list: ParameterList): AppReviewService {
        // The caller must pass the activity as the first parameter. It is never looked up in the
        // container.
        val activity: BaseActivity<*> = list.component1()
        return AppReviewService(
            activity,
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    SharedPreferences::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as SharedPreferences
        )
    }
}
