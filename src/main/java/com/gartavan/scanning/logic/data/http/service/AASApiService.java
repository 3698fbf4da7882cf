package com.gartavan.scanning.logic.data.http.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Requests of the repository's server.
 */
public interface AASApiService {
    /**
     * Translates q from one language to another; sign = MD5(appid + q + salt + key). The reply is
     * the raw JSON object ("trans_result" on success, "error_code" on failure).
     */
    @GET("api/trans/vip/translate")
    Observable<JsonObject> translate(@Query("q") String q, @Query("from") String from, @Query("to") String to,
                                     @Query("appid") String appid, @Query("salt") String salt, @Query("sign") String sign);
}
