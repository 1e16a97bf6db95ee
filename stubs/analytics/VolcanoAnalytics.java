// Stand-in for the Volcano Engine AppLog web-view bridge (analytics host SDK, not rebuilt): attaching a page does nothing.
package analytics;

import android.webkit.WebView;

public class VolcanoAnalytics {
    public static void initWebView(WebView webView, String url) {
    }

    public static void attachWebView(WebView webView, String url) {
    }
}
