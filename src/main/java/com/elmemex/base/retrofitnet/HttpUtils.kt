package com.elmemex.base.retrofitnet

import com.elmemex.base.R
import me.goldze.mvvmhabit.base.BaseApplication
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services of the app server (R.string.server_url).
 */
object HttpUtils {

    private val adConfigRetrofit: Retrofit by lazy {
        val baseUrl = BaseApplication.getInstance().getString(R.string.server_url)
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** The ad-config service of type [service]. */
    fun <T> setServiceForADConfig(service: Class<T>): T = adConfigRetrofit.create(service)
}
