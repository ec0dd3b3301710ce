/*
 * Declares a class with a no-argument constructor and a create method that takes an Android
 * Context.
 */
package com.FennoTro.FennoTro.base

import android.content.Context

class RuntimeConfigurationManager() {
    fun create(context: Context) {

    }
}
