/*
 * Checks the shared title bar on two screens: the left arrow finishes SetActivity, the right text
 * and second right icon reach listeners set on the activity, and MainActivity's right icon opens
 * the dialer.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.telrarel.cash.activity.SetActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TitleBarTest extends AppTestBase {

    @Test
    public void leftArrowCloses() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        assertEquals(View.VISIBLE, set.leftImage.getVisibility());
        set.leftImage.performClick();
        assertTrue(set.isFinishing());
    }

    @Test
    public void rightTextAndSecondIconReachTheirListeners() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        // A one-element array lets the lambdas change a count. The right text adds 1 and the
        // second icon adds 10, so a total of 11 shows each was called exactly once and neither
        // click reached the other listener.
        int[] calls = new int[1];
        set.rightTextListener = () -> calls[0]++;
        set.rightTwoListener = () -> calls[0] += 10;
        set.findViewById(R.id.tv_titleText_right).performClick();
        set.findViewById(R.id.iv_title_rightTwo).performClick();
        assertEquals(11, calls[0]);
    }

    @Test
    public void rightIconOpensDialer() {
        // The right icon must be visible on MainActivity and dial the same service number as the
        // personal tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.rightImage.getVisibility());
        main.rightImage.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
