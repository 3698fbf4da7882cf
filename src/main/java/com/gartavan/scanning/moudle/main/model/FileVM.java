/*
 * Holds the list of saved files and the edit mode around it. getLocalFileListData rebuilds
 * observableList from every row the file DAO returns, wrapping each bean in a FileItemVM that
 * shares this model's menu and edit events; the list stays empty until a caller invokes it.
 * editMenuStr doubles as mode state: "编辑" is browsing, the edit command moves to "全选" and then
 * toggles between "全选" and "取消全选" to select or clear every row, and cancel returns to "编辑".
 * Deleting removes the selected beans through the DAO and reloads the list.
 */
package com.gartavan.scanning.moudle.main.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.logic.data.repositor.AASDataRepository;
import com.gartavan.scanning.logic.db.CommonDaoUtils;
import com.gartavan.scanning.logic.db.DaoUtilsStore;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.ItemBinding;


public class FileVM extends BaseViewModel<AASDataRepository> {

    /**
     * Only getLocalFileListData adds to it, and it adds only FileItemVM, which the commands below
     * rely on when they cast each element.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<String> editMenuStr = new ObservableField<>(); //标题编辑或者取消删除等步骤变化
    public ObservableField<Boolean> viableShowDelView = new ObservableField<>();//是否显示删除栏

    /*文件点击单独列表项的菜单事件总线*/
    public SingleLiveEvent<FileBean> onFileMenuSingleLiveEvent = new SingleLiveEvent<>();
    /**
     * Shared by every row, so the view observes one event per action rather than one per row.
     */
    public SingleLiveEvent<FileBean> onFileEditSingleLiveEvent = new SingleLiveEvent<>();

    //列表项布局绑定，BR.viewModel 为布局中的变量 id
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_file_layout));
    //关闭编辑删除文件
    public BindingCommand cancelEditFileCommand = new BindingCommand<>(() ->
    {
        editMenuStr.set("编辑");
        viableShowDelView.set(false);
        for (int i = 0; i < observableList.size(); i++) {
            FileItemVM fileItemVM = (FileItemVM) observableList.get(i);
            fileItemVM.setSelectViewVis(false);
            fileItemVM.setAllSelectView(false);
        }
    });

    //控制开启编辑删除文件栏目
    public BindingCommand editFileCommand = new BindingCommand<>(() ->
    {
        KLog.e(editMenuStr.get());
        // The label text is the mode: the first tap leaves "编辑" and shows the selection boxes and
        // delete bar without selecting anything; later taps alternate between selecting all rows
        // and clearing them.
        if ("编辑".equals(editMenuStr.get())) {
            editMenuStr.set("全选");
            viableShowDelView.set(true);
            for (MultiItemViewModel multiItemViewModel : observableList) {
                FileItemVM fileItemVM = (FileItemVM) multiItemViewModel;
                fileItemVM.setSelectViewVis(true);
            }
        } else if ("全选".equals(editMenuStr.get())) {
            editMenuStr.set("取消全选");
            for (int i = 0; i < observableList.size(); i++) {
                FileItemVM fileItemVM = (FileItemVM) observableList.get(i);
                fileItemVM.setAllSelectView(true);
            }
        } else if ("取消全选".equals(editMenuStr.get())) {
            editMenuStr.set("全选");
            for (int i = 0; i < observableList.size(); i++) {
                FileItemVM fileItemVM = (FileItemVM) observableList.get(i);
                fileItemVM.setAllSelectView(false);
            }
        }

    });
    //二次删除文件的确认事件
    public BindingCommand delFileCommand = new BindingCommand<>(() ->
    {
        final List<FileBean> selectFileList = new ArrayList<>();

        // A status of 1 marks a selected row, and each such bean is deleted through the DAO.
        for (int i = observableList.size() - 1; i >= 0; i--) {
            FileItemVM fileItemVM = (FileItemVM) observableList.get(i);
            if (fileItemVM.event.get().getStatus() == 1) {
                selectFileList.add(fileItemVM.event.get());
                this.fileBeanCommonDaoUtils.delete(fileItemVM.event.get());
            }
        }

        // Reloading builds fresh rows from the DAO, so their selection boxes start hidden and are
        // switched on again below; the label goes to "全选", so the next tap selects every remaining
        // row.
        getLocalFileListData();
        editMenuStr.set("全选");
        viableShowDelView.set(true);
        for (MultiItemViewModel multiItemViewModel : observableList) {
            FileItemVM fileItemVM = (FileItemVM) multiItemViewModel;
            fileItemVM.setSelectViewVis(true);
        }
    });

    private CommonDaoUtils<FileBean> fileBeanCommonDaoUtils;

    public FileVM(@NonNull Application application, AASDataRepository model) {
        super(application, model);
        fileBeanCommonDaoUtils = DaoUtilsStore.getInstance().getFileDaoUtils();

        editMenuStr.set("编辑");

    }

    /**
     * Clears first, so calling it again replaces rows rather than appending them; an empty query
     * leaves the list empty.
     */
    public void getLocalFileListData() {
        observableList.clear();
        List<FileBean> fileList = fileBeanCommonDaoUtils.queryAll();
        for (int i = 0; i < fileList.size(); i++) {


            FileBean fileBean = fileList.get(i);
            FileItemVM fileItemVM = new FileItemVM(this, fileBean, onFileMenuSingleLiveEvent, onFileEditSingleLiveEvent);
            observableList.add(fileItemVM);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
