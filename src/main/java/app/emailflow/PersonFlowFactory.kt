/*
 * Builds the person-related flows, each wrapping in g_2 a screen or flow object that receives this
 * factory and so shares its repository.
 */
package app.emailflow

import Y3.g_2
import app.coroutine.EditEmailFlow
import app.flow.ActiveFundFetchFlow
import app.profile.ProfileScreens
import com.fennotro.data.repository.FennoTroPersonRepository

class PersonFlowFactory(val repository: FennoTroPersonRepository,val kind: Int) {

 fun  flowForKind() =
        when(kind){
            // Only kind 1 selects the active-fund flow; 0, negatives and every other value fall
            // through to the email flow.
            1->activeFundFetchFlow()
            else-> getEmailFlow()
        }

    private fun getEmailFlow() = g_2(ProfileScreens(this))

    fun editEmailFlow() = g_2(EditEmailFlow(this))


    private fun activeFundFetchFlow() = g_2(ActiveFundFetchFlow(this))
}
