/*
 * Publishes the application and its context through static fields, sets default header and footer
 * builders for every SmartRefreshLayout, and starts WebViewSdk when the process starts. The static
 * block runs when the class loads, before onCreate, so refresh layouts created anywhere get the
 * classic header and footer. onCreate fills the static fields before initWebView runs.
 */
package com.telrarel.cash.baseapp;

import android.app.Application;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import unnamed.WebViewSdk;

public class App extends Application {

    public static Context context;

    public static App instance = null;

    public static App getInstance() {
        // After onCreate this returns the stored application. Before onCreate, a new App is
        // created and stored here instead.
        if (null == instance) {
            instance = new App();
        }
        return instance;
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));

        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {

            ClassicsFooter classicsFooter = new ClassicsFooter(context);
            classicsFooter.setDrawableSize(20);
            return classicsFooter;

        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public Context getContext() {
        return context;
    }

    //初始化WebView内核
    public final void initWebView() {


        // The settings map holds two flags set to true and is passed before setEnabled and init.
        // Both callback methods do nothing with their results.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        WebViewSdk.initSettings(map);

        WebViewSdk.setEnabled(true);

        WebViewSdk.InitCallback cb = new WebViewSdk.InitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreReady() {

            }
        };

        WebViewSdk.init(getApplicationContext(), cb);


    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = this;
        instance = this;

        initWebView();
    }
}
