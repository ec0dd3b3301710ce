/*
 * Coroutine body that shares a file as an image asset to Facebook Stories through
 * ScreenHelpers.shareToFacebookStories, passing the ShareData session and a ShareDialogs target
 * along with it. create copies the three captured values into a new instance for the given
 * continuation. invoke builds that instance and runs its body immediately, returning Unit without
 * suspending.
 */
package app.share;

import app.compose.support.ComposeHelpers;
import app.compose.support.CoroutineScope;
import app.events.model.ScreenHelpers;

import java.io.File;

public final class SaveImageCoroutine extends continuations.SuspendLambda implements functions.Function2 {
    public final ShareData session;
    public final File file;
    public final ShareDialogs target;

    public SaveImageCoroutine(ShareData shareData, File file, ShareDialogs shareDialogs, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.session = shareData;
        this.file = file;
        this.target = shareDialogs;
    }

    @Override
    public final coroutines.Continuation2 create(Object value, coroutines.Continuation2 continuation) {
        SaveImageCoroutine saveImageCoroutine = new SaveImageCoroutine(this.session, this.file, this.target, continuation);
        return saveImageCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveImageCoroutine saveImageCoroutine = (SaveImageCoroutine) create((CoroutineScope) scope, (coroutines.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        saveImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any share is attempted.
        ComposeHelpers.throwIfFailure(result);
        // The asset type is fixed to Image; session, target and file come unchanged from the
        // constructor.
        ScreenHelpers.shareToFacebookStories(ShareAssetType.Image, this.session, this.target, this.file);
        core.Unit unit = core.Unit.INSTANCE;
        return unit;
    }
}
