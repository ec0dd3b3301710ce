/*
 * Keeps the state of a suspended ShareVariantResolver.getVideoSharingText call. On resume it
 * stores the result, marks label and calls getVideoSharingText on owner again with itself.
 */
package app.share.video;

import Wd.f_2;
import Yd.c_2;

public final class VideoSharingContinuation extends c_2 {
    public Object result;
    public int label;
    public final ShareVariantResolver owner;

    public VideoSharingContinuation(ShareVariantResolver owner,
                             f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return owner.getVideoSharingText(this);
    }
}
