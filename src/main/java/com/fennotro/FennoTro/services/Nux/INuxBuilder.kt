/*
 * Shows the contacts intro with a callback handler, or hides it.
 */
package com.FennoTro.FennoTro.services.Nux

import android.content.Context

interface INuxBuilder {

    fun showContactsNux(context: Context, contactsNuxHandler: NuxBuilder.IOnContactsNuxHandler)

    fun hideNux()
}
