/*
 * Shows a four-second banner through the Alerter library, with or without a tap callback passed as
 * an onClickedAlert. The stored Context is cast to Activity, so the context given to createSnacker
 * or the constructor must be an Activity or the cast throws.
 */
package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.Context
import com.tapadoo.alerter.Alerter

class GFMSnacker(val context: Context) {

    companion object snackMaker{
        fun createSnacker(context: Context) = GFMSnacker(context = context)
    }

    fun showAlerter(title: String?,desc: String?, color: Int, onClickedAlert: onClickedAlert){
        Alerter.create(context as Activity)
                .setTitle(title)
                .setText(desc)
                .setBackgroundColor(color)
                .setDuration(4000)
                .setOnClickListener { onClickedAlert.onClick() }
                .show()
    }

    fun showAlerter(title: String?,desc: String?, color: Int){
        Alerter.create(context as Activity)
                .setTitle(title)
                .setText(desc)
                .setBackgroundColor(color)
                .setDuration(4000)
                .show()
    }



    interface onClickedAlert{
        fun onClick()
    }

}
