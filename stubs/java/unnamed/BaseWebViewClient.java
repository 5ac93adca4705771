// Stand-in for the X5 browser engine's WebViewClient, written for this app, with only the members
// the app calls. All callbacks do nothing by default.
package unnamed;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;

public class BaseWebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onLoadResource(WebView view, String url) {
    }

    public void onReceivedHttpRequest(WebView view, HttpRequest request, HttpResponse response) {
    }

    public void onReceivedResourceError(WebView view, WebRequest request, WebError error) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
