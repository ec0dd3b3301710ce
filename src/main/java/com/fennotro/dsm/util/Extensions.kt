/*
 * Walks up ContextWrapper base contexts until an Activity is found, else returns null.
 */
package com.fennotro.dsm.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    else -> (this as? ContextWrapper)?.baseContext?.findActivity()
}
