/*
 * Collects the account repository's flowForKind stream into a StateCollector built with the view
 * model.
 */
package tasks

import accessmanagement.util.StateCollector
import com.fennotro.account.ui.viewmodels.DeleteAccountViewModel

suspend fun DeleteAccountStatusCollector(model: DeleteAccountViewModel) {
    val flow = model.accountRepository.flowForKind()
    flow.collect(StateCollector(model, 9))
}
