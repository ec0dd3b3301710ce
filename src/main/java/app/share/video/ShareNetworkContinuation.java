/*
 * Keeps the state of a suspended PosterAssetFetcher.fetchPosterAssetUrl call. On resume it stores
 * the result, marks label and calls fetchPosterAssetUrl on owner again with two nulls and itself.
 */
package app.share.video;

import Wd.f_2;
import Yd.c_2;

public final class ShareNetworkContinuation extends c_2 {
    public Object result;
    public int label;
    public final PosterAssetFetcher owner;

    public ShareNetworkContinuation(PosterAssetFetcher owner,
                             f_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;

        return owner.fetchPosterAssetUrl(null, null, this);
    }
}
