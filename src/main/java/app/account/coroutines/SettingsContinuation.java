/*
 * Continuation for PasswordChangeCollector.handlePasswordResult. On resumption it stores the
 * incoming result, sets the sign bit of state, and re-enters handlePasswordResult with itself.
 */
package app.account.coroutines;

public final class SettingsContinuation extends Yd.c_2 {

    public final PasswordChangeCollector owner;
    public Object result;
    public int state;
    public PasswordChangeCollector sourceOwner;

    public SettingsContinuation(PasswordChangeCollector owner, Wd.f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption
        this.state |= Integer.MIN_VALUE;
        return owner.handlePasswordResult(null, this);
    }
}
