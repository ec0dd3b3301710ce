/*
 * Coroutine body that passes a ShareData session, a ShareDataActions source and a file to
 * ScreenHelpers.shareToInstagramStories. create copies the three captured values into a fresh
 * instance for the given continuation. invoke runs the body immediately on that instance and
 * returns Unit, so nothing suspends.
 */
package app.share;

import app.compose.support.ComposeHelpers;
import app.compose.support.CoroutineScope;
import app.events.model.ScreenHelpers;

import java.io.File;

public final class ShareFileCoroutine extends continuations.SuspendLambda implements functions.Function2 {
    public final ShareData session;
    public final ShareDataActions source;
    public final File file;

    public ShareFileCoroutine(ShareData shareData, ShareDataActions shareDataActions, File file, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.session = shareData;
        this.source = shareDataActions;
        this.file = file;
    }

    @Override
    public final coroutines.Continuation2 create(Object value, coroutines.Continuation2 continuation) {
        ShareFileCoroutine shareFileCoroutine = new ShareFileCoroutine(this.session, this.source, this.file, continuation);
        return shareFileCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShareFileCoroutine shareFileCoroutine = (ShareFileCoroutine) create((CoroutineScope) scope, (coroutines.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        shareFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any sharing starts.
        ComposeHelpers.throwIfFailure(result);
        // Unlike the TikTok and Facebook Stories bodies, no asset type or ShareDialogs target is
        // passed here; the ShareDataActions source is handed over instead.
        ScreenHelpers.shareToInstagramStories(this.session, this.source, this.file);
        core.Unit unit = core.Unit.INSTANCE;
        return unit;
    }
}
