/*
 * Lists stored documents. initData reads every FileBean from the database through DaoUtilsStore
 * and gives them to FileAdpter on the home_rcv RecyclerView. FileVM is asked to reload on each
 * resume and after a DelMessage whose status is true. Two FileVM live events drive user actions:
 * one opens OperateTxtMenuDialog for a file, and the other opens the file with an intent chosen by
 * its type. EventBus registration runs from onStart to onDestroy, and Umeng page statistics are
 * recorded on resume and pause.
 */
package com.gartavan.scanning.moudle.doc;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.entity.FileBean;
import com.gartavan.scanning.common.message.DelMessage;
import com.gartavan.scanning.common.view.OperateTxtMenuDialog;
import com.gartavan.scanning.databinding.ActivityMyDocumentBinding;
import com.gartavan.scanning.fromcjx.util.OpenFileUtils;
import com.gartavan.scanning.logic.db.CommonDaoUtils;
import com.gartavan.scanning.logic.db.DaoUtilsStore;
import com.gartavan.scanning.moudle.main.model.FileVM;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDocumentActivity extends BaseActivity<ActivityMyDocumentBinding, FileVM> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_document;
    }


    private FileAdpter fileAdpter;


    private CommonDaoUtils<FileBean> fileBeanCommonDaoUtils;


    @Override
    public FileVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(FileVM.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 页面的统计
         *
         */
        MobclickAgent.onResume(this);

        // Runs on every resume, including the first, so the view model reloads even right after
        // initData has filled the adapter.
        viewModel.getLocalFileListData();

    }


    /**
     * Assigned in initView; initData calls setAdapter on it, so initView must run before initData.
     */
    private RecyclerView recyclerView;

    @Override
    protected void initView() {
        recyclerView = findViewById(R.id.home_rcv);

    }


    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check stops a second register call when onStart runs again after
        // onStop, since unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * As a sticky EventBus subscriber, it also receives the last DelMessage posted before
     * registration, on the main thread; only a true status triggers a reload.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(DelMessage message) {
        if (message.isStatus()) {
            viewModel.getLocalFileListData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void initData() {

        fileBeanCommonDaoUtils = DaoUtilsStore.getInstance().getFileDaoUtils();

        // The adapter's first list comes straight from the database, separately from the view
        // model's reload path.
        List<FileBean> beans = fileBeanCommonDaoUtils.queryAll();

        fileAdpter = new FileAdpter();
        fileAdpter.setData(beans);

        recyclerView.setAdapter(fileAdpter);


    }


    @Override
    public void initViewObservable() {

        super.initViewObservable();


        viewModel.onFileEditSingleLiveEvent.observe(this, new Observer<FileBean>() {
            @Override
            public void onChanged(FileBean fileBean) {

                // Each edit event builds a new menu dialog for the chosen file.
                OperateTxtMenuDialog menuDialog = new OperateTxtMenuDialog(MyDocumentActivity.this, fileBean);

                menuDialog.show();
            }
        });


        viewModel.onFileMenuSingleLiveEvent.observe(this, new Observer<FileBean>() {
            @Override
            public void onChanged(FileBean fileBean) {


                Log.i("cjx", "" + fileBean.getType());

                // Type codes map to viewers: 1 opens a text intent, 2 a Word intent, and 3 and 4
                // both a PDF intent. Any other type opens nothing, and because the codes are
                // distinct, at most one branch fires.
                if (fileBean.getType() == 1) {
                    startActivity(OpenFileUtils.getTextFileIntent(fileBean.getFilePath()));
                    Log.i("cjx", "Type1");
                }

                if (fileBean.getType() == 2) {
                    startActivity(OpenFileUtils.getWordFileIntent(fileBean.getFilePath()));
                }


                if (fileBean.getType() == 3) {

                    startActivity(OpenFileUtils.getPdfFileIntent(fileBean.getFilePath()));

                }


                if (fileBean.getType() == 4) {
                    startActivity(OpenFileUtils.getPdfFileIntent(fileBean.getFilePath()));
                }


            }
        });

    }


    @Override
    public void onPause() {
        super.onPause();
        /**
         * 页面的统计
         */
        MobclickAgent.onPause(this);
    }
}
