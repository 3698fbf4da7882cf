/*
 * Side account menu shown as a popup: the constructor inflates the menu layout, makes each entry
 * open its screen and dismiss the popup, and fills the header from the login JSON stored in the
 * "login" preferences. Click handlers re-read login state from that store instead of caching it.
 * Logout and account deletion both clear the store and reset the header views in place, so the
 * open popup switches to the logged-out state. Account deletion sends the user id through UserData
 * and updates the views in the asynchronous callback, showing the wait overlay while the request
 * runs.
 */
package com.gartavan.scanning.common.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gartavan.scanning.PrivacyPolicyActivity;
import com.gartavan.scanning.R;
import com.gartavan.scanning.ad.AgreementContentActivity;
import com.gartavan.scanning.common.entity.LoginBean;
import com.gartavan.scanning.common.utils.LoadImageUtils;
import com.gartavan.scanning.feedback.SendFeedbackActivity;
import com.gartavan.scanning.logic.utils.UserData;
import com.gartavan.scanning.moudle.aas.AboutActivity;
import com.gartavan.scanning.moudle.doc.MyDocumentActivity;
import com.gartavan.scanning.moudle.login.LoginActivity;
import com.gartavan.scanning.moudle.main.SettingActivity;
import com.gartavan.scanning.moudle.vip.VipActivity;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountMenuPopWin extends PopupWindow  {

    private LinearLayout toFile;
    private TextView exitTv;
    private Context mContext;
    private final ImageView loginView;
    private final TextView loginText;
    private final TextView vipText;
    /**
     * Login JSON read once, at construction, to fill the header.
     */
    private final String jsonStr;
    private final RelativeLayout loginLL;
    /**
     * Progress overlay shown while the deletion request is running.
     */
    private final LinearLayout wait;
    private View view;

    private static final String TAG = "AccountMenuPopWin";

    public AccountMenuPopWin(final Context mContext, int width, final OnItemClickListener itemClickListener, int statusBarH){
        this.mContext = mContext;

        // Inflated without a parent, because the popup sets the size itself.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_menu_account_layout, null);
        // Being outside-touchable and focusable lets a tap outside the popup, or the back key,
        // dismiss it.
        this.setOutsideTouchable(true);
        // 设置弹窗的View
        this.setContentView(view);
        // 设置弹窗的高度
        this.setHeight(DisplayUtil.getScreenHeight());
        // 设置弹窗的宽度
        this.setWidth(width);
        // 设置弹窗可点击
        this.setFocusable(true);

        // 点击菜单区域以外时关闭弹窗
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Height of the visible menu panel inside the full-height content view. A touch
                // that starts below the panel counts as outside the menu and dismisses the popup.
                int height = view.findViewById(R.id.pop_layout).getHeight();

                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_DOWN){
                    if(y>height){
                        dismiss();
                    }
                }
                // Returns true so that any touch reaching the root view stops there.
                return true;
            }
        });

         //关于
        view.findViewById(R.id.menu_aboutus_tv).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, AboutActivity.class));
            dismiss();
        });
        //反馈
        view.findViewById(R.id.menu_feedback_tv).setOnClickListener(v -> {
             // Uses the inflated view's context instead of mContext; both come from the context
             // the inflater was created with.
             Intent intent = new Intent(view.getContext(), SendFeedbackActivity.class);
             view.getContext().startActivity(intent);
            dismiss();
        });

        //服务协议
        view.findViewById(R.id.menu_fuwu_tv).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AgreementContentActivity.class);
            // Sends agreement_flag set to fuwu for this service-agreement entry.
            intent.putExtra("agreement_flag","fuwu");
            mContext.startActivity(intent);
            dismiss();
        });
        //隐私政策
        view.findViewById(R.id.menu_privacy_tv).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PrivacyPolicyActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });

        //我的文档
        view.findViewById(R.id.menu_document_tv).setOnClickListener(v -> {
            SPUtils instance = SPUtils.getInstance("login");
            instance.getString("loginBean");
            Intent intent = new Intent(mContext, MyDocumentActivity.class);
            mContext.startActivity(intent);
            dismiss();
        });

        //VIP
        view.findViewById(R.id.menu_vip_tv).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, VipActivity.class));
            dismiss();
        });
        //设置
        view.findViewById(R.id.setting).setOnClickListener(v -> {
            mContext.startActivity(new Intent(mContext, SettingActivity.class));
            dismiss();
        });

        toFile = view.findViewById(R.id.menu_document_tv);

        exitTv = view.findViewById(R.id.exit_tv);

        loginView = view.findViewById(R.id.menu_login_tv);
        loginText = view.findViewById(R.id.login_text);
        loginLL = view.findViewById(R.id.login_ll);

        vipText = view.findViewById(R.id.vip_info);
        wait = view.findViewById(R.id.wait);

        SPUtils instance = SPUtils.getInstance("login");
        jsonStr = instance.getString("loginBean");

        // An empty stored string is treated as logged out.
        if (!"".equals(jsonStr)){
            LoginBean loginBean = new Gson().fromJson(jsonStr, LoginBean.class);
            // An empty expiry string means no VIP purchase and shows 未购买. Otherwise the raw expiry
            // text is shown, and a vip value of 13 replaces it with the permanent label.
            if (!"".equals(loginBean.getData().getVipexpiretime())){
                String vipexpiretime = loginBean.getData().getVipexpiretime();
                vipText.setText(vipexpiretime);
                vipText.setVisibility(View.VISIBLE);
                if (loginBean.getData().getVip() ==13){
                    vipText.setText("VIP到期时间：永久");
                }

            }else {
                vipText.setText("未购买");
                vipText.setVisibility(View.VISIBLE);
            }

            Log.d(TAG, "AccountMenuPopWin: "+jsonStr);


            // When a qqImg URL is stored, it is loaded into the avatar. In both branches the label
            // loses its login-button background and shows the numeric user id.
            if (!"".equals(instance.getString("qqImg"))){
                LoadImageUtils.loadImage(mContext,loginView,instance.getString("qqImg"));
                loginText.setBackground(null);
                loginText.setText(String.valueOf(loginBean.getData().getId()));
            }else {
                loginText.setBackground(null);
                loginText.setText(String.valueOf(loginBean.getData().getId()));
            }

        }else {
            // When logged out, the logout entry is hidden, but INVISIBLE keeps its space in the
            // layout.
            exitTv.setVisibility(View.INVISIBLE);
        }


        // Checks the store at click time: it opens the login screen when logged out, or asks for
        // logout confirmation when logged in.
        loginLL.setOnClickListener(v -> {
            SPUtils instance1 = SPUtils.getInstance("login");
            String loginBean = instance1.getString("loginBean");
            if ("".equals(loginBean)){
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                dismiss();
            }else {
                QuitLoginDialog quitLoginDialog = new QuitLoginDialog();
                quitLoginDialog.setCallBack(confirmed -> {
                    if (confirmed){
                        // clear() empties the whole "login" preference file, including qqImg, not
                        // only loginBean.
                        instance1.clear();
                        Glide.with(mContext).clear(loginView);
                        loginText.setText("点击登录");
                        vipText.setVisibility(View.INVISIBLE);
                        loginText.setBackground(mContext.getDrawable(R.drawable.shape_corner_login));
                    }
                    // The dialog is hidden whether or not the user confirmed.
                    quitLoginDialog.hide();
                });
                quitLoginDialog.init(mContext);
            }
        });
        //退出登录
        exitTv.setOnClickListener(v -> {
            // Same confirm-and-reset path as tapping the header, but does nothing when logged out.
            SPUtils instance1 = SPUtils.getInstance("login");
            if (!"".equals(instance1.getString("loginBean"))){
                QuitLoginDialog quitLoginDialog = new QuitLoginDialog();
                quitLoginDialog.setCallBack(confirmed -> {
                    if (confirmed){
                        instance1.clear();
                        Glide.with(mContext).clear(loginView);
                        loginText.setText("点击登录");
                        vipText.setVisibility(View.INVISIBLE);
                        loginText.setBackground(mContext.getDrawable(R.drawable.shape_corner_login));
                    }
                    quitLoginDialog.hide();
                });
                quitLoginDialog.init(mContext);
            }
        });

        //注销账号
        view.findViewById(R.id.delete_user).setOnClickListener(v -> {
            SPUtils instance1 = SPUtils.getInstance("login");
            String loginJson = instance1.getString("loginBean");
            if (loginJson.equals("")){
                Toast.makeText(mContext,"未登录",Toast.LENGTH_SHORT).show();
            }else {
                DialogDeleteUser dialogDeleteUser = new DialogDeleteUser();
                // The cast requires the popup's context to be a FragmentActivity.
                dialogDeleteUser.show(((FragmentActivity)mContext).getSupportFragmentManager(),"注销");
                dialogDeleteUser.setZhuXiaoListener(new DialogDeleteUser.DialogDeleteUserListener() {
                    @Override
                    public void yes() {
                        // Deletes using the JSON captured when the entry was tapped; the store is
                        // not read again after confirmation.
                        delete(loginJson);
                        dialogDeleteUser.dismiss();
                    }

                    @Override
                    public void no() {
                        dialogDeleteUser.dismiss();
                    }
                });
            }
        });

    }

    private void delete(String loginJson) {
        // If parsing yields null, no request is sent and the overlay is never shown.
        LoginBean loginBean = new Gson().fromJson(loginJson, LoginBean.class);
        if (loginBean != null) {
            // TreeMap keeps the parameters sorted by key; only the user id is sent.
            Map<String, String> map = new TreeMap<>();
            map.put("id",String.valueOf(loginBean.getData().getId()));
            wait.setVisibility(View.VISIBLE);
            UserData.getInstance().doDeleteUser(map, new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // error responses carry no body
                    if (response.body() == null) {
                        // Hides the overlay before returning early with the failure toast.
                        wait.setVisibility(View.GONE);
                        Toast.makeText(mContext,"注销失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        String string = response.body().string();
                        Log.d(TAG, "onResponse: -----------------"+string);
                        JSONObject jsonObject = new JSONObject(string);
                        String msg = jsonObject.getString("msg");
                        // Only a msg of exactly OK counts as success. It then clears the store and
                        // resets the header the same way logout does; any other msg shows the
                        // failure toast.
                        if ("OK".equals(msg)){
                            SPUtils instance1 = SPUtils.getInstance("login");
                            instance1.clear();
                            Glide.with(mContext).clear(loginView);
                            loginText.setText("点击登录");
                            loginText.setBackground(mContext.getDrawable(R.drawable.shape_corner_login));
                            vipText.setVisibility(View.INVISIBLE);
                            Toast.makeText(mContext,"注销成功", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(mContext,"注销失败", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IOException e) {
                        // Read and parse errors also end with the failure toast. The overlay is
                        // hidden after the try block in every case.
                        e.printStackTrace();
                        Toast.makeText(mContext,"注销失败", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext,"注销失败", Toast.LENGTH_SHORT).show();
                    }
                    wait.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport-level failure: hides the overlay and shows a separate
                    // network-error message.
                    wait.setVisibility(View.GONE);
                    Toast.makeText(mContext,"网络异常1", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 菜单项点击监听接口
     */
    public interface OnItemClickListener{
        void showLangKey(int langKey);
    }


    //获取状态栏高度
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name and returns its size in
        // pixels.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

}
