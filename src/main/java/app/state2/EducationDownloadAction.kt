/*
 * Runs one of two actions chosen by mode, casting its untyped fields at call time. Mode 0 copies a
 * validator, key, callback, value and array into a ValueHolder. Any other mode logs an analytics
 * event and launches an Instagram Story poster download in the view model's scope.
 */
package app.state2

import W.n0_2
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsLogger
import app.wrappers.CardCallback
import com.fennotro.model.ShareNetworkName
import com.fennotro.sharedfeature.viewModel.EducationViewModel
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class EducationDownloadAction(
	private val owner: Any?,
	private val source: Any?,
	private val first: Any?,
	private val second: Any?,
	private val third: Any?,
	private val fourth: Any?,
	private val mode: Int
) : () -> Unit {
	override fun invoke() {
		when (mode) {
			0 -> {
				val d = owner as ValueHolder<Any?>
				val q = source as NoOpCallback<Any?>
				val m = first as Validator<Any?>
				val s = second as String
				val os = fourth as Array<Any?>
				var i = 0
				// The validator is compared by identity, so an equal but distinct instance still
				// counts as changed.
				if (d.validator !== m) {
					d.validator = m
					i = 1
				}

				// i2 ends as 1 if either the validator or the key changed; for example, same
				// validator and new key gives i = 0, i2 = 1.
				var i2 = i
				if (d.key != s) {
					d.key = s
					i2 = 1
				} else {
					i2 = i
				}

				d.callback = q
				d.value = third
				d.array = os
				val f = d.listener
				// A changed validator or key drops the old registration and registers again.
				if (f != null && i2 != 0) {
					(f as RegistryEntry).unregister()
					d.listener = null
					d.notifyChanged()
				}
				return
			}
			else -> {
				AnalyticsLogger.logEvent("ThreeStepEducationOnLaunchDownload")
				val model = owner as EducationViewModel
				val context = source as Context
				// Each cast throws ClassCastException if the constructor arguments were given in a
				// different order.
				val state3 = CardCallback(first as n0_2<Boolean>, second as n0_2<Boolean>, third as n0_2<Boolean>, fourth as n0_2<Boolean>, 11)
				model.viewModelScope.launch {
					model.downloadEducationPoster(
						ShareNetworkName.InstagramStory,
						context,
						state3
					)
				}
			}
		}
	}
}
