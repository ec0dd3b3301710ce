/*
 * Holds a list of index queries and an optional strategy; the companion builds the serial
 * descriptor under the internal RequestMultipleQueries name.
 */
package app.search.request

import Ce.h_2
import Fe.k0_2
import app.main.SerialHelper
import app.search.strategy.e_2

@h_2(with = MultipleQueriesRequest.Companion::class)
public class MultipleQueriesRequest internal constructor(
	public val indexQueries: List<Any?>,
	public val strategy: e_2? = null,
) {

	public companion object {

		/**
		 * The first element is named "requests" although the property is indexQueries, and
		 * "strategy" is added after it with a true flag.
		 */
		@JvmField
		public val DESCRIPTOR: k0_2 = SerialHelper.createDescriptor(
			"com.algolia.search.model.internal.request.RequestMultipleQueries", null, 2, "requests", false
		).also { it.k("strategy", true) }

	}
}
