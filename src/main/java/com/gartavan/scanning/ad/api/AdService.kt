package com.gartavan.scanning.ad.api

import com.gartavan.scanning.ad.bean.ad.AdsConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Ad configuration of this app for a channel and version.
 */
interface AdService {
    @GET("adconfig")
    fun getADConfig(
        @Query("app") app: String = "scanning",
        @Query("channel") channel: String,
        @Query("version") version: String
    ): Observable<AdsConfig>
}
