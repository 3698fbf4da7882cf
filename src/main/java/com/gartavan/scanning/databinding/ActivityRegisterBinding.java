/*
 * Holds typed, non-null references to the register screen's title, its two menu text views and a
 * LoginView, plus a nullable RegisterVM. The static inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that do. Those pass
 * R.layout.activity_register to ViewDataBinding, which builds the concrete subclass and returns it
 * cast to this type. setViewModel is left to the subclass; getViewModel only reads the stored
 * field.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.fromcjx.custom.LoginView;
import com.gartavan.scanning.moudle.register.model.RegisterVM;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView registerMenuPrivacy;
    @NonNull
    public final TextView registerMenuUser;
    @NonNull
    public final TextView registerTitle;
    @NonNull
    public final LoginView registerView;

    @Bindable
    protected RegisterVM mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks. The view arguments
     * arrive already cast from the mapped bindings array.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView registerMenuPrivacy,
        TextView registerMenuUser, TextView registerTitle, LoginView registerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerMenuPrivacy = registerMenuPrivacy;
        this.registerMenuUser = registerMenuUser;
        this.registerTitle = registerTitle;
        this.registerView = registerView;
    }

    public abstract void setViewModel(@Nullable RegisterVM viewModel);

    @Nullable
    public RegisterVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied and the caller must add the view itself.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must have been inflated from
        // activity_register.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
