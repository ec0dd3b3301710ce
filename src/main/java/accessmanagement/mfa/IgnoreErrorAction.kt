/*
 * Error callback that accepts any Errors value and does nothing.
 */
package accessmanagement.mfa

import com.fennotro.common.Errors

internal object IgnoreErrorAction : Function1<Errors, Unit> {
    override fun invoke(error: Errors) {}
}
