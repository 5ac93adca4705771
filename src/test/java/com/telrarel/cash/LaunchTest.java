package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.telrarel.cash.activity.GuideActivity;
import com.telrarel.cash.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {

    @Test
    public void firstLaunchAgreeGoesToGuide() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        await(() -> "0".equals(prefs().getString("web_control")));
        idleFor(500);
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
}
