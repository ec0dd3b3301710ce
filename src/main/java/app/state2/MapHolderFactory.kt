package app.state2

/**
 * Kind 0 creates a [MapHolder] over a new empty map; any other kind returns null.
 */
internal class MapHolderFactory<K, V> (
	private val kind: Int
) : () -> Any? {

	companion object {

		val CREATE_HOLDER: MapHolderFactory<*, *> = MapHolderFactory<Any, Any>(0)
		val NULL_PROVIDER: MapHolderFactory<*, *> = MapHolderFactory<Any, Any>(1)

	}

	override fun invoke(): Any? {
		when (kind) {
			0 -> {
				// Each call creates a new LinkedHashMap, so holders share nothing and keep
				// insertion order.
				return MapHolder (LinkedHashMap<K, V>())
			}
			else -> return null
		}
	}
}
