package app.state2

/**
 * Checks that every non-null item of the merged list can be saved by the holder's validator,
 * or throws; returns a copy of the list, or null when it is empty.
 */
internal class ValidatedListMerger(private val merger: (ValueHolder<Any?>, Any?) -> List<Any?>) : (ValueHolder<Any?>, Any?) -> List<Any?>? {
	override fun invoke(
		value: ValueHolder<Any?>, previous: Any?): List<Any?>? {
		val list = merger (value, previous)
		// Null items are never checked, and a missing validator accepts everything; only an
		// explicit false rejects.
		if (list.any { it != null && value.validator?.isValid(it) == false })
			throw IllegalArgumentException ("item can't be saved")
		else if (list.isNotEmpty()) return ArrayList (list)
		else return null
	}
}
