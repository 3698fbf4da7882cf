/*
 * Declares the binding type for the activity_video_gift layout, which holds only a nullable AasVM
 * model and no view fields. The static inflate and bind methods build an instance from that layout
 * resource, and the concrete subclass supplies setViewModel.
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
import com.gartavan.scanning.moudle.aas.model.AasVM;

public abstract class ActivityVideoGiftBinding extends ViewDataBinding {

    @Bindable
    protected AasVM mViewModel;

    protected ActivityVideoGiftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so the concrete binding decides whether assigning a model marks anything for
     * rebind.
     */
    public abstract void setViewModel(@Nullable AasVM viewModel);

    @Nullable
    public AasVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVideoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. attachToRoot has the usual LayoutInflater meaning
        // of adding the new root to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoGiftBinding>inflateInternal(inflater, R.layout.activity_video_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.<ActivityVideoGiftBinding>inflateInternal(inflater, R.layout.activity_video_gift, null, false, component);
    }

    public static ActivityVideoGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_video_gift layout; the cast relies on
        // bind returning the binding for that layout id.
        return (ActivityVideoGiftBinding)bind(component, view, R.layout.activity_video_gift);
    }
}
