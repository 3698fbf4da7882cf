/*
 * Binds the activity_vip layout to a VipViewModule. The select flag chooses which of two payment
 * images shows the success drawable, two commands become click handlers on those images, and the
 * model's list and item binding feed the RecyclerView. Two observable slots follow select and
 * observableList. setViewModel and changes to those fields set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, reads only the parts whose masks match,
 * re-registers listeners and applies the results. Layout manager and line manager setup run only
 * on a full invalidate.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 15 are found by id. Slots 0 to 3 (root, vipRecycler, aliPayImg, weixinPayImg)
        // come from layout tags, which are cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_back, 4);
        sViewsWithIds.put(R.id.menu_document_tv, 5);
        sViewsWithIds.put(R.id.vip_ad, 6);
        sViewsWithIds.put(R.id.vip_relative, 7);
        sViewsWithIds.put(R.id.alipay_icon, 8);
        sViewsWithIds.put(R.id.alipay, 9);
        sViewsWithIds.put(R.id.wechat, 10);
        sViewsWithIds.put(R.id.wechat_pay, 11);
        sViewsWithIds.put(R.id.wait, 12);
        sViewsWithIds.put(R.id.vip_pay, 13);
        sViewsWithIds.put(R.id.vipTip, 14);
        sViewsWithIds.put(R.id.parent, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.select and 1 for viewModel.observableList. Each
        // cast must match the view type in the layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            );
        this.aliPayImg.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vipRecycler.setTag(null);
        this.weixinPayImg.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, which every mask in executeBindings includes, so the first pass
        // applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x8 loses nothing, since 0x8 alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 2 is viewModel; other ids return false, and a wrong type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.gartavan.scanning.moudle.vip.module.VipViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gartavan.scanning.moudle.vip.module.VipViewModule ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is the model itself and appears in masks 0xd, 0xe and 0xc. Replacing the
            // model therefore refreshes the drawables, the list and the click commands, but not
            // the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is select, 1 is observableList.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelect, int fieldId) {
        // Only BR._all sets bit 0x1; other field ids return false and request nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Sets bit 0x2 only for BR._all, so the list part of the next pass runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together lets changes made during this pass set new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        boolean viewModelSelectGet = false;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelect = null;
        com.gartavan.scanning.moudle.vip.module.VipViewModule viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTargetPayByAli = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTargetPayByWeiXin = null;
        android.graphics.drawable.Drawable viewModelJavaLangBooleanViewModelSelectGetDrawableViewModelSelectGetDrawableViewModelSelectWeixinPayImgAndroidGraphicsDrawableDrawable = null;
        android.graphics.drawable.Drawable viewModelJavaLangBooleanViewModelSelectGetDrawableViewModelSelectGetDrawableViewModelSelectAliPayImgAndroidGraphicsDrawableDrawable = null;

        // 0xf covers the four input bits; the higher bits are only ever set on the local copy
        // below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: select changed, model replaced or full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.select
                        viewModelSelect = viewModel.select;
                    }
                    // Called even with null, so a cleared model drops the listener on the old
                    // select field.
                    updateRegistration(0, viewModelSelect);


                    // safeUnbox turns a null Boolean into false, so a missing model, a missing
                    // field or a null value all count as not selected.
                    if (viewModelSelect != null) {
                        // read viewModel.select.get()
                        viewModelSelectGet = ViewDataBinding.safeUnbox(viewModelSelect.get());
                    }
                // Bits 0x10 to 0x80 on the local copy record which branch the select value took,
                // as listed in the flag mapping.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(!viewModelSelectGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read !viewModelSelectGet ? @drawable/vip_success : @drawable/vip_empty
                viewModelJavaLangBooleanViewModelSelectGetDrawableViewModelSelectGetDrawableViewModelSelectWeixinPayImgAndroidGraphicsDrawableDrawable = ((!viewModelSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(weixinPayImg.getContext(), R.drawable.vip_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(weixinPayImg.getContext(), R.drawable.vip_empty)));
                    // read viewModelSelectGet ? @drawable/vip_success : @drawable/vip_empty
                viewModelJavaLangBooleanViewModelSelectGetDrawableViewModelSelectGetDrawableViewModelSelectAliPayImgAndroidGraphicsDrawableDrawable = ((viewModelSelectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(aliPayImg.getContext(), R.drawable.vip_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(aliPayImg.getContext(), R.drawable.vip_empty)));
            }
            // 0xe is 0x2 | 0x4 | 0x8: list changed, model replaced or full invalidate. The item
            // binding is read together with the list so both reach setAdapter.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Keeps slot 1 on the current list and drops the listener on any old one.
                    updateRegistration(1, viewModelObservableList);
            }
            // 0xc is 0x4 | 0x8. The commands are plain fields without listeners, so only a new
            // model or a full invalidate re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetPayByAli
                        viewModelTargetPayByAli = viewModel.targetPayByAli;
                        // read viewModel.targetPayByWeiXin
                        viewModelTargetPayByWeiXin = viewModel.targetPayByWeiXin;
                    }
            }
        }
        // Exactly one image gets vip_success. With select true, aliPayImg shows vip_success and
        // weixinPayImg shows vip_empty; with false, including a null model, it is the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.aliPayImg, viewModelJavaLangBooleanViewModelSelectGetDrawableViewModelSelectGetDrawableViewModelSelectAliPayImgAndroidGraphicsDrawableDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weixinPayImg, viewModelJavaLangBooleanViewModelSelectGetDrawableViewModelSelectGetDrawableViewModelSelectWeixinPayImgAndroidGraphicsDrawableDrawable);
        }
        // With no model, both commands are null and are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aliPayImg, viewModelTargetPayByAli, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.weixinPayImg, viewModelTargetPayByWeiXin, false);
        }
        // Runs only on a full invalidate, so the linear layout manager and horizontal line manager
        // are applied once, not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.vipRecycler, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.vipRecycler, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null for the adapter, item ids and view holder factory, so only the item
            // binding and list come from the model. Both are null when the model is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.vipRecycler, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.select
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.select.get() is false
        flag 5 (0x20L): viewModel.select.get() is true
        flag 6 (0x40L): !viewModel.select.get() is false
        flag 7 (0x80L): !viewModel.select.get() is true
    flag mapping end*/
}
