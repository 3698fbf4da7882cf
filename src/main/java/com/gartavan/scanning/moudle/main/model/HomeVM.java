/*
 * Routes the home screen's six scan buttons to their activities through one gate, judgeGoTo, which
 * uses shared preferences to decide whether to open the target, open the VIP screen or post an
 * event. Two stored values drive it: "status" in the "login_status" store and the serialized login
 * bean in the "login" store. While "status" is true, each visit counts against "count0" in the
 * "use" store. getCount and useCount keep a separate counter, "use_count", in the default store.
 */
package com.gartavan.scanning.moudle.main.model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.elmemex.base.SPUtil;
import com.google.gson.Gson;
import com.gartavan.scanning.common.entity.LoginBean;
import com.gartavan.scanning.common.message.EventMessage;
import com.gartavan.scanning.logic.data.repositor.AASDataRepository;
import com.gartavan.scanning.moudle.ocr.BankScanActivity;
import com.gartavan.scanning.moudle.ocr.CompanyTicketOcrActivity;
import com.gartavan.scanning.moudle.ocr.DriverGoActivity;
import com.gartavan.scanning.moudle.ocr.DriverOcrActivity;
import com.gartavan.scanning.moudle.ocr.IDCardActivity;
import com.gartavan.scanning.moudle.ocr.TicketOcrActivity;
import com.gartavan.scanning.moudle.vip.VipActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;


public class HomeVM extends BaseViewModel<AASDataRepository> {

    private SPUtil mSPUtils;

    //身份证扫描界面
    public BindingCommand targetIdCardScanCommand = new BindingCommand<>(() -> judgeGoTo(IDCardActivity.class));

    //银行卡扫描界面
    public BindingCommand targetBankScanCommand = new BindingCommand<>(() -> judgeGoTo(BankScanActivity.class));

    //驾驶证扫描界面
    public BindingCommand targetDriverScanCommand = new BindingCommand<>(() -> judgeGoTo(DriverOcrActivity.class));

    //行驶证扫描界面
    public BindingCommand targetDriverGoScanCommand = new BindingCommand<>(() -> judgeGoTo(DriverGoActivity.class));

    //票据扫描
    public BindingCommand targetTicketScanCommand = new BindingCommand<>(() -> judgeGoTo(TicketOcrActivity.class));

    //营业执照扫描
    public BindingCommand targetCompanyTicketScanCommand = new BindingCommand<>(() -> judgeGoTo(CompanyTicketOcrActivity.class));


    public HomeVM(@NonNull Application application, AASDataRepository model) {
        super(application, model);
    }

    private void judgeGoTo(Class c) {
        boolean isLogin = SPUtils.getInstance("login_status").getBoolean("status");
        String loginBeanStr = SPUtils.getInstance("login").getString("loginBean");

        LoginBean loginBean = new Gson().fromJson(loginBeanStr, LoginBean.class);


        // With status false, an empty bean string goes to VipActivity, a bean whose vip is above 0
        // opens c, and any other bean posts EventMessage(0, true) on the EventBus. The empty check
        // runs before loginBean is dereferenced, since Gson returns null for empty input.
        if (!isLogin) {
            if ("".equals(loginBeanStr)) {//没有登录信息，跳转至充值界面
                startActivity(VipActivity.class);
            } else {
                if (loginBean.getData().getVip() > 0) {//已登录，vip
                    Log.d(TAG, "judgeGoTo: --------------------------");
                    startActivity(c);
                } else {//已登录，非vip
                    EventBus.getDefault().post(new EventMessage(0, true));
                }
            }

        } else {
            if (addCount(0, SPUtils.getInstance("use"))) {//未登录用户还有使用次数
                startActivity(c);
            } else {//次数耗光，购买会员
                // Clearing status sends every later call through the branch above, so the "use"
                // counter is not consulted again.
                SPUtils.getInstance("login_status").put("status", false);
                //判断可能为已登录用户使用完次数之后返回登录界面，导致已登陆用户无法使用程序
                if (loginBean != null && loginBean.getData().getVip() > 0) {
                    startActivity(c);
                } else {
                    startActivity(VipActivity.class);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 统计功能次数
     *
     * @return true:可以进行识别
     */
    private boolean addCount(int index, SPUtils spUtils) {
        // A stored -1 is treated as the first use and set to 1; otherwise the value goes up by one
        // while it is under 3. Starting from -1 or 0, three calls return true and the fourth
        // returns false, with the value left at 3.
        if (spUtils.getInt("count" + index) == -1) {
            spUtils.put("count" + index, 1);
            return true;
        } else if (spUtils.getInt("count" + index) < 3) {
            int i = spUtils.getInt("count" + index);
            spUtils.put("count" + index, i + 1);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取剩余使用次数
     */
    public int getCount() {
        // Starts at 15 when nothing is stored; each useCount call stores one less, so the first
        // call turns 15 into 14.
        return SPUtils.getInstance().getInt("use_count", 15);
    }

    /*记录使用次数*/
    public void useCount() {
        int count = getCount();
        SPUtils.getInstance().put("use_count", count - 1);
    }

    //判断是否有免费次数
    public boolean freeCount() {
        int count = mSPUtils.getInt("FREE_COUNT");
        //先使用一次，再减次数
        mSPUtils.putInt("FREE_COUNT", count - 1);
        Log.i("Count", "count-->" + count);
        return count >= 1;
    }

}
