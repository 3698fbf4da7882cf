/*
 * Compile-time string keys for ad set-up, in two groups of six, each group led by its app key and
 * followed by other keys. Since each is a const val, its value is inlined into callers at compile
 * time, so a changed value only reaches callers that are recompiled.
 */
package com.gartavan.scanning.ad.bean.ad

/**
 * Default ad keys, used until the ad config supplies others.
 */
object ADConstants {
    /*头条*/
    const val kTouTiaoAppKey = "TOUTIAO_APP_ID_PLACEHOLDER"
    const val kTouTiaoKaiPing = "TOUTIAO_SPLASH_KEY_PLACEHOLDER"
    const val kTouTiaoBannerKey = "TOUTIAO_BANNER_KEY_PLACEHOLDER"
    const val kTouTiaoChaPingKey = "TOUTIAO_INTERSTITIAL_KEY_PLACEHOLDER"
    const val kTouTiaoJiLiKey = "TOUTIAO_REWARD_KEY_PLACEHOLDER"
    const val kTouTiaoSeniorKey = "TOUTIAO_SENIOR_KEY_PLACEHOLDER"

    /*GDTMob*/
    const val kGDTMobSDKAppKey = "GDT_APP_ID_PLACEHOLDER"
    const val kGDTMobSDKChaPingKey = "GDT_INTERSTITIAL_KEY_PLACEHOLDER"
    const val kGDTMobSDKKaiPingKey = "GDT_SPLASH_KEY_PLACEHOLDER"
    const val kGDTMobSDKBannerKey = "GDT_BANNER_KEY_PLACEHOLDER"
    const val kGDTMobSDKNativeKey = "GDT_NATIVE_KEY_PLACEHOLDER"
    const val kGDTMobSDKJiLiKey = "GDT_REWARD_KEY_PLACEHOLDER"
}
