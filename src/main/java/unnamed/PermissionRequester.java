/*
 * Checks the names given to request when subscribe is called, so request must come first, and
 * reports one Permission flag through Callback. When a permission is missing, it adds a headless
 * RequestFragment that asks the system and removes itself once the answer arrives.
 */
package unnamed;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for runtime permissions and reports one answer: granted when every permission is held. The
 * answer comes at once when they are already held, else after the system has asked the user.
 */
public class PermissionRequester {

    public FragmentActivity activity;
    public String[] permissions;

    public interface Callback {
        void accept(Permission permission);
    }

    public static class Permission {
        public boolean granted;

        public Permission(boolean granted) {
            this.granted = granted;
        }
    }

    public PermissionRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores the names and returns this, so calls chain as request(...).subscribe(...).
     */
    public PermissionRequester request(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void subscribe(Callback callback) {
        // Starts true and ANDs each check, so one missing permission makes it false; an empty list
        // counts as held.
        boolean held = true;
        for (String permission : permissions) {
            held &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (held) {
            callback.accept(new Permission(true));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        // commitNow runs the transaction before returning rather than queueing it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
    }

    /**
     * Headless fragment that receives the system's answer.
     */
    public static class RequestFragment extends Fragment {
        public Callback callback;
        public String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            // An empty results array, which a cancelled request gives, counts as refused rather
            // than granted.
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // The fragment is removed before the callback runs; commitAllowingStateLoss lets this
            // happen even after the activity's state has been saved.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.accept(new Permission(granted));
        }
    }
}
