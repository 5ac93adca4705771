// Stand-in for the X5 browser engine's WebChromeClient, written for this app, with only the
// members the app calls.
package unnamed;

import com.tencent.smtt.sdk.WebView;

public class BaseChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
