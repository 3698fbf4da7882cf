package com.gartavan.scanning.logic.utils;

import com.elmemex.base.retrofitnet.HttpUtils;

/**
 * The repository's services, created on the app server's Retrofit of {@link HttpUtils}.
 */
public class RetrofitClient {

    private static final RetrofitClient sInstance = new RetrofitClient();

    public static RetrofitClient getInstance() {
        return sInstance;
    }

    public <T> T create(Class<T> service) {
        return HttpUtils.INSTANCE.setServiceForADConfig(service);
    }
}
