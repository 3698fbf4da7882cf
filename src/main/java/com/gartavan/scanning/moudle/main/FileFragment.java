/*
 * Lists the locally stored files and opens or edits an entry when FileVM asks. initData fills the
 * RecyclerView adapter straight from the FileBean DAO, while onResume and every DelMessage with a
 * true status ask FileVM to reload the list. Two FileVM live events drive the rest: a menu event
 * starts a viewer intent picked by the file's type, and an edit event opens an
 * OperateTxtMenuDialog for that file. The EventBus subscription lasts from onStart until
 * onDestroy.
 */
package com.gartavan.scanning.moudle.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.common.message.DelMessage;
import com.gartavan.scanning.common.view.OperateTxtMenuDialog;
import com.gartavan.scanning.databinding.FragmentFileLayoutBinding;
import com.gartavan.scanning.fromcjx.util.OpenFileUtils;
import com.gartavan.scanning.logic.db.CommonDaoUtils;
import com.gartavan.scanning.logic.db.DaoUtilsStore;
import com.gartavan.scanning.moudle.doc.FileAdpter;
import com.gartavan.scanning.moudle.main.model.FileVM;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileFragment extends BaseFragment<FragmentFileLayoutBinding, FileVM> {

    private RecyclerView recyclerView;
    private FileAdpter fileAdpter;
    private CommonDaoUtils<FileBean> fileBeanCommonDaoUtils;

    @Override
    public FileVM initViewModel() {
        // The app-wide factory builds FileVM, and ViewModelProviders scopes it to this fragment so
        // the same instance survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(MyApplication.getInstance());
        return ViewModelProviders.of(this, factory).get(FileVM.class);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        // Reads every stored FileBean once and hands the list to a new adapter bound to home_rcv;
        // later refreshes go through viewModel.getLocalFileListData instead.
        fileBeanCommonDaoUtils = DaoUtilsStore.getInstance().getFileDaoUtils();
        List<FileBean> list = fileBeanCommonDaoUtils.queryAll();
        fileAdpter = new FileAdpter();
        fileAdpter.setData(list);
        binding.homeRcv.setAdapter(fileAdpter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause, so the analytics page span covers the time the fragment
        // is resumed.
        MobclickAgent.onPageStart("MainScreen");
        viewModel.getLocalFileListData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times for one instance, and EventBus rejects registering the same
        // subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this);
        }
    }

    //此方法用于接收消息--接受后进行相应的处理
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(DelMessage event){
        // Sticky delivery hands over a DelMessage posted before registration as soon as onStart
        // registers; only a true status triggers a reload.
        if (event.isStatus()) {
            viewModel.getLocalFileListData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each type value starts exactly one viewer: 1 uses getTextFileIntent, 2 uses
        // getWordFileIntent, and 3, 4 and any value outside 1 to 4 (for example 0 or 7) all use
        // getPdfFileIntent, since the conditions never overlap.
        viewModel.onFileMenuSingleLiveEvent.observe(this, new Observer<FileBean>() {
            @Override
            public void onChanged(FileBean o) {
                //进行页面跳转
                if (o.getType() == 1) {
                    startActivity(OpenFileUtils.getTextFileIntent(o.getFilePath()));
                }
                if (o.getType() == 2) {
                    startActivity(OpenFileUtils.getWordFileIntent(o.getFilePath()));
                }
                if (o.getType() == 3) {
                    startActivity(OpenFileUtils.getPdfFileIntent(o.getFilePath()));
                }
                if (o.getType() == 4) {
                    startActivity(OpenFileUtils.getPdfFileIntent(o.getFilePath()));
                }
                if (o.getType() > 4 || o.getType() < 1){
                    startActivity(OpenFileUtils.getPdfFileIntent(o.getFilePath()));
                }
            }
        });
        // Edit events open the text operation menu for the chosen file, using the fragment's
        // current context.
        viewModel.onFileEditSingleLiveEvent.observe(this, fileBean -> {
            new OperateTxtMenuDialog(getContext(), fileBean).show();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_file_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
