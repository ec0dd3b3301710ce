/*
 * Keeps the state of a suspended ShareLinkService.resolveAttributionId call, including key and
 * lookupOwner across the suspension. On resume it stores the result, marks label and re-enters
 * resolveAttributionId with owner, null and itself.
 */
package app.share.video;

import Wd.f_2;
import Yd.c_2;

public final class ShareLinkContinuation extends c_2 {
    public Object result;
    public int label;

    public String key;
    public ShareLinkService lookupOwner;
    public final ShareLinkService owner;

    public ShareLinkContinuation(ShareLinkService owner, f_2 continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return ShareLinkService.resolveAttributionId(owner, null, this);
    }
}
