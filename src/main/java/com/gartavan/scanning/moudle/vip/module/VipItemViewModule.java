/*
 * Wraps one VipBean as a row of VipViewModule's list. Firing targetSelfVipCommand pushes the held
 * bean into the SingleLiveEvent that all rows share. It also posts a VipMessage with the bean's
 * position on the default EventBus, and VipViewModule receives that to re-mark the chosen row.
 */
package com.gartavan.scanning.moudle.vip.module;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gartavan.scanning.common.entity.VipBean;
import com.gartavan.scanning.common.message.VipMessage;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;

public class VipItemViewModule extends MultiItemViewModel<VipViewModule> {
    public ObservableField<VipBean> event = new ObservableField<>();

    /**
     * The instance is handed in by the parent and shared by every row; it is set only in the
     * constructor.
     */
    SingleLiveEvent<VipBean> onVipMenuSingleLiveEvent;

    public BindingCommand targetSelfVipCommand = new BindingCommand(() -> {
        onVipMenuSingleLiveEvent.setValue(event.get());
        EventBus.getDefault().post(new VipMessage(event.get().getPos()));
    });

    public VipItemViewModule(@NonNull VipViewModule viewModel, VipBean vipBean, SingleLiveEvent<VipBean> onVipMenuSingleLiveEvent) {
        super(viewModel);
        this.event.set(vipBean);
        this.onVipMenuSingleLiveEvent = onVipMenuSingleLiveEvent;
    }
}
