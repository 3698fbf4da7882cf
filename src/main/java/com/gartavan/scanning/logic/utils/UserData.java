/*
 * Builds signed requests for the account service and sends them through two Retrofit interfaces
 * that a lazily made singleton creates once. Each passport method follows the same steps. It turns
 * the caller's parameters into a sorted string with SortMapUtil, then takes the current time in
 * milliseconds and a random int. It MD5-hashes the key string followed by the timestamp, the
 * random value, the method name and the sorted string, then wraps all of it with ApiMapUtil and
 * hands it to an Api call. Methods that take a Callback enqueue the call themselves, while those
 * returning an Observable leave subscribing to the caller.
 */
package com.gartavan.scanning.logic.utils;

import com.gartavan.scanning.common.Api.Api;
import com.gartavan.scanning.common.Api.RequestAPI;
import com.gartavan.scanning.common.entity.RegisterBean;
import com.gartavan.scanning.common.view.MD5Utils;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import okhttp3.ResponseBody;

import retrofit2.Callback;

import rx.Observable;

public class UserData {

    private final static String TAG = "UserData";
    private Api mApi;
    private RequestAPI requestApi;
    private static UserData sInstance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static UserData getInstance() {
        if (sInstance == null) {
            sInstance = new UserData();
        }
        return sInstance;
    }

    /**
     * mApi and requestApi come from two separate getters on RetrofitManager's singleton, so
     * requestToUse goes through getRequestRetroift's Retrofit while every passport method uses
     * mApi.
     */
    private UserData() {
        mApi = RetrofitManager.getInstance().getmRetrofit().create(Api.class);
        requestApi=RetrofitManager.getInstance().getRequestRetroift().create(RequestAPI.class);
    }

    /**
     * Sends the map as given, with no signature, timestamp or method name added, and enqueues it
     * asynchronously so the callback fires once the call completes.
     */
    public void requestToUse(Map<String,String> map, Callback<ResponseBody> callback){
        requestApi.toRequestOpen(map).enqueue(callback);
    }

    /**
     * @方法 获取验证码
     * @param phone
     * @param callback
     */
    public void getCode(String phone, Callback<RegisterBean> callback) {
        // A fresh random int is drawn per call and may be negative; it goes into the signed string
        // in decimal form, sign included, and the same value is passed to ApiMapUtil, so both must
        // use this one variable.
        int random = new Random().nextInt();
        long timestamp = System.currentTimeMillis();
        // TreeMap keeps keys in natural order; "package" is fixed and "mobile" carries the
        // caller's phone number.
        Map<String, String> params = new TreeMap<>();
        params.put("package", "com.gartavan.scanning");
        params.put("mobile", phone);
        // The sorted string is used only inside the signature; the map itself is passed to
        // ApiMapUtil unchanged.
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        String method = "passport.regcode";
        // Parts are joined with no separators, so timestamp 1000, random 7 and method
        // passport.regcode give the key string, then "10007passport.regcode", then the sorted
        // parameters.
        String sign = MD5Utils.md5(
                new StringBuilder().append("YOUR_API_SIGN_KEY").append(timestamp).append(random).append(method).append(sortMapValue).toString());
        // setMapValues receives the same method, timestamp and random that went into the
        // signature, plus the unsorted parameter map.
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        mApi.getVerCode(param).enqueue(callback);
    }

    /**
     * @方法 检查第三方账号返回第三方用户信息
     * @param params
     */
    public Observable<ResponseBody> doCheckRegister(Map<String, String> params) {
        // The returned Observable is not subscribed here, so with Retrofit's Rx adapter nothing is
        // sent until the caller subscribes.
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        long timestamp = System.currentTimeMillis();
        int random = new Random().nextInt();
        String method = "passport.checkThird";
        String sign = MD5Utils.md5("YOUR_API_SIGN_KEY" + timestamp + random + method + sortMapValue);
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        return mApi.checkRegister(param);
    }

    /**
     * @方法 qq注册or查询 用户信息
     * @param params
     */
    public Observable<ResponseBody> doQQRegister(Map<String, String> params, String method) {
        // The method name comes from the caller, so this one path serves both registration and
        // lookup; whatever name is passed is both signed and sent.
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        long timestamp = System.currentTimeMillis();
        int random = new Random().nextInt();
        String sign = MD5Utils.md5("YOUR_API_SIGN_KEY" + timestamp + random + method + sortMapValue);
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        return mApi.toThirdlyRegister(param);
    }

    /**
     * @方法 qq登录
     * @param params
     */
    public Observable<ResponseBody> doQQLogin(Map<String, String> params) {
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        long timestamp = System.currentTimeMillis();
        int random = new Random().nextInt();
        String method = "passport.loginThird";
        String sign = MD5Utils.md5("YOUR_API_SIGN_KEY" + timestamp + random + method + sortMapValue);
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        return mApi.toThirdlyLogin(param);
    }

    /**
     * @方法 校验验证码
     * @param params
     * @param callback
     */
    public void doCheckCode(Map<String, String> params, Callback<RegisterBean> callback) {
        int random = new Random().nextInt();
        long timestamp = System.currentTimeMillis();
        String method = "passport.checkcode";
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        String sign = MD5Utils.md5(
                new StringBuilder().append("YOUR_API_SIGN_KEY").append(timestamp).append(random).append(method).append(sortMapValue).toString());
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        mApi.toCheckCode(param).enqueue(callback);
    }

    /**
     * @方法 注册
     * @param params
     * @param callback
     */
    public void doRegister(Map<String, String> params, Callback<RegisterBean> callback) {
        int random = new Random().nextInt();
        long timestamp = System.currentTimeMillis();
        String method = "passport.registerByMobile";
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        String sign = MD5Utils.md5(
                new StringBuilder().append("YOUR_API_SIGN_KEY").append(timestamp).append(random).append(method).append(sortMapValue).toString());
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        mApi.toRegister(param).enqueue(callback);
    }

    /**
     * @方法 忘记密码
     * @param params
     * @param callback
     */
    public void doSettingPwd(Map<String, String> params, Callback<RegisterBean> callback) {
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        long timestamp = System.currentTimeMillis();
        int random = new Random().nextInt();
        String method = "passport.setPassByFind";
        String sign = MD5Utils.md5("YOUR_API_SIGN_KEY" + timestamp + random + method + sortMapValue);
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        mApi.toFindPwd(param).enqueue(callback);
    }

    /**
     * @方法 登录
     * @param params
     * @param callback
     */
    public void doLogin(Map<String, String> params, Callback<ResponseBody> callback) {
        // Unlike getCode, doCheckCode, doRegister and doSettingPwd, the callback here receives the
        // raw ResponseBody, so parsing is left to the caller; doDeleteUser works the same way.
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        long timestamp = System.currentTimeMillis();
        int random = new Random().nextInt();
        String method = "passport.loginMobile";
        String sign = MD5Utils.md5("YOUR_API_SIGN_KEY" + timestamp + random + method + sortMapValue);
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        mApi.toLogin(param).enqueue(callback);
    }

    /**
     * @方法 注销
     * @param params
     * @param callback
     */
    public void doDeleteUser(Map<String, String> params, Callback<ResponseBody> callback) {
        String sortMapValue = SortMapUtil.sortMapByValue(params);
        long timestamp = System.currentTimeMillis();
        int random = new Random().nextInt();
        String method = "passport.unregister";
        String sign = MD5Utils.md5("YOUR_API_SIGN_KEY" + timestamp + random + method + sortMapValue);
        Map<String, Object> param = ApiMapUtil.setMapValues(method, timestamp, random, sign, params);
        mApi.toDelete(param).enqueue(callback);
    }

}
