/*
 * Holds typed, non-null references to the password setting screen's views and a nullable
 * SettingPwdVM. The views are an EditText, a title and a tip, a container and a divider view, a
 * finish text view and a progress bar. The static inflate and bind overloads that take no
 * component forward DataBindingUtil's default component to the overloads that do. Those pass
 * R.layout.activity_setting_pwd to ViewDataBinding, which creates the concrete subclass. That
 * subclass implements setViewModel and ties settingEt's text to the model.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.pwd.module.SettingPwdVM;

public abstract class ActivitySettingPwdBinding extends ViewDataBinding {
    /**
     * The subclass keeps this field's text in step with the model in both directions.
     */
    @NonNull
    public final EditText settingEt;
    @NonNull
    public final TextView settingFinishRegister;
    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View settingLine;
    @NonNull
    public final RelativeLayout settingRv;
    @NonNull
    public final TextView settingTip;
    @NonNull
    public final TextView settingTitle;
    @NonNull
    public final ProgressBar settingWait;

    @Bindable
    protected SettingPwdVM mViewModel;

    /**
     * _localFieldCount is 1 from the subclass, for the one observable field it watches.
     */
    protected ActivitySettingPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText settingEt,
        TextView settingFinishRegister, View settingLine, RelativeLayout settingRv, TextView settingTip,
        TextView settingTitle, ProgressBar settingWait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingEt = settingEt;
        this.settingFinishRegister = settingFinishRegister;
        this.settingLine = settingLine;
        this.settingRv = settingRv;
        this.settingTip = settingTip;
        this.settingTitle = settingTitle;
        this.settingWait = settingWait;
    }

    public abstract void setViewModel(@Nullable SettingPwdVM viewModel);

    @Nullable
    public SettingPwdVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the overload that takes a component, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id determines the binding class created, and this cast assumes it extends
        // this type.
        return (ActivitySettingPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: there is no parent, and attachToRoot is false.
        return (ActivitySettingPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_pwd, null, false, component);
    }
    public static ActivitySettingPwdBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_setting_pwd for this cast to succeed.
        return (ActivitySettingPwdBinding)bind(component, view, R.layout.activity_setting_pwd);
    }
}
