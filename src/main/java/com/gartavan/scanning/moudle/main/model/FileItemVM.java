/*
 * Backs one row of the file list: the FileBean sits in event, the select command flips its status
 * between 0 and 1, and the menu and edit commands push that bean into the two SingleLiveEvents
 * that FileVM hands in, so every row reports through the same observers.
 */
package com.gartavan.scanning.moudle.main.model;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gartavan.scanning.common.entity.FileBean;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;


public class FileItemVM extends MultiItemViewModel<FileVM> {

    public ObservableField<FileBean> event = new ObservableField<>();

    public ObservableField<Boolean> viableShowSelectView = new ObservableField<>();


    public BindingCommand targetSelFileCommand = new BindingCommand<>(() ->
    {
        // 0 means unselected and 1 selected; FileVM's delete command removes the rows whose status
        // is 1.
        event.get().setStatus(event.get().getStatus() == 0 ? 1 : 0);
        event.set(event.get());
        // The bean is changed in place, so set() with the same object raises no change;
        // notifyChange forces the bound views to refresh.
        event.notifyChange();

    });

    public BindingCommand targetMenuFileCommand = new BindingCommand<>(() -> this.onFileMenuSingleLiveEvent.setValue(event.get()));

    public BindingCommand targetEditFileCommand = new BindingCommand<>(() -> this.onFileEditSingleLiveEvent.setValue(event.get()));

    SingleLiveEvent<FileBean> onFileMenuSingleLiveEvent;
    SingleLiveEvent<FileBean> onFileEditSingleLiveEvent;

    public FileItemVM(@NonNull FileVM viewModel, FileBean fileBean, SingleLiveEvent<FileBean> onFileMenuSingleLiveEvent, SingleLiveEvent<FileBean> onFileEditSingleLiveEvent) {
        super(viewModel);
        this.event.set(fileBean);
        this.onFileMenuSingleLiveEvent = onFileMenuSingleLiveEvent;
        this.onFileEditSingleLiveEvent = onFileEditSingleLiveEvent;
    }

    /*显示或隐藏选择框*/
    public void setSelectViewVis(boolean show) {
        viableShowSelectView.set(show);
    }


    public void setAllSelectView(boolean status) {
        event.get().setStatus(status ? 1 : 0);
        event.notifyChange();
    }

}
