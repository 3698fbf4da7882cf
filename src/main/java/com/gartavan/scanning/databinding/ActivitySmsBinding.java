/*
 * Holds typed, non-null references to the SMS screen's views and a nullable SmsVM. The views are a
 * title, a phone text view, a "to" text view, a VerifyCodeView, again and next actions, and a
 * progress bar. The static inflate and bind overloads that take no component forward
 * DataBindingUtil's default component to the overloads that do. Those pass R.layout.activity_sms
 * to ViewDataBinding, which creates the concrete subclass. setViewModel is left abstract, and
 * getViewModel returns the stored field.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.fromcjx.VerifyCodeView;
import com.gartavan.scanning.moudle.sms.module.SmsVM;

public abstract class ActivitySmsBinding extends ViewDataBinding {
    @NonNull
    public final TextView smsAgain;
    @NonNull
    public final VerifyCodeView smsCode;
    @NonNull
    public final TextView smsNext;
    @NonNull
    public final TextView smsPhone;
    @NonNull
    public final TextView smsTitle;
    @NonNull
    public final TextView smsTo;
    @NonNull
    public final ProgressBar smsWait;

    @Bindable
    protected SmsVM mViewModel;

    /**
     * Stores the seven view arguments in their same-named final fields; _localFieldCount is passed
     * through to ViewDataBinding.
     */
    protected ActivitySmsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView smsAgain,
        VerifyCodeView smsCode, TextView smsNext, TextView smsPhone, TextView smsTitle, TextView smsTo,
        ProgressBar smsWait) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smsAgain = smsAgain;
        this.smsCode = smsCode;
        this.smsNext = smsNext;
        this.smsPhone = smsPhone;
        this.smsTitle = smsTitle;
        this.smsTo = smsTo;
        this.smsWait = smsWait;
    }

    public abstract void setViewModel(@Nullable SmsVM viewModel);

    @Nullable
    public SmsVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component and otherwise behaves like the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id producing a binding that extends this type.
        return (ActivitySmsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root view is not attached to
        // anything.
        return (ActivitySmsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms, null, false, component);
    }
    public static ActivitySmsBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmsBinding bind(@NonNull View view, @Nullable Object component) {
        // Succeeds only for a view inflated from activity_sms, since the result is cast to this
        // type.
        return (ActivitySmsBinding)bind(component, view, R.layout.activity_sms);
    }
}
