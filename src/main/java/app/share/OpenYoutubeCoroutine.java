/*
 * Coroutine body that opens the YouTube home page in the YouTube app, using the context and the
 * error and completion callbacks carried by a ShareData. create rebuilds the coroutine around the
 * same ShareData for a new continuation, and invoke runs the body straight away and returns Unit
 * without suspending.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.compose.support.ComposeHelpers;
import app.compose.support.CoroutineScope;
import app.countrycode.ui.ScreensKt;
import app.share.video.SocialPlatform;

public final class OpenYoutubeCoroutine extends continuations.SuspendLambda implements functions.Function2 {
    public final ShareData session;

    public OpenYoutubeCoroutine(ShareData shareData, coroutines.Continuation2 continuation) {
        super(2, continuation);
        this.session = shareData;
    }

    @Override
    public final coroutines.Continuation2 create(Object value, coroutines.Continuation2 continuation) {
        OpenYoutubeCoroutine openYoutubeCoroutine = new OpenYoutubeCoroutine(this.session, continuation);
        return openYoutubeCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        OpenYoutubeCoroutine openYoutubeCoroutine = (OpenYoutubeCoroutine) create((CoroutineScope) scope, (coroutines.Continuation2) completion);
        core.Unit unit = core.Unit.INSTANCE;
        openYoutubeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, so no intent is built in that case.
        ComposeHelpers.throwIfFailure(result);
        ShareData shareData = this.session;
        Context context = shareData.context;
        // An explicit VIEW intent is used, with the web address as its data.
        Intent intent = new Intent("android.intent.action.VIEW");
        SocialPlatform socialPlatform = SocialPlatform.UNKNOWN;
        // setPackage limits resolution to the YouTube package, so the web address opens in that
        // app and not in a browser or chooser.
        intent.setPackage("com.google.android.youtube");
        intent.setData(Uri.parse("https://www.youtube.com/"));
        // The launch goes through startActivitySafely, which receives the session's onError and
        // onComplete callbacks unchanged.
        ScreensKt.startActivitySafely(context, intent, shareData.onError, shareData.onComplete);
        return core.Unit.INSTANCE;
    }
}
