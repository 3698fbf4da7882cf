package com.gartavan.scanning.ad.bean.ad

/**
 * Envelope fields of a server reply.
 */
open class BaseNetBean {
    var ret: Int = 0
    var msg: String? = null
}
