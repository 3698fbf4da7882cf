/*
 * Connects the scan result layout's views to ActivityScanResultBinding's fields and keeps an
 * OcrDataVM without binding any of its values to those views. The public constructor has
 * mapBindings build a 12-slot array, with the root LinearLayout in slot 0 and the eleven id-mapped
 * views in slots 1 through 11. The private constructor casts each slot into the superclass field
 * in parameter order. setVariable accepts only variable id 2. The dirty flags are set by
 * invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;

public class ActivityScanResultBindingImpl extends ActivityScanResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its array slot. Changing a slot number here requires changing the
        // matching index in the private constructor.
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.shared, 3);
        sViewsWithIds.put(R.id.scan_pic_iv, 4);
        sViewsWithIds.put(R.id.txt_ll, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        sViewsWithIds.put(R.id.export_pic_tv, 7);
        sViewsWithIds.put(R.id.export_tv, 8);
        sViewsWithIds.put(R.id.copy_tv, 9);
        sViewsWithIds.put(R.id.fanyi_tv, 10);
        sViewsWithIds.put(R.id.search, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched. The arguments are reordered from slot order into
        // parameter order; for example, contentTv is slot 6 but the second argument, and search is
        // slot 11 but the eighth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.gartavan.scanning.common.view.RoundRectImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag attaches this binding to the root,
        // so bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit for this class. Any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A null variable passes the cast; a value that is not an OcrDataVM throws
            // ClassCastException.
            setViewModel((com.gartavan.scanning.moudle.ocr.model.OcrDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartavan.scanning.moudle.ocr.model.OcrDataVM ViewModel) {
        // Stores the model only. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
