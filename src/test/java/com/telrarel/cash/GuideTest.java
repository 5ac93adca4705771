/*
 * Checks the guide's two pages. Tapping page 0 moves to page 1, and tapping page 1 starts
 * UserLoginActivity and finishes the guide. fling() sends a down, move and up sequence along y
 * 500, each event 20 ms after the last, and returns whether the activity is finishing. Only a
 * right-to-left fling on page 1 leaves; the same fling on page 0 and a left-to-right fling on page
 * 1 do not.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.telrarel.cash.activity.GuideActivity;
import com.telrarel.cash.activity.UserLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GuideTest extends AppTestBase {

    @Test
    public void tapPageZeroThenPageOneOpensLogin() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        activity.bannerGuideForeground.pages.get(0).performClick();
        // Idling lets the page change settle before currentItem and currentPage are read.
        idleFor(100);
        assertEquals(1, activity.bannerGuideForeground.pager.getCurrentItem());
        assertEquals(1, activity.currentPage);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.bannerGuideForeground.pages.get(1).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    public boolean fling(GuideActivity activity, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        // The move goes to the midpoint: from 400 to 10 it passes x 205.
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 500, 0));
        return activity.isFinishing();
    }

    @Test
    public void flingLeavesOnlyFromPageOneRightToLeft() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertFalse(fling(activity, 400, 10));
        activity.bannerGuideForeground.setCurrentItem(1);
        assertFalse(fling(activity, 10, 400));
        assertTrue(fling(activity, 400, 10));
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
