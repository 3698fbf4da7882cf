package com.gartavan.scanning.logic.data.repositor;

import com.gartavan.scanning.logic.data.http.AASDataSourceImpl;
import com.gartavan.scanning.logic.data.local.LocalDataSourceImpl;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

/**
 * The app's single repository: remote requests and local values.
 */
public class AASDataRepository {

    private static volatile AASDataRepository INSTANCE;
    private final AASDataSourceImpl mHttpDataSource;
    private final LocalDataSourceImpl mLocalDataSource;

    public static AASDataRepository getInstance(AASDataSourceImpl httpDataSource, LocalDataSourceImpl localDataSource) {
        if (INSTANCE == null) {
            synchronized (AASDataRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AASDataRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    private AASDataRepository(AASDataSourceImpl httpDataSource, LocalDataSourceImpl localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /** Stores the OCR access token. */
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    /** Emits the raw JSON reply of the translate request. */
    public Observable<JsonObject> translateLang(String q, String from, String to, String appId, String salt, String sign) {
        return mHttpDataSource.translateLang(q, from, to, appId, salt, sign);
    }
}
