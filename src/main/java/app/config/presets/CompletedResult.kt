/*
 * Declares the successful submit outcome, holding an account name model that may be null.
 */
package app.config.presets

import com.fennotro.network.model.AccountNameModel

data class Completed(val accountNameModel: AccountNameModel?) : SubmitResult()
