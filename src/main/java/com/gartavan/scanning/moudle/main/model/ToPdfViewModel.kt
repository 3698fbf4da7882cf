/*
 * Tints a photo for the light preview, and turns a captured view into a PDF that is recorded in
 * the file database. The tinted bitmap and the full-screen flag are LiveData that the screen
 * observes. imageToPdf names the file after the current second, renders and inserts it off the
 * main thread, then reports the insert result through isToPdf.
 */
package com.gartavan.scanning.moudle.main.model

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.gartavan.scanning.common.app.CacheManager
import com.gartavan.scanning.common.entity.FileBean
import com.gartavan.scanning.fromwjm.util.PrintType
import com.gartavan.scanning.logic.data.repositor.AASDataRepository
import com.gartavan.scanning.logic.db.DaoUtilsStore

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.base.BaseViewModel

class ToPdfViewModel : BaseViewModel<AASDataRepository>(BaseApplication.getInstance()) {

    //伞下本地灯管图片
    private val _lightBitmap = MutableLiveData<Bitmap>()

    //控制全屏
    private val isFullScreen = MutableLiveData<Boolean>()

    //----------------- PDF基本属性初始化 -----------------------------
    private val mFileDaoUtils by lazy {
        DaoUtilsStore.getInstance().fileDaoUtils
    }

    //基础变量 pdf 是否成功创建
    private val isToPdfValue by lazy {
        MutableLiveData<Boolean>()
    }
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")


    //伞下本地灯管图片
    fun getLightBitmap(): LiveData<Bitmap> {
        return _lightBitmap
    }

    //控制全屏
    fun isFullScreen(): MutableLiveData<Boolean> {
        return isFullScreen
    }


    /**
     * 伞下本地灯管图片
     */
    fun setLightBitmap(srcFilePath: String) {
        // 1、解码原图，并申请一个同样大小的bitmap
        val bitmap = BitmapFactory.decodeFile(srcFilePath)
        // decodeFile yields null for a missing or unreadable file, and in that case nothing is
        // published.
        if (bitmap != null) {

            // The colour matrix adds fixed offsets and clamps at 255, so a grey pixel of 100
            // becomes 190,190,228, while a channel at 200 saturates to 255.
            val bitmap1 = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            // 颜色矩阵：R、G 各加 90，B 加 128
            val cm = ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, 90f, 0f, 1f, 0f, 0f,
                    90f, 0f, 0f, 1f, 0f, 128f, 0f, 0f, 0f, 1f, 0f
                )
            )
            // 创建画笔
            val paint = Paint()
            // 将画笔的颜色过滤器设置为 cm
            paint.colorFilter = ColorMatrixColorFilter(cm)
            //1画布
            val cv = Canvas(bitmap1)
            //2将原图画到新的bitmap上
            cv.drawBitmap(bitmap, 0f, 0f, paint)
            _lightBitmap.value = bitmap1
        }
    }

    fun setFullScreen(state: Boolean) {
        isFullScreen.value = state

    }


    //伞下pdf文件获取
    fun imageToPdf(width: Int, height: Int, view: View, srcFilePath: String) {
        //1、文件名字创建
        //当前的时间作为文件名
        val fileName = dateFormat.format(Date()) + ".pdf"
        // Names come from a timestamp with one-second resolution, so two calls within the same
        // second get the same path.
        val filePath = CacheManager.SD_SAVE_DIR + File.separator + fileName

        //2、文件创建
        val fileBean = FileBean()
        fileBean.fileContent = "pdf"
        fileBean.fileName = fileName
        fileBean.filePath = filePath
        // The time is formatted a second time here, so it can differ from the file name if the
        // second ticks over between the two calls.
        fileBean.createTime = dateFormat.format(Date())
        fileBean.type = 3
        fileBean.fileType = PrintType.IMAGE_PDF.toString()
        fileBean.picPath = srcFilePath

        // The work runs on IO, but the result is set back on the main thread, as LiveData.setValue
        // requires.
        viewModelScope.launch(Dispatchers.Main) {
            val insertSuccess = withContext(Dispatchers.IO) {
                //生成图形
                CacheManager.generatePdfImg(width, height, view, filePath)

                // The reported value is the database insert result alone; the PDF generation step
                // returns nothing that is used.
                return@withContext mFileDaoUtils.insert(fileBean)

            }
            isToPdf().value = insertSuccess
        }
    }


    /**
     * pdf 是否创建成功
     * @return MutableLiveData<Boolean>
     */
    fun isToPdf() = isToPdfValue


}
