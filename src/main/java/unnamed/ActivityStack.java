package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that are open now: BaseActivity adds each one when it is created and removes it when
 * it is destroyed.
 */
public class ActivityStack {

    public static final ActivityStack instance = new ActivityStack();

    public List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every screen held, so that only the one being opened stays.
     */
    public void finishOthers() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
