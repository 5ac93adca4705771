package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.telrarel.cash.R;

public class AppUtils {

    /**
     * Replaces the characters from start up to end with '*', so 13812345678 with 3 and 7 gives
     * 138****5678. A phone shorter than end comes back unchanged.
     */
    public static String maskPhone(String phone, int start, int end) {
        if (phone == null || phone.length() < end) {
            return phone;
        }
        StringBuilder sb = new StringBuilder(phone);
        for (int i = start; i < end; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }

    /**
     * Opens the dialer on the customer-service number.
     */
    public static void contactCustomerService(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.service_phone)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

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
