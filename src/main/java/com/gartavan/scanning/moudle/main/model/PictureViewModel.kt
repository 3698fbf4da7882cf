/*
 * Holds the picture screen's UI state as LiveData fields, which the screen observes through
 * getters that return the mutable objects, and builds a two-image composite. The edit and compound
 * setters also drive the shared back state, so whichever of them or setBackState runs last decides
 * it. mergeBitmap decodes two files, stretches both to the larger width and height, stacks them on
 * a white canvas with an optional watermark, and publishes the result in compoundBitmap. All
 * setters write LiveData values directly, so they must run on the main thread.
 */
package com.gartavan.scanning.moudle.main.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix

import androidx.lifecycle.MutableLiveData

import com.gartavan.scanning.logic.data.repositor.AASDataRepository

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseViewModel

/**
 * describe ：图片编辑 ViewModel
 */
class PictureViewModel : BaseViewModel<AASDataRepository>(BaseApplication.getInstance()) {


    /**
     *  1、当前显示的 position 的 LiveData
     */
    private val currentItem = MutableLiveData<Int>()

    /**
     *  2、编辑状态 LiveData
     */
    private val isEdit = MutableLiveData<Boolean>()

    /**
     *  3、裁剪状态 LiveData
     */
    private val isCrop = MutableLiveData<Boolean>()


    /**
     *  4、拼图状态 LiveData
     */
    private val isCompound = MutableLiveData<Boolean>()

    /**
     *  5、返回状态 LiveData
     */
    private val isBack = MutableLiveData<BackState>()

    /**
     * 6、 添加水印 状态
     */
    private val isAddWater = MutableLiveData<Boolean>()

    /**
     * 7、合成的图片 存储在这里
     */
    private val compoundBitmap = MutableLiveData<Bitmap>()

    /**
     *  1、获取当前显示的 position 的 LiveData
     */
    fun getCurrentItem() = currentItem

    /**
     *  2、获取编辑状态 LiveData
     */
    fun isEdit() = isEdit

    /**
     *  3、获取裁剪状态 LiveData
     */
    fun isCrop() = isCrop

    /**
     *  4、获取拼图状态 LiveData
     */
    fun isCompound() = isCompound

    /**
     *  5、获取 当前所处的状态 LiveData
     */
    fun isBack() = isBack

    /**
     *  6、添加水印
     */
    fun isAddWater() = isAddWater

    /**
     * 7、获取 合成的图片 LiveData
     */
    fun getCompoundBitmap() = compoundBitmap


    /**
     *  1、通知更新 显示 当前position 的 LiveData
     * @param position Int
     */
    fun setCurrentItemHint(position: Int) {
        currentItem.value = position
    }


    /**
     * 2、 同时通知 设置编辑状态 和 返回状态
     * @param edit
     */
    fun setEditState(edit: Boolean) {
        // isEdit is set before isBack, so an observer of the back state already sees the new edit
        // flag. Turning edit off resets the back state to BACK even if compound mode is active.
        this.isEdit.value = edit
        this.isBack.value = if (edit) BackState.EDIT else BackState.BACK
    }

    /**
     * 3、 设置裁剪状态
     * @param crop
     */
    fun setCropState(crop: Boolean) {
        this.isCrop.value = crop
    }

    /**
     *  4、 同时通知 设置拼图状态 和 返回状态
     * @param compound
     */
    fun setCompoundState(compound: Boolean) {
        this.isCompound.value = compound
        this.isBack.value = if (compound) BackState.COMPOUND else BackState.BACK
    }

    /**
     * 5、设置 返回状态
     * @param state
     */
    fun setBackState(state: BackState) {
        isBack.value = state
    }

    /**
     *  6、设置 Water 状态
     * @param state
     */
    fun setWaterState(state: Boolean) {

        this.isAddWater.value = state
    }

    /**
     * 7、合成逻辑
     * @param srcWidth Int 合成后图片的宽度
     * @param list List<String> 图文件列表
     */
    fun mergeBitmap(srcWidth: Int, addWater: Boolean, list: List<String>, waterMaskBitmap: Bitmap) {
        // The list needs at least two paths and only the first two are used. Both files must
        // decode to bitmaps, since their sizes are read right after.
        val iconFist = list[0]
        val iconSEcond = list[1]

        val bitmapFirst = BitmapFactory.decodeFile(iconFist)
        val bitmapSecond = BitmapFactory.decodeFile(iconSEcond)


        //合成后的 bitmap 的默认scale
        val scaleRatio = 1.8

        //合成后的 bitmap 的高
        val mHeight = (srcWidth * scaleRatio).toInt()

        //测量每个bitmap 的大小 密度 以及颜色
        val bitFirstWidth = bitmapFirst.width
        val bitFirstHeight = bitmapFirst.height
        val bitSecondWidth = bitmapSecond.width
        val bitSecondHeight = bitmapSecond.height
        val bitFirstDensity = bitmapFirst.density
        val bitSecondDensity = bitmapSecond.density

        //比较两个bitmap的宽度和高度
        val bitMapWidght = if (bitFirstWidth > bitSecondWidth) bitFirstWidth else bitSecondWidth
        // Both images are stretched to this shared box, so aspect ratios are not kept; for
        // example, 800x600 and 600x700 give 800x700.
        val bitMapHeight = if (bitFirstHeight > bitSecondHeight) bitFirstHeight else bitSecondHeight

        //取出画布的颜色
        val bitColor =
            if (bitFirstDensity > bitSecondDensity) bitmapFirst.config else bitmapSecond.config

        //创建一个新的图片
        val bitmap = Bitmap.createBitmap(srcWidth,mHeight,bitColor)
        //创建一个画布
        val canvas = Canvas(bitmap)

        //这里规定了画布颜色
        canvas.drawColor(Color.WHITE)
        // The watermark is drawn unscaled at the top-left before the origin moves to the centre,
        // so the images drawn later paint over it where they overlap.
        if (addWater){
            canvas.drawBitmap(waterMaskBitmap,0f,0f,null)
        }
        val mx = srcWidth / 2f
        val my = mHeight / 2f
        val saveCount = canvas.save()
        canvas.translate(mx,my)
        try {
            var offSet = 200

            val postScale = scaleBitmap(
                bitmapFirst,
                bitMapWidght,
                bitMapHeight
            )

            // With the origin at the centre, the first image ends 200 px above it. For srcWidth
            // 1000 (height 1800, centre 500,900) and an 800x700 box, it covers x 100..900 and y
            // 0..700, and the second image covers y 900..1600.
            canvas.drawBitmap(postScale, -(bitMapWidght/2f), (-bitMapHeight-offSet).toFloat(), null)
            canvas.drawBitmap(
                scaleBitmap(
                    bitmapSecond,
                    bitMapWidght,
                    bitMapHeight
                ), -(bitMapWidght/2f), 0f, null
            )
        } finally {
            // Restoring undoes the centre translation even if scaling or drawing throws.
            canvas.restoreToCount(saveCount)
        }
        compoundBitmap.value = bitmap
    }

    /**
     * Scales each axis independently by target size over source size; for example, 600x700 to
     * 800x700 gives factors 1.33 and 1.0. The filter flag smooths the stretched pixels.
     */
    private fun scaleBitmap(bitmap: Bitmap, animWidth: Int, animHeight: Int): Bitmap {
        // 获取原始图像的宽度和高度
        val width = bitmap.width
        val height = bitmap.height
        // 缩放比例
        val scaleWidth = (animWidth.toFloat()) / width

        val scaleHeight = (animHeight.toFloat()) / height
        // 取得想要缩放的matrix参数
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // 得到新的图像
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)

    }

    enum class BackState {
        BACK, EDIT, COMPOUND
    }

}
