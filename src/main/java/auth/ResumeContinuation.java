/*
 * Continuation state for SessionCache.resume. It saves the latest result and re-enters resume with
 * a marked label.
 */
package auth;

public final class ResumeContinuation extends continuations.ContinuationImpl {
  public Object result;
  public int label;
  public final SessionCache owner;

  public ResumeContinuation(SessionCache sessionCache, coroutines.Continuation2 continuation) {
    super(continuation);
    this.owner = sessionCache;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags re-entry, which tells resume this is not a fresh call.
    this.label |= 0x80000000;
    // resume receives null and this continuation, which holds the saved result.
    Object outcome = this.owner.resume(null, this);
    return outcome;
  }
}
