/*
 * Checks a value against a MapHolder's validator, treating a missing validator as valid.
 */
package app.state2

@Suppress("UNCHECKED_CAST")
internal class ValidatorCheck<K, V> (
	private val validator: MapHolder<K, V>
) : (Any?) -> Boolean {
	override fun invoke(
		map: Any?
	): Boolean {
		return validator.validator?.isValid (map) ?: true
	}

}
