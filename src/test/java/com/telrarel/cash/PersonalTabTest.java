/*
 * Checks the personal tab of MainActivity: the masked phone number, the rows that open the dialer,
 * feedback and settings, and logout. openPersonalTab writes a logged-in user into prefs before
 * building the activity, selects the tab and keeps the activity in main for the assertions. Logout
 * must clear the prefs, open the login screen and finish each activity held by ActivityStack.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telrarel.cash.activity.FeedActivity;
import com.telrarel.cash.activity.SetActivity;
import com.telrarel.cash.activity.UserLoginActivity;
import com.telrarel.cash.fragment.PersonalFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.ActivityStack;

public class PersonalTabTest extends AppTestBase {

    MainActivity main;

    PersonalFragment openPersonalTab() {
        prefs().putString("memberId", "1");
        prefs().putString("cellPhone", "13812345678");
        prefs().put("user_status", 10001);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bnve.setSelectedItemId(R.id.i_personal);
        idleFor(100);
        return main.personalFragment;
    }

    /**
     * Gives the class name from the next started intent that the test base hands out.
     */
    String started() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void personalTabRows() {
        PersonalFragment tab = openPersonalTab();
        assertFalse(tab.isHidden());
        assertTrue(main.homePageFragment.isHidden());
        // The 11-digit number shows its first three and last four digits, with the middle four
        // masked.
        assertEquals("138****5678", tab.tvPhone.getText().toString());

        tab.tvCustomer.performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());

        tab.tvFeedback.performClick();
        assertEquals(FeedActivity.class.getName(), started());
        tab.tvSetting.performClick();
        assertEquals(SetActivity.class.getName(), started());

        // Logout must open the login screen, leave the preferences completely empty and finish
        // MainActivity.
        tab.tvOut.performClick();
        assertEquals(UserLoginActivity.class.getName(), started());
        assertTrue(prefs().preferences.getAll().isEmpty());
        assertTrue(main.isFinishing());
    }

    @Test
    public void logoutLeavesNoScreenOpen() {
        PersonalFragment tab = openPersonalTab();
        Activity feed = Robolectric.buildActivity(FeedActivity.class).setup().get();
        Activity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        List<Activity> open = Arrays.asList(main, feed, set);
        // The three activities must be tracked in creation order, so logout can finish each of
        // them, including the screens above the main one.
        assertEquals(open, ActivityStack.getInstance().activities);

        tab.tvOut.performClick();
        assertEquals(UserLoginActivity.class.getName(), started());
        for (Activity a : open) {
            assertTrue(a.getClass().getSimpleName(), a.isFinishing());
        }
    }
}
