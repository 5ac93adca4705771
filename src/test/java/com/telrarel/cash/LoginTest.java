/*
 * Tests the code-login screen against the stub server. With an eleven-digit phone, a code is
 * requested and a countdown starts, and both buttons are disabled until a code is typed. With the
 * protocol ticked, login stores the member id, phone and user_status 10001, then opens
 * MainActivity. The refusal test walks through a ten-digit phone, an unticked protocol and a wrong
 * code, each reported in tvTips.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.telrarel.cash.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ResourceUtils;

public class LoginTest extends AppTestBase {

    public UserLoginActivity open() {
        return Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    public void click(View view) {
        view.performClick();
        // Idling lets a click's posted work and server replies run before the next check.
        idleFor(10);
    }

    @Test
    public void loginWithCodeOpensMain() {
        UserLoginActivity activity = open();
        activity.etPhone.setText("13800138000");
        click(activity.tvGetCode);
        // Waits until the server has issued a code and the button label ends in "s", the countdown
        // text.
        await(() -> server.codeFor("13800138000") != null && activity.tvGetCode.getText().toString().endsWith("s"));
        assertFalse(activity.tvGetCode.isEnabled());
        assertFalse(activity.tvLogin.isEnabled());
        // Typing the issued code is what enables login.
        activity.etCode.setText(server.codeFor("13800138000"));
        assertTrue(activity.tvLogin.isEnabled());
        click(activity.llProtocol);
        click(activity.tvLogin);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1", prefs().getString("memberId"));
        assertEquals("13800138000", prefs().getString("cellPhone"));
        assertEquals(10001, (int) prefs().getValue("user_status"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedWithoutElevenDigitsTickOrRightCode() {
        UserLoginActivity activity = open();
        // Ten digits fail the phone check: the error shows in tvTips and no code is requested.
        activity.etPhone.setText("1380013800");
        click(activity.tvGetCode);
        assertEquals(ResourceUtils.getString(R.string.text_phone_error), activity.tvTips.getText().toString());
        assertEquals(View.VISIBLE, activity.tvTips.getVisibility());
        // Tapping the tips view hides it again.
        click(activity.tvTips);
        assertEquals(View.GONE, activity.tvTips.getVisibility());
        assertNull(server.codeFor("1380013800"));

        activity.etPhone.setText("13800138000");
        activity.etCode.setText("000000");
        click(activity.tvLogin);
        // Without the protocol ticked, login is refused before any code check.
        assertEquals(ResourceUtils.getString(R.string.text_agree_first), activity.tvTips.getText().toString());

        click(activity.llProtocol);
        click(activity.tvLogin);
        // Once ticked, the wrong code comes back as this tip; nothing starts and memberId stays
        // "".
        await(() -> "验证码错误".equals(activity.tvTips.getText().toString()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", prefs().getString("memberId"));
    }
}
