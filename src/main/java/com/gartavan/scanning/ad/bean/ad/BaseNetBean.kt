package com.gartavan.scanning.ad.bean.ad

/**
 * Base of the server reply models.
 */
open class BaseNetBean
