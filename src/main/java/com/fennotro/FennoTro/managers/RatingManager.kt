package com.FennoTro.FennoTro.managers

import android.app.Activity
import android.content.SharedPreferences
import com.FennoTro.FennoTro.components.RatingDialog
import com.FennoTro.FennoTro.services.NavigationService
import com.FennoTro.logging.BaseLogger
import java.util.Date

/**
 * This class will manager any rate us app store feature where rules apply
 *
 * @property sharedPreferences where to store the rating persistence
 */
class RatingManager(val sharedPreferences: SharedPreferences,
                    val logger: BaseLogger
) {

    /**
     * Holds only the latest callback. A second ratingAction before the user picks a choice
     * replaces the callback that the first dialog will call.
     */
    var callback: (() -> Unit)? = null

    ///region public methods

    /**
     * Rating action
     *
     * @param activity of caller
     * @param callback to notify when action is done
     */
    fun ratingAction(activity: Activity, callback: (() -> Unit)? = null) {
        this.callback = callback
        // When the dialog is not shown, the callback runs synchronously.
        if (shouldShowRating()) showRatingDialog(activity) else callback?.let {
            it()
        }
    }

    ///region private methods

    /**
     * Show rating dialog if rules apply
     */
    private fun showRatingDialog(activity: Activity) {
        val ratingDialog = RatingDialog(activity)
        ratingDialog.onConfirm {
            ratingDialog.dismiss()
            logger.event("rateapp_clicked")
            NavigationService.launchAppStoreListing(activity)
            //Don't ask again to this user
            sharedPreferences.edit().putBoolean(RATING_DONT_SHOW_AGAIN, true).apply()
            callback?.let { callback ->
                callback()
            }
        }
        ratingDialog.onRemind {
            ratingDialog.dismiss()
            logger.event("rateapp_remind")
            callback?.let {
                it()
            }
        }
        ratingDialog.onCancel {
            ratingDialog.dismiss()
            logger.event("rateapp_cancel")
            //Don't ask again to this user
            sharedPreferences.edit().putBoolean(RATING_DONT_SHOW_AGAIN, true).apply()
            callback?.let {
                it()
            }
        }
        ratingDialog.show()
        // The timestamp is written on every impression, whatever the choice. Remind sets no flag,
        // so the dialog can return after the wait period.
        sharedPreferences.edit().putLong(RATING_LAST_TIME_SHOWN, now()).apply()
        logger.event("rateapp_impression")
    }

    /**
     * Check if it should show rating or not depending of various rules
     */
    private fun shouldShowRating(): Boolean {
        //First we check if user marked to don't show again the rating modal
        if (sharedPreferences.getBoolean(RATING_DONT_SHOW_AGAIN, false)) return false

        //Then we check by how often we ask the user about this
        //last time shown defaults to -1 as there is no data saved yet otherwise
        val thanks = sharedPreferences.getLong(RATING_THANKS_COUNT, 0)
        val lastTimeShown = sharedPreferences.getLong(RATING_LAST_TIME_SHOWN, -1)
        // With a threshold of 2, the first call stores 1 and returns false. From then on (1 + 1 is
        // not < 2) the count stops growing and the time rule decides. The count is never reset.
        if (thanks + 1 < RATING_THANKS_COUNT_TO_SHOW) {
            sharedPreferences.edit().putLong(RATING_THANKS_COUNT, thanks + 1).apply()
            return false
        }

        // -1 means the dialog has never been shown, so it is shown now.
        return lastTimeShown == -1L || now() - lastTimeShown >= RATING_TIME_TO_ASK_AGAIN_MILI_SECONDS
    }

    private fun now(): Long {
        return Date().time
    }

    companion object {
        const val RATING_THANKS_COUNT = "RATING_THANKS_COUNT"

        const val RATING_LAST_TIME_SHOWN = "RATING_LAST_TIME_SHOWN"

        const val RATING_TIME_TO_ASK_AGAIN_DAYS = 7
        /**
         * 1000 * 60 * 60 * 24 * 7 = 604,800,000 ms, which fits in an Int. It is widened when
         * compared with the Long difference.
         */
        const val RATING_TIME_TO_ASK_AGAIN_MILI_SECONDS = 1000 * 60 * 60 * 24 * RATING_TIME_TO_ASK_AGAIN_DAYS

        //If Thanks count is bigger or equal than this show rating dialog eventually depending of other rules
        const val RATING_THANKS_COUNT_TO_SHOW = 2

        const val RATING_DONT_SHOW_AGAIN = "RATING_DONT_SHOW_AGAIN"
    }
}
