package com.gartavan.scanning.logic.utils;

import android.os.Handler;
import android.os.Looper;

import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the two Retrofit instances of the passport server (R.string.server_url): one for the
 * "/api.php" methods, one for the relative open request.
 */
public class RetrofitManager {

    private static RetrofitManager sInstance;
    private final Retrofit mRetrofit;
    private final Retrofit mRequestRetrofit;

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager();
        }
        return sInstance;
    }

    private RetrofitManager() {
        mRetrofit = build();
        mRequestRetrofit = build();
    }

    private static Retrofit build() {
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.server_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                // callbacks on the main thread, as Retrofit gives them on Android
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }

    public Retrofit getmRetrofit() {
        return mRetrofit;
    }

    public Retrofit getRequestRetroift() {
        return mRequestRetrofit;
    }
}
