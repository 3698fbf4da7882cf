/*
 * Shows one VIP option from a VipItemViewModule. The VipBean in viewModel.event supplies the time
 * and price texts and, through vipRes, the rightImg background, while targetSelfVipCommand handles
 * clicks on the whole row. setViewModel and the event field's change callback set bits in
 * mDirtyFlags and request a rebind, and executeBindings snapshots those bits to decide what to
 * refresh. The bits are 0x1 for an event change, 0x2 for a replaced model and 0x4 for full
 * invalidation.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartavan.scanning.R;

public class ItemVipBindingImpl extends ItemVipBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all four views (the root, two texts and rightImg)
     * are found through binding tags, hence the array size of 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, in slot 0, for viewModel.event.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested later (0x6 and 0x7), so the whole item is
                // refreshed.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.gartavan.scanning.moudle.vip.module.VipItemViewModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gartavan.scanning.moudle.vip.module.VipItemViewModule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists, so any other localFieldId returns false and no rebind is
                // scheduled.
                return onChangeViewModelEvent((androidx.databinding.ObservableField<com.gartavan.scanning.common.entity.VipBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.databinding.ObservableField<com.gartavan.scanning.common.entity.VipBean> ViewModelEvent, int fieldId) {
        // Field id 0 is the whole-object notification sent when the ObservableField is set, and
        // only that notification marks the item dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock so that bits set during the update are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventVipPrice = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTargetSelfVipCommand = null;
        boolean viewModelEventVipResInt1 = false;
        int viewModelEventVipRes = 0;
        java.lang.String viewModelEventVipTime = null;
        com.gartavan.scanning.common.entity.VipBean viewModelEvent = null;
        boolean viewModelEventVipResInt1Int0 = false;
        com.gartavan.scanning.moudle.vip.module.VipItemViewModule viewModel = mViewModel;
        android.graphics.drawable.Drawable javaLangObjectNullViewModelEventVipResViewDrawableVipSuccessViewDrawableVipEmpty = null;
        androidx.databinding.ObservableField<com.gartavan.scanning.common.entity.VipBean> viewModelEvent1 = null;

        // Any dirty bit makes the event be read again, since 0x7 covers all three bits.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.event
                viewModelEvent1 = viewModel.event;
            }
            // Moves the change listener to the current model's event field, or removes it when
            // there is none.
            updateRegistration(0, viewModelEvent1);


            if (viewModelEvent1 != null) {
                // read viewModel.event.get()
                viewModelEvent = viewModelEvent1.get();
            }


            // With a null model, field or VipBean, both texts stay null and vipRes stays 0.
            if (viewModelEvent != null) {
                // read viewModel.event.get().vipTime
                viewModelEventVipTime = viewModelEvent.getVipTime();
                // read viewModel.event.get().vipRes
                viewModelEventVipRes = viewModelEvent.getVipRes();
                // read viewModel.event.get().vipPrice
                viewModelEventVipPrice = viewModelEvent.getVipPrice();
            }


            // read viewModel.event.get().vipRes == 1
            viewModelEventVipResInt1 = (viewModelEventVipRes) == (1);
            viewModelEventVipResInt1Int0 = viewModelEventVipResInt1;
            // These branch bits go into the local copy only; neither mask below tests 0x8 or 0x10.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEventVipResInt1Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.event.get().vipRes == 1 ? @drawable/vip_success : @drawable/vip_empty
            javaLangObjectNullViewModelEventVipResViewDrawableVipSuccessViewDrawableVipEmpty = ((viewModelEventVipResInt1Int0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rightImg.getContext(), R.drawable.vip_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rightImg.getContext(), R.drawable.vip_empty)));

            // The click command is a plain field, so it is read again only for a new model or a
            // full invalidation (0x2 or 0x4), not when the event changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetSelfVipCommand
                        viewModelTargetSelfVipCommand = viewModel.targetSelfVipCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelTargetSelfVipCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEventVipTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEventVipPrice);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightImg, javaLangObjectNullViewModelEventVipResViewDrawableVipSuccessViewDrawableVipEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
