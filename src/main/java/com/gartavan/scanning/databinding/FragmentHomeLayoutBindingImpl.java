/*
 * Binds the home screen layout's views into the fields of FragmentHomeLayoutBinding and holds a
 * HomeVM view model, but runs no binding expressions. The public constructor uses mapBindings and
 * sViewsWithIds to gather the root and ten id-bearing views into an array. The private constructor
 * then hands those views to the superclass and marks the binding dirty. Because executeBindings
 * only clears mDirtyFlags, a rebind changes no view, and hasPendingBindings reports true only
 * until that pass runs.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartavan.scanning.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
     * LinearLayout, so the ids take slots 1 to 10, and the array size passed below is 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_menu_iv, 1);
        sViewsWithIds.put(R.id.home_vip_iv, 2);
        sViewsWithIds.put(R.id.pic_scan_tv, 3);
        sViewsWithIds.put(R.id.home_id_card_print, 4);
        sViewsWithIds.put(R.id.text_scan_tv, 5);
        sViewsWithIds.put(R.id.take_camera_tv, 6);
        sViewsWithIds.put(R.id.qrcode_scan_tv, 7);
        sViewsWithIds.put(R.id.home_document_scanning, 8);
        sViewsWithIds.put(R.id.file_scan, 9);
        sViewsWithIds.put(R.id.frameAd, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The views follow the superclass constructor's
        // parameter order, not slot order: the first argument is slot 9 (file_scan) and the second
        // is slot 10 (frameAd).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding sets; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it to 0.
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
        if (2 == variableId) {
            setViewModel((com.gartavan.scanning.moudle.main.model.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested, since no view in
     * this layout reads from the model.
     */
    public void setViewModel(@Nullable com.gartavan.scanning.moudle.main.model.HomeVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
