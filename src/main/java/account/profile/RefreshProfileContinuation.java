/*
 * Runs ProfileScreenViewModel.loadScreen as a body driven through create, invoke and
 * invokeSuspend. invoke builds a fresh copy bound to the given continuation and runs its body
 * once, always returning Sd.C_2.a.
 */
package account.profile;

import com.fennotro.account.ui.viewmodels.profile.ProfileScreenViewModel;

public final class RefreshProfileContinuation extends Yd.i_2 implements fe.e_2 {
    public final ProfileScreenViewModel viewModel;

    public RefreshProfileContinuation(ProfileScreenViewModel profileScreenViewModel, Wd.f_2 continuation) {
        super(2, continuation);
        this.viewModel = profileScreenViewModel;
    }

    @Override
    public final Wd.f_2 create(Object obj, Wd.f_2 continuation) {
        // Each run gets a new instance that shares the same view model, so nothing carries over
        // from an earlier run besides that view model.
        return new RefreshProfileContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The value invokeSuspend returns is not passed on; invoke hands back Sd.C_2.a whatever
        // the body does.
        RefreshProfileContinuation lambda = (RefreshProfileContinuation) create(obj, (Wd.f_2) continuation);
        Sd.C_2 unit = Sd.C_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Xd.a_2 coroutineSuspended = Xd.a_2.COROUTINE_SUSPENDED;
        // Runs on the incoming result before the view model is touched; loadScreen is reached only
        // if this call returns normally.
        app.compose.support.K_2.s0(obj);
        this.viewModel.loadScreen();
        return Sd.C_2.a;
    }
}
