/*
 * Resolves string resource ids through the held Context when the instance is called as a function.
 */
package com.FennoTro.FennoTro.common

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes

@Keep
class GetString(private val context: Context) {
    operator fun invoke(@StringRes res: Int): String = context.getString(res)
}
