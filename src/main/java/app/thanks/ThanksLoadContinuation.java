/*
 * A continuation that keeps a DonationThanksDataSource and re-enters the static resolveFundUrl on
 * it when resumed.
 */
package app.thanks;

import Yd.c_2;
import Wd.f_2;

public final class ThanksLoadContinuation extends c_2 {
  public DonationThanksDataSource target;
  public Object result;
  public final DonationThanksDataSource outer;
  public int label;

  public ThanksLoadContinuation(DonationThanksDataSource source, f_2 cont) {
    super(cont);
    this.outer = source;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // resolveFundUrl gets null for its data argument, so its state on re-entry has to come from
    // this object's fields.
    this.result = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return DonationThanksDataSource.resolveFundUrl(outer, null, this);
  }
}
