// Stand-in for Android-AdvancedWebView: a plain WebView with its init hook and activity-result entry point (no file chooser is opened, so there is no result to handle).
package im.delight.android.webview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void init(Context context) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
