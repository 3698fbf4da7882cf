/*
 * Connects the register layout's views to ActivityRegisterBinding's fields and stores a RegisterVM
 * without binding any of its values to the views. The public constructor has mapBindings collect
 * the root and four id-mapped views into a 5-slot array. The private constructor casts those slots
 * into the superclass fields. setVariable routes variable id 2 to setViewModel, which only keeps
 * the reference. The dirty flags exist only so that hasPendingBindings and executeBindings have
 * state to report and clear.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 through 4 come from these ids; slot 0 is the root RelativeLayout, so the array
        // holds 5 entries.
        sViewsWithIds.put(R.id.register_title, 1);
        sViewsWithIds.put(R.id.register_view, 2);
        sViewsWithIds.put(R.id.register_menu_user, 3);
        sViewsWithIds.put(R.id.register_menu_privacy, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched. The argument order maps privacy to slot 4, user to
        // slot 3, title to slot 1 and LoginView to slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.gartavan.scanning.fromcjx.custom.LoginView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that marks a full invalidation. Any nonzero value reads as
                // pending in hasPendingBindings.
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
            // A null variable passes the cast; an object of another type throws ClassCastException
            // here.
            setViewModel((com.gartavan.scanning.moudle.register.model.RegisterVM) variable);
        }
        else {
            // Returning false tells the caller that this binding does not handle that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartavan.scanning.moudle.register.model.RegisterVM ViewModel) {
        // Only keeps the reference. It sets no dirty bit and requests no rebind, so assigning a
        // model does not trigger a binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
