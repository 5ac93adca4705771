/*
 * Tests X5Activity, whose WebView records the URLs it loads and the scripts it runs, and treats a
 * page as loaded at once. Covered are the title, the script run after load, link handling, back
 * navigation, and file downloads with and without storage permission. open() starts the screen on
 * product 1's page. addBrowse first records a browse on the server, and the download tests then
 * wait for that browse to be marked opened. Downloads are counted through Robolectric's
 * DownloadManager shadow.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import com.telrarel.cash.activity.X5Activity;
import com.telrarel.cash.entity.AddBrowseEntity;
import com.telrarel.cash.entity.BaseEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.RetrofitManager;

public class WebPageTest extends AppTestBase {

    static final String PAGE = "http://localhost:8686/h5/product/1";
    static final String APK = "http://localhost:8686/files/loan.apk";

    /** Adds a browse on the server the way the product taps do, and stores its id as they do. */
    void addBrowse() throws Exception {
        // execute() makes the call synchronously on the test thread. The id the server returns is
        // stored in prefs as browse_id, as the product taps store it.
        BaseEntity<AddBrowseEntity> body = RetrofitManager.getInstance().getApiService()
                .addBrowse("1", "13800138000", 1, 263, 267, 263, 0, 0).execute().body();
        prefs().put("browse_id", body.getData().getId());
    }

    X5Activity open() {
        Intent intent = new Intent(context(), X5Activity.class)
                .putExtra("name", "快易贷").putExtra("url", PAGE).putExtra("h5_product_id", 1);
        return Robolectric.buildActivity(X5Activity.class, intent).setup().get();
    }

    ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) context().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void pageLoadsRunsScriptGoesBackAndSkipsBytedance() {
        X5Activity a = open();
        assertEquals("快易贷", a.titleText.getText().toString());
        assertEquals(PAGE, a.x5Web.getUrl());
        assertEquals(View.GONE, a.mProgressBar.getVisibility());
        // Exactly one script runs after the load, carrying the app version and the product id from
        // the intent.
        assertEquals("javascript:getInfo('267', '1.0.7', 1)", a.x5Web.getScriptsRun().get(0));

        // WebClientImpl is an inner class, so it is built on this activity. Calling
        // shouldOverrideUrlLoading directly acts like a link the page follows.
        X5Activity.WebClientImpl client = a.new WebClientImpl();
        assertTrue(client.shouldOverrideUrlLoading(a.x5Web, "bytedance://dispatch_message/"));
        assertEquals(PAGE, a.x5Web.getUrl());
        assertEquals(1, a.x5Web.getScriptsRun().size());

        // An ordinary link loads in the same view, leaving two history entries. The first back
        // press returns to the product page and keeps the screen open; the second, with no history
        // left, finishes it.
        client.shouldOverrideUrlLoading(a.x5Web, PAGE + "/apply");
        assertEquals(PAGE + "/apply", a.x5Web.getUrl());
        // Each press is a down event followed by an up event, dispatched through the activity as a
        // real key would be.
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        a.dispatchKeyEvent(down);
        a.dispatchKeyEvent(up);
        assertEquals(PAGE, a.x5Web.getUrl());
        assertFalse(a.isFinishing());
        a.dispatchKeyEvent(down);
        a.dispatchKeyEvent(up);
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadRecordsBrowseAndEnqueuesFile() throws Exception {
        addBrowse();
        // Both storage permissions are granted up front. The APK link therefore goes straight to
        // DownloadManager as one request for that URL, and the shown page does not change.
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        X5Activity a = open();
        a.new WebClientImpl().shouldOverrideUrlLoading(a.x5Web, APK);
        // The download path marks the stored browse opened on the server. Waiting for that flag
        // ensures the link was handled before the downloads are counted.
        await(() -> Boolean.TRUE.equals(server.browses().get(0).get("opened")));
        assertEquals(1, downloads().getRequestCount());
        assertEquals(APK, shadowOf(downloads().getRequest(0)).getUri().toString());
        assertEquals(PAGE, a.x5Web.getUrl());
    }

    @Test
    public void downloadWithoutPermissionToastsAndDownloadsNothing() throws Exception {
        addBrowse();
        X5Activity a = open();
        // Without the permissions, the activity asks for them instead of downloading. Denying both
        // must show the storage toast and still enqueue nothing.
        a.new WebClientImpl().shouldOverrideUrlLoading(a.x5Web, APK);
        await(() -> Boolean.TRUE.equals(server.browses().get(0).get("opened")));
        assertEquals(0, downloads().getRequestCount());
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The request code is taken from the request the activity actually made, so the denial
        // reaches the branch that handles it.
        int code = shadowOf(a).getLastRequestedPermission().requestCode;
        a.onRequestPermissionsResult(code, perms,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idleFor(100);
        assertEquals("存储权限未开启", ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());
    }
}
