/*
 * A feedback screen that binds activity_feed_back and routes the submit button to sendFeedback.
 * That method reads the typed text, stops with a toast when it is blank, and otherwise starts a
 * mailto intent carrying the text.
 */
package com.gartavan.scanning.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.gartavan.scanning.R
import com.gartavan.scanning.ad.AgreementContentActivity
import com.gartavan.scanning.databinding.ActivityFeedBackBinding
import me.goldze.mvvmhabit.utils.ToastUtils

/**
 * 意见反馈：提交 opens an e-mail to the support address with the typed text as its body.
 */
class SendFeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedBackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back)
        binding.feedbackSubmit.setOnClickListener { sendFeedback() }
    }

    private fun sendFeedback() {
        val content = binding.feedbackContentEt.text.toString()
        // isBlank also treats whitespace-only input as empty, so "   " shows the toast and starts
        // nothing.
        if (content.isBlank()) {
            ToastUtils.showShort("请输入反馈内容")
            return
        }
        // ACTION_SENDTO with a mailto: URI narrows the handlers to mail apps. The recipient
        // address comes from AgreementContentActivity.email.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + AgreementContentActivity.email))
            .putExtra(Intent.EXTRA_TEXT, content))
    }
}
