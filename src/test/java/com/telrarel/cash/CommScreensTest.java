/*
 * Builds each of the screens A0 to E4 in both the a0 and t19 comm packages from its class name.
 * For each one it checks that the first child of the content root is a TextView showing the
 * package prefix plus the screen name, for example "T19 B1". The class name is the assertion
 * message, and load() turns a missing class into an AssertionError, so a failure names the screen.
 */
package com.telrarel.cash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommScreensTest extends AppTestBase {

    @Test
    public void eachCommScreenShowsItsLayout() {
        String[][] screens = {{"a0", ""}, {"t19", "T19 "}};
        for (String[] pkg : screens) {
            for (String name : new String[]{"A0", "B1", "C2", "D3", "E4"}) {
                String cls = "com.telrarel.cash.comm." + pkg[0] + "." + name + "Activity";
                Activity a = Robolectric.buildActivity(load(cls)).setup().get();
                ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
                assertEquals(cls, pkg[1] + name, ((TextView) root.getChildAt(0)).getText().toString());
            }
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> load(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
