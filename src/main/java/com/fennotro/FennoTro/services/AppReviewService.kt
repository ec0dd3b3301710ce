package com.FennoTro.FennoTro.services

import android.app.Activity
import android.content.SharedPreferences

import com.FennoTro.utils.DateFormatter
import com.google.android.play.core.review.ReviewManagerFactory

import java.util.Calendar

import timber.log.Timber

/**
 * Decides when to show the Play in-app review. Both the significant-event count and the last
 * prompt date live in shared preferences.
 */
class AppReviewService(private val activity: Activity, private val sharedPreferences: SharedPreferences) {
	companion object {
		private const val NUM_OF_DAYS_TO_PROMPT_USER_AGAIN = 7
		private const val NUM_SIGNIFICANT_EVENTS_NEEDED_FOR_APP_REVIEW_PROMPT = 2
	}

	fun promptForAppReview(onFinished: (() -> Unit)? = null) {
		val reviewManager = ReviewManagerFactory.create(activity)
		val request = reviewManager.requestReviewFlow()
		request.addOnCompleteListener { task ->
			if (task.isSuccessful) {
				// successfully obtained the ReviewInfo object
				val reviewInfo = task.result
				val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
				// The prompt date is recorded as soon as the flow launches, whether or not a
				// dialog appears. This restarts the seven-day wait.
				setLastAppReviewPromptDate(Calendar.getInstance().timeInMillis)

				flow.addOnCompleteListener { _ ->
					// The flow has finished. The API does not indicate whether the user
					// reviewed or not, or even whether the review dialog was shown. Do not
					// take any action based on whether it succeeded or not, or whether the
					// user's selected.
					onFinished?.invoke()
				}
			} else {
				// there was some problem, continue regardless of the result.
				Timber.e(task.exception)
				// onFinished runs on both success and failure, so callers always continue.
				onFinished?.invoke()
			}
		}
	}

	fun addSignificantEvents(numOfEvents: Int) {
		// Adds to the stored total. Nothing in this class resets the count.
		sharedPreferences.edit().putInt("number_of_significant_events", getCurrentNumberOfSignificantEvents() + numOfEvents).apply()
	}

	fun shouldPromptForAppReview(): Boolean {
		val minLastPromptForRating =
				DateFormatter().getDaysFrom(
						sharedPreferences.getLong("last_app_review_prompt_date", 0),
						NUM_OF_DAYS_TO_PROMPT_USER_AGAIN)
		// With the stored default of 0, at least two events are needed.
		val promptCondition1 = getCurrentNumberOfSignificantEvents() >= NUM_SIGNIFICANT_EVENTS_NEEDED_FOR_APP_REVIEW_PROMPT
		val promptCondition2 = Calendar.getInstance().timeInMillis >= minLastPromptForRating
		// Both rules must hold. The time must also be at or past the value DateFormatter derives
		// from the last prompt date and seven days.
		return promptCondition1 && promptCondition2
	}

	private fun setLastAppReviewPromptDate(timeInMillis: Long) {
		sharedPreferences.edit().putLong("last_app_review_prompt_date", timeInMillis).apply()
	}

	private fun getCurrentNumberOfSignificantEvents(): Int {
		return sharedPreferences.getInt("number_of_significant_events", 0)
	}
}
