package unnamed;

import android.content.Context;

import com.telrarel.cash.baseapp.App;

public class ResourceUtils {

    public static String getString(int id) {
        return App.context.getString(id);
    }

    /**
     * The member id stored at login, "" when nobody is logged in.
     */
    public static String getMemberId(Context context) {
        return SharedPrefsUtils.getInstance(context).getString("memberId");
    }
}
