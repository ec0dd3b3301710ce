/*
 * Continuation state for SessionCache.load. It keeps the loader, context, key and latest result
 * across suspension. When resumed, it re-enters load with the label's high bit set.
 */
package auth;

import android.content.Context;

public final class LoadContinuation extends continuations.ContinuationImpl {
  public SessionCache loader;
  public Context context;
  public String key;
  public Object result;
  public int label;
  public final SessionCache owner;

  public LoadContinuation(SessionCache sessionCache, coroutines.Continuation2 continuation) {
    super(continuation);
    this.owner = sessionCache;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks this call as a resumption rather than a fresh start.
    this.label |= 0x80000000;
    // load is re-entered with null as its first argument, and this object carries the saved state.
    Object outcome = this.owner.load(null, this);
    return outcome;
  }
}
