/*
 * Builds a RealmRepository around the Realm instance registered in Koin. The incoming parameters
 * are ignored, and the Realm is resolved by type each time this definition runs.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.data.service.RealmRepository
import io.realm.Realm
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class RealmRepositoryFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, RealmRepository> {
    override fun invoke(it: ParameterList): RealmRepository {
        // The cast throws ClassCastException if the registry returns something other than a Realm.
        return RealmRepository(
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    Realm::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as Realm
        )
    }
}
