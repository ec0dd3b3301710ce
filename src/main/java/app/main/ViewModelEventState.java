/*
 * Holds the suspended state of MainActivityViewModel.collectAppData. On resume, it stores the
 * result, flags label and calls that static method again with the model and itself.
 */
package app.main;

import com.fennotro.mobile.MainActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelEventState extends ContinuationImpl {

    public final MainActivityViewModel model;

    public Object result;

    public MainActivityViewModel savedModel;

    public int label;

    public ViewModelEventState(MainActivityViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is added to label while the low bits holding the resume point stay as they
        // are.
        label |= Integer.MIN_VALUE;
        return MainActivityViewModel.collectAppData(model, this);
    }
}
