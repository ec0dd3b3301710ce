/*
 * Holds an A/B test's name, end date and two variants, and serializes through the serializer of
 * Algolia's ABTest.
 */
package abtest.model

import com.algolia.search.model.analytics.ABTest
import com.algolia.search.model.analytics.Variant
import kotlinx.serialization.Serializable
import search.model.ClientDate

@Serializable(with = ABTest.Companion::class)
public data class ABTestConfig(
    public val name: String,
    public val endAt: ClientDate,
    public val variantA: Variant,
    public val variantB: Variant,
) {

    /**
     * The text starts with "ABTest", not the class name.
     */
    override fun toString(): String =
        "ABTest(name=$name, endAt=$endAt, variantA=$variantA, variantB=$variantB)"
}
