package app.state2

/**
 * Kind 0 merges the maps of all entries that should be saved into the base map, dropping
 * entries whose map is empty; any other kind returns its second argument unchanged.
 */
internal class MapMergeFunction<K, V> (private val kind: Int) : (Any?, Any?) -> Any? {
	companion object {
		val MERGE_MAPS: MapMergeFunction<*, *> = MapMergeFunction<Any?, Any?>(0)
		val PASS_THROUGH: MapMergeFunction<*, *> = MapMergeFunction<Any?, Any?>(1)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			0 -> {
				val j = p2 as MapHolder<K, V>
				// Edits a copy, so j.base itself stays unchanged.
				val map = j.base.toMutableMap()
				var provided: Map<K, V>
				j.entries.values.forEach {
					if (it.enabled) {
						provided = it.provider.provide()
						// An empty provided map removes the key even if base had it; disabled
						// entries keep base's value.
						if (provided.isEmpty()) map.remove (it.key)
						else map[it.key] = provided
					}
				}
				// Null rather than an empty map when nothing remains.
				return if (map.isEmpty()) null else map
			}
			else -> return p2
		}
	}
}
