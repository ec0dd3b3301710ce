/*
 * Wraps one activity so a registry lookup can pass it as the only parameter of WhatsAppService's
 * definition.
 */
package com.FennoTro.FennoTro.base

import androidx.viewbinding.ViewBinding
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

internal class WhatsAppServiceParameters(private val activity: BaseActivity<out ViewBinding>) : () -> ParameterList {
    override fun invoke(): ParameterList {
        return parametersOf(activity)
    }
}
