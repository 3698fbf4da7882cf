/*
 * Concrete binding for activity_bank_scan that gathers twelve views with ids under a LinearLayout
 * root into a slot array and hands them to the base fields. The view model is stored but no
 * expression reads it, so the dirty flags only track whether a binding pass is pending and
 * executeBindings just clears them.
 */
package com.gartavan.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

public class ActivityBankScanBindingImpl extends ActivityBankScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the twelve ids fill slots 1 to 12 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.text_ll, 3);
        sViewsWithIds.put(R.id.bank_iv, 4);
        sViewsWithIds.put(R.id.bank_detail_ll, 5);
        sViewsWithIds.put(R.id.bank_number_tv, 6);
        sViewsWithIds.put(R.id.retry_bank_tv, 7);
        sViewsWithIds.put(R.id.bank_name_tv, 8);
        sViewsWithIds.put(R.id.type_tv, 9);
        sViewsWithIds.put(R.id.fanyi_tv, 10);
        sViewsWithIds.put(R.id.export_tv, 11);
        sViewsWithIds.put(R.id.copy_tv, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBankScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBankScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: bankNameTv, the
        // fourth view parameter, gets bindings[8], the slot R.id.bank_name_tv received above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        // Clears the root's leftover layout tag, then setRootTag records this binding on root for
        // lookup from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the all-ones start value; hasPendingBindings
                // returns true until executeBindings zeroes it.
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
        // Id 2 routes to setViewModel; any other id returns false, and a value that is not an
        // OcrDataVM throws ClassCastException.
        if (2 == variableId) {
            setViewModel((OcrDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, since no view reads the model.
     */
    public void setViewModel(@Nullable OcrDataVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
