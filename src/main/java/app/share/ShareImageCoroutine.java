/*
 * Coroutine body that shares a file as an image to TikTok via ScreenHelpers.shareToTikTok, along
 * with the ShareData session and a ShareDialogs target. create copies session, file and target
 * into a new instance tied to the supplied continuation. invoke builds it and runs invokeSuspend
 * at once, returning Unit.
 */
package app.share;

import app.compose.support.ComposeHelpers;
import app.compose.support.CoroutineScope;
import app.events.model.ScreenHelpers;

import java.io.File;

public final class ShareImageCoroutine extends continuations.SuspendLambda implements functions.Function2 {
    public final ShareData session;
    public final File file;
    public final ShareDialogs target;

    public ShareImageCoroutine(ShareData shareData, File file, ShareDialogs shareDialogs, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.session = shareData;
        this.file = file;
        this.target = shareDialogs;
    }

    @Override
    public final coroutines.Continuation2 create(Object value, coroutines.Continuation2 continuation) {
        ShareImageCoroutine shareImageCoroutine = new ShareImageCoroutine(this.session, this.file, this.target, continuation);
        return shareImageCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShareImageCoroutine shareImageCoroutine = (ShareImageCoroutine) create((CoroutineScope) scope, (coroutines.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        shareImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown, so no share is attempted in that case.
        ComposeHelpers.throwIfFailure(result);
        // The asset type is fixed to Image here, the same way the Facebook Stories body fixes it.
        ScreenHelpers.shareToTikTok(ShareAssetType.Image, this.session, this.target, this.file);
        core.Unit unit = core.Unit.INSTANCE;
        return unit;
    }
}
