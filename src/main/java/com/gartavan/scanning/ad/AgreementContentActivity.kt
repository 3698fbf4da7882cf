/*
 * Shows one of two legal texts on a single screen, picked by the string extra under FLAG. onCreate
 * sets the layout and status bar, then reads the extra. FLAG_FUWU selects fuwu(), which fills a
 * string resource. Any other value, including a missing extra, selects yinSi(), which shows the
 * SpannableStringBuilder from getYinsi(). In that text each listed SDK entry ends with its policy
 * URL as a tappable link that opens WebViewActivity. Only the privacy mode enables link taps and
 * long-press copying.
 */
package com.gartavan.scanning.ad

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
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
import android.widget.ImageView
import android.widget.TextView
import com.elmemex.base.WebViewActivity
import com.elmemex.base.util.PackageUtils
import com.elmemex.base.util.toast
import com.gyf.immersionbar.ImmersionBar
import com.gartavan.scanning.R

/**
 * 协议内容
 */
class AgreementContentActivity : Activity() {

    /**
     * FLAG is the intent extra key that callers must set. FLAG_FUWU is the only value that selects
     * the service-agreement text. email is read once, in the last line that getYinsi() appends.
     */
    companion object {
        const val FLAG = "agreement_flag"
        const val FLAG_FUWU = "fuwu"

        const val email = "support@mail.example"
    }

    /**
     * com is the second format argument to R.string.userAgreement in fuwu(), and is appended twice
     * in the closing consent sentence of the privacy text.
     */
    private var com = "Example Co."
    /**
     * onCreate overwrites this with PackageUtils.getAppName before either text is built. Both text
     * builders read the label from packageManager.getApplicationLabel instead.
     */
    private var appName = "文档扫描仪"

    /**
     * Each URL string is used twice: as the visible link text in getYinsi() and as the extra
     * handed to WebViewActivity. Editing one field changes both what is shown and where the tap
     * goes.
     */
    private val umUrl = "https://www.umeng.com/page/policy?spm=a211eg.10560647.0.0.547034dcafEUZJ"
    private val gdtUrl = "https://imgcache.qq.com/gdt/cdn/adn/uniondoc/ylh_sdk_privacy_statement.html"
    private val ttUrl = "https://partner.oceanengine.com/privacy"
    private val aliUrl = "https://help.aliyun.com/document_detail/53266.html?spm=a2c4g.11186623.6.562.62d95174HVPDud"
    private val baiduUrl = "https://ai.baidu.com/ai-doc/REFERENCE/wke2vbjur"
    private val weChatUrl = "https://open.weixin.qq.com/cgi-bin/frame?t=news/protocol_developer_tmpl"
    private val qqUrl = "https://wiki.open.qq.com/wiki/%E8%85%BE%E8%AE%AF%E5%BC%80%E6%94%BE%E5%B9%B3%E5%8F%B0%E5%BC%80%E5%8F%91%E8%80%85%E5%8D%8F%E8%AE%AE"
    private val gaodeUrl = "https://lbs.amap.com/pages/privacy/"
    private val buglyUrl = "https://static.bugly.qq.com/bugly-sdk-privacy-statement.pdf"

    /**
     * setContentView must run before any findViewById call. Without it every lookup below returns
     * null, and the first .text or listener access fails.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement_content_base)
        // Makes the status bar fully transparent and uses dark status-bar icons so they stay
        // readable over a light layout.
        ImmersionBar.with(this)
            .statusBarColor("#00000000")
            .statusBarDarkFont(true)
            .init()
        // getStringExtra returns null when the extra is absent. For example, null, "" or any
        // string other than "fuwu" all fail the equality check and fall into the privacy-policy
        // branch.
        val flag = intent.getStringExtra(FLAG)
        appName = PackageUtils.getAppName(this)
        if (flag == FLAG_FUWU) {
            // The bar title is set in the same branch as the body, so the title and content always
            // match. Here the title is the service agreement and the body comes from fuwu().
            findViewById<TextView>(R.id.barTitle).text = "服务协议"
            fuwu()
        } else {
            // This branch titles the screen as the privacy policy and builds the body with
            // yinSi().
            findViewById<TextView>(R.id.barTitle).text = "隐私政策"
            yinSi()
        }
        // The back image only closes this activity; no result is set for the caller.
        findViewById<ImageView>(R.id.barBack).setOnClickListener {
            finish()
        }
    }

    /**
     * getString formats R.string.userAgreement with the app label as the first argument and com as
     * the second. The resource's placeholders must expect that order. The result is plain text, so
     * no links or copy handler are set up in this mode.
     */
    private fun fuwu() {
        findViewById<TextView>(R.id.agreementContent).text =
            getString(R.string.userAgreement, packageManager.getApplicationLabel(applicationInfo), com)
    }

    /**
     * Sets the spannable text, turns on link handling and adds copy-on-long-press, all on the same
     * agreementContent view.
     */
    private fun yinSi() {
        findViewById<TextView>(R.id.agreementContent).text = getYinsi()
        // Without LinkMovementMethod the ClickableSpans would still be coloured, but taps on them
        // would not call onClick.
        findViewById<TextView>(R.id.agreementContent).movementMethod = LinkMovementMethod.getInstance()
        // Long-press copies the whole policy into the clipboard. text.toString() drops the spans,
        // so only the characters (URLs included) are copied. Returning true consumes the long
        // press.
        findViewById<TextView>(R.id.agreementContent).setOnLongClickListener {
            val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("隐私政策", findViewById<TextView>(R.id.agreementContent).text.toString()))
            toast("复制成功")
            true
        }
    }

    /**
     * Wraps each policy URL in its own SpannableString carrying a click span and a colour span. It
     * then appends the fixed policy text in order: header, permission notes, numbered SDK entries
     * each followed by its link, and closing sections. Appending a SpannableString to the builder
     * carries its spans over, shifted to the new position.
     */
    private fun getYinsi(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // 每个隐私政策链接点击后在 WebViewActivity 中打开
        val umLink = SpannableString(umUrl)
        val gdtLink = SpannableString(gdtUrl)
        val ttLink = SpannableString(ttUrl)
        val aliUrlLink = SpannableString(aliUrl)
        val baiduUrlLink = SpannableString(baiduUrl)
        val weChatLink = SpannableString(weChatUrl)
        val qqLink = SpannableString(qqUrl)
        val gaodeLink = SpannableString(gaodeUrl)
        val buglyLink = SpannableString(buglyUrl)

        // Every span covers the full link, from 0 to length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // added right before or after a link from joining the clickable range, which matters
        // because each link is followed by appended "\n\n".
        umLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Each onClick opens WebViewActivity with its own URL under the extra key
                // "url_key". All these handlers share that key, so renaming it means changing
                // every one of them.
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", umUrl)
                startActivity(intent)
            }
        }, 0, umLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        gdtLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", gdtUrl)
                startActivity(intent)
            }
        }, 0, gdtLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ttLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", ttUrl)
                startActivity(intent)
            }
        }, 0, ttLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        aliUrlLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", aliUrl)
                startActivity(intent)
            }
        }, 0, aliUrlLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        baiduUrlLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", baiduUrl)
                startActivity(intent)
            }
        }, 0, baiduUrlLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        weChatLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", weChatUrl)
                startActivity(intent)
            }
        }, 0, weChatLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        qqLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", qqUrl)
                startActivity(intent)
            }
        }, 0, qqLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        gaodeLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", gaodeUrl)
                startActivity(intent)
            }
        }, 0, gaodeLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        buglyLink.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@AgreementContentActivity, WebViewActivity::class.java)
                intent.putExtra("url_key", buglyUrl)
                startActivity(intent)
            }
        }, 0, buglyLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Gives every link the same fixed text colour over its whole range. Color.parseColor
        // throws IllegalArgumentException for a malformed colour string, which would crash screen
        // creation.
        umLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, umLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        gdtLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, gdtLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ttLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, ttLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        aliUrlLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, aliUrlLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        baiduUrlLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, baiduUrlLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        weChatLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, weChatLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        qqLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, qqLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        gaodeLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, gaodeLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        buglyLink.setSpan(ForegroundColorSpan(Color.parseColor("#09C1CE")), 0, buglyLink.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The builder is filled in one chain, and the order of appends is the order shown on
        // screen. The app label is read from packageManager on each use, so it always matches the
        // installed app's label. Each SDK entry's text ends with a "privacy policy:" label, and
        // the matching link is appended right after it.
        spannableStringBuilder
            .append("隐私政策" + "\n" + "更新时间:2022年04月22日" + "\n\n")
            .append("隐私政策尊重并保护所有使用隐私政策网络服务用户的个人隐私权。" + "\n\n")
            .append(
                "为了给您提供更准确、更有个性化的服务，我们的隐私政策涵盖我们收集，使用，披露，传输和存储您的信息的方式。但隐私政策将以高度的勤勉、审慎义务对待这些信息。隐私政策会不时更新本隐私权政策。" +
                        " 为了更好地改进产品体验，同时持续提供手机用户最佳的服务，在不会涉及用户个人隐私及敏感数据的前提下，我们会采用如下方式收集您的设备和其他相关信息，本协议解释了这些情况下的信息收集和使用情况。"
            )
            .append("\n       \n信息的收集和使用\n\n")
            .append("1. 读取手机状态和身份\n\n友盟统计需要，获取设备唯一标识信息，用于统计用户使用情况\n\n")
            .append("2.访问手机存储设备\n\n")
            .append(packageManager.getApplicationLabel(applicationInfo))
            .append("需要该权限来存储导出的文件\n")
            .append("\n")
            .append("3.相机权限\n")
            .append("\n")
            .append(packageManager.getApplicationLabel(applicationInfo))
            .append("需要调用摄像头来提供识别服务\n")
            .append("\n")
            .append("使用的sdk\n")
            .append("\n")

            .append("1.友盟移动统计\n\n提供方名称：友盟同欣（北京）科技有限公司\n\n场景描述：针对App的各纬度的统计功能\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n用途或目的：用于统计详细崩溃日志以及行为分析\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(umLink).append("\n\n")
            .append("2.优量汇SDK\n\n提供方名称：腾讯\n\n场景描述：通过识别设备信息和地理位置和网络信息用于创建智能标签，为用户推送更智能合理的广告。\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息） 网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息， 用户聊天信息\n\n用途或目的：为了实现便签云备份功能，避免用户的保存的便签丢失，和换手机之后能及时同步\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(gdtLink).append("\n\n")
            .append("3.穿山甲\n\n提供方名称：今日头条\n\n场景描述：通过识别设备信息和地理位置和网络信息用于创建智能标签，为用户推送更智能合理的广告。\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n用途或目的：展示第三方广告\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(ttLink).append("\n\n")
            .append("4.阿里反馈SDK\n\n提供方名称：阿里\n\n场景描述：用户反馈\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n用途或目的：用户反馈\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(aliUrlLink).append("\n\n")
            .append("5.文字识别SDK\n\n提供方名称：百度\n\n场景描述：识别图片中的文字\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n用途或目的：识别图片中的文字\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(baiduUrlLink).append("\n\n")
            .append("6.微信SDK\n\n提供方名称：腾讯\n\n场景描述：登录、支付\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n用途或目的：为了让您更安全、便捷地登录本App，可以选择使用微信第三方账号授权登录本App，更方便的购买本App中的付费服务\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(weChatLink).append("\n\n")
            .append("7.QQSDK\n\n提供方名称：腾讯\n\n场景描述：登录\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n用途或目的：为了让您更安全、便捷地登录本App，可以选择使用QQ第三方账号授权登录本App\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(qqLink).append("\n\n")
            .append("8.腾讯BuglySDK\n\n提供方名称：腾讯\n\n场景描述：版本更新\n\n收集方式：调用系统相关接口自动采集\n\n个人信息类型：个人常用设备信息、位置信息、网络信息、个人通信信息\n\n个人信息字段：设备信息：设备标识符（IMEI、IDFA、Android ID、MAC、OAID等相关信息）、应用信息（应用崩溃信息、通知开关状态、软件列表等相关信息）、设备参数及系统信息（设备类型、设备型号、操作系统及硬件相关信息）\n\n网络信息：IP地址，WiFi信息，基站信息等相关信息\n\n用途或目的：版本更新\n\n是否为必要信息：是\n\n信息处理方式：采用去标识化方式对个人信息进行脱敏展示\n\n隐私政策：")
            .append(buglyLink).append("\n\n")
            .append(
                "\n第三方帐户\n\n我们的App不存储任何其他第三方服务密码。您的帐户信息不会透露给此应用程序，您可以随时取消与此应用程序的任何社交网站连接。\n\n共享个人数据\n\n为了改进我们的产品并为您提供更好的服务，我们还与代表我们工作的供应商或代理商共享个人数据，用于本隐私政策中所述的目的。例如，我们雇用提供数据分析服务的公司可能需要收集和访问个人数据以提供这些功能。在这种情况下，这些公司必须遵守我们的数据隐私和安全要求。\n\n信息保护\n\n您的信息的安全性对我们很重要。我们保持适当的技术和物理保护措施，以保护您的信息免遭意外或非法破坏或丢失，更改，未经授权的泄露或访问，使用以及我们拥有的所有其他非法形式的数据处理。我们使用与其他类似应用程序开发人员相同的技能来保护您的个人信息。但是，由于互联网不是一个完全安全的环境，我们无法保证您通过我们的应用程序传输的信息不会因违反我们的任何保护措施而被访问，披露，更改或破坏。\n\n数据处理的法律依据\n\n出于本隐私政策中规定的目的，我们处理个人数据，如上所述。我们处理个人数据的法律依据包括以下处理：与您签订合同所必需的处理（例如，为您提供您请求的服务以及识别和验证您以便您使用本网站）; 必须遵守法律要求（例如，遵守适用的会计规则并向执法部门强制披露）; 我们的合法利益所必需的（例如，管理我们与您的关系，确保我们服务的安全性，与您沟通我们的产品和服务）; 并基于我们客户的同意（例如，放置某些cookie并与第三方共享您的信息用于广告目的）。 在某些情况下，您可能需要向我们提供个人数据以进行上述处理，以便我们能够为您提供我们的所有服务，并让您使用我们应用程序的所有功能。\n\n国际个人数据传输\n\n我们的业务可能要求我们将您的个人数据传输到欧洲经济区（“EEA”）以外的国家，包括中华人民共和国或新加坡等国家。我们采取适当措施确保您的个人数据接收者必须遵守保密义务，并采取标准合同条款等措施。可以通过联系我们的帮助中心获取这些条款的副本。\n\n免责声明\n\n" +
                        "就下列相关事宜的发生，"
            )
            .append(packageManager.getApplicationLabel(applicationInfo))
            .append("不承担任何法律责任：\n")
            .append("\n")
            .append("1、由于您将用户密码告知他人或与他人共享注册帐户，由此导致的任何个人信息的泄露，或其他非因")
            .append(packageManager.getApplicationLabel(applicationInfo))
            .append("原因导致的个人信息的泄露；\u00a0\n")
            .append("\n")
            .append("2、")
            .append(packageManager.getApplicationLabel(applicationInfo))
            .append("根据法律规定或政府相关政策要求提供您的个人信息；\u00a0\n")
            .append("\n")
            .append("3、任何第三方根据")
            .append(packageManager.getApplicationLabel(applicationInfo))
            .append("各服务条款及声明中所列明的情况使用您的个人信息，由此所产生的纠纷；\n")
            .append("\n")
            .append("4、任何由于黑客攻击、电脑病毒侵入或政府管制而造成的暂时性软件功能暂停；\u00a0\n")
            .append("\n")
            .append("5、因不可抗力导致的任何后果；\u00a0\n")
            .append("\n").append("6、").append(packageManager.getApplicationLabel(applicationInfo)).append("在各服务条款及声明中列明的使用方式或免责情形。\n").append("\n")
            .append("\n").append("如果您使用了上述").append(packageManager.getApplicationLabel(applicationInfo)).append("提供的服务，则表明您理解并同意上述协议并授权")
            .append(com).append("接收您提供的有关个人信息，及授权").append(com).append("存储备份您提供的有关个人信息。\n").append("\n")
            .append("隐私政策变更\n").append("\n")
            .append("本隐私政策可能会不时更新。我们将通过在此页面上发布新的隐私政策来通知您我们的隐私政策的任何变更。建议您定期查阅本隐私政策以了解任何变更。\n")
            .append("\n").append("联系我们\n").append("\n")
            .append("如果您在使用本应用程序时对隐私有任何疑问，或对我们的做法有疑问，请通过电子邮件联系我们\n").append(" \n").append(" 客服邮箱:$email")
        // The same builder with all its link spans is returned. yinSi() sets it straight onto the
        // TextView, so the spans stay live for LinkMovementMethod.
        return spannableStringBuilder
    }

}
