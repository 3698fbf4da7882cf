/*
 * Carries an optional AdPage payload on top of BaseNetBean's fields.
 */
package com.gartavan.scanning.ad.bean.ad

class AdsConfig : BaseNetBean() {
    var data: AdPage? = null

    override fun toString(): String {
        return "AdsConfig(data=$data)"
    }
}
