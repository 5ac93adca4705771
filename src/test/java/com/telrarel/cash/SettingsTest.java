/*
 * Follows the about row from SetActivity to AboutActivity, launched with the exact intent
 * SetActivity started. It waits for the version text, which appears only after the screen opens,
 * before it checks the about message.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telrarel.cash.activity.AboutActivity;
import com.telrarel.cash.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsTest extends AppTestBase {

    @Test
    public void aboutFromSettingsShowsMessageAndVersion() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.tv_about).performClick();
        Intent intent = nextStarted();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        await(() -> about.tvVersionCode.getText().toString().equals("版本号  1.0.7"));
        assertEquals("本应用为用户提供正规持牌机构的借款产品信息，帮助您快速找到合适的借款服务。客服邮箱：service@example.com",
                about.tvAboutUs.getText().toString());
    }
}
