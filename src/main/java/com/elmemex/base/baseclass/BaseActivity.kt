package com.elmemex.base.baseclass

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述：不带ActionBar的基本页面
 */
abstract class BaseActivity : AppCompatActivity() {
    protected lateinit var mImmersionBar: ImmersionBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Created before initView, so subclasses can configure and init() it there.
        mImmersionBar = ImmersionBar.with(this)
        initView()
    }

    abstract fun getLayoutId(): Int

    abstract fun initView()
}
