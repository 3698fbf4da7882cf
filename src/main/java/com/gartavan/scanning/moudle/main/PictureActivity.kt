/*
 * Shows the two images whose paths arrive as the "front" and "verso" extras in a pager, and lets
 * the user crop or rotate one, merge both into one compound picture with an optional watermark,
 * save that picture, or pass both paths on to OrcActivity. Click handlers mostly set state on
 * PictureViewModel, and the observers in initViewObservable turn that state back into panel
 * visibility and into the fields other handlers read, such as currentItemPosition, mCroping and
 * backState. File writes run on Dispatchers.IO inside mScope, whose Job is cancelled in release.
 */
package com.gartavan.scanning.moudle.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.baidu.ocr.ui.crop.CropView
import com.baidu.ocr.ui.crop.FrameOverlayView
import com.gartavan.scanning.R
import com.gartavan.scanning.common.app.AppViewModelFactory
import com.gartavan.scanning.common.app.CacheManager
import com.gartavan.scanning.common.app.MyApplication
import com.gartavan.scanning.databinding.ActivityPictureBinding
import com.gartavan.scanning.fromcjx.DataProvider
import com.gartavan.scanning.fromcjx.util.MyStatusBarUtil
import com.gartavan.scanning.fromwjm.adapter.recycleview.CropAdapter
import com.gartavan.scanning.fromwjm.adapter.recycleview.PictureAdapter
import com.gartavan.scanning.fromwjm.util.date2String
import com.gartavan.scanning.fromwjm.util.getScreenWidths
import com.gartavan.scanning.fromwjm.util.saveCompoundPicture
import com.gartavan.scanning.moudle.main.model.PictureViewModel

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.utils.ToastUtils

class PictureActivity : BaseActivity<ActivityPictureBinding, PictureViewModel>() {

    private var front: String = ""
    private var verso: String = ""
    /**
     * Feeds the ViewPager2 from mPicList; after a crop is written over a file,
     * notifyDataSetChanged makes it rebind the pages.
     */
    val mPictureAdapter: PictureAdapter by lazy { PictureAdapter() }
    private val mCropAdapter by lazy { CropAdapter() }
    /**
     * Parent of every coroutine started on mScope, so cancelling it in release also stops a save
     * still in progress.
     */
    private val mJob = Job()
    val mScope = CoroutineScope(mJob)
    /**
     * Holds the front path at index 0 and the verso path at index 1, so the pager index, the "n/2"
     * counter and currentItemPosition all index this list.
     */
    val mPicList: MutableList<String> = mutableListOf()
    /**
     * Chooses what the back button and back key do: finish, leave the crop editor, or leave the
     * compound view.
     */
    private var backState = PictureViewModel.BackState.BACK
    /**
     * Sent to setWaterState on each watermark click and used as the mergeBitmap flag. Starting
     * true, the first click merges with the watermark and flips it to false, so the next click
     * merges without it.
     */
    private var currentWaterState = true
    var nextCropState = true
    var currentItemPosition = 0
    /**
     * Decoded once on first use and reused by every mergeBitmap call.
     */
    private val mWaterMask by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.icon_shuiyin)
    }
    var mCroping = false
    /**
     * Stays null until getCompoundBitmap first emits; while null, the save click does nothing.
     */
    var mComPoundPic: Bitmap? = null

    override fun setStatusColor() {
        MyStatusBarUtil.setColor(this, Color.WHITE)
    }

    override fun initViewModel(): PictureViewModel {
        val factory: AppViewModelFactory =
            AppViewModelFactory.getInstance(MyApplication.getInstance())
        return ViewModelProviders.of(this, factory).get(PictureViewModel::class.java)
    }

    override fun initVariableId() = R.layout.activity_picture

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_picture

    override fun initViewObservable() {
        viewModel.getCurrentItem().observe(this, {
            currentItemPosition = it
            // The counter is one-based and assumes exactly two pages, so index 1 shows "2/2".
            findViewById<TextView>(R.id.mCurrentItem).text = "${it + 1}/2"
        })
        viewModel.isEdit().observe(this, {
            findViewById<ConstraintLayout>(R.id.mPreview).isVisible = !it
            findViewById<View>(R.id.mCroContainer).isVisible = it
        })
        viewModel.isCrop().observe(this, {
            findViewById<FrameOverlayView>(R.id.overlay_view).isVisible = it
            // It holds the state the toggle asks for next, so the bottom bar's toggle sends
            // setCropState(nextCropState) and switches the frame each time; mCroping keeps the
            // real state for the confirm step.
            nextCropState = !it
            mCroping = it
        })
        viewModel.isCompound().observe(this, {
            findViewById<ConstraintLayout>(R.id.mPreview).isVisible = !it
            findViewById<View>(R.id.mCompoundContainer).isVisible = it
        })
        viewModel.isBack().observe(this, {
            backState = it
        })
        viewModel.isAddWater().observe(this, {
            findViewById<TextView>(R.id.mAddWaterMark).text = if(it) "去除水印" else "添加水印"
            // currentWaterState still holds the value the click just sent, so the merge uses the
            // requested watermark setting, and the flip on the next line prepares the opposite
            // request.
            mPicList?.run { viewModel.mergeBitmap(getScreenWidths(this@PictureActivity), currentWaterState, this,mWaterMask) }
            // Changing this before the merge would invert the watermark choice.
            currentWaterState = !it
        })
        viewModel.getCompoundBitmap().observe(this) {
            mComPoundPic = it
            findViewById<ImageView>(R.id.mCompoundView).setImageBitmap(mComPoundPic)
        }
    }

    override fun initView() {
        front = intent?.getStringExtra("front") ?: ""
        verso = intent?.getStringExtra("verso") ?: ""
        val mViewPager = findViewById<ViewPager2>(R.id.mViewPager)
        mViewPager.adapter = mPictureAdapter
        // Both paths are added even when an extra is missing, since the missing one becomes an
        // empty string, so the list always has two entries at this point.
        if (mPicList != null && front != null && verso != null) {
            mPicList?.add(front)
            mPicList?.add(verso)
            mPictureAdapter.setData(mPicList)
        }
        // Sets the counter to the pager's starting page before any scroll callback arrives.
        viewModel.setCurrentItemHint(mViewPager.currentItem)
        val mBottomContainer = findViewById<RecyclerView>(R.id.mCropBottomContainer)
        mBottomContainer.layoutManager = GridLayoutManager(this, 5)
        mBottomContainer.adapter = mCropAdapter
        mCropAdapter.setList(DataProvider.cropBottomList)
    }

    override fun initEvent() {
        findViewById<ImageView>(R.id.back_tv).setOnClickListener {
            // The button leaves at most one mode per press, and it then always resets to BACK, so
            // a second press finishes the activity.
            when (backState) {
                PictureViewModel.BackState.BACK -> finish()
                PictureViewModel.BackState.EDIT -> {
                    viewModel.setEditState(false)
                    viewModel.setCropState(false)
                }
                PictureViewModel.BackState.COMPOUND -> {
                    viewModel.setCompoundState(false)
                }
            }
            viewModel.setBackState(PictureViewModel.BackState.BACK)
        }
        findViewById<ViewPager2>(R.id.mViewPager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Fires during a drag, not only when it settles, so the counter and
                // currentItemPosition follow the page as it moves.
                viewModel.setCurrentItemHint(position)
            }
        })
        findViewById<TextView>(R.id.mCropEdit).setOnClickListener {
            viewModel.setEditState(true)
            mPicList?.run {
                // The crop editor loads the file behind the page that is showing, which is also
                // the file the confirm step later overwrites.
                findViewById<CropView>(R.id.crop_view).setFilePath(get(currentItemPosition))
            }
        }
        findViewById<TextView>(R.id.mCompound).setOnClickListener {
            // Merges without the watermark whatever the toggle shows, and currentWaterState is
            // left as it is.
            mPicList?.run { viewModel.mergeBitmap(getScreenWidths(this@PictureActivity), false, this,mWaterMask) }
            viewModel.setCompoundState(true)
        }
        findViewById<TextView>(R.id.mAddWaterMark).setOnClickListener {
            viewModel.setWaterState(currentWaterState)
        }
        findViewById<TextView>(R.id.mOcR).setOnClickListener {
            val intent = Intent(this@PictureActivity, OrcActivity::class.java)
            intent.putExtra("front", front)
            intent.putExtra("verso", verso)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.mSavePic).setOnClickListener {
            // Names have one-second precision, so two saves within the same second go to the same
            // path.
            val path =
                CacheManager.SD_IMAGE_DIR + File.separator + date2String(
                    Date(),
                    SimpleDateFormat("yyyy-MM-dd HH-mm-ss")
                ) + ".jpg"
            mComPoundPic?.let {
                mScope.launch(Dispatchers.Main) {
                    val write = withContext(Dispatchers.IO) {
                        // Runs the write off the main thread; the toast afterwards is back on
                        // Main, so it can touch the UI.
                        saveCompoundPicture(File(path), it)
                    }
                    ToastUtils.showShort(if (write) "图片保存成功" else "图片保存失败")
                }
            }
        }
        // Bottom bar: 0 cancel, 1 rotate, 2 toggle crop frame, 3 close for a retake, 4 confirm and save
        mCropAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    viewModel.setEditState(false)
                    viewModel.setCropState(false)
                    findViewById<CropView>(R.id.crop_view).setFilePath(null)
                }
                1 -> {
                    findViewById<CropView>(R.id.crop_view).rotate(90)
                }
                2 -> {
                    viewModel.setCropState(nextCropState)
                }
                3 -> {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                4 -> {
                    // With the frame showing, only the region under the overlay is kept. Otherwise
                    // the whole, possibly rotated, CropView bitmap is used. If that bitmap is
                    // null, the container keeps whatever it showed before.
                    if (mCroping) {
                        val rect = findViewById<FrameOverlayView>(R.id.overlay_view).frameRect
                        val crop = findViewById<CropView>(R.id.crop_view).crop(rect)
                        findViewById<ImageView>(R.id.mCropViewContainer).setImageBitmap(crop)
                    } else {
                        if (findViewById<CropView>(R.id.crop_view).bitmap != null) {
                            findViewById<ImageView>(R.id.mCropViewContainer).setImageBitmap(
                                findViewById<CropView>(R.id.crop_view).bitmap
                            )
                        }
                    }
                    // The container image is set before this launch because savePicture reads it
                    // back from that view to write the file.
                    mScope.launch(Dispatchers.Main){
                        withContext(Dispatchers.IO) {
                            // Overwrites the source image of the current page in place, and only
                            // then does the adapter rebind so the pager shows the edited file.
                            mPicList?.run { savePicture(File(get(currentItemPosition))) }
                        }
                        mPictureAdapter.notifyDataSetChanged()
                    }
                    // Leaves edit mode at once, without waiting for the write in the coroutine
                    // above.
                    viewModel.setEditState(false)
                    viewModel.setCropState(false)
                }
            }
        }
    }

    /**
     * Writes the bitmap shown in mCropViewContainer as a JPEG at quality 100. Any failure is only
     * printed; with no bitmap drawable set, the file is not opened and stays as it was.
     */
    fun savePicture(file: File) {
        try {
            val bitmap =
                (findViewById<ImageView>(R.id.mCropViewContainer).drawable as BitmapDrawable).bitmap
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Mirrors the back_tv handler, except that backState is reset only for the two inner
        // modes, because BACK finishes anyway.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            when (backState) {
                PictureViewModel.BackState.BACK -> {
                    finish()
                    return true
                }
                PictureViewModel.BackState.EDIT -> {
                    viewModel.setEditState(false)
                    viewModel.setCropState(false)
                    viewModel.setBackState(PictureViewModel.BackState.BACK)
                }
                PictureViewModel.BackState.COMPOUND -> {
                    viewModel.setCompoundState(false)
                    viewModel.setBackState(PictureViewModel.BackState.BACK)
                }
            }
            // From EDIT or COMPOUND the key only leaves that mode. finish is not called, and
            // super.onKeyDown is skipped.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun release() {
        // Release cancels mJob; mScope has no other parent, so this is what stops work launched
        // from this screen.
        mJob.cancel()
    }
}
