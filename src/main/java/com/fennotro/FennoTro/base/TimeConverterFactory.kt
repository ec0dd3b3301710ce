/*
 * Supplies an ITimeConverter for Koin by building a TimeConverter from the Android context
 * registered with Koin and a logger resolved by type. Any parameters passed in are ignored.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.controls.ITimeConverter
import com.FennoTro.FennoTro.controls.TimeConverter
import com.FennoTro.logging.BaseLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class TimeConverterFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, ITimeConverter> {
    override fun invoke(it: ParameterList): ITimeConverter {
        // The context comes from androidContext(), so Koin must have been started with one. The
        // logger resolve is repeated on every invocation.
        return TimeConverter(
            module.androidContext(),
            module.koinContext.instanceRegistry.resolve(
                InstanceRequest(
                    "",
                    BaseLogger::class,
                    null,
                    emptyParameterDefinition()
                )
            ) as BaseLogger
        )
    }
}
