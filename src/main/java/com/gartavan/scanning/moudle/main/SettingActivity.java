/*
 * Settings screen with links to the privacy policy and service agreement, a back button and an
 * account deletion flow. initView binds the views and has to run before initListener, which
 * attaches click handlers to them. Deletion needs stored login JSON and a confirmation dialog,
 * then sends a request through UserData whose response decides whether the local login preferences
 * are cleared. The wait2 overlay is visible while that request is pending.
 */
package com.gartavan.scanning.moudle.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.gartavan.scanning.PrivacyPolicyActivity;
import com.gartavan.scanning.R;
import com.gartavan.scanning.ad.AgreementContentActivity;
import com.gartavan.scanning.common.entity.LoginBean;
import com.gartavan.scanning.common.view.DialogDeleteUser;
import com.gartavan.scanning.logic.utils.UserData;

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

/**
 * 设置界面
 *
 */

public class SettingActivity extends AppCompatActivity {
    private RelativeLayout menuPrivacy;//隐私
    private RelativeLayout menuFuwu;//服务协议
    private RelativeLayout deleteUser;
    private ImageView back;
    private LinearLayout wait2;
    private HomeFragment mHomeFragment = new HomeFragment();
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        // The activity itself serves as the Context for toasts raised later from the request
        // callbacks.
        mContext = this;
        setContentView( R.layout.activity_setting );
        // initListener dereferences the fields set by initView, so these two calls cannot swap
        // places.
        initView();
        initListener();
    }

    private void initView() {
        menuPrivacy = (RelativeLayout)findViewById( R.id.menu_privacy_tv2 );
        menuFuwu = (RelativeLayout)findViewById( R.id.menu_fuwu_tv2 );
        deleteUser = (RelativeLayout)findViewById( R.id.delete_user2 );
        wait2 = ( LinearLayout)findViewById(R.id.wait_tv2);
        back = (ImageView)findViewById(R.id.setting_back);
    }

    private void initListener() {
        menuPrivacy.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), PrivacyPolicyActivity.class);
                startActivity(intent);
            }

        } );
        menuFuwu.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( getBaseContext(), AgreementContentActivity.class);
                intent.putExtra( "agreement_flag", "fuwu" );
                startActivity( intent );
            }
        } );
        deleteUser.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //未登录时提示，已登录时弹出注销确认框
                SPUtils spUtils = SPUtils.getInstance("login");
                // An empty stored string counts as not logged in and only shows a toast; any other
                // value opens the confirmation dialog.
                String loginBean = spUtils.getString("loginBean");

                if (loginBean.equals("")) {
                    Toast.makeText(getApplicationContext(),"未登录",Toast.LENGTH_SHORT).show();
                } else {
                    DialogDeleteUser dialogDeleteUser = new DialogDeleteUser();
                    dialogDeleteUser.show(getSupportFragmentManager(),"注销");
                    // The listener is set right after show: yes runs the deletion and then
                    // dismisses, no only dismisses.
                    dialogDeleteUser.setZhuXiaoListener(new DialogDeleteUser.DialogDeleteUserListener() {
                        @Override
                        public void yes() {
                            //调取注销函数
                            delete(loginBean);
                            dialogDeleteUser.dismiss();

                        }

                        @Override
                        public void no() {
                            dialogDeleteUser.dismiss();
                        }
                    });
                }
            }
        } );
        back.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.this.finish();
            }
        } );

    }

    /**
     * Parses the stored login to get the user id; if Gson yields null, no request is sent and the
     * overlay is never shown.
     */
    private void delete(String loginBean) {
        //获取ID
        Gson gson = new Gson();
        LoginBean bean = gson.fromJson(loginBean,LoginBean.class);

        if (bean != null) {
            // The request carries a single id parameter taken from the login data.
            Map<String, String> params = new TreeMap<>();
            params.put("id", String.valueOf(bean.getData().getId()));
            Callback<ResponseBody> callback = new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // error responses carry no body
                    if (response.body() == null) {
                        wait2.setVisibility(View.GONE);
                        Toast.makeText(mContext, "注销失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The body is read once as a string and its msg field checked; only "OK"
                    // clears the whole login preference file, which logs the user out locally.
                    try {
                        String t = response.body().string();
                        JSONObject jsonObject = new JSONObject(t);
                        String msg = jsonObject.getString("msg");
                        if ("OK".equals(msg)) {
                            SPUtils.getInstance("login").clear();
                            Toast.makeText(mContext, "注销成功", Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(mContext, "注销失败", Toast.LENGTH_SHORT).show();
                        }

                    } catch (IOException e) {
                        // Read and parse errors both count as a failed deletion and leave the
                        // stored login intact.
                        e.printStackTrace();
                        Toast.makeText(mContext, "注销失败", Toast.LENGTH_SHORT).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(mContext, "注销失败", Toast.LENGTH_SHORT).show();
                    }
                    // Reached after success, a non-OK message and both caught exceptions, so the
                    // overlay is hidden on every path except the early null-body return, which
                    // hides it itself.
                    wait2.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures hide the overlay and show a network error toast without
                    // touching the stored login.
                    wait2.setVisibility(View.GONE);
                    Toast.makeText(mContext, "网络异常4", Toast.LENGTH_SHORT).show();
                }
            };
            //这里进行loading...

            wait2.setVisibility(View.VISIBLE);
            // The overlay becomes visible before the request starts, and each callback path shown
            // above hides it again.
            UserData.getInstance().doDeleteUser(params,callback);
        }

    }


}
