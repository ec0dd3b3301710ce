/*
 * A function object whose invoke always throws IllegalStateException saying LocalLifecycleOwner is
 * absent.
 */
package app.compose

internal class LocalLifecycleOwnerMissing : () -> Nothing {
	companion object {
		val MISSING_OWNER = LocalLifecycleOwnerMissing()
	}

	override fun invoke(): Nothing {
		throw java.lang.IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
	}
}
