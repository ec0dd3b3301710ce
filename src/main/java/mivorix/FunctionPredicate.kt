package mivorix

import java.util.function.Predicate

class FunctionPredicate(private val `$tmp0`: Function1<Any?,Any?>) : Predicate<Any?> {
    override fun test(o: Any?): Boolean {
        // A null or non-Boolean result fails the cast and throws.
        return `$tmp0`(o) as Boolean;
    }
}
