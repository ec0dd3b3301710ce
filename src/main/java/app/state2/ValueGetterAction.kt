/*
 * Passes the holder and its value to the holder's callback, throwing when the value is null.
 */
package app.state2

class ValueGetterAction<T>(private val holder: ValueHolder<T>): () -> T {
	override fun invoke(): T {
		return holder.callback(holder, holder.value ?: throw IllegalArgumentException("Value should be initialized"))
	}

}
