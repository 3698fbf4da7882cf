package com.gartavan.scanning

import androidx.activity.ComponentActivity
import com.gartavan.scanning.common.app.MyApplication
import com.gartavan.scanning.common.entity.RegisterBean
import com.gartavan.scanning.logic.utils.RetrofitManager
import com.gartavan.scanning.logic.utils.UserData
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.SPUtils
import org.json.JSONObject
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable
import rx.schedulers.Schedulers
import java.util.TreeMap

/**
 * Third-party (WeChat) sign-in: exchanges the auth code for an openid, registers that openid with
 * the passport server and logs in with it. Requests run on the io scheduler; callbacks run on the
 * activity's main thread.
 */
class RegisterLogin(private val activity: ComponentActivity) {

    companion object {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"
    }

    /** Reply of the WeChat token exchange; only the openid is used. */
    class WechatToken {
        var openid: String? = null
    }

    internal interface WechatApi {
        @GET("sns/oauth2/access_token")
        fun getAccessToken(
            @Query("appid") appid: String,
            @Query("secret") secret: String,
            @Query("code") code: String,
            @Query("grant_type") grantType: String
        ): Observable<WechatToken>
    }

    fun getWechatAccessToken(code: String, success: (WechatToken) -> Unit, fail: () -> Unit) {
        RetrofitManager.getInstance().requestRetroift.create(WechatApi::class.java)
            .getAccessToken(WECHAT_APP_ID, WECHAT_APP_SECRET, code, "authorization_code")
            .subscribeOn(Schedulers.io())
            .subscribe({ token ->
                activity.runOnUiThread { success(token) }
            }, {
                activity.runOnUiThread { fail() }
            })
    }

    /** Registers openId (type "0" WeChat, "1" QQ); the reply's ret tells new (200) from known users. */
    fun thirdRegister(openId: String, type: String, success: (RegisterBean) -> Unit, fail: () -> Unit) {
        val params: MutableMap<String, String> = TreeMap()
        params["openId"] = openId
        params["type"] = type
        params["package"] = "com.gartavan.scanning"
        params["platform"] = MyApplication.channel
        UserData.getInstance().doQQRegister(params, "passport.registerByThird")
            .map { body -> Gson().fromJson(body.string(), RegisterBean::class.java) }
            .subscribeOn(Schedulers.io())
            .subscribe({ registerBean ->
                activity.runOnUiThread { success(registerBean) }
            }, {
                activity.runOnUiThread { fail() }
            })
    }

    /** Logs in with openId; on success the reply is stored as the current login. */
    fun doThirdlyLogin(openId: String, type: String, success: () -> Unit, fail: () -> Unit) {
        val params: MutableMap<String, String> = TreeMap()
        params["openId"] = openId
        params["type"] = type
        UserData.getInstance().doQQLogin(params)
            .map { body -> body.string() }
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                if ("OK" == JSONObject(result).optString("msg")) {
                    SPUtils.getInstance("login").clear()
                    SPUtils.getInstance("login").put("loginBean", result)
                    SPUtils.getInstance("login_status").put("status", true)
                    activity.runOnUiThread { success() }
                } else {
                    activity.runOnUiThread { fail() }
                }
            }, {
                activity.runOnUiThread { fail() }
            })
    }
}
