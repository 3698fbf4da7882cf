package com.gartavan.scanning.logic.data.http;

import com.gartavan.scanning.logic.data.http.service.AASApiService;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * Remote side of the repository.
 */
public class AASDataSourceImpl {

    private static volatile AASDataSourceImpl INSTANCE;
    private final AASApiService apiService;

    public static AASDataSourceImpl getInstance(AASApiService apiService) {
        if (INSTANCE == null) {
            synchronized (AASDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AASDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    private AASDataSourceImpl(AASApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<JsonObject> translateLang(String q, String from, String to, String appId, String salt, String sign) {
        return apiService.translate(q, from, to, appId, salt, sign);
    }
}
