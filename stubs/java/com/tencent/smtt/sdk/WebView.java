// Stand-in for the Tencent X5 browser engine's WebView, written for this app, with only the
// members the app calls. It is a renderer stand-in: it draws nothing and fetches nothing; a page
// "loads" at once.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseChromeClient;
import unnamed.BaseWebViewClient;
import unnamed.DownloadCallback;
import unnamed.WebSettingsConfig;

public class WebView extends FrameLayout {
    // download extensions and their guessed mime types
    static final String[][] DOWNLOADS = {{".apk", "application/vnd.android.package-archive"},
            {".zip", "application/zip"}, {".pdf", "application/pdf"}};

    public WebSettingsConfig settings = new WebSettingsConfig();
    public BaseWebViewClient client;
    public BaseChromeClient chromeClient;
    public DownloadCallback downloadCallback;
    public List<String> history = new ArrayList<>();
    public List<String> scriptsRun = new ArrayList<>();

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebSettingsConfig getSettings() {
        return settings;
    }

    public void setWebViewClient(BaseWebViewClient client) {
        this.client = client;
    }

    public void setWebChromeClient(BaseChromeClient client) {
        chromeClient = client;
    }

    public void setDownloadListener(DownloadCallback callback) {
        downloadCallback = callback;
    }

    /**
     * "javascript:" URLs are recorded (see getScriptsRun), download URLs go to the download
     * callback, and any other URL becomes the current page.
     */
    public void loadUrl(String url) {
        if (url.startsWith("javascript:")) {
            scriptsRun.add(url);
            return;
        }
        String path = url.split("[?#]")[0].toLowerCase();
        for (String[] d : DOWNLOADS) {
            if (path.endsWith(d[0])) {
                if (downloadCallback != null) downloadCallback.onDownloadStart(url, "", "", d[1], -1);
                return;
            }
        }
        history.add(url);
        show(url);
    }

    void show(String url) {
        if (client != null) client.onPageStarted(this, url, null);
        if (chromeClient != null) chromeClient.onProgressChanged(this, 100);
        if (client != null) client.onPageFinished(this, url);
    }

    /** The scripts run through loadUrl("javascript:..."), in order; the only record of them. */
    public List<String> getScriptsRun() {
        return scriptsRun;
    }

    public String getUrl() {
        return history.isEmpty() ? null : history.get(history.size() - 1);
    }

    public boolean canGoBack() {
        return history.size() > 1;
    }

    public void goBack() {
        if (!canGoBack()) return;
        history.remove(history.size() - 1);
        show(getUrl());
    }

    public void destroy() {
        history.clear();
        client = null;
        chromeClient = null;
        downloadCallback = null;
    }
}
