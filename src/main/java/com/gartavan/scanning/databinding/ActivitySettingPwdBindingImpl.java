/*
 * Keeps the password EditText and viewModel.pwd_et, an ObservableField of String, in step in both
 * directions. Model to view: setViewModel or a pwd_et change sets a dirty bit and schedules a
 * rebind. executeBindings then snapshots the bits, re-registers on the current pwd_et as local
 * field 0, and writes its value into the EditText. View to model: the text watcher installed on
 * the first full pass calls settingEtandroidTextAttrChanged, which copies the EditText text into
 * pwd_et. Bit 0x1 marks a pwd_et change, 0x2 a model swap and 0x4 a full invalidation, and
 * executeBindings tests them with mask 0x7.
 */
package com.gartavan.scanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;

public class ActivitySettingPwdBindingImpl extends ActivitySettingPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this table; settingEt fills it from its layout tag, which the
        // constructor then clears, like the root's.
        sViewsWithIds.put(R.id.setting_title, 2);
        sViewsWithIds.put(R.id.setting_tip, 3);
        sViewsWithIds.put(R.id.setting_rv, 4);
        sViewsWithIds.put(R.id.setting_line, 5);
        sViewsWithIds.put(R.id.setting_finish_register, 6);
        sViewsWithIds.put(R.id.setting_wait, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Runs on each text change once the watcher is installed. If the model or its pwd_et is null,
     * the edit is dropped and the model is not updated.
     */
    private androidx.databinding.InverseBindingListener settingEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd_et.get()
            //         is viewModel.pwd_et.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(settingEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd_et != null
            boolean viewModelPwdEtJavaLangObjectNull = false;
            // viewModel
            com.gartavan.scanning.moudle.pwd.module.SettingPwdVM viewModel = mViewModel;
            // viewModel.pwd_et
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdEt = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPwdEt = viewModel.pwd_et;

                viewModelPwdEtJavaLangObjectNull = (viewModelPwdEt) != (null);
                if (viewModelPwdEtJavaLangObjectNull) {
                    // Because this binding is registered on pwd_et, this set can come back through
                    // onFieldChange as a 0x1 change.
                    viewModelPwdEt.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySettingPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root in slot 0, settingEt in slot 1 and the table's slots 2 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, local id 0, which executeBindings fills with
        // pwd_et through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that identified settingEt while views were being mapped.
        this.settingEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher, so full invalidation also
                // reattaches the view-to-model listener.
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.gartavan.scanning.moudle.pwd.module.SettingPwdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gartavan.scanning.moudle.pwd.module.SettingPwdVM ViewModel) {
        // Sets bit 0x2 so the next pass rereads pwd_et from the new model, notifies listeners of
        // property id 2, then schedules that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the pwd_et registration made in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdEt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdEt(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdEt, int fieldId) {
        // 0 means every property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind, which pushes the new
                    // value into the EditText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gartavan.scanning.moudle.pwd.module.SettingPwdVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdEt = null;
        java.lang.String viewModelPwdEtGet = null;

        // Any of the three bits needs a fresh read. For example, a model swap leaves dirtyFlags at
        // 0x2, and 0x2 & 0x7 is nonzero, so the new model's pwd_et is read.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelPwdEt = viewModel.pwd_et;
            }
            // Moves the local-field-0 listener to the current pwd_et. When the model or field is
            // null, null is passed here, so there is no current field to listen to.
            updateRegistration(0, viewModelPwdEt);
            if (viewModelPwdEt != null) {
                // Stays null when there is no model or field, and that null goes to setText
                // unchanged.
                viewModelPwdEtGet = viewModelPwdEt.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingEt, viewModelPwdEtGet);
        }
        // Only the 0x4 bit reaches this, so a model swap (0x2) or a field change (0x1) does not
        // reinstall the watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.settingEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, settingEtandroidTextAttrChanged);
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
