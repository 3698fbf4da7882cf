/*
 * Binds the translate screen's layout to an OcrDataVM so that one EditText always shows the
 * model's dst string. Views are found once by mapBindings and passed to the parent constructor.
 * After that, three dirty bits in mDirtyFlags record what changed: setViewModel and changes to the
 * observed dst field set bits and request a rebind. executeBindings later takes and clears the
 * bits, re-reads dst, re-registers the listener on it and pushes the text into the view. Every
 * read and write of mDirtyFlags after construction sits inside synchronized(this), so listener
 * updates and the rebind pass do not interleave.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.BR;
import com.gartavan.scanning.R;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root LinearLayout and
        // contentTranslateTv) are not listed here; they are found through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.from_language_ll, 3);
        sViewsWithIds.put(R.id.from_language_tv, 4);
        sViewsWithIds.put(R.id.iv_change, 5);
        sViewsWithIds.put(R.id.to_language_ll, 6);
        sViewsWithIds.put(R.id.to_language_tv, 7);
        sViewsWithIds.put(R.id.content_scroll, 8);
        sViewsWithIds.put(R.id.content_tv, 9);
        sViewsWithIds.put(R.id.copy_tv, 10);
        sViewsWithIds.put(R.id.copy_1_tv, 11);
        sViewsWithIds.put(R.id.export_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots; slot 0 is used for viewModel.dst in
        // executeBindings. Each cast must match the view type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find this view.
        this.contentTranslateTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first pass runs every binding even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2 is the variable id of viewModel, and any other id is refused by returning false. An
        // object of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((com.gartavan.scanning.moudle.ocr.model.OcrDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gartavan.scanning.moudle.ocr.model.OcrDataVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced. notifyPropertyChanged(2) then tells this
            // binding's listeners, and requestRebind schedules the pass that reads the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the dst ObservableField; any other slot
                // reports no change.
                return onChangeViewModelDst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDst(androidx.databinding.ObservableField<java.lang.String> ViewModelDst, int fieldId) {
        // Only BR._all marks the binding dirty; other field ids return false and request no
        // rebind.
        if (fieldId == BR._all) {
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
            // Copying and zeroing the flags under the lock means a change arriving during the view
            // update sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDstGet = null;
        com.gartavan.scanning.moudle.ocr.model.OcrDataVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDst = null;

        // 0x7 is 0x1 | 0x2 | 0x4, so a changed dst value, a new model or a full invalidate each
        // reach this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dst
                    viewModelDst = viewModel.dst;
                }
                // Runs even when viewModelDst is null, so a replaced or cleared model drops the
                // listener on the old field.
                updateRegistration(0, viewModelDst);


                if (viewModelDst != null) {
                    // read viewModel.dst.get()
                    viewModelDstGet = viewModelDst.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no dst the text is null. For example, setViewModel(null) sets bit
            // 0x2, viewModelDstGet stays null and the EditText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTranslateTv, viewModelDstGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dst
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
