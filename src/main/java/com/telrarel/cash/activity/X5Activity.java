/*
 * Shows a web page in the Tencent X5 WebView, using the title and address passed in the intent
 * extras. initView reads the extras and the app's channel and version, then initWebSettings
 * configures the view, attaches the page, progress and download clients, and loads the address.
 * Each time a page finishes loading, the page's JavaScript getInfo is called with the channel,
 * version and product id. A download first reports a browse id to the server and starts only if
 * storage permission is granted. The back key walks the web history before leaving the screen.
 */
package com.telrarel.cash.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebView;
import com.telrarel.cash.R;
import com.telrarel.cash.base.BaseActivity;
import com.telrarel.cash.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppUtils;
import unnamed.BaseChromeClient;
import unnamed.BaseWebViewClient;
import unnamed.DownloadCallback;
import unnamed.FileDownloader;
import unnamed.HttpRequest;
import unnamed.HttpResponse;
import unnamed.PermissionRequester;
import unnamed.RetrofitManager;
import unnamed.SharedPrefsUtils;
import unnamed.WebError;
import unnamed.WebRequest;
import unnamed.WebSettingsConfig;

public class X5Activity extends BaseActivity {
    @BindView(R.id.pb_web_loading)
    public ProgressBar mProgressBar;
    @BindView(R.id.x5_web)
    public WebView x5Web;
    public String pageTitle;
    public String pageUrl;
    public FileDownloader downloader;

    /**
     * Empty or zero until initView fills them; without extras, getInfo receives a product id of 0.
     */
    public String channel = "";
    public String version = "";
    public int productId = 0;

    @Override
    public boolean useDarkStatusBar() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5web;
    }

    @Override
    public void setListeners() {

    }

    /**
     * 记录H5的浏览ID
     */
    public final void recordBrowseId() {
        // The id comes from shared preferences; the server's reply and any failure are ignored.
        Integer browseId = SharedPrefsUtils.getInstance(this).getValue("browse_id");
        RetrofitManager.getInstance().getApiService().recordBrowse(browseId)
                .enqueue(new Callback<BaseEntity<String>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<String>> call,
                                           Response<BaseEntity<String>> response) {
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                    }
                });
    }

    public final void initWebSettings() {
        WebSettingsConfig settings = x5Web.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        settings.setSupportZoom(false);
        // 设置出现缩放工具
        settings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        // 自适应屏幕
        settings.setLayoutAlgorithm(WebSettingsConfig.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        //设置是否可以用js去控制新窗口的打开
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        //图片加载
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowFileAccess(false);
        /**
         * 是否允许WebView 使用 ContentProvider
         */
        settings.setAllowContentAccess(false);
        //增加本地缓存
        settings.setDatabaseEnabled(true);
        //设置最大的存储大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置网页是否可以自动播放音频、视频文件
        settings.setMediaPlaybackPolicy(WebSettingsConfig.MediaPlaybackPolicy.ON_DEMAND);
        //设置https和http混合模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //是否允许保存表单数据。
        settings.setSaveFormData(true);
        //设置是否保存密码。
        settings.setSavePassword(true);

        // The clients are attached before loadUrl, so the first page's progress and its finish
        // hook are observed.
        x5Web.setWebViewClient(new WebClientImpl());
        x5Web.setWebChromeClient(new ProgressChromeClient());
        // With no "url" extra nothing is loaded, but the clients are still attached.
        if (pageUrl != null) x5Web.loadUrl(pageUrl);
        x5Web.setDownloadListener(new DownloadHandler());
    }

    @Override
    public void initView() {
        showLeftImage();
        downloader = new FileDownloader(this);
        // Must be set before initWebSettings, because onPageFinished builds the getInfo call from
        // these values.
        channel = AppUtils.getChannel(this);
        version = AppUtils.getVersion(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pageTitle = bundle.getString("name");
            pageUrl = bundle.getString("url");
            setTitle(pageTitle);
            // Defaults to 0 when the extra is absent.
            productId = bundle.getInt("h5_product_id", 0);
        }
        // Runs after the extras are read, since it loads pageUrl.
        initWebSettings();
    }

    public class DownloadHandler implements DownloadCallback {
        @SuppressLint("CheckResult")
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
            // The browse record is sent on every download attempt, before and regardless of the
            // permission result.
            recordBrowseId();
            new PermissionRequester(X5Activity.this).request("android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE").subscribe(permission -> {
                // Only a granted result starts the download; otherwise a short toast says storage
                // permission is off.
                if (permission.granted) {
                    downloader.startDownload(url);
                } else {
                    Toast.makeText(X5Activity.this, "存储权限未开启", Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }
    }

    public class WebClientImpl extends BaseWebViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (x5Web != null) {
                // For example, channel "abc", version "1.0" and productId 5 give
                // javascript:getInfo('abc', '1.0', 5). This runs on every finished page, including
                // each later navigation.
                String param = "javascript:getInfo('" + channel + "', '" + version + "', "
                        + productId + ")";
                x5Web.loadUrl(param);
            }
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }

        @Override
        public void onReceivedHttpRequest(WebView webView, HttpRequest httpRequest, HttpResponse httpResponse) {
            // The intercepted request object is closed without calling super.
            if (httpRequest != null) httpRequest.close();
        }

        @Override
        public void onReceivedResourceError(WebView webView, WebRequest webResourceRequest, WebError webResourceError) {
            super.onReceivedResourceError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            try {//以 bytedance 开头的链接不加载
                // Addresses starting with "bytedance" are swallowed: returning true stops the
                // WebView without loading anything.
                if (url.startsWith("bytedance")) {
                    return true;
                }
            } catch (Exception e) {
                // For example, a null url makes startsWith throw; it is caught here and nothing is
                // loaded.
                return true;
            }

            // Every other address is loaded in this same WebView, and true tells it the navigation
            // has been handled.
            webView.loadUrl(url);
            return true;
        }
    }

    public class ProgressChromeClient extends BaseChromeClient {
        /**
         * 设置Chrome客户端
         * 更新进度条操作
         **/
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar != null) {
                // At 100 the bar is hidden; for example 40 makes it visible again if hidden and
                // sets it to 40, so a later page load shows the bar again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown, if the view was bound.
        if (x5Web != null) {
            x5Web.destroy();
        }
    }

    //回退网页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back pops one web page while there is history; only with none left does the activity
            // handle the key itself.
            if (x5Web != null && x5Web.canGoBack()) {
                x5Web.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
