/*
 * Reads the application's current primary locale on each access, falling back to the JVM default.
 */
package com.fennotro.data.optimizely

import android.content.Context
import java.util.Locale

class LocaleProvider(
    private val applicationContext: Context,
) {
    val currentLocale: Locale
        get() = applicationContext.resources.configuration.locales[0] ?: Locale.getDefault()
}
