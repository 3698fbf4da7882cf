/*
 * Holds the VIP plan rows and the payment choice for a screen. getLocalListData fills
 * observableList with four VipItemViewModule rows. A tapped row posts a VipMessage, and
 * onReceiveMsg, registered on the EventBus between onStart and onDestroy, uses it to clear every
 * row's mark and set the tapped one.
 */
package com.gartavan.scanning.moudle.vip.module;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.entity.VipBean;
import com.gartavan.scanning.common.message.VipMessage;
import com.gartavan.scanning.logic.data.repositor.AASDataRepository;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipViewModule extends BaseViewModel<AASDataRepository> {

    public final ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, item_vip, bound through the viewModel variable, whatever its
     * position.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(BR.viewModel, R.layout.item_vip);
    });
    public SingleLiveEvent<VipBean> onVipMenuSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * True after targetPayByAli and false after targetPayByWeiXin; the constructor starts it at
     * false.
     */
    public ObservableField<Boolean> select = new ObservableField<>();

    public BindingCommand targetPayByAli = new BindingCommand(() -> {
        select.set(true);
    });

    public BindingCommand targetPayByWeiXin = new BindingCommand(() -> {
        select.set(false);
    });

    public VipViewModule(@NonNull Application application, AASDataRepository model) {
        super(application, model);
        select.set(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread. Because it is sticky, a sticky VipMessage posted before
     * registration is delivered as soon as onStart registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true, priority = 1)
    public void onReceiveMsg(VipMessage msg) {
        List<VipBean> list = Arrays.asList(
                new VipBean(0, "永久卡", "68.00元", 1),
                new VipBean(1, "一个月", "38.00元", 0),
                new VipBean(2, "三个月", "48.00元", 0),
                new VipBean(3, "一年", "58.00元", 0)
        );

        // Loops list.size() times, which is four, so observableList must already hold at least
        // four rows from getLocalListData or get throws.
        for (int i = 0; i < list.size(); i++) {
            VipItemViewModule mViewModel = (VipItemViewModule) observableList.get(i);
            mViewModel.event.get().setVipRes(0);
            // The bean is changed in place and the field's reference stays the same, so
            // notifyChange is what makes bound views re-read it.
            mViewModel.event.notifyChange();
        }
        int pos = msg.getPos();
        // msg.getPos() is used as a list index. For example, pos 2 marks the third row, and a
        // value outside 0..size-1 throws.
        VipItemViewModule pos_mViewModel = (VipItemViewModule) observableList.get(pos);
        pos_mViewModel.event.get().setVipRes(1);

        if (pos_mViewModel != null) {
            pos_mViewModel.event.notifyChange();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void getLocalListData() {
        observableList.clear();
        List<VipBean> list = Arrays.asList(
                new VipBean(0, "永久卡", "68.00元", 1),
                new VipBean(1, "一个月", "38.00元", 0),
                new VipBean(2, "三个月", "48.00元", 0),
                new VipBean(3, "一年", "58.00元", 0)
        );

        for (VipBean vipBean : list) {
            VipItemViewModule mViewModel = new VipItemViewModule(this, vipBean, onVipMenuSingleLiveEvent);
            observableList.add(mViewModel);
        }

    }

}
