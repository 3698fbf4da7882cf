/*
 * Single GET whose relative path is resolved against the Retrofit instance's base URL, with string
 * query parameters.
 */
package com.gartavan.scanning.common.Api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface RequestAPI {
    //前后台打开接口
    @GET("anGartavanScanner")
    Call<ResponseBody> toRequestOpen(@QueryMap Map<String,String> map);
}
