/*
 * Holds a list of requests and an optional strategy; the companion builds the serial descriptor
 * under the internal RequestTypedMultipleQueries name.
 */
package app.search.request

import Ce.h_2
import Fe.k0_2
import app.main.SerialHelper
import app.search.strategy.e_2

@h_2(with = TypedMultipleQueriesRequest.Companion::class)
public class TypedMultipleQueriesRequest internal constructor(
	public val requests: List<Any?>,
	public val strategy: e_2? = null
) {

	public companion object {

		/**
		 * The descriptor lists "requests" first, then adds "strategy" with a true flag, matching
		 * the constructor's order.
		 */
		@JvmField
		public val DESCRIPTOR: k0_2 =
			SerialHelper.createDescriptor(
				"com.algolia.search.model.internal.request.RequestTypedMultipleQueries", null, 2, "requests", false
			).also { it.k("strategy", true) }

	}
}
