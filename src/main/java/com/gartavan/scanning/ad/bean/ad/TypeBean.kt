package com.gartavan.scanning.ad.bean.ad

/**
 * Ad settings of one page (the record StatusBean describes); status false shows no ad.
 */
class TypeBean {
    var status = false
    var times: Long = 0
    var change_times: Long = 0
    var ad_origin: String = ""    //广告逻辑类型
    var ad_percent: String = ""   //广告百分比
}
