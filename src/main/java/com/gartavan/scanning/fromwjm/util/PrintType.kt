package com.gartavan.scanning.fromwjm.util

/**
 * Ordinals follow declaration order, so reordering shifts each value's ordinal.
 */
enum class PrintType {
    DRIVING_LICENCE,//行驶证
    DRIVING_LICENSE,//驾驶证
    BAND_CARD,//银行卡
    ID_CARD,//二代证
    TICKET,//发票
    BUSINESS_LICENSE,//营业执照
    TAKE_PICTURES,//拍照识字
    IMAGE_PDF//图片转PDF
}
