/*
 * Binds the picture screen's layout to typed view references with no bound expressions. The public
 * constructor has mapBindings walk the root view into an 11-slot array, placing each view at the
 * slot its resource id maps to in sViewsWithIds. The private constructor then casts those slots
 * into the superclass fields, keeps slot 0 as the root, and marks the binding dirty. mDirtyFlags
 * is the only state: invalidateAll sets it and executeBindings clears it, and there is nothing to
 * copy into the views.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;

public class ActivityPictureBindingImpl extends ActivityPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array. Keys written as
        // bare integers must equal the ids the layout's views carry, or those views are never
        // placed in their slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296639, 1);
        sViewsWithIds.put(2131296641, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.back_tv, 4);
        sViewsWithIds.put(2131296659, 5);
        sViewsWithIds.put(2131296662, 6);
        sViewsWithIds.put(2131296648, 7);
        sViewsWithIds.put(R.id.mOperateContainer, 8);
        sViewsWithIds.put(2131296644, 9);
        sViewsWithIds.put(2131296638, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11 because slot 0 holds the root and the table fills slots 1 through
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. The casts follow the superclass parameter
        // order, not slot order; for example, the first argument is slot 4, the view mapped from
        // back_tv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag ties this binding to the root view,
        // so later bind calls on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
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
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
