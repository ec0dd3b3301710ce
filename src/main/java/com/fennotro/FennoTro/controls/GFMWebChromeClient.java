/*
 * A chrome client that opens a WebView's pop-up windows in a child GFMWebView inside
 * browserLayout. It slides that layout up to show the child and down to close it, and drives a
 * shared ProgressBar from page progress. The same instance is set as the child's chrome client, so
 * windows opened or closed from the child use the same layout. isChildOpen reports whether the
 * layout is visible, and closeChild hides it.
 */
package com.FennoTro.FennoTro.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.FennoTro.logging.BaseLogger;

public class GFMWebChromeClient extends WebChromeClient {
    protected ProgressBar progressBar;
    protected ConstraintLayout browserLayout;
    protected BaseLogger logger;

    public GFMWebChromeClient(ProgressBar progressBar, ConstraintLayout browserLayout, BaseLogger logger) {
        this.progressBar = progressBar;
        this.browserLayout = browserLayout;
        this.logger = logger;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        // Returning false tells WebView that no window was created.
        if (browserLayout == null) {
            return false;
        }

        Context context = view.getContext();

        // Any earlier child is removed first, so at most one pop-up is shown at a time.
        browserLayout.removeAllViews();
        browserLayout.setVisibility(View.VISIBLE);

        WebView popupView = new GFMWebView(context);
        popupView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        popupView.setWebChromeClient(this);

        // The child's client loads every navigation in that same view. It shows the progress bar
        // when each page starts and hides it when the page finishes.
        WebViewClient client = new GFMWebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                logger.info("url: " + url);
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        };

        popupView.setWebViewClient(client);

        browserLayout.addView(popupView);
        ((WebView.WebViewTransport)resultMsg.obj).setWebView(popupView);
        resultMsg.sendToTarget();

        // animate
        GFMAnimationUtils.startSlideUpAnimation(view.getContext(), browserLayout, null);

        return true;
    }

    @Override
    public void onCloseWindow(WebView window) {
        closeChild(window.getContext());
        super.onCloseWindow(window);
        logger.info("window closed");
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The view's Context is cast to AppCompatActivity. Activity progress uses a 0 to 10000
        // range, so the 0 to 100 value is scaled by 1000. The bar is scaled by 100, so 50 becomes
        // 5000 and 100 becomes 10000. At 100 the bar is hidden.
        final AppCompatActivity activity = (AppCompatActivity)view.getContext();
        activity.setProgress(newProgress * 1000);
        progressBar.setProgress(newProgress * 100);
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    public boolean isChildOpen(){
        return browserLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * The layout stays visible during the slide-down and is cleared and set to GONE only in
     * onAnimationEnd, so isChildOpen returns true until the animation finishes. With no
     * browserLayout there is nothing to close.
     */
    public void closeChild(Context context) {
        if (browserLayout == null) {
            return; // todo: log
        }

        GFMAnimationUtils.startSlideDownAnimation(
                context,
                browserLayout,
                new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        browserLayout.removeAllViews();
                        browserLayout.setVisibility(View.GONE);
                    }
                });

    }
}
