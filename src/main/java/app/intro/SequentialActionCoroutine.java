/*
 * A coroutine body that runs two stored actions one after the other each time it is invoked.
 * invoke makes a copy bound to the given continuation, carrying the same two actions, and runs
 * that copy straight away.
 */
package app.intro;

import Sd.C_2;

import app.compose.support.K_2;

import fe.e_2;
import Wd.f_2;
import Yd.i_2;

public final class SequentialActionCoroutine extends i_2 implements e_2 {
  public final fe.a_2 first;

  public final fe.a_2 second;

  public SequentialActionCoroutine(
          fe.a_2 function0,
          fe.a_2 function02,
          f_2 continuation) {
    super(2, continuation);
    this.first = function0;
    this.second = function02;
  }

  @Override
  public final f_2 create(Object obj, f_2 continuation) {
    return new SequentialActionCoroutine(this.first, this.second, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    SequentialActionCoroutine create = (SequentialActionCoroutine) create(obj, (f_2) continuation);
    C_2 unit = C_2.a;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Xd.a_2 coroutineSingletons = Xd.a_2.COROUTINE_SUSPENDED;
    K_2.s0(obj);
    // first must return before second starts; if first throws, second is skipped and the exception
    // propagates out of invokeSuspend.
    this.first.invoke();
    this.second.invoke();
    return C_2.a;
  }
}
