/*
 * Koin factory that hands the activity passed as the first parameter to
 * PhoneNumberUtil.createInstance as its Context.
 */
package com.FennoTro.FennoTro.base

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import org.koin.core.parameter.ParameterList

internal object PhoneNumberUtilProvider : Function1<ParameterList, PhoneNumberUtil> {
  override fun invoke(parameters: ParameterList): PhoneNumberUtil = PhoneNumberUtil.createInstance(parameters.component1<BaseActivity<*>>());
}
