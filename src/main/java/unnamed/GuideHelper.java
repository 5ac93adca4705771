/*
 * Finishes each open GuideActivity found among the screens ActivityStack holds; one shared
 * instance serves all callers.
 */
package unnamed;

import android.app.Activity;

import com.telrarel.cash.activity.GuideActivity;

public class GuideHelper {

    public static final GuideHelper instance = new GuideHelper();

    public static GuideHelper getInstance() {
        return instance;
    }

    /**
     * Closes the guide screen if it is open.
     */
    public void finishGuide() {
        for (Activity activity : ActivityStack.getInstance().activities) {
            if (activity instanceof GuideActivity) {
                activity.finish();
            }
        }
    }
}
