/*
 * Resumption state for ShareHelper.delayAndInvoke: it stores the value it resumes with and sets
 * the sign bit of label before re-entering that method.
 */
package app.share;

public final class ShareContinuation extends Yd.c_2 {
    public fe.c_2 block;
    public int label;
    public Object result;

    public ShareContinuation(Wd.f_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return ShareHelper.delayAndInvoke(null, this);
    }
}
