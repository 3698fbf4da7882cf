/*
 * Holds two enums that name ad platforms and ad formats; the class itself has no state.
 */
package com.gartavan.scanning.ad.bean.ad;

/**
 * 广告实体类
 * 包括：广告来源和广告类型
 */
public abstract class AD {
    /**
     * 广告平台
     */
    public enum AdOrigin {
        gdt,
        baidu,

        google,
        toutiao


    }

    /**
     * 广告
     */
    public enum AdType {
        SPLASH,
        BANNER,
        INSET,
        NATIVE
    }
}
