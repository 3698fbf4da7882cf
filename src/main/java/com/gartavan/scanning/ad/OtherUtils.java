/*
 * Decides whether the logged-in user is a VIP by parsing the JSON login record in the "login"
 * preferences into a LoginBean.
 */
package com.gartavan.scanning.ad;

import com.google.gson.Gson;
import com.gartavan.scanning.common.entity.LoginBean;

import me.goldze.mvvmhabit.utils.SPUtils;

public class OtherUtils {
    public static boolean isVip(){
        try {
            SPUtils instance = SPUtils.getInstance("login");
            String loginBean = instance.getString("loginBean");
            Gson gson = new Gson();
            LoginBean loginBean1 = gson.fromJson(loginBean, LoginBean.class);
            // A vip value above 0 means VIP. A missing record, bad JSON or null data throws inside
            // the try, and the method returns false.
            if (loginBean1.getData().getVip() > 0){
                return true;
            }else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


}
