/*
 * Base binding for the fragment_home_layout layout; it exposes ten views as public final fields
 * and holds a HomeVM view model. The inflate overloads inflate that resource, with or without a
 * parent, and the bind overloads attach to a view already inflated from it. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent(). A subclass casts the mapped
 * views, hands them to the protected constructor and implements setViewModel, whose stored value
 * getViewModel returns.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.HomeVM;

public abstract class FragmentHomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated unattached and gets no layout
        // parameters from a container.
        return ViewDataBinding.<FragmentHomeLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_layout, null, false, component);
    }
    public static FragmentHomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view under R.layout.fragment_home_layout and casts it to this
        // type.
        return (FragmentHomeLayoutBinding)bind(component, view, R.layout.fragment_home_layout);
    }

    /**
     * Each view argument is stored in the field of the same name; _localFieldCount goes to the
     * parent, which sizes its observable listener slots from it.
     */
    protected FragmentHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fileScan, FrameLayout frameAd, LinearLayout homeDocumentScanning, LinearLayout homeIdCardPrint, ImageView homeVipIv, LinearLayout picScanTv, LinearLayout qrcodeScanTv, ImageView rightMenuIv, LinearLayout takeCameraTv, LinearLayout textScanTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fileScan = fileScan;
        this.frameAd = frameAd;
        this.homeDocumentScanning = homeDocumentScanning;
        this.homeIdCardPrint = homeIdCardPrint;
        this.homeVipIv = homeVipIv;
        this.picScanTv = picScanTv;
        this.qrcodeScanTv = qrcodeScanTv;
        this.rightMenuIv = rightMenuIv;
        this.takeCameraTv = takeCameraTv;
        this.textScanTv = textScanTv;
    }

    //variables
    @Bindable
    protected HomeVM mViewModel;

    // field
    public final LinearLayout fileScan;
    public final FrameLayout frameAd;
    public final LinearLayout homeDocumentScanning;
    public final LinearLayout homeIdCardPrint;
    public final ImageView homeVipIv;
    public final LinearLayout picScanTv;
    public final LinearLayout qrcodeScanTv;
    public final ImageView rightMenuIv;
    public final LinearLayout takeCameraTv;
    public final LinearLayout textScanTv;

    public abstract void setViewModel(@Nullable HomeVM ViewModel);
    @Nullable
    public HomeVM getViewModel() {
            // Returns null until a subclass's setViewModel has stored a model.
            return mViewModel;
    }
}
