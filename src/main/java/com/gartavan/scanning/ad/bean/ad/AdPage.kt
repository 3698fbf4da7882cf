/*
 * Holds per-page ad settings as nullable TypeBean fields plus an Advertisement_ block of ad keys.
 * Every field here starts null until assigned, so readers must handle null. Once an Advertisement_
 * exists, its keys start from the ADConstants values, so any key a config leaves unset keeps that
 * default.
 */
package com.gartavan.scanning.ad.bean.ad

class AdPage {

    /**
     * While this is null, none of the ADConstants defaults in Advertisement_ are available.
     */
    var advertisement: Advertisement_? = null
    var start_page: TypeBean? = null

    var scanning_page: TypeBean? = null


    /**
     * 文件页面广告
     */
    var file_page: TypeBean? = null

    /**
     * 退出页面广告
     */
    var exit_page: TypeBean? = null

    /**
     * 设置页面广告
     */
    var setting_page: TypeBean? = null

    /***
     * 各key默认取ADConstants中的值
     */
    class Advertisement_() {

        /*头条*/
        var kTouTiaoAppKey: String = ADConstants.kTouTiaoAppKey//配置的是AppId
        /**
         * Each key is a var defaulting to the same-named ADConstants value, so each one can be
         * overridden on its own.
         */
        var kTouTiaoKaiPing: String = ADConstants.kTouTiaoKaiPing
        var kTouTiaoBannerKey: String = ADConstants.kTouTiaoBannerKey
        var kTouTiaoChaPingKey: String = ADConstants.kTouTiaoChaPingKey
        var kTouTiaoJiLiKey: String = ADConstants.kTouTiaoJiLiKey
        var kTouTiaoSeniorKey: String = ADConstants.kTouTiaoSeniorKey

        /*GDTMob*/
        var kGDTMobSDKAppKey: String = ADConstants.kGDTMobSDKAppKey//配置的是APPID
        var kGDTMobSDKChaPingKey: String = ADConstants.kGDTMobSDKChaPingKey
        var kGDTMobSDKKaiPingKey: String = ADConstants.kGDTMobSDKKaiPingKey
        var kGDTMobSDKBannerKey: String = ADConstants.kGDTMobSDKBannerKey
        var kGDTMobSDKNativeKey: String = ADConstants.kGDTMobSDKNativeKey/*原生信息流*/
        var kGDTMobSDKJiLiKey: String = ADConstants.kGDTMobSDKJiLiKey

    }
}
