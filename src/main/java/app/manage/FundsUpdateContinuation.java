/*
 * A continuation for ResourceCollector.collect. It keeps that collector and holds slots for a
 * funds channel, a response, a campaign id and an amount, then re-enters collect when resumed.
 */
package app.manage;

import com.fennotro.network.model.FundsResponse;

import app.compose.support.N_2;
import Yd.c_2;
import Wd.f_2;

public final class FundsUpdateContinuation extends c_2 {
  public Object result;
  public N_2 fundsChannel;
  public FundsResponse fundsResponse;
  public String campaignId;
  public Long amount;
  public Object result2;
  public final ResourceCollector outer;
  public int label;

  public FundsUpdateContinuation(ResourceCollector flowCollector, f_2 continuation) {
    super(continuation);
    this.outer = flowCollector;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Setting bit 31 keeps the low bits, so a label of 2 becomes Integer.MIN_VALUE + 2. collect
    // gets null and this, so its state must come from these fields.
    this.result2 = obj;
    // mark this call as a resumption
    this.label |= Integer.MIN_VALUE;
    return outer.collect(null, this);
  }
}
