/*
 * Wraps the Android context registered with Koin in a new GetString. The parameter list passed in
 * is ignored.
 */
package com.FennoTro.FennoTro.base

import com.FennoTro.FennoTro.common.GetString
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class GetStringFactory(private val module: ModuleDefinition) :
    Function1<ParameterList, GetString> {
    override fun invoke(it: ParameterList): GetString {
        return GetString(module.androidContext())
    }
}
