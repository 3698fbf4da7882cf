/*
 * Shows the image whose path arrives in the "filePath" extra inside a crop view and offers filters
 * and a bottom grid of actions for it. Original and black-white filters work directly on the view;
 * the "night" filter and PDF conversion go through the view model. LiveData from the view model
 * pushes back a new bitmap, the full-screen state and the PDF result, which this class turns into
 * view updates, window flags and toasts. A coroutine scope runs the black-white decode and is
 * cancelled in release.
 */
package com.gartavan.scanning.moudle.main

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.gartavan.scanning.R
import com.gartavan.scanning.common.app.AppViewModelFactory
import com.gartavan.scanning.common.app.CacheManager
import com.gartavan.scanning.common.app.MyApplication
import com.gartavan.scanning.databinding.ActivityToPdfBinding
import com.gartavan.scanning.fromcjx.DataProvider
import com.gartavan.scanning.fromwjm.adapter.recycleview.CropAdapter
import com.gartavan.scanning.moudle.main.model.ToPdfViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class ToPdfActivity : BaseActivity<ActivityToPdfBinding, ToPdfViewModel>() {

    /**
     * Parent job of mScope, so cancelling it in release stops any black-white conversion still
     * running.
     */
    private val mJob = Job()
    val mScope = CoroutineScope(mJob)
    private val mSetAdapter by lazy { CropAdapter() }
    /**
     * Stays empty when the extra is missing, yet every filter, OCR and PDF action still reads it.
     */
    var srcFilePath = ""
    private var nextFullScreen = true

    override fun initVariableId(): Int = R.layout.activity_to_pdf

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_to_pdf

    override fun initViewModel(): ToPdfViewModel {
        val factory = AppViewModelFactory.getInstance(MyApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(ToPdfViewModel::class.java)
    }

    override fun initView() {
        intent.getStringExtra("filePath")?.let {
            srcFilePath = it
            binding.mCroView.setFilePath(it)
        }
        // The span count equals the item count, so every bottom action sits in one row; for
        // example, four items give four columns.
        binding.mSettingContainer.layoutManager = GridLayoutManager(this, DataProvider.pdfBottomList.size)
        mSetAdapter.setList(DataProvider.pdfBottomList)
        binding.mSettingContainer.adapter = mSetAdapter
        binding.data = viewModel
        binding.lifecycleOwner = this
    }

    override fun initViewObservable() {
        // Each emitted bitmap replaces whatever image the crop view currently shows.
        viewModel.getLightBitmap().observe(this, androidx.lifecycle.Observer { binding.mCroView.setBitmap(it) })
        viewModel.isFullScreen().observe(this,androidx.lifecycle.Observer {
            if (it) inFullScreen() else exitFullScreen()
            // It holds the state the toggle asks for next: true when the screen is not full, so it
            // starts true and flips opposite to the observed value.
            nextFullScreen = !it
        })
        viewModel.isToPdf().observe(this, androidx.lifecycle.Observer {
            if (it)ToastUtils.showShort("转换成功,请到我的文档查看") else ToastUtils.showShort("转换失败")
        })
    }

    override fun initEvent() {
        binding.backTv.setOnClickListener { finish() }
        binding.mExitFullScreen.setOnClickListener { viewModel.setFullScreen(false) }
        // Reloads the source file, dropping any night or black-white result.
        binding.oldTv.setOnClickListener { binding.mCroView.setFilePath(srcFilePath) }
        binding.nightTv.setOnClickListener { viewModel.setLightBitmap(srcFilePath) }
        binding.blackTv.setOnClickListener {
            val options = BitmapFactory.Options()
            // A sample size of 1 decodes the file at full resolution.
            options.inSampleSize = 1
            if (srcFilePath != null) {
                // Decode and convert to black & white off the main thread, then show the result
                mScope.launch(Dispatchers.Main) {
                    val do_blackbitmap = withContext(Dispatchers.IO) {
                        val blackbitmap =
                            BitmapFactory.decodeFile(srcFilePath, options)
                        CacheManager.convertToBlackWhite(blackbitmap)
                    }
                    // Only a non-null result replaces the image; otherwise the view keeps its
                    // current bitmap.
                    if (do_blackbitmap != null) binding.mCroView.setBitmap(do_blackbitmap)
                }

            }
        }
        // Positions follow the order of DataProvider.pdfBottomList, so reordering that list
        // changes which action each item runs.
        mSetAdapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                0 -> binding.mCroView.rotate(90)
                // The observer flips nextFullScreen after each change, so repeated taps alternate
                // between entering and leaving full screen.
                1->viewModel.setFullScreen(nextFullScreen)
                2-> startActivity(Intent(this,OrcActivity::class.java).apply {
                    putExtra("pdf",srcFilePath)
                })
                // Passes the view's current laid-out size with the view and source path; the
                // outcome comes back through isToPdf.
                3->viewModel.imageToPdf(binding.mCroView.width,binding.mCroView.height,binding.mCroView,srcFilePath)
            }
        }
    }

    private fun inFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun exitFullScreen() {
        val attr = window.attributes
        // Masks out only the full-screen bit, keeping every other window flag.
        attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        window.attributes = attr
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In full screen, back only leaves full screen mode
            if (!nextFullScreen) {
                viewModel.setFullScreen(false)
                return false
            }
            // Outside full screen, back closes the screen before the default handling runs.
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun release() {
        mJob.cancel()
    }
}
