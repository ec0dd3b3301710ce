package app.state2

/**
 * Kind 0 wraps the given map in a [MapHolder]; any other kind returns its argument unchanged.
 */
class MapWrapperFactory<K, V> (private val kind: Int) : (Any?) -> Any? {

	companion object {

		val WRAP_MAP: MapWrapperFactory<*, *> = MapWrapperFactory<Any, Any>(0)
		val IDENTITY: MapWrapperFactory<*, *> = MapWrapperFactory<Any, Any>(1)

	}

	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> {
				// Only Map is checked at runtime; wrong key or value types are not caught here.
				return MapHolder (p1 as Map<K, V>)
			}
			else -> return p1
		}
	}
}
