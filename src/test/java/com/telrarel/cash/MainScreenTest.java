/*
 * Drives MainActivity under Robolectric to check the bottom tabs: which of the three tab fragments
 * is shown or hidden, which mipmap each menu item's icon came from, that hidden tabs stay hidden
 * after the activity is recreated, that an unknown menu id is refused, that the centre icon opens
 * X5Activity, and the double-back exit. Each test builds a fresh activity, changes the selection
 * on bnve as a tap would, and calls idleFor before it reads any state.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.telrarel.cash.activity.X5Activity;
import com.telrarel.cash.base.BaseFragment;
import com.telrarel.cash.fragment.PersonalFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.ResourceUtils;

public class MainScreenTest extends AppTestBase {

    /**
     * setup() runs the activity through create, start and resume. When this returns, the tab
     * fragments exist and the home tab is showing.
     */
    public MainActivity open() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsSwitchFragmentsAndIcons() {
        MainActivity activity = open();
        assertFalse(activity.homePageFragment.isHidden());
        assertTrue(activity.borrowFragment.isHidden());
        activity.bnve.setSelectedItemId(R.id.i_personal);
        idleFor(10);
        assertTrue(activity.homePageFragment.isHidden());
        assertFalse(activity.personalFragment.isHidden());
        MenuItem personal = activity.bnve.getMenu().findItem(R.id.i_personal);
        // The selected item carries its full-colour icon. After the move to borrow below, the
        // personal item falls back to its _unselect icon, so icons follow every change of
        // selection and not only the first one.
        assertEquals(R.mipmap.icon_personal, iconOf(personal));
        activity.bnve.setSelectedItemId(R.id.i_borrow);
        idleFor(10);
        assertFalse(activity.borrowFragment.isHidden());
        assertTrue(activity.personalFragment.isHidden());
        assertEquals(R.mipmap.icon_personal_unselect, iconOf(personal));
        assertEquals(R.mipmap.icon_borrow, iconOf(activity.bnve.getMenu().findItem(R.id.i_borrow)));
    }

    @Test
    public void recreatedScreenKeepsHiddenTabsHidden() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().bnve.setSelectedItemId(R.id.i_personal);
        idleFor(10);
        // recreate() destroys and rebuilds the activity. Fragments brought back from saved state
        // are the BaseFragments that match none of the new activity's three fields. Exactly three
        // must be found, and only the personal one may be visible, because personal was selected
        // before recreation.
        MainActivity activity = controller.recreate().get();
        idleFor(10);
        int restored = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseFragment && f != activity.homePageFragment && f != activity.borrowFragment
                    && f != activity.personalFragment) {
                restored++;
                assertEquals(!(f instanceof PersonalFragment), f.isHidden());
            }
        }
        assertEquals(3, restored);
    }

    public static int iconOf(MenuItem item) {
        // Compares icons by the drawable resource they were inflated from, read through
        // Robolectric's drawable shadow, not by drawable content.
        return org.robolectric.Shadows.shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void unknownItemIsRefusedAndKeepsTheTab() {
        MainActivity activity = open();
        // Adds a fifth item, id 999, with order 4, that no tab handles. Selecting it must leave
        // i_home selected, yet the home icon is then expected in its _unselect form.
        activity.bnve.getMenu().add(0, 999, 4, "x");
        activity.bnve.setSelectedItemId(999);
        idleFor(10);
        assertEquals(R.id.i_home, activity.bnve.getSelectedItemId());
        assertEquals(R.mipmap.icon_home_unselect, iconOf(activity.bnve.getMenu().findItem(R.id.i_home)));
        // Index 4 maps to no tab, so the home fragment must stay visible.
        activity.showFragment(4);
        idleFor(10);
        assertFalse(activity.homePageFragment.isHidden());
    }

    @Test
    public void centreIconOpensSystemMessage80() {
        MainActivity activity = open();
        activity.ivCenter.performClick();
        // The click may start more than one activity. Started intents are skipped until the one
        // for X5Activity, which must carry the campaign title and an http URL.
        Intent intent = nextStarted();
        while (!X5Activity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = nextStarted();
        }
        assertEquals("活动专区", intent.getStringExtra("name"));
        assertTrue(intent.getStringExtra("url").startsWith("http://"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = open();
        // The first press is consumed (returns true), shows the exit hint toast and arms
        // backPressedOnce.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, null));
        assertEquals(ResourceUtils.getString(R.string.text_out_app), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.backPressedOnce);
        // After two seconds the flag is cleared, so the next press only re-arms it and does not
        // exit.
        idleFor(2000);
        assertFalse(activity.backPressedOnce);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        // Calling System.exit would end the test JVM. This manager allows everything except exit,
        // which it turns into an exception carrying the status. The press that follows within the
        // window must call exit(0).
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
            throw new AssertionError("did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restoring the previous manager keeps the exit trap out of later tests.
            System.setSecurityManager(old);
        }
    }
}
