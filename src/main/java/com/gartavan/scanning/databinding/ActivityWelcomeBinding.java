/*
 * Base binding for the activity_welcome layout, holding an AasVM view model. The static inflate
 * and bind methods supply that layout resource and cast the library's result to this type. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent() into the
 * deprecated forms that take one. A subclass supplies setViewModel, and getViewModel reads the
 * protected @Bindable field it fills.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_welcome against root and returns the binding
        // the library creates for it; attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the view is inflated unattached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }

    /**
     * _localFieldCount tells the parent how many observable fields the subclass will register
     * listeners for.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    //variables
    @Bindable
    protected com.gartavan.scanning.moudle.aas.model.AasVM mViewModel;

    public abstract void setViewModel(@Nullable com.gartavan.scanning.moudle.aas.model.AasVM ViewModel);
    @Nullable
    public com.gartavan.scanning.moudle.aas.model.AasVM getViewModel() {
            return mViewModel;
    }
}
