/*
 * Base binding for the fragment_file_layout layout; it exposes seven views as public final fields
 * and holds a FileVM view model. The static inflate overloads inflate that layout, and the bind
 * overloads attach to an existing view. Overloads without a component argument default it to
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views, already cast, into the
 * protected constructor and implements setViewModel; getViewModel returns the field that
 * setViewModel sets.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.FileVM;

public abstract class FragmentFileLayoutBinding extends ViewDataBinding {
    @NonNull
    public static FragmentFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding created for the inflated layout; with attachToRoot false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<FragmentFileLayoutBinding>inflateInternal(inflater, R.layout.fragment_file_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated without layout parameters from a
        // container.
        return ViewDataBinding.<FragmentFileLayoutBinding>inflateInternal(inflater, R.layout.fragment_file_layout, null, false, component);
    }
    public static FragmentFileLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFileLayoutBinding)bind(component, view, R.layout.fragment_file_layout);
    }

    /**
     * Each view argument is stored in its matching field in the order given; the parent
     * constructor receives the count of observable fields the subclass will listen to.
     */
    protected FragmentFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelEditTv, TextView delFileTv, TextView editFileTv, LinearLayout fragFile1, FrameLayout frameAd, RecyclerView homeRcv, ImageView mDocumentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelEditTv = cancelEditTv;
        this.delFileTv = delFileTv;
        this.editFileTv = editFileTv;
        this.fragFile1 = fragFile1;
        this.frameAd = frameAd;
        this.homeRcv = homeRcv;
        this.mDocumentContainer = mDocumentContainer;
    }

    //variables
    @Bindable
    protected FileVM mViewModel;

    // field
    public final TextView cancelEditTv;
    public final TextView delFileTv;
    public final TextView editFileTv;
    public final LinearLayout fragFile1;
    public final FrameLayout frameAd;
    /**
     * This RecyclerView is the one whose layout manager and adapter the subclass sets from the
     * view model's list.
     */
    public final RecyclerView homeRcv;
    public final ImageView mDocumentContainer;

    public abstract void setViewModel(@Nullable FileVM ViewModel);
    /**
     * Returns null until setViewModel has stored a model.
     */
    @Nullable
    public FileVM getViewModel() {
            return mViewModel;
    }
}
