/*
 * Holds app-wide fixed lists in a singleton: icon-and-title ItemBean entries for the home, crop
 * and PDF bottom bars, plus a list of Activity classes. Each list is built once, on first access
 * to the object, and every reader shares that same instance.
 */
package com.gartavan.scanning.fromcjx

import com.gartavan.scanning.R
import com.gartavan.scanning.moudle.ocr.BankScanActivity
import com.gartavan.scanning.moudle.ocr.CompanyTicketOcrActivity
import com.gartavan.scanning.moudle.ocr.DriverGoActivity
import com.gartavan.scanning.moudle.ocr.DriverOcrActivity
import com.gartavan.scanning.moudle.ocr.IDCardActivity
import com.gartavan.scanning.moudle.ocr.TicketOcrActivity

object DataProvider {
    /**
     * Declared val, but the ArrayList itself is mutable, so a change one caller makes is seen by
     * every other reader.
     */
    val homeBottomList = arrayListOf(
        ItemBean(R.mipmap.ic2_home_scan, "扫描仪"),
        ItemBean(R.mipmap.ic2_home_camera, "拍照识字"),
        ItemBean(R.mipmap.ic2_image_recognition, "图片识别"),
        ItemBean(R.mipmap.ic2_home_id_card, "身份证打印"),
        ItemBean(R.mipmap.ic2_home_translation, "文字翻译"),
        ItemBean(R.mipmap.ic2_home_qr, "二维码扫描")
    )

    val cropBottomList = arrayListOf(
        ItemBean(R.mipmap.icon_crop_cancel, "取消"),
        ItemBean(R.mipmap.icon_roate, "旋转"),
        ItemBean(R.mipmap.icon_crop, "裁剪"),
        ItemBean(R.mipmap.icon_recamera, "重拍"),
        ItemBean(R.mipmap.icon_crop_save, "确定")
    )

    /**
     * Holds Class objects, not screens; each entry's index is just its position here, so
     * reordering changes which class an index gives.
     */
    val classTypeList = arrayListOf(
        DriverGoActivity::class.java,
        DriverOcrActivity::class.java,
        BankScanActivity::class.java,
        IDCardActivity::class.java,
        TicketOcrActivity::class.java,
        CompanyTicketOcrActivity::class.java
    )

    /**
     * 底部的操作图标
     */
    val pdfBottomList = arrayListOf(
        ItemBean(R.mipmap.ic2_roate, "旋转"),
        ItemBean(R.mipmap.icon_qping, "全屏"),
        ItemBean(R.mipmap.icon_text_recognize, "文字识别"),
        ItemBean(R.mipmap.icon_to_pdf, "转为PDF")
    )
}
