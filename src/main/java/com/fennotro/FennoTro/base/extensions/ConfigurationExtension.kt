/*
 * Reads the country code of the first locale in the configuration's locale list.
 */
package com.FennoTro.FennoTro.base.extensions

import android.content.res.Configuration

fun Configuration.getCountryCode(): String = this.locales.get(0).country
