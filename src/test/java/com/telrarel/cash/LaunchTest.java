/*
 * Drives WelcomeActivity through the agreement dialog and the start-up routing. launch() builds
 * the activity, waits until web_control is stored as "0", then idles for 500 ms. Agreeing posts
 * status 1, stores is_agree "true" and, after 2000 ms, opens the guide. Disagreeing posts 0,
 * stores "false" and finishes after 1000 ms without starting anything. With is_agree "true" and
 * isFirstIn false, no dialog shows, and the route is MainActivity for user_status 10001 or login
 * for 10002.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.telrarel.cash.activity.GuideActivity;
import com.telrarel.cash.activity.HomeMoreProductActivity;
import com.telrarel.cash.activity.UserLoginActivity;
import com.telrarel.cash.activity.WelcomeActivity;
import com.telrarel.cash.baseapp.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    public WelcomeActivity launch() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> "0".equals(prefs().getString("web_control")));
        idleFor(500);
        return activity;
    }

    @Test
    public void firstLaunchAgreeGoesToGuide() {
        WelcomeActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_agree).performClick();
        await(() -> server.agreeStatuses().size() == 1);
        assertEquals(1, (int) server.agreeStatuses().get(0));
        assertEquals("true", prefs().getString("is_agree"));
        idleFor(2000);
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeSendsZeroAndClosesAfterOneSecond() {
        WelcomeActivity activity = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        await(() -> server.agreeStatuses().size() == 1);
        assertEquals(0, (int) server.agreeStatuses().get(0));
        assertEquals("false", prefs().getString("is_agree"));
        // Finishing is delayed: the activity is still open right after the reply and finished 1000
        // ms later.
        assertFalse(activity.isFinishing());
        idleFor(1000);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void declinedBeforeShowsTheDialogAgain() {
        // A stored "false" brings the dialog back.
        prefs().putString("is_agree", "false");
        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void returningUserGoesToMainOthersToLogin() {
        // isFirstIn lives in the separate user_data preferences file, so it is written there
        // directly.
        context().getSharedPreferences("user_data", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).apply();
        prefs().putString("is_agree", "true");
        prefs().put("user_status", 10001);
        launch();
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second WelcomeActivity in the same test checks the other status value.
        prefs().put("user_status", 10002);
        launch();
        idleFor(2000);
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void appSetsStaticsAndRefreshHeaderFooter() {
        // Both App statics point at the test's application context.
        assertSame(context(), App.context);
        assertSame(context(), App.getInstance());
        HomeMoreProductActivity activity = Robolectric.buildActivity(HomeMoreProductActivity.class).setup().get();
        assertTrue(activity.mRefreshLayout.getRefreshHeader() instanceof ClassicsHeader);
        assertTrue(activity.mRefreshLayout.getRefreshFooter() instanceof ClassicsFooter);
    }
}
