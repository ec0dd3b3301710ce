/*
 * Wraps an activity as a no-argument function whose result is a Koin parameter list holding just
 * that activity.
 */
package com.FennoTro.FennoTro.base

import androidx.viewbinding.ViewBinding
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.parametersOf

/**
 * Being a Function0 returning ParameterList lets an instance go wherever Koin takes a parameters
 * lambda.
 */
internal class ActivityParameters(private val activity : BaseActivity<out ViewBinding>) : Function0<ParameterList> {
    /** Supplies the activity as the injection parameters */
    override fun invoke() = parametersOf(activity)
}
