/*
 * A continuation that keeps a DonationThanksDataSource and, when resumed, calls getOfflineFundUrl
 * on it again.
 */
package app.thanks;

import Yd.c_2;
import Wd.f_2;

public final class ThanksStepTwoContinuation extends c_2 {
  public Object result;
  public final DonationThanksDataSource outer;
  public int label;

  public ThanksStepTwoContinuation(DonationThanksDataSource source, f_2 cont) {
    super(cont);
    this.outer = source;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Bit 31 is set and the low bits still hold the step, so label 1 becomes Integer.MIN_VALUE +
    // 1.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer.getOfflineFundUrl(this);
  }
}
