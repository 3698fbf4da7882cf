/*
 * Binds a FileVM to the document list screen. It wires three command labels, the edit label text
 * and the visibility of the delete and cancel labels. It also feeds a RecyclerView from the
 * model's observable list. Setting the model, or a change in one of three observed fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags under
 * the lock, reads only the model parts whose bits are set, re-registers listeners on the fields it
 * read and pushes the values to the views. Bits 0x1, 0x2 and 0x4 stand for the edit text, the list
 * and the delete flag, 0x8 for the model itself, and 0x10 for a full refresh.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.FileVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMyDocumentBindingImpl extends ActivityMyDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions get slots here. They take slots 6 to 8 because
        // slots 0 to 5 hold the root and the bound views, which is why mapBindings is given an
        // array size of 9.
        sViewsWithIds.put(R.id.linear_file1, 6);
        sViewsWithIds.put(R.id.file2, 7);
        sViewsWithIds.put(R.id.frameAd, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves listener slots 0 to 2, which updateRegistration uses for editMenuStr,
        // observableList and viableShowDelView.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.cancelEditTv.setTag(null);
        this.delFileTv.setTag(null);
        this.editFileTv.setTag(null);
        this.homeRcv.setTag(null);
        this.mDocumentContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c and 0x10 itself). So a full refresh runs every section, including the
                // RecyclerView setup that only 0x10 triggers.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((FileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every mask except the lone 0x10 check, so a new model causes every
            // model-derived value to be re-read but skips the one-time RecyclerView setup.
            mDirtyFlags |= 0x8L;
        }
        // 2 is the view model's property id, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true return
        // tells the parent to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditMenuStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelViableShowDelView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditMenuStr(androidx.databinding.ObservableField<java.lang.String> ViewModelEditMenuStr, int fieldId) {
        // Only a BR._all notification marks the field dirty. Any other property id reported by the
        // same object returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViableShowDelView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelViableShowDelView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change arriving during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEditMenuStr = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelObservableList = null;
        java.lang.String viewModelEditMenuStrGet = null;
        com.gartavan.scanning.moudle.main.model.FileVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand delFileCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViableShowDelViewGet = false;
        java.lang.Boolean viewModelViableShowDelViewGet = null;
        int viewModelObservableListSizeViewGoneViewVISIBLE = 0;
        int viewModelObservableListSize = 0;
        boolean viewModelObservableListSizeInt0 = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand editFileCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand cancelEditFileCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelViableShowDelView = null;

        // 0x1f covers every input bit. If none is set, the model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model, every value read below stays at its default: null
                    // commands, null text, a list size of 0 and false for the delete flag.
                    if (viewModel != null) {
                        // read viewModel.delFileCommand
                        delFileCommand = viewModel.delFileCommand;
                        // read viewModel.editFileCommand
                        editFileCommand = viewModel.editFileCommand;
                        // read viewModel.cancelEditFileCommand
                        cancelEditFileCommand = viewModel.cancelEditFileCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMenuStr
                        viewModelEditMenuStr = viewModel.editMenuStr;
                    }
                    // Registering the field here, even when it is null, replaces the listener in
                    // slot 0. A field from a replaced model then no longer triggers rebinds.
                    updateRegistration(0, viewModelEditMenuStr);


                    if (viewModelEditMenuStr != null) {
                        // read viewModel.editMenuStr.get()
                        viewModelEditMenuStrGet = viewModelEditMenuStr.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(1, viewModelObservableList);


                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        viewModelObservableListSize = viewModelObservableList.size();
                    }


                    // read viewModel.observableList.size()  > 0
                    viewModelObservableListSizeInt0 = (viewModelObservableListSize) > (0);
                // For example, a list of 3 items gives size > 0, so the empty-state image
                // mDocumentContainer is set GONE. A null or empty list gives size 0 and makes it
                // VISIBLE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelObservableListSizeInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.observableList.size()  > 0 ? View.GONE : View.VISIBLE
                    viewModelObservableListSizeViewGoneViewVISIBLE = ((viewModelObservableListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viableShowDelView
                        viewModelViableShowDelView = viewModel.viableShowDelView;
                    }
                    updateRegistration(2, viewModelViableShowDelView);


                    // Both a null field and a null value end up as false after safeUnbox, so
                    // either one hides the delete label.
                    if (viewModelViableShowDelView != null) {
                        // read viewModel.viableShowDelView.get()
                        viewModelViableShowDelViewGet = viewModelViableShowDelView.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viableShowDelView.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelViableShowDelViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViableShowDelViewGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelViableShowDelViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelViableShowDelViewGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the flag is false, the cancel label becomes INVISIBLE and keeps its space,
            // while the delete label becomes GONE and frees it. When true, both are shown.
            this.cancelEditTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViableShowDelViewGet == false ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            this.delFileTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViableShowDelViewGet == false ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Commands are re-attached whenever the model changes. With a null model, each label
            // receives a null command.
            ViewAdapter.onClickCommand(this.cancelEditTv, cancelEditFileCommand, false);
            ViewAdapter.onClickCommand(this.delFileTv, delFileCommand, false);
            ViewAdapter.onClickCommand(this.editFileTv, editFileCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text is pushed only when the edit text field or the model changed. A null value
            // from a missing field is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFileTv, viewModelEditMenuStrGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full refresh sets 0x10 alone, so the layout manager and the horizontal line
            // setup are applied once per invalidation, not on each list or model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.homeRcv, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.homeRcv, LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list and item binding are re-applied whenever the list or the model changes. The
            // three null arguments leave the adapter, item ids and view holder creation to the
            // library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.homeRcv, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            this.mDocumentContainer.setVisibility(viewModelObservableListSizeViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
