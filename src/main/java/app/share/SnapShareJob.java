/*
 * Coroutine body that shares a sticker to Snapchat through the creative kit, plus a video when the
 * request is a video share. It first records a Share analytics event, then builds sticker content,
 * attaches the share URL and sends it with a callback. Any exception while building or sending is
 * logged and reported through the request's onError callback instead of propagating.
 */
package app.share;

import android.app.Activity;
import android.content.Context;

import com.newrelic.agent.android.NewRelic;
import com.belrorix.creativekit.SnapCreative;

import java.io.File;
import java.util.Map;

import app.analytics3.EventCategory;
import app.analytics.EventTracker;
import app.countrycode.ui.ScreensKt;
import app.analytics2.AnalyticsLogger;
import app.monitoring.MonitoringConfig;

public final class SnapShareJob extends Yd.i_2 implements fe.e_2 {
    public final File $stickerFile;
    public final ShareAssetType $mediaType;
    public final File $videoFile;
    public final ShareRequest $shareRequest;

    public SnapShareJob(ShareRequest shareRequest, File file, ShareAssetType shareAssetType, File file2, Wd.f_2 continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.$shareRequest = shareRequest;
        this.$stickerFile = file;
        this.$mediaType = shareAssetType;
        this.$videoFile = file2;
    }

    @Override
    public final Wd.f_2 create(Object obj, Wd.f_2 continuation) {
        return new SnapShareJob(this.$shareRequest, this.$stickerFile, this.$mediaType, this.$videoFile, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs the body at once.
        // The body always returns Unit, so invoke returns Unit directly.
        SnapShareJob snapShareJob = (SnapShareJob) create(coroutineScope, (Wd.f_2) continuation);
        Sd.C_2 unit = Sd.C_2.a;
        snapShareJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = Xd.a_2.COROUTINE_SUSPENDED;
        app.compose.support.K_2.s0(obj);
        // Event properties: share_channel is fixed to snapchat, and fund_url carries the request's
        // URL.
        Map map = Td.B_2.G0(new Sd.l_2[]{new Sd.l_2("share_channel", "snapchat"), new Sd.l_2("fund_url", this.$shareRequest.shareUrl)});
        EventCategory eventCategory = EventCategory.Social;
        if (!oe.n_2.F1("Share")) {
            EventTracker.track("Share", eventCategory, map);
            q9.m_2.i().a("Share");
            // The breadcrumb also requires the New Relic flag in MonitoringConfig to be set.
            if (MonitoringConfig.newRelicEnabled && !oe.n_2.F1("Share")) {
                NewRelic.recordBreadcrumb("Share");
            }
        }
        Context context = this.$shareRequest.context;
        try {
            Activity findActivity = ScreensKt.findActivity(context);
            // The hosting Activity is used when one is found from the context; otherwise the plain
            // context is used.
            Xc.a_2 mediaFactory = SnapCreative.getMediaFactory(findActivity != null ? findActivity : context);
            Uc.a_2 api = SnapCreative.getApi(findActivity != null ? findActivity : context);
            File file2 = this.$stickerFile;
            // The sticker must be under 1048576 bytes: a 1048576-byte file is rejected and a
            // 1048575-byte file passes. The thrown error lands in the catch block below.
            if (file2.length() >= 1048576) {
                mediaFactory.a.a("exceptionStickerSize");
                throw new Vc.a_2("Sticker file size should be under 1MB", 2);
            }
            Xc.b_2 stickerMedia = new Xc.b_2(file2);
            stickerMedia.d = 300.0f;
            stickerMedia.e = 300.0f;
            stickerMedia.b = 0.5f;
            stickerMedia.c = 0.5f;
            ShareAssetType shareAssetType = this.$mediaType;
            ShareAssetType shareAssetType2 = ShareAssetType.Video;
            String shareUrl = this.$shareRequest.shareUrl;
            Yc.a_2 content;
            // Video shares carry the video as background media; other shares only the sticker
            if (shareAssetType == shareAssetType2) {
                ga.a_2 videoMedia = mediaFactory.a(this.$videoFile);
                Yc.c_2 videoContent = new Yc.c_2();
                content = videoContent;
                videoContent.c = videoMedia;
            } else {
                content = new Yc.b_2();
            }
            // The sticker and the URL are set on the shared content type, so both video and
            // non-video content carry them.
            content.a = stickerMedia;
            content.b = shareUrl;
            api.a(content, new NoOpCallback(this.$shareRequest));
        } catch (Exception e) {
            // Two events are logged, a fixed failure name and then the exception's text; onError
            // runs only after both.
            AnalyticsLogger.logEvent$default("SnapchatShareFailed", false, null, null, 14);
            AnalyticsLogger.logEvent$default(e.toString(), false, null, null, 14);
            this.$shareRequest.onError.invoke();
        }
        return Sd.C_2.a;
    }
}
