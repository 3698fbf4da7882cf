// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.base.BaseActivity (the library is not
// served); written from this app's callers. Builds the screen's data binding and view model, ties the
// view model to the screen's lifecycle, carries out the view model's startActivity / showDialog /
// dismissDialog requests, then runs the subclass steps initView, initData, initEvent,
// initViewObservable and initCamera in that order.
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    protected V binding;

    protected VM viewModel;

    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel();
        }
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        registerUIChangeObservers();
        setStatusColor();
        initView();
        initData();
        initEvent();
        initViewObservable();
        initCamera();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * The layout id of the screen.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * The screen's view model; when null, one of the class named by the type argument is made by
     * the default factory.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * Hook: colours the status bar; by default the theme's colour stays.
     */
    protected void setStatusColor() {
    }

    /**
     * Hook: finds and prepares views.
     */
    protected void initView() {
    }

    /**
     * Hook: loads the screen's data.
     */
    public void initData() {
    }

    /**
     * Hook: attaches listeners.
     */
    protected void initEvent() {
    }

    /**
     * Hook: observes the view model's data.
     */
    public void initViewObservable() {
    }

    /**
     * Hook: prepares the camera.
     */
    protected void initCamera() {
    }

    /**
     * Hook: frees what the screen holds; runs when it is destroyed.
     */
    protected void release() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * The bundle becomes the intent's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(new Intent(this, clz).putExtras(bundle));
    }

    /**
     * Shows a loading dialog with the given text, reusing the open one.
     */
    public void showDialog(final String title) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showDialog(title));
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::dismissDialog);
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Type[] arguments = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
        return new ViewModelProvider(this).get((Class<VM>) arguments[1]);
    }

    private void registerUIChangeObservers() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, title -> showDialog(title));
        uc.dismissDialogEvent.observe(this, nothing -> dismissDialog());
        uc.startActivityEvent.observe(this, this::startActivity);
    }
}
