// Stand-in for the X5 browser engine's WebSettings, written for this app, with only the members
// the app calls. Each setter only stores its value.
package unnamed;

/**
 * Values sit in public fields with no getters, unlike the engine's WebSettings, which has getters
 * and applies each setting to its WebView.
 */
public class WebSettingsConfig {
    public boolean javaScriptEnabled, supportZoom, builtInZoomControls, useWideViewPort,
            loadWithOverviewMode, supportMultipleWindows, javaScriptCanOpenWindowsAutomatically,
            domStorageEnabled, loadsImagesAutomatically, allowFileAccess, allowContentAccess,
            databaseEnabled, saveFormData, savePassword;
    public LayoutAlgorithm layoutAlgorithm;
    public MediaPlaybackPolicy mediaPlaybackPolicy;
    public long appCacheMaxSize;
    public int mixedContentMode;

    public void setJavaScriptEnabled(boolean b) {
        javaScriptEnabled = b;
    }

    public void setSupportZoom(boolean b) {
        supportZoom = b;
    }

    public void setBuiltInZoomControls(boolean b) {
        builtInZoomControls = b;
    }

    public void setUseWideViewPort(boolean b) {
        useWideViewPort = b;
    }

    public void setLayoutAlgorithm(LayoutAlgorithm a) {
        layoutAlgorithm = a;
    }

    public void setLoadWithOverviewMode(boolean b) {
        loadWithOverviewMode = b;
    }

    public void setSupportMultipleWindows(boolean b) {
        supportMultipleWindows = b;
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean b) {
        javaScriptCanOpenWindowsAutomatically = b;
    }

    public void setDomStorageEnabled(boolean b) {
        domStorageEnabled = b;
    }

    public void setLoadsImagesAutomatically(boolean b) {
        loadsImagesAutomatically = b;
    }

    public void setAllowFileAccess(boolean b) {
        allowFileAccess = b;
    }

    public void setAllowContentAccess(boolean b) {
        allowContentAccess = b;
    }

    public void setDatabaseEnabled(boolean b) {
        databaseEnabled = b;
    }

    public void setAppCacheMaxSize(long size) {
        appCacheMaxSize = size;
    }

    public void setMediaPlaybackPolicy(MediaPlaybackPolicy p) {
        mediaPlaybackPolicy = p;
    }

    public void setMixedContentMode(int mode) {
        mixedContentMode = mode;
    }

    public void setSaveFormData(boolean b) {
        saveFormData = b;
    }

    public void setSavePassword(boolean b) {
        savePassword = b;
    }

    /**
     * Only NARROW_COLUMNS here; the engine's LayoutAlgorithm also has NORMAL and SINGLE_COLUMN.
     */
    public enum LayoutAlgorithm { NARROW_COLUMNS }

    public enum MediaPlaybackPolicy { ON_DEMAND }
}
