/*
 * Wraps a Kotlin function as a Java Predicate; non-Boolean results throw ClassCastException.
 */
package mivorix

import java.util.function.Predicate

class FunctionPredicate(private val function: Function1<Any?,Any?>) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function(value) as Boolean;
    }
}
