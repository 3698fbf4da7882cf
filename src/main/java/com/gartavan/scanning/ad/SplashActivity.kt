/*
 * Launch screen that starts a background fetch of the ad configuration, asks for consent through
 * AgreementDialog, then opens the main activity after a delay. The fetch and the consent run side
 * by side, and the network result is written to preferences whenever it arrives. After consent the
 * analytics SDK is initialized and checkIn is posted to the shared main handler. checkIn starts
 * the registered main activity and finishes this one. canJump, toggled by onPause and onResume,
 * gates next(), and onDestroy disposes the request and drops the pending checkIn.
 */
package com.gartavan.scanning.ad

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.elmemex.base.ActivityList
import com.elmemex.base.BaseApplication
import com.elmemex.base.BaseConstant
import com.elmemex.base.SPUtil
import com.elmemex.base.retrofitnet.HttpUtils
import com.elmemex.base.util.PackageUtils
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.gartavan.scanning.R
import com.gartavan.scanning.ad.api.AdService
import com.gartavan.scanning.ad.bean.ad.AdsConfig

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SplashActivity : AppCompatActivity() {
    /**
     * Cleared on every pause and set on every resume; it starts false, so the first onResume does
     * not call next().
     */
    private var canJump = false
    /**
     * Kept as a field so the same instance posted in askPermissions can be removed in onDestroy; a
     * new lambda would not match.
     */
    private val checkInRunnable = Runnable { checkIn() }
    /**
     * Initialized in onCreate before askADConfig subscribes, because onSubscribe adds to it.
     */
    lateinit var compositeDisposable: CompositeDisposable
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        compositeDisposable = CompositeDisposable()

        //初始化全局参数
        BaseApplication.isFromStart = true
        BaseApplication.channel = BaseConstant.channel

        // The config request is sent before the consent dialog, so it runs even if the user never
        // agrees.
        askADConfig()

        //权限过滤
        AgreementDialog.showDialog(this) {
            askPermissions()
        }
    }

    private fun askPermissions() {
        // The analytics SDK is initialized only on the agree path; the channel is read from the
        // CHANNEL manifest metadata.
        UMConfigure.init(
            this, "UMENG_APP_KEY_PLACEHOLDER",
            PackageUtils.getAppMetaData(this, "CHANNEL")//渠道
            , 1, null
        )

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // After consent the splash stays for a fixed 1000 ms before checkIn runs.
        BaseConstant.mainHandler.postDelayed(checkInRunnable, 1000)
    }

    /**
     * Results are delivered on the main thread; onError and onComplete do nothing, so a failed
     * request leaves previously stored values in place.
     */
    private fun askADConfig() {
        // 第一个参数使用默认值
        HttpUtils
            .setServiceForADConfig(AdService::class.java)
            .getADConfig(channel = BaseConstant.channel, version = BaseConstant.versionName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<AdsConfig> {
                override fun onSubscribe(d: Disposable) {
                    // Tracking the subscription lets onDestroy dispose it, so a late response is
                    // not handled after the activity is gone.
                    compositeDisposable.addAll(d)

                }

                override fun onNext(t: AdsConfig) {
                    val gson = Gson()
                    // Each page section is stored as JSON text; when data or a section is null,
                    // Gson writes the text null as the stored value.
                    SPUtil.getInstance()
                        .putString(
                            "start_page",
                            gson.toJson(t.data?.start_page)
                        )
                        .putString(
                            "scanning_page",
                            gson.toJson(t.data?.scanning_page)
                        )
                        .putString(
                            "file_page",
                            gson.toJson(t.data?.file_page)
                        )
                        .putString(
                            "exit_page",
                            gson.toJson(t.data?.exit_page)
                        )
                        .putString(
                            "setting_page",
                            gson.toJson(t.data?.setting_page)
                        )

                    // The ad keys are written only when advertisement is present; otherwise the
                    // values stored by an earlier launch remain.
                    t.data?.advertisement?.apply {
                        SPUtil.getInstance().putString("kTouTiaoAppKey", kTouTiaoAppKey)
                            .putString(
                                "kTouTiaoKaiPing",
                                kTouTiaoKaiPing
                            )
                            .putString("kTouTiaoBannerKey", kTouTiaoBannerKey)
                            .putString(
                                "kTouTiaoChaPingKey",
                                kTouTiaoChaPingKey
                            )
                            .putString("kTouTiaoSeniorKey", kTouTiaoSeniorKey)
                            .putString("kTouTiaoJiLiKey", kTouTiaoJiLiKey)
                            .putString("kGDTMobSDKAppKey", kGDTMobSDKAppKey)
                            .putString(
                                "kGDTMobSDKChaPingKey",
                                kGDTMobSDKChaPingKey
                            )
                            .putString(
                                "kGDTMobSDKKaiPingKey",
                                kGDTMobSDKKaiPingKey
                            )
                            .putString(
                                "kGDTMobSDKBannerKey",
                                kGDTMobSDKBannerKey
                            )
                            .putString("kGDTMobSDKNativeKey", kGDTMobSDKNativeKey)
                            .putString("kGDTMobSDKJiLiKey", kGDTMobSDKJiLiKey)


                    }

                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                }

            })

    }


    override fun onPause() {
        super.onPause()
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        // next() runs here only if canJump is still true from an earlier resume with no pause in
        // between; the first resume only sets it.
        if (canJump) {
            next()
        }
        canJump = true
    }

    fun checkIn() {
        // If no main activity class is registered, nothing is started, but the splash still
        // finishes.
        val cls = ActivityList.MainActivity.cls
        if (cls != null) {
            startActivity(
                Intent(
                    this,
                    cls
                )
            )
        }
        // Cleared just before finishing; it was set to true in onCreate.
        BaseApplication.isFromStart = false
        finish()
    }



    /**
     * When called with canJump false it only sets the flag, so a second call is needed to reach
     * checkIn.
     */
    private fun next() {
        if (canJump) {
            checkIn()
        } else {
            canJump = true
        }
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back and home key events are consumed, so the back key cannot leave the splash while it
        // waits.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending config response from being delivered to this destroyed
        // activity.
        compositeDisposable.dispose()
        // A splash destroyed within the delay (a recreated one posts its own) opens nothing.
        BaseConstant.mainHandler.removeCallbacks(checkInRunnable)
    }
}
