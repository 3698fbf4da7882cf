/*
 * Handles the WeChat SDK's response to a login authorization request. onCreate hands the launching
 * intent to the SDK, which calls back onReq or onResp on this activity. On approval, onResp
 * exchanges the auth code for an openid through RegisterLogin, then registers that openid and logs
 * in with it. Any refusal, cancellation or failure closes the activity, and a successful login is
 * reported through the shared isSuccess LiveData.
 */
package com.gartavan.scanning.wxapi

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.gartavan.scanning.RegisterLogin
import com.gartavan.scanning.eLog
import com.gartavan.scanning.iLog
import me.goldze.mvvmhabit.utils.ToastUtils

class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {

    /**
     * Lazy, so RegisterLogin is only built once an approved response needs it, after the activity
     * exists.
     */
    private val registerLogin by lazy { RegisterLogin(this) }

    init {
        iLog("微信回调成功")
    }

    companion object {
        /**
         * Lives in the companion object, so it outlives this short-lived activity and other
         * screens can observe it; it is only ever set to true, after a successful login.
         */
        val isSuccess = MutableLiveData<Boolean>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .init()
        // handleIntent reads the WeChat result from the intent and dispatches it to onReq or
        // onResp on this handler.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(intent, this)
    }


    override fun onReq(req: BaseReq?) {
        iLog("微信回调onReq()方法")
    }

    override fun onResp(baseResp: BaseResp?) {
        baseResp?.let {
            when (it.errCode) {
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    eLog("用户拒绝授权")
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    eLog("用户取消授权")
                    finish()
                }
                BaseResp.ErrCode.ERR_OK -> {
                    eLog("用户同意授权")
                    // Assumes an ERR_OK response comes from a SendAuth login request; any other
                    // response type would fail this cast.
                    val code = (it as SendAuth.Resp).code
                    // Exchange the auth code for the openid, then register with it
                    registerLogin.getWechatAccessToken(code, { tokenBean ->
                        tokenBean.openid?.let { id ->
                            doWechatRegister(id)
                        } ?: ToastUtils.showShort("登录失败")
                        finish()
                    }, {
                        ToastUtils.showShort("登录失败")
                        finish()
                    })
                }
                else -> {
                    finish()
                }
            }
        }
    }

    private fun doWechatRegister(openId: String) {
        // A ret of either 200 or 700 leads to the same login call.
        registerLogin.thirdRegister(openId, "0", { registerBean ->
            if (registerBean.ret == 200) {
                doWechatLogin(openId)
            } else if (registerBean.ret == 700) {
                doWechatLogin(openId)
            }

        }, {
            ToastUtils.showShort("注册失败")
            finish()
        })
    }

    /**
     * Only this success path sets isSuccess before closing.
     */
    private fun doWechatLogin(openId: String) {
        registerLogin.doThirdlyLogin(openId, "0", {
            ToastUtils.showShort("登录成功")
            isSuccess.value = true
            finish()
        }, {
            ToastUtils.showShort("登录失败")
            finish()
        })
    }
}
