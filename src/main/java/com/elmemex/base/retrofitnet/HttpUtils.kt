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

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(BaseApplication.getInstance().getString(R.string.server_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /** The service of type [service] on the app server (Gson, RxJava 2). */
    fun <T> setServiceForADConfig(service: Class<T>): T = retrofit.create(service)
}
