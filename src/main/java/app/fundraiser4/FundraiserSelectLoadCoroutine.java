/*
 * A coroutine body that launches a FundraiserRefreshCoroutine in the given
 * FundraiserSelectViewModel's scope and returns Unit without suspending. invoke uses create to
 * build a fresh instance bound to the same view model, then runs its invokeSuspend immediately
 * with Unit. The launched refresh receives a null continuation and runs on its own; this block
 * returns right after starting it.
 */
package app.fundraiser4;

import androidx.lifecycle.ViewModelKt;

import com.fennotro.sharedfeature.viewModel.FundraiserSelectViewModel;

import app.compose.support.ComposeHelpers;
import app.compose.support.LaunchScope;
import app.countrycode.ui.CoroutineLauncher;
import async.Continuation2;
import base.UnitValue;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import suspension.SuspendSignal;

public final class FundraiserSelectLoadCoroutine extends SuspendBlock implements BinaryFunction {
    public final FundraiserSelectViewModel viewModel;

    public FundraiserSelectLoadCoroutine(FundraiserSelectViewModel fundraiserSelectViewModel, Continuation2 continuation) {
        super(2, continuation);
        viewModel = fundraiserSelectViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new FundraiserSelectLoadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FundraiserSelectLoadCoroutine fundraiserSelectViewModel = (FundraiserSelectLoadCoroutine) create((LaunchScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.instance;
        fundraiserSelectViewModel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
        // The resumed value is checked first, so a failure is raised before anything is launched.
        ComposeHelpers.throwIfFailure(obj);
        FundraiserSelectViewModel fundraiserSelectViewModel = viewModel;
        // getClass dereferences the view model, so a null view model throws NullPointerException
        // here rather than inside the launch call.
        fundraiserSelectViewModel.getClass();
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(fundraiserSelectViewModel), null, null, new FundraiserRefreshCoroutine(fundraiserSelectViewModel, null), 3);
        return UnitValue.instance;
    }
}
