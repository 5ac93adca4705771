package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's channel code and version from its manifest.
 */
public class ToastUtils {

    /**
     * The CHANNEL meta-data of the application, "" when it can't be read.
     */
    public static String getChannel(Context context) {
        try {
            Object channel = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get("CHANNEL");
            return String.valueOf(channel);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
