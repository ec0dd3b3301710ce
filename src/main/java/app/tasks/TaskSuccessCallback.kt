/*
 * Wraps one Kotlin function so it can be registered both as a Play services OnSuccessListener and
 * as a b_2<a_2>. The constructor's kind is read only in onSuccess, where it picks whether the
 * result goes straight to the function or is routed through a LocationUtils or
 * GoogleAnalyticsFirebaseGA4Kit helper together with the function.
 */
package app.tasks

import com.fennotro.common.util.LocationUtils
import com.google.android.gms.tasks.OnSuccessListener
import com.mparticle.kits.GoogleAnalyticsFirebaseGA4Kit

import g.a_2
import g.b_2

class TaskSuccessCallback(kind: Int, callback: Function1<Any?, Unit>) : OnSuccessListener<Any?>,
    b_2<a_2> {
    val kind: Int

    val callback: Function1<Any?, Unit>

    init {
        this.kind = kind
        this.callback = callback
    }

    /**
     * Ignores kind, so every call forwards the result unchanged.
     */
    override fun a(result: a_2) {
        val callback: Function1<Any?, Unit> = this.callback
        callback.invoke(result)
    }

    override fun onSuccess(result: Any?) {
        val callback: Function1<Any?, Unit> = this.callback
        // Kinds 0 to 3, 7 and 8 call the function directly. Kind 4, and any value outside 0 to 8,
        // reaches the else branch.
        when (kind) {
            0 -> {
                callback.invoke(result)
            }

            1 -> {
                callback.invoke(result)
            }

            2 -> {
                callback.invoke(result)
            }

            3 -> {
                callback.invoke(result)
            }

            5 -> LocationUtils.invokeNewLocationCallback(callback, result)
            6 -> LocationUtils.invokeLocationCallback(callback, result)
            7 -> {
                callback.invoke(result)
            }

            8 -> {
                callback.invoke(result)
            }

            else -> GoogleAnalyticsFirebaseGA4Kit.c(callback, result)
        }
    }
}
