/*
 * Keeps the state of a suspended J_2.J0 call in result, flow and label. On resume it stores the
 * result, marks label and calls J_2.J0 again with itself.
 */
package app.education;

import H.N_2;
import Wd.f_2;
import Yd.c_2;
import u6.J_2;

public final class EducationLoadContinuation extends c_2 {
    public Object result;
    public N_2 flow;
    public int label;

    public EducationLoadContinuation(f_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return J_2.J0(null, this);
    }
}
