package app.flags

import W.n0_2
import r3.r_2

internal class SetFlagAndNotifyAction(
	private val flag: n0_2<Boolean>,
	private val notifier: r_2,
	private val stage: Int,
) : () -> Unit {
	// Every stage does the same: set the flag, then notify.
	override fun invoke() {
		// Set before x() runs, so the flag already reads true then.
		flag.value = true
		notifier.x()
	}
}
