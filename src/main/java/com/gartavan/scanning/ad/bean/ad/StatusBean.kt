/*
 * Ad status holder whose status getter reports false whenever OtherUtils.isVip() is true, whatever
 * value was stored.
 */
package com.gartavan.scanning.ad.bean.ad

import com.gartavan.scanning.ad.OtherUtils

class StatusBean {
    var status = false
        get() {
            if (OtherUtils.isVip())
                return false
            return field
        }

    var times: Long = 0
    var change_times: Long = 0
    var ad_origin: String = ""    //广告逻辑类型
    var ad_percent: String = ""   //广告百分比
}
