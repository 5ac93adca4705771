package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.telrarel.cash.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client. The base URL is the base_url string resource; answers are
 * delivered on the main thread.
 */
public class RetrofitManager {

    public static RetrofitManager instance;

    public ApiService apiService;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public RetrofitManager() {
        apiService = new Retrofit.Builder()
                .baseUrl(ResourceUtils.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
