/*
 * Binds the SMS screen layout. The constructor collects the seven id-bearing views into slots 1–7
 * of a bindings array, with the root RelativeLayout at slot 0, hands them to the parent class and
 * marks everything dirty so that a rebind is requested. The layout has no binding expressions, so
 * executeBindings only clears the dirty flags. The SmsVM passed in through setVariable or
 * setViewModel is stored but drives no view.
 */
package com.gartavan.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.fromcjx.VerifyCodeView;
import com.gartavan.scanning.moudle.sms.module.SmsVM;

public class ActivitySmsBindingImpl extends ActivitySmsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, and the casts in the
        // constructor rely on these slot numbers. Changing a slot here means changing the matching
        // cast, for example slot 5 for the VerifyCodeView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sms_title, 1);
        sViewsWithIds.put(R.id.sms_to, 2);
        sViewsWithIds.put(R.id.sms_phone, 3);
        sViewsWithIds.put(R.id.sms_again, 4);
        sViewsWithIds.put(R.id.sms_code, 5);
        sViewsWithIds.put(R.id.sms_next, 6);
        sViewsWithIds.put(R.id.sms_wait, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivitySmsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root at slot 0 plus the seven id slots 1–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySmsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (VerifyCodeView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class uses. While it is set, hasPendingBindings
                // reports true, until executeBindings resets it.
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
        // Id 2 is the only variable accepted. Any other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((SmsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SmsVM ViewModel) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
