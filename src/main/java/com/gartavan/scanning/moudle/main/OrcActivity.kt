/*
 * Reads image paths from the launching intent and shows recognised text in two EditTexts. When
 * both "front" and "verso" paths are given, a coroutine runs ID card recognition for the front
 * side and then for the back side. Each call to recIDCard sends one image to the OCR singleton,
 * and its listener formats the card fields into mOrcContentFront or mOrcContentVerso or shows a
 * toast. A separate "pdf" path goes to RecognizeService.recWebimage, and the words it extracts are
 * written into mOrcContentFront. The isShow flag is shared between the coroutine and the
 * front-side result listener.
 */
package com.gartavan.scanning.moudle.main

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.gartavan.scanning.R
import com.gartavan.scanning.common.app.AppViewModelFactory
import com.gartavan.scanning.common.app.MyApplication
import com.gartavan.scanning.databinding.ActivityOrcBinding
import com.gartavan.scanning.fromcjx.util.MyStatusBarUtil
import com.gartavan.scanning.fromwjm.util.getWords
import com.gartavan.scanning.moudle.main.model.OrcViewModel
import com.gartavan.scanning.moudle.ocr.RecognizeService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.JsonEasy
import me.goldze.mvvmhabit.utils.ToastUtils

class OrcActivity : BaseActivity<ActivityOrcBinding, OrcViewModel>() {
    /**
     * Set true by the coroutine after the front call returns, and by the listener when a front
     * result has a name. It is checked before the back-side call is made.
     */
    var isShow = false

    override fun initViewModel(): OrcViewModel {
        val factory = AppViewModelFactory.getInstance(MyApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(OrcViewModel::class.java)
    }

    override fun setStatusColor() {
        MyStatusBarUtil.setColor(this, Color.WHITE)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_orc
    }

    override fun initVariableId(): Int {
        return R.layout.activity_orc
    }

    override fun initView() {
        // A missing extra becomes an empty string, so the isEmpty checks below treat an absent
        // path the same as a blank one.
        val front = intent.getStringExtra("front") ?: ""
        val verso = intent.getStringExtra("verso") ?: ""
        val pdf = intent.getStringExtra("pdf") ?: ""

        // ID card recognition runs only when both sides are present. With only one path given,
        // nothing is recognised on this branch.
        if (!TextUtils.isEmpty(front) && !TextUtils.isEmpty(verso)){
            // Runs on the main dispatcher, but each recIDCard call is moved to IO, and the
            // back-side call is made only after the front-side call has returned.
            GlobalScope.launch (Dispatchers.Main){
                withContext(Dispatchers.IO){
                    recIDCard("front", front)
                }
                isShow = true
                withContext(Dispatchers.IO){
                    if (isShow){
                        recIDCard("back", verso)
                    }
                }
            }
        }

        // Independent of the ID card branch, so both can run for one intent, and both write to
        // mOrcContentFront.
        if (!TextUtils.isEmpty(pdf)){
            RecognizeService.recWebimage(this, pdf, object : RecognizeService.ServiceListener {
                override fun onResult(result: String) {
                    try {
                        // Takes the "words_result" field as a string and turns it into text with
                        // getWords. Any exception from either step closes the activity instead of
                        // showing partial text.
                        val words_result = JsonEasy.getString(result, "words_result")
                        val words = getWords(words_result)
                        findViewById<EditText>(R.id.mOrcContentFront).setText("$words")
                    }catch (e: Exception){
                        finish()
                    }
                }
            })
        }
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.back_tv).setOnClickListener {
            finish()
        }
    }

    /**
     * Pass "front" for the front side. Any other value is treated as the back side by the listener
     * below.
     */
    fun recIDCard(idCardSide: String, filePath: String) {
        val param = IDCardParams()
        param.setImageFile(File(filePath))
        // 设置身份证正反面
        param.setIdCardSide(idCardSide)
        // 设置方向检测
        param.setDetectDirection(true)
        // 设置图像压缩质量
        param.setImageQuality(20)
        // The OCR instance is obtained with this activity as the context. The result arrives in
        // the listener, not as a return value.
        OCR.getInstance(this).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult) {
                // The dialog is dismissed on both success and error, so every completed request
                // closes it.
                dismissDialog()
                // A front result counts as recognised only if the name is non-null. A back result
                // counts only if the sign date is non-null. Otherwise the same "unrecognised"
                // toast is shown.
                if (idCardSide == "front"){
                    if (result.name != null){
                        val buffer = StringBuffer()
                            .append("姓名:" + result.name.toString())
                            .append("\n")
                            .append("性别:" + result.gender.toString())
                            .append("\n")
                            .append("地址:" + result.address.toString())
                            .append("\n")
                            .append("身份证号:" + result.idNumber.toString())
                            .append("\n")
                        findViewById<EditText>(R.id.mOrcContentFront).setText(buffer.toString()+"")
                        isShow = true
                    }else{
                        ToastUtils.showShort("无法识别")
                    }
                }else{
                    if (result.signDate != null){
                        val buffer = StringBuffer()
                            .append("发证机关:" + result.issueAuthority.toString())
                            .append("\n")
                            .append("有效日期:" + result.signDate.toString()+"-"+result.expiryDate.toString())
                            .append("\n")
                        findViewById<EditText>(R.id.mOrcContentVerso).setText(buffer.toString()+"")
                    }
                    else{
                        ToastUtils.showShort("无法识别")
                    }
                }
            }

            override fun onError(error: OCRError) {
                dismissDialog()
                // The error message is shown through runOnUiThread, so the toast is posted to the
                // main thread.
                runOnUiThread { ToastUtils.showLong(error.message) }
            }
        })
    }
}
