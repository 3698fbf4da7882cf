/*
 * Retrofit service in which every backend operation is a POST to the same /api.php path.
 * Parameters come from a map and are sent as URL query entries, so the map contents are the only
 * thing telling the operations apart. Call<ResponseBody> returns the raw body for the caller to
 * parse. Call<RegisterBean> needs a converter on the Retrofit instance. The rx Observable methods
 * need an RxJava 1 call adapter, and they send nothing until subscribed.
 */
package com.gartavan.scanning.common.Api;

import com.gartavan.scanning.common.entity.RegisterBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface Api {
    @Multipart
    @POST("/api.php")
    Call<ResponseBody> toUploadPicture(@Part MultipartBody.Part file, @QueryMap Map<String,Object> map);

    @POST("/api.php")
    Call<ResponseBody> toLogin(@QueryMap Map<String,Object> map);

    @POST("/api.php")
    Call<ResponseBody> toCodeLogin(@QueryMap Map<String,Object> map);

    /**
     * The response is converted straight into RegisterBean, so a body that does not match that
     * shape fails during conversion.
     */
    @POST("/api.php")
    Call<RegisterBean> toCheckCode(@QueryMap Map<String,Object> map);

    @POST("/api.php")
    Call<RegisterBean> toRegister(@QueryMap Map<String,Object> map);

    @POST("/api.php")
    Call<ResponseBody> toSelectById(@QueryMap Map<String,Object> map);

    //第三方登录
    @POST("/api.php")
    Observable<ResponseBody> toThirdlyLogin(@QueryMap Map<String,Object> map);

    @POST("/api.php")
    Observable<ResponseBody> toThirdlyRegister(@QueryMap Map<String,Object> map);

    //发送验证码
    @POST("/api.php")
    Call<RegisterBean> getVerCode(@QueryMap Map<String,Object> map);

    //判断用户名是否被注册接口
    @POST("/api.php")
    Observable<ResponseBody> checkRegister(@QueryMap Map<String,Object> map);


    @POST("/api.php")
    Call<ResponseBody> toRegisterOneEnterLogin(@QueryMap Map<String,Object> map);

    //创建订单
    @Multipart
    @POST("/api.php")
    Call<ResponseBody> toCreateOrder(@Part List<MultipartBody.Part> file, @QueryMap Map<String,Object> map);

    //查询订单
    @POST("/api.php")
    Call<ResponseBody> toGetPicOrder(@QueryMap Map<String,Object> map);

    /**
     * Same signature as toDelete; only the map passed in decides which server operation runs.
     */
    @POST("/api.php")
    Call<ResponseBody> delete(@QueryMap Map<String,Object> map);

    //注销
    @POST("/api.php")
    Call<ResponseBody> toLogout(@QueryMap Map<String,Object> map);

    //删除文件
    @POST("/api.php")
    Call<ResponseBody> toDelete(@QueryMap Map<String,Object> map);

    //支付宝接口
    @POST("/api.php")
    Call<ResponseBody> toAliPay(@QueryMap Map<String,Object> map);

    //微信接口
    @POST("/api.php")
    Call<ResponseBody> toWeiXinPay(@QueryMap Map<String,Object> map);

    @POST("/api.php")
    Call<ResponseBody> toPhoneNum(@QueryMap Map<String,Object> map);

    //找回密码
    @POST("/api.php")
    Call<RegisterBean> toFindPwd(@QueryMap Map<String,Object> map);
}
