/*
 * Continuation for AccountResourceCollector.handleResource. Across suspensions it keeps the view
 * model, the use-case model, the result, the state and the loaded flag. On resumption it stores
 * the result, sets the sign bit of state, and re-enters handleResource with itself.
 */
package app.account.coroutines;

import com.fennotro.account.ui.viewmodels.legacy.AccountViewModel;
import com.fennotro.data.model.AccountUseCaseModel;

public final class AccountContinuation extends Yd.c_2 {

    public final AccountResourceCollector owner;
    public AccountViewModel viewModel;
    public AccountUseCaseModel useCaseModel;
    public Object result;
    public int state;
    public boolean loaded;

    public AccountContinuation(AccountResourceCollector owner, Wd.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.handleResource(null, this);
    }
}
