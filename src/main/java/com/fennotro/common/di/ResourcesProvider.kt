package com.fennotro.common.di

import android.content.Context

/**
 * Provides access to resources in the application context.
 * This class acts as an abstraction layer to retrieve string resources.
 *
 * @param context The [Context] used to access resources.
 */
class ResourcesProvider(private val context: Context) {

    /**
     * Retrieves the string resource with the given resource ID.
     * @param resId The resource ID of the string to retrieve.
     * @return The string resource associated with the provided resource ID.
     */
    fun getString(resId: Int): String {
        // Resolved against this context's configuration, such as its locale. An unknown resId
        // throws Resources.NotFoundException.
        return context.getString(resId)
    }
}
