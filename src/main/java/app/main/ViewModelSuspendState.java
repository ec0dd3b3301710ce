/*
 * Holds the suspended state of MainActivityViewModel.applyAppData, the same call ResultObserver
 * makes for successful app data, and re-enters it on resume.
 */
package app.main;

import com.fennotro.mobile.MainActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelSuspendState extends ContinuationImpl {

    public final MainActivityViewModel model;

    public Object result;

    public MainActivityViewModel savedModel;

    public int label;

    public ViewModelSuspendState(MainActivityViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Null is passed for the AppData argument on resume, so the data received before
        // suspending has to come from this object's fields or from the model.
        return MainActivityViewModel.applyAppData(model, null, this);
    }
}
