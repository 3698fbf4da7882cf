/*
 * Gates each scan screen behind a login and usage check before opening it. Each of the six bound
 * commands passes its target activity to judgeGoTo, which reads the login_status flag and the
 * stored login JSON through SPUtils. While the flag is true, the target opens until the shared
 * counter in the use store runs out, and at that point the flag is turned off. After that, a
 * stored login with vip above zero opens the target; other cases go to VipActivity or post an
 * EventMessage.
 */
package com.gartavan.scanning.moudle.ocr.model;

import android.app.Application;
import android.util.Log;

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

/**
 * @Description : ViewModel
 */
public class CertificatesVM extends BaseViewModel<AASDataRepository> {
    public CertificatesVM(Application application, AASDataRepository model) {
        super(application, model);
    }

    //身份证扫描
    public BindingCommand targetIdCardScanCommand = new BindingCommand(() -> {
        judgeGoTo(IDCardActivity.class);
    });

    //银行卡扫描
    public BindingCommand targetBankScanCommand = new BindingCommand(() -> {
        judgeGoTo(BankScanActivity.class);
    });

    //驾驶证扫描
    public BindingCommand targetDriverScanCommand = new BindingCommand(() -> {
        judgeGoTo(DriverOcrActivity.class);
    });

    public BindingCommand targetDriverGoScanCommand = new BindingCommand(() -> {
        judgeGoTo(DriverGoActivity.class);
    });

    //火车票、飞机票
    public BindingCommand targetTicketScanCommand = new BindingCommand(() -> {
        judgeGoTo(TicketOcrActivity.class);
    });

    //增值税票（含发票）
    public BindingCommand targetCompanyTicketScanCommand = new BindingCommand(() -> {
        judgeGoTo(CompanyTicketOcrActivity.class);
    });


    /**
     * Chooses between the target, VipActivity and an EventMessage. With status false, an empty
     * stored login opens VipActivity, vip above zero opens the target, and anything else posts
     * EventMessage(0, true). With status true the counter decides; once it is used up, the status
     * flag is cleared first so later calls take the first branch, and the vip check then picks the
     * screen.
     */
    private void judgeGoTo(Class activity) {
        boolean status = SPUtils.getInstance("login_status").getBoolean("status");
        String loginData = SPUtils.getInstance("login").getString("loginBean");
        LoginBean loginBean = new Gson().fromJson(loginData, LoginBean.class);
        if (!status) {
            if ("".equals(loginData)) {
                startActivity(VipActivity.class);
            } else if (loginBean.getData().getVip() > 0) {
                Log.d(TAG, "judgeGoTo: --------------------------");
                startActivity(activity);
            } else {
                EventBus.getDefault().post(new EventMessage(0, true));
            }
        } else {
            boolean addCount = addCount(0, SPUtils.getInstance("use"));
            if (addCount) {
                startActivity(activity);
            } else {
                SPUtils.getInstance("login_status").put("status", false);
                if (loginBean != null) {
                    if (loginBean.getData().getVip() > 0) {
                        startActivity(activity);
                    } else {
                        startActivity(VipActivity.class);
                    }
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
     * Counts uses under the key count plus i, so i = 0 gives count0, which all six commands share.
     * A stored -1 is taken as the first use and becomes 1, and values below 3 are raised by one.
     * Starting from -1, the calls store 1, 2 and 3 and return true; the fourth finds 3, writes
     * nothing and returns false.
     */
    private boolean addCount(int i, SPUtils spUtils) {
        if (spUtils.getInt("count" + i) == -1) {
            spUtils.put("count" + i, 1);
            return true;
        } else if (spUtils.getInt("count" + i) < 3) {
            int count = spUtils.getInt("count" + i);
            int i1 = count + 1;
            spUtils.put("count" + i, i1);
            return true;
        }
        return false;
    }
}
