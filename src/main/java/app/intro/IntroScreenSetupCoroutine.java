/*
 * A one-shot coroutine body that opens the intro screen's dialog and then turns off its web flow.
 * invoke builds a fresh copy tied to the caller's continuation and runs that copy. The view model
 * passed to the constructor is the only state the copies share.
 */
package app.intro;

import Sd.C_2;

import com.fennotro.accessmanagement.ui.introScreen.IntroScreenViewModel;

import app.compose.support.K_2;

import Xd.a_2;
import fe.e_2;
import Wd.f_2;
import Yd.i_2;

public final class IntroScreenSetupCoroutine extends i_2 implements e_2 {

  public final IntroScreenViewModel viewModel;

  public IntroScreenSetupCoroutine(
          IntroScreenViewModel introScreenViewModel,
          f_2 continuation) {
    super(2, continuation);
    this.viewModel = introScreenViewModel;
  }

  @Override
  public final f_2 create(Object obj, f_2 continuation) {
    return new IntroScreenSetupCoroutine(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    // The copy runs its body at once; whatever invokeSuspend returns is dropped, and C_2.a is
    // returned in its place.
    IntroScreenSetupCoroutine create = (IntroScreenSetupCoroutine) create(obj, (f_2) continuation);
    C_2 unit = C_2.a;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
    K_2.s0(obj);
    IntroScreenViewModel introScreenViewModel = this.viewModel;
    // The dialog flag is set to true first; after that, web flow is switched off by passing FALSE
    // to l.
    introScreenViewModel.dialogVisibleState.setValue(true);
    introScreenViewModel.mutableWebFlowEnabled.l(Boolean.FALSE);
    return C_2.a;
  }
}
