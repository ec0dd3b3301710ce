/*
 * A coroutine body for an EducationViewModel. When run, it resets several fields of the view
 * model's state, then launches a SharePosterCoroutine (given the Context) and an
 * InstagramStoryShareCoroutine in the view model's scope. invoke builds a fresh instance through
 * create and runs invokeSuspend at once with Unit as input. invokeSuspend never returns the
 * suspension signal, so a caller always gets Unit back.
 */
package app.fundraiser4;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import com.fennotro.sharedfeature.viewModel.EducationViewModel;

import app.compose.support.ComposeHelpers;
import app.compose.support.LaunchScope;
import app.countrycode.ui.CoroutineLauncher;
import async.Continuation2;
import base.UnitValue;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import suspension.SuspendSignal;

public final class EducationLoadCoroutine extends SuspendBlock implements BinaryFunction {
    public final EducationViewModel viewModel;
    public final Context context;


    public EducationLoadCoroutine(EducationViewModel educationViewModel, Context context, Continuation2 continuation) {
        // The 2 passed to SuspendBlock matches the two arguments that invoke takes.
        super(2, continuation);
        this.viewModel = educationViewModel;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new EducationLoadCoroutine(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance that holds the same view model and context, so no
        // state is carried between runs.
        EducationLoadCoroutine educationViewModel = (EducationLoadCoroutine) create((LaunchScope) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.instance;
        educationViewModel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignal suspended = SuspendSignal.COROUTINE_SUSPENDED;
        // The incoming result is checked before any state change, so a failed resume stops here
        // without touching the view model.
        ComposeHelpers.throwIfFailure(obj);
        // Boolean.FALSE goes to three positional slots and Boolean.FALSE to the last one, with
        // null everywhere else; the trailing 2035 is passed to updateState unchanged.
        EducationViewModel.updateState(viewModel, null, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null, null, null, Boolean.FALSE, 2035);
         // Both children are launched in the view model's scope, and this method returns as soon
         // as both launch calls have been made.
         CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SharePosterCoroutine(viewModel, context, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new InstagramStoryShareCoroutine(viewModel, null), 3);
        return UnitValue.instance;
    }
}
