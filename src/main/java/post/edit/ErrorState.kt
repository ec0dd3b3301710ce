/*
 * Subtype of OtpDigitScopeUpdate that wraps an Errors value, prints as "Error(errors=…)" and is
 * hashed by that value.
 */
package post.edit

import com.fennotro.common.Errors

class ErrorState (
    val errors: Errors
) : OtpDigitScopeUpdate() {

    override fun equals(
        obj: Any?
    ): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is ErrorState) {
            return false
        }
        // Equality is by reference, so two ErrorState objects that hold distinct but equal Errors
        // instances compare unequal, even though their hash codes match.
        return errors === (obj.errors)
    }

    override fun hashCode(): Int {
        return errors.hashCode()
    }

    override fun toString(): String {
        val build = StringBuilder("Error(errors=")
        build.append(errors)
        build.append(')')
        return build.toString()
    }
}
