/*
 * emit returns Unit at once, without suspending or reading its argument, so a flow collected with
 * one of these runs only for the work done upstream.
 */
package app.fundraiser2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Collectors that accept every emitted resource and do nothing with it
public final class ResourceIgnoreCollector implements FlowCollector<Object> {
    /**
     * There are seven shared instances with indexes 0 to 6. emit never reads index, so all seven
     * behave the same.
     */
    public static final ResourceIgnoreCollector noOpFirst = new ResourceIgnoreCollector(0);
    public static final ResourceIgnoreCollector noOpSecond = new ResourceIgnoreCollector(1);
    public static final ResourceIgnoreCollector noOpThird = new ResourceIgnoreCollector(2);
    public static final ResourceIgnoreCollector noOpFourth = new ResourceIgnoreCollector(3);
    public static final ResourceIgnoreCollector noOpFifth = new ResourceIgnoreCollector(4);
    public static final ResourceIgnoreCollector noOpSixth = new ResourceIgnoreCollector(5);
    public static final ResourceIgnoreCollector noOpSeventh = new ResourceIgnoreCollector(6);
    public final int index;

    public ResourceIgnoreCollector(int index) {
        this.index = index;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
