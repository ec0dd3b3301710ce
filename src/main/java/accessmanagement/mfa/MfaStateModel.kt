/*
 * Bundles the loading and success callbacks with an error callback that receives an Errors value.
 */
package accessmanagement.mfa

import com.fennotro.common.Errors

internal data class MfaStateModel(val loading : Function0<Unit>, val success : Function0<Unit>, val error : Function1<Errors, Unit>)
