/*
 * Holds the suspended state of the view model's observeConnectivity. On resume, it stores the
 * result, flags label and calls that instance method again with itself as the continuation.
 */
package app.main;

import com.fennotro.mobile.MainActivityViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelInitState extends ContinuationImpl {

    public final MainActivityViewModel model;

    public Object result;

    public MainActivityViewModel savedModel;

    public int label;

    public ViewModelInitState(MainActivityViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so the stored resume point in the low bits is kept.
        label |= Integer.MIN_VALUE;
        return model.observeConnectivity(this);
    }
}
