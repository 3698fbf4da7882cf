/*
 * Shows a one-time consent dialog that cannot be cancelled. Its text links to the service
 * agreement and the privacy policy and lists the permissions used. showDialog checks a stored
 * boolean: when it is set, the given action runs at once; otherwise it builds the dialog, wires
 * the two buttons and shows it. Agreeing stores the flag and runs the action, while declining
 * finishes the host activity without storing anything, so the dialog appears again on the next
 * launch. The content view is set in init, so the button lookups in the setters work even though
 * they run before show().
 */
package com.gartavan.scanning.ad

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.elmemex.base.SPUtil
import com.elmemex.base.util.PackageUtils
import com.gartavan.scanning.PrivacyPolicyActivity
import com.gartavan.scanning.R

class AgreementDialog(context: Context) : Dialog(context) {

    companion object{
        /**
         * Preference key that records acceptance; it is written only on the agree path and is
         * never cleared here.
         */
        private const val AGREEMENT_KEY = "agreement"

        /**
         * agreementAction runs immediately when acceptance is already stored, otherwise only after
         * a tap on the agree button; declining never runs it.
         */
        fun showDialog(activity: Activity, agreementAction: () -> Unit) {
            if(SPUtil.getInstance().getBoolean(AGREEMENT_KEY)){
                agreementAction()
            } else {
                val dialog = AgreementDialog(activity)
                // Back presses and outside taps cannot close the dialog, so the user must choose
                // one of the two buttons.
                dialog.setCancelable(false)
                dialog.setOnPositiveClick {
                    it.dismiss()
                    SPUtil.getInstance().putBoolean(AGREEMENT_KEY, true)
                    agreementAction()
                }
                dialog.setOnNegativeClick {
                    it.dismiss()
                    // Declining closes the calling activity, so the flow that needed consent ends
                    // there.
                    activity.finish()
                }
                dialog.show()
            }
        }
    }

    init {
        setContentView(R.layout.dialog_agreement)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        // The message is built from styled fragments: the two bracketed titles get a click handler
        // and blue text, the three permission headings get black text, and the rest stays plain.
        val msg1 = SpannableString("《用户服务协议》")
        val msg2 = SpannableString("《隐私政策》")
        val msg3 = SpannableString("读取手机状态和身份")
        val msg4 = SpannableString("访问手机存储设备")
        val msg5 = SpannableString("相机权限")

        // SPAN_EXCLUSIVE_EXCLUSIVE over 0 to length covers the whole fragment, and the span does
        // not grow when text is appended next to it.
        msg1.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // 打开服务协议页面
                val intent = Intent(context, AgreementContentActivity::class.java)
                intent.putExtra("agreement_flag", "fuwu")
                context.startActivity(intent)
            }
        }, 0, msg1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msg1.setSpan(ForegroundColorSpan(Color.parseColor("#0E67FF")), 0, msg1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        msg2.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // 打开隐私政策页面
                val intent = Intent(context, PrivacyPolicyActivity::class.java)
                context.startActivity(intent)
            }
        }, 0, msg2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msg2.setSpan(ForegroundColorSpan(Color.parseColor("#0E67FF")), 0, msg2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        msg3.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, msg3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msg4.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, msg4.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msg5.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, msg5.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The app name comes from two sources: the applicationInfo label in the greeting, and
        // PackageUtils.getAppName in the storage and camera lines.
        val content = SpannableStringBuilder()
            .append("尊敬的用户欢迎使用“$appName“\n")
            .append("在您使用前请仔细阅读")
            .append(msg1)
            .append("和")
            .append(msg2)
            .append(",包括将严格遵守您同意的各项条款使用您的信息,以便为您提供更好的服务。\n点击“同意”意味着您以阅读并同意。\n\n")
            .append(msg3)
            .append("\n友盟统计需要，获取设备信息（IMEI/MAC/Android ID/IDFA/OpenUDID/GUID/SIM卡IMSI/地理位置等）\n\n")
            .append(msg4)
            .append("\n"+PackageUtils.getAppName(context)+"需要该权限来存储导出的文件\n\n")
            .append(msg5)
            .append("\n"+PackageUtils.getAppName(context)+"需要调用摄像头来提供识别服务")


        findViewById<TextView>(R.id.agreementContent).also {
            it.text = content
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans,
            // so the two links would do nothing.
            it.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Each call replaces any earlier listener on the button; the dialog itself is passed to the
     * lambda so the caller can dismiss it.
     */
    fun setOnPositiveClick(unit: (Dialog) -> Unit) {
        findViewById<TextView>(R.id.yes).setOnClickListener {
            unit(this)
        }
    }
    fun setOnNegativeClick(unit: (Dialog) -> Unit) {
        findViewById<TextView>(R.id.no).setOnClickListener {
            unit(this)
        }
    }

}
