/*
 * Keeps the state of a suspended ShareVariantResolver.getEnabledVideoSharingText call, holding
 * outerState across the suspension. On resume it stores the result, marks label and re-enters that
 * method on outer.
 */
package app.share.video;

import Wd.f_2;
import Yd.c_2;

public final class VideoSharingRetryContinuation extends c_2 {

    public Object result;
    public int label;

    public ShareVariantResolver outerState;
    public final ShareVariantResolver outer;

    public VideoSharingRetryContinuation(ShareVariantResolver outer, f_2 continuation) {
        super(continuation);

        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return outer.getEnabledVideoSharingText(this);
    }
}
