/*
 * Continuation state for SessionRefresher.refreshSession. It stores the latest result and a label,
 * and re-enters refreshSession when resumed.
 */
package auth;

public final class ResultContinuation extends continuations.ContinuationImpl {
  public Object result;
  public int label;
  public final SessionRefresher owner;

  public ResultContinuation(SessionRefresher sessionRefresher, coroutines.Continuation2 continuation) {
    super(continuation);
    this.owner = sessionRefresher;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit marks the label so that refreshSession sees this call as a resumption.
    this.label |= 0x80000000;
    // The first argument is null; the state travels in this continuation.
    Object outcome = this.owner.refreshSession(null, this);
    return outcome;
  }
}
