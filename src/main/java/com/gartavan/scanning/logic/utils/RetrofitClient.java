package com.gartavan.scanning.logic.utils;

import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.MyApplication;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit (Gson, RxJava 2) on R.string.server_url for the repository's services.
 */
public class RetrofitClient {

    private static RetrofitClient sInstance;
    private final Retrofit retrofit;

    public static synchronized RetrofitClient getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitClient();
        }
        return sInstance;
    }

    private RetrofitClient() {
        String baseUrl = MyApplication.getInstance().getString(R.string.server_url);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
