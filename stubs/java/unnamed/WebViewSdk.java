// Stand-in for the X5 browser engine's SDK entry point, written for this app, with only the
// members the app calls. No engine is loaded; init reports at once.
package unnamed;

import android.content.Context;

import java.util.Map;

public class WebViewSdk {
    public static Map<String, Object> settings;
    public static boolean enabled;

    public static void initSettings(Map<String, Object> map) {
        settings = map;
    }

    public static void setEnabled(boolean b) {
        enabled = b;
    }

    public static void init(Context context, InitCallback cb) {
        if (cb == null) return;
        if (enabled) cb.onCoreReady();
        cb.onViewInitFinished(enabled);
    }

    public interface InitCallback {
        void onViewInitFinished(boolean b);

        void onCoreReady();
    }
}
