/*
 * Opens a web payment page: getTrade builds an order string from the VIP type, the stored login
 * id, a channel code, the payment method and a random number. payByWXOrALI adds that string and
 * the bean's subject, price and body as query parameters on the chosen payment URL, then loads the
 * result in an AgentWeb view inside the given layout.
 */
package com.gartavan.scanning.common.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.gartavan.scanning.common.entity.PayBean;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayUtils {
    private static Context mContext;

    private static final String TAG = "PayUtils";

    public static String getTrade(PayBean bean, String payment){
        // 渠道名去掉前缀下划线
        String channel = "_huawei".substring(1);
        if (channel.equals("360")){
            channel = "SLL";
        }
        channel = channel.toUpperCase();

        SPUtils spUtils = SPUtils.getInstance("login");
        String loginBean = spUtils.getString("loginBean");
        // id stays 0 when nothing is stored or the JSON has no data.id.
        int id = 0;
        if (loginBean != null){
            try {
                JSONObject jsonObject = new JSONObject(loginBean);
                String data = jsonObject.getString("data");
                JSONObject data1 = new JSONObject(data);
                String id_s = data1.getString("id");
                id = Integer.valueOf(id_s);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "getTrade: "+(bean.getVipType()+"_"+id+"_"+channel+"_"+payment+"_"+getRadom(100000)));
        // Fields are joined with underscores. For example, VIP type 2, id 15 and payment WX give
        // 2_15_<CHANNEL>_WX_ followed by a number from 0 to 99999.
        return bean.getVipType()+"_"+id+"_"+channel+"_"+payment+"_"+getRadom(100000);
    }

    public static int getRadom(int max){
        // Math.random returns a value in [0,1), so the result runs from 0 to max-1.
        return (int) (Math.random()*max);
    }

    public static void payByWXOrALI(Context context, LinearLayout layout, PayBean bean, String payment){
        mContext = context;
        String url = "";
        String trade = "";
        // Any payment value other than WX or ALI leaves both url and trade empty.
        switch (payment){
            case "WX":
                trade = getTrade(bean,"WX");
                url = "http://www.pay-service.example/pay/wxh5/dafa.php?";
                break;
            case "ALI":
                trade = getTrade(bean,"ALI");
                url = "http://www.pay-service.example/pay/aliv2/wappay/pay.php?";
                break;
        }
        StringBuilder builder = new StringBuilder(url);
        builder.append("trade=").append(trade).append("&")
                .append("subject=").append(bean.getSubject()).append("&")
                .append("price=").append(bean.getMoney()).append("&")
                .append("body=").append(bean.getBody());

        // 使用网页控件加载支付 Url
        Log.d(TAG, "payByWXOrALI: "+builder.toString());
        // The context is cast to Activity, so callers must pass an Activity. The web view fills
        // the layout, because -1 is MATCH_PARENT for both width and height.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with((Activity) mContext)
                .setAgentWebParent(layout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready();

        preAgentWeb.go(builder.toString());
    }
}
