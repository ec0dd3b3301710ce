/*
 * Holds the suspended state of MainActivityViewModel.refreshSession. On resume, it stores the
 * result, flags label and calls that static method again with the model and itself.
 */
package app.main;

import com.fennotro.mobile.MainActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelGateState extends ContinuationImpl {

    public final MainActivityViewModel model;

    public Object result;

    public MainActivityViewModel savedModel;

    public int label;

    public ViewModelGateState(MainActivityViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE makes label negative but leaves its low bits, the resume
        // point, unchanged.
        label |= Integer.MIN_VALUE;
        return MainActivityViewModel.refreshSession(model, this);
    }
}
