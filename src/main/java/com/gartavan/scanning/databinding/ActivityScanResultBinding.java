/*
 * Holds typed, non-null references to the scan result screen's views and a nullable OcrDataVM view
 * model. The views include a back button image, a title, a share image, a rounded image view, a
 * text container with its content text, and several action views. The static inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do. Those pass R.layout.activity_scan_result to ViewDataBinding, which builds the concrete
 * subclass. setViewModel is left to that subclass, and getViewModel returns whatever it stored.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.common.view.RoundRectImageView;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

public abstract class ActivityScanResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView copyTv;
    @NonNull
    public final RelativeLayout exportPicTv;
    @NonNull
    public final TextView exportTv;
    @NonNull
    public final TextView fanyiTv;
    @NonNull
    public final RoundRectImageView scanPicIv;
    @NonNull
    public final TextView search;
    @NonNull
    public final ImageView shared;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final LinearLayout txtLl;

    @Bindable
    protected OcrDataVM mViewModel;

    /**
     * The eleven view parameters are assigned to the same-named final fields. _localFieldCount is
     * the number of observable fields the subclass watches.
     */
    protected ActivityScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backTv,
        TextView contentTv, TextView copyTv, RelativeLayout exportPicTv, TextView exportTv, TextView fanyiTv,
        RoundRectImageView scanPicIv, TextView search, ImageView shared, TextView titleTv, LinearLayout txtLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.contentTv = contentTv;
        this.copyTv = copyTv;
        this.exportPicTv = exportPicTv;
        this.exportTv = exportTv;
        this.fanyiTv = fanyiTv;
        this.scanPicIv = scanPicIv;
        this.search = search;
        this.shared = shared;
        this.titleTv = titleTv;
        this.txtLl = txtLl;
    }

    public abstract void setViewModel(@Nullable OcrDataVM viewModel);

    @Nullable
    public OcrDataVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component; root may be null, in which case attachToRoot has no
        // parent to attach to.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding creates, and this cast relies
        // on it being a subclass of this type.
        return (ActivityScanResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates with no parent and the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false means the returned root view is detached and must be
        // added by the caller.
        return (ActivityScanResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_result, null, false, component);
    }
    public static ActivityScanResultBinding bind(@NonNull View view) {
        // Binds a view that already exists rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_scan_result.
        return (ActivityScanResultBinding)bind(component, view, R.layout.activity_scan_result);
    }
}
