/*
 * Supplies an ITeamLogger as a TeamLogger built from the Context and BaseLogger found in the
 * module's Koin instance registry.
 */
package com.FennoTro.FennoTro.base

import android.content.Context
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.ITeamLogger
import com.FennoTro.FennoTro.ia_ui.teams.contacts.logging.TeamLogger
import com.FennoTro.logging.BaseLogger
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TeamLoggerFactory(private val module : ModuleDefinition) : (ParameterList) -> ITeamLogger {

    /**
     * Dependencies are looked up on every invoke rather than captured at construction, so they
     * only need to be registered by the time a TeamLogger is requested.
     */
    override fun invoke(it: ParameterList): ITeamLogger = TeamLogger(
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", Context::class,null, emptyParameterDefinition())) as Context,
        module.koinContext.instanceRegistry.resolve(InstanceRequest("", BaseLogger::class,null, emptyParameterDefinition())) as BaseLogger
    )

}
