/*
 * Keeps the fragment_file_layout views in step with a FileVM: three click commands, a menu text,
 * an item list shown in the RecyclerView with an empty-state image, and a Boolean that shows or
 * hides the delete and cancel controls. Each change source sets its own bit in mDirtyFlags:
 * setViewModel, invalidateAll, or an onFieldChange callback from one of the three registered
 * observables. A rebind is then scheduled. executeBindings takes and clears the bits under the
 * lock, reads only the values those bits cover, re-registers listeners on the current observables
 * and writes only the views that depend on them.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.FileVM;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentFileLayoutBindingImpl extends FragmentFileLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 6 and 7 carry no binding tag and are found by id; the others are found by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frag_file1, 6);
        sViewsWithIds.put(R.id.frameAd, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: the root at 0, tagged views at 1 to 5, and id-only views at 6
        // and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers: editMenuStr as local id 0,
        // observableList as 1 and viableShowDelView as 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Only tagged views have their tag cleared, so fragFile1 and frameAd are left untouched.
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
                // 0x10 is the full-refresh bit. Every group in executeBindings tests a mask that
                // contains it, and the layout and line managers are applied only when it is set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.gartavan.scanning.moudle.main.model.FileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartavan.scanning.moudle.main.model.FileVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself, so the next pass rereads the commands, text, list
            // and flag from the new object.
            mDirtyFlags |= 0x8L;
        }
        // 2 is the viewModel id, as in setVariable, so listeners on this binding's viewModel
        // property are told it changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditMenuStr((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelViableShowDelView((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditMenuStr(androidx.databinding.ObservableField<java.lang.String> ViewModelEditMenuStr, int fieldId) {
        // fieldId 0 is a change to the whole value, which ObservableField.set reports; other ids
        // are ignored and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Any notification with fieldId 0 sets the list bit 0x2, which drives the adapter and the
        // empty-state image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViableShowDelView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelViableShowDelView, int fieldId) {
        // Sets bit 0x4, which drives the visibility of the cancel and delete text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that lands while views are
            // being updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FileVM viewModel = mViewModel;
        BindingCommand viewModelDelFileCommand = null;
        BindingCommand viewModelEditFileCommand = null;
        BindingCommand viewModelCancelEditFileCommand = null;
        String viewModelEditMenuStr = null;
        ObservableField<String> viewModelEditMenuStr1 = null;
        ObservableList viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        ObservableField<Boolean> viewModelViableShowDelView = null;
        boolean viewModelObservableListNotEmpty = false;
        boolean viewModelViableShowDelViewGet = false;
        int viewModelObservableListNotEmptyViewGONEViewVISIBLE = 0;
        int viewModelViableShowDelViewViewVISIBLEViewINVISIBLE = 0;
        int viewModelViableShowDelViewViewVISIBLEViewGONE = 0;

        // 0x1f covers every source bit; if none is set, no value is read and every per-view check
        // below fails too.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands depend only on the view model, so only bits 0x8 and 0x10 apply.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delFileCommand
                        viewModelDelFileCommand = viewModel.delFileCommand;
                        // read viewModel.editFileCommand
                        viewModelEditFileCommand = viewModel.editFileCommand;
                        // read viewModel.cancelEditFileCommand
                        viewModelCancelEditFileCommand = viewModel.cancelEditFileCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editMenuStr
                        viewModelEditMenuStr1 = viewModel.editMenuStr;
                    }
                    // Points listener slot 0 at the current editMenuStr, or drops it when the
                    // model or the field is null, so later set calls on this field reach
                    // onFieldChange.
                    updateRegistration(0, viewModelEditMenuStr1);


                    if (viewModelEditMenuStr1 != null) {
                        // read viewModel.editMenuStr.get()
                        viewModelEditMenuStr = viewModelEditMenuStr1.get();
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

                    // read viewModel.observableList.size() > 0
                    viewModelObservableListNotEmpty = (viewModelObservableList != null ? viewModelObservableList.size() : 0) > 0;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelObservableListNotEmpty) {
                            // Records the branch taken in bits above 0x1f.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read viewModel.observableList.size() > 0 ? View.GONE : View.VISIBLE
                    viewModelObservableListNotEmptyViewGONEViewVISIBLE = ((viewModelObservableListNotEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viableShowDelView
                        viewModelViableShowDelView = viewModel.viableShowDelView;
                    }
                    updateRegistration(2, viewModelViableShowDelView);

                    // read viewModel.viableShowDelView.get()
                    viewModelViableShowDelViewGet = ViewDataBinding.safeUnbox(viewModelViableShowDelView != null ? viewModelViableShowDelView.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelViableShowDelViewGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.viableShowDelView.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelViableShowDelViewViewVISIBLEViewINVISIBLE = ((viewModelViableShowDelViewGet) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read viewModel.viableShowDelView.get() ? View.VISIBLE : View.GONE
                    viewModelViableShowDelViewViewVISIBLEViewGONE = ((viewModelViableShowDelViewGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two views hide differently: INVISIBLE keeps cancelEditTv's space in the layout,
            // while GONE removes delFileTv's.
            this.cancelEditTv.setVisibility(viewModelViableShowDelViewViewVISIBLEViewINVISIBLE);
            this.delFileTv.setVisibility(viewModelViableShowDelViewViewVISIBLEViewGONE);
        }
        // The click commands are wired only on a model change or a full refresh; a null model
        // passes null commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.cancelEditTv, viewModelCancelEditFileCommand, false);
            ViewAdapter.onClickCommand(this.delFileTv, viewModelDelFileCommand, false);
            ViewAdapter.onClickCommand(this.editFileTv, viewModelEditFileCommand, false);
        }
        // For example, a set on editMenuStr sets only 0x1, so of all these blocks only this
        // setText runs.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.editFileTv, viewModelEditMenuStr);
        }
        // Runs only after invalidateAll, because setViewModel and the field callbacks never set
        // 0x10; so the managers are installed on the first pass rather than on each change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.homeRcv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.homeRcv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null adapter, null item ids and a null view holder factory leave those choices to
            // the library, which fills the RecyclerView from viewModelItemBinding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.homeRcv, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            this.mDocumentContainer.setVisibility(viewModelObservableListNotEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
