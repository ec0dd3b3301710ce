/*
 * A continuation that keeps a DonationThanksDataSource and, when resumed, calls getActiveFundUrl
 * on it again.
 */
package app.thanks;

import Yd.c_2;
import Wd.f_2;

public final class ThanksStepOneContinuation extends c_2 {
  public Object result;
  public final DonationThanksDataSource outer;
  public int label;

  public ThanksStepOneContinuation(DonationThanksDataSource source, f_2 cont) {
    super(cont);
    this.outer = source;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // getActiveFundUrl receives only this, so the resumed value and step number are read from
    // result and label.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer.getActiveFundUrl(this);
  }
}
