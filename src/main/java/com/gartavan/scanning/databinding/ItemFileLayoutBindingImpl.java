/*
 * Keeps a file list item's views in step with a FileItemVM: the name and creation time of the
 * FileBean in viewModel.event, the select checkbox's background and visibility, and click commands
 * on four views. setViewModel and the two observable-field callbacks record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later snapshots those bits, re-registers
 * the observable fields and updates only the views whose bits are set. The bits are 0x1 for an
 * event change, 0x2 for a viableShowSelectView change, 0x4 for a replaced model and 0x8 for full
 * invalidation.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartavan.scanning.R;

public class ItemFileLayoutBindingImpl extends ItemFileLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only file_ico is found by id, in slot 7; slots 0 to 6 hold views found through their binding
     * tags, which gives the array size of 8 below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_ico, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are tracked: slot 0 is viewModel.event and slot 1 is
        // viewModel.viableShowSelectView, the same ids that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            );
        // Clears the tag that let mapBindings locate this view; the same is done for each tagged
        // view below.
        this.fileNameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.menuFileIv.setTag(null);
        this.selectFileCb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask that executeBindings tests (0xc, 0xd, 0xe), so a
                // full invalidation refreshes every view.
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
        // Id 2 is the only variable this layout accepts; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.gartavan.scanning.moudle.main.model.FileItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.gartavan.scanning.moudle.main.model.FileItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside all three masks as well, because a new model can bring different
            // observable fields and commands, so everything is read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on updateRegistration(0, ...) registering only the
                // event field in slot 0.
                return onChangeViewModelEvent((androidx.databinding.ObservableField<com.gartavan.scanning.common.entity.FileBean>) object, fieldId);
            case 1 :
                return onChangeViewModelViableShowSelectView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.databinding.ObservableField<com.gartavan.scanning.common.entity.FileBean> ViewModelEvent, int fieldId) {
        // Field id 0 signals a change of the whole object, which is what a set on an
        // ObservableField sends. Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViableShowSelectView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelViableShowSelectView, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventFileName = null;
        int viewModelEventStatusInt0_1 = 0;
        java.lang.String viewModelEventCreateTime = null;
        boolean viewModelViewSelectViewAndroidDatabindingViewDataBindingSafeUnboxViewModelViableShowSelectView = false;
        android.graphics.drawable.Drawable javaLangObjectNullViewModelViewSelectViewViewDrawableIcFileSelectEditViewModelViewSelectViewViewDrawableIcFileNormalEdit = null;
        androidx.databinding.ObservableField<com.gartavan.scanning.common.entity.FileBean> viewModelEvent1 = null;
        com.gartavan.scanning.moudle.main.model.FileItemVM viewModel = mViewModel;
        int viewModelEventStatus0 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelViableShowSelectView = null;
        int viewModelViewSAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean viewModelEvent1Status0Int0 = false;
        com.gartavan.scanning.common.entity.FileBean viewModelEvent1Status0 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTargetSelFileCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTargetEditFileCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTargetMenuFileCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Commands are plain fields, not observables, so they are read again only when the
            // model is replaced or everything is invalidated (0x4 or 0x8), not on a field change.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetSelFileCommand
                        viewModelTargetSelFileCommand = viewModel.targetSelFileCommand;
                        // read viewModel.targetMenuFileCommand
                        viewModelTargetMenuFileCommand = viewModel.targetMenuFileCommand;
                        // read viewModel.targetEditFileCommand
                        viewModelTargetEditFileCommand = viewModel.targetEditFileCommand;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.event
                    viewModelEvent1 = viewModel.event;
                }
                // Registering on every pass moves the listener from a previous model's field to
                // the current one, or drops it when the field is null.
                updateRegistration(0, viewModelEvent1);


                if (viewModelEvent1 != null) {
                    // read viewModel.event.get()
                    viewModelEvent1Status0 = viewModelEvent1.get();
                }


                // With no model, event or FileBean, the name and time stay null and the status
                // stays 0.
                if (viewModelEvent1Status0 != null) {
                    // read viewModel.event.get().fileName
                    viewModelEventFileName = viewModelEvent1Status0.getFileName();
                    // read viewModel.event.get().status
                    viewModelEventStatus0 = viewModelEvent1Status0.getStatus();
                    // read viewModel.event.get().createTime
                    viewModelEventCreateTime = viewModelEvent1Status0.getCreateTime();
                }


                // read viewModel.event.get().status == 0
                viewModelEvent1Status0Int0 = viewModelEventStatus0 == 0;
                // These bits only mark the chosen branch in the local copy; no later mask includes
                // 0x40 or 0x80.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelEvent1Status0Int0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.event.get().status == 0 ? @drawable/ic_file_normal_edit : @drawable/ic_file_select_edit
                viewModelEventStatusInt0_1 = ((viewModelEvent1Status0Int0) ? (0) : (1));
                // read viewModel.event.get().status == 0 ? @drawable/ic_file_normal_edit : @drawable/ic_file_select_edit
                javaLangObjectNullViewModelViewSelectViewViewDrawableIcFileSelectEditViewModelViewSelectViewViewDrawableIcFileNormalEdit = ((viewModelEventStatusInt0_1) == (0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectFileCb.getContext(), R.drawable.ic_file_normal_edit)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(selectFileCb.getContext(), R.drawable.ic_file_select_edit)));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.viableShowSelectView
                    viewModelViableShowSelectView = viewModel.viableShowSelectView;
                }
                updateRegistration(1, viewModelViableShowSelectView);

                // read viewModel.viableShowSelectView.get()
                viewModelViewSelectViewAndroidDatabindingViewDataBindingSafeUnboxViewModelViableShowSelectView = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViableShowSelectView != null ? viewModelViableShowSelectView.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelViewSelectViewAndroidDatabindingViewDataBindingSafeUnboxViewModelViableShowSelectView) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.viableShowSelectView.get() ? View.VISIBLE : View.GONE
                viewModelViewSAndroidViewViewGONEAndroidViewViewVISIBLE = ((viewModelViewSelectViewAndroidDatabindingViewDataBindingSafeUnboxViewModelViableShowSelectView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The texts and background are set for bits 0x1, 0x4 or 0x8; a change of
        // viableShowSelectView alone (0x2) skips them.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fileNameTv, viewModelEventFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEventCreateTime);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectFileCb, javaLangObjectNullViewModelViewSelectViewViewDrawableIcFileSelectEditViewModelViewSelectViewViewDrawableIcFileNormalEdit);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelTargetMenuFileCommand, false);
            // This ImageView and menuFileIv both receive targetEditFileCommand, while
            // targetMenuFileCommand goes to the LinearLayout in slot 1.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelTargetEditFileCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.menuFileIv, viewModelTargetEditFileCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectFileCb, viewModelTargetSelFileCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.selectFileCb.setVisibility(viewModelViewSAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
