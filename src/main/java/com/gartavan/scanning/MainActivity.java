/*
 * Runs the main screen: a ViewPager with two fragments, kept in step with a radio-group tab bar in
 * both directions. initData checks storage permission to set up a CacheManager, asks the OCR SDK
 * for an access token and stores it in the shared repository, and writes a "count" preference.
 * initViewObservable connects the pager and tab bar, and the file tab is only reachable while a
 * login record is stored. onResume and onPause forward lifecycle events to MobclickAgent for
 * session tracking.
 */
package com.gartavan.scanning;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.umeng.analytics.MobclickAgent;
import com.gartavan.scanning.common.app.AppViewModelFactory;
import com.gartavan.scanning.common.app.CacheManager;
import com.gartavan.scanning.common.app.Injection;
import com.gartavan.scanning.common.app.MyApplication;
import com.gartavan.scanning.common.app.MyPagerAdapter;
import com.gartavan.scanning.databinding.ActivityMainBinding;
import com.gartavan.scanning.moudle.MainViewModel;
import com.gartavan.scanning.moudle.main.FileFragment;
import com.gartavan.scanning.moudle.main.HomeFragment;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Both fragments are built with the activity; home must be pager position 0 and file position
     * 1, because the tab switch uses those indices.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private FileFragment fileFragment = new FileFragment();

    /**
     * Array order sets the pager positions, and onPageSelected uses a position as a child index in
     * the radio group, so the buttons must be in the same order.
     */
    public Fragment[] fragments;
    private MyPagerAdapter adapter;

    /**
     * Default SharedPreferences wrapper, assigned in initData.
     */
    public SPUtils spUtils;


    //重写initViewModel方法
    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity; the factory supplies the Application and the shared repository
        // the ViewModel needs.
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // This only checks the permission and never requests it, so CacheManager is skipped on any
        // run where storage write has not already been granted.
        initPermissionsManager();

        // The token arrives asynchronously, after initData returns; on success it is saved through
        // the repository from Injection so other screens can read it.
        OCR.getInstance(MyApplication.getInstance()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                String token = result.getAccessToken();
                Injection.aasDataRe().saveToken(token);
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
            }
        }, getApplicationContext());

        spUtils = SPUtils.getInstance();

        // This overwrites "count" with 3 every time initData runs, not only on first install.
        spUtils.put("count", 3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can time each visible session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        Log.i("package", this.getPackageName());

        fragments = new Fragment[]{homeFragment, fileFragment};
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        binding.mainVp.setAdapter(adapter);
        // false jumps straight to the page without the scroll animation.
        binding.mainVp.setCurrentItem(0, false);
        // 0 dp converts to 0 px on any screen density, so pages sit edge to edge.
        int pageMargin= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                0,getResources().getDisplayMetrics());
        binding.mainVp.setPageMargin(pageMargin);  //给ViewPager添加页面间隔
        binding.mainTabBarRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.sub_tab1:
                    binding.mainVp.setCurrentItem(0, false);
                    break;
                case R.id.sub_tab2:
                    // 未登录时不切换到文件页
                    if(!"".equals(SPUtils.getInstance("login").getString("loginBean"))) {
                        try {
                        binding.mainVp.setCurrentItem(1, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // check() fires this listener again with sub_tab1, which moves the pager
                        // back to position 0.
                        binding.mainTabBarRg.check(R.id.sub_tab1);
                    }
                    break;
            }
        });

        binding.mainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((RadioButton) binding.mainTabBarRg.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initPermissionsManager() {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){
            // The instance is not stored anywhere.
            new CacheManager();
        }
    }
}
