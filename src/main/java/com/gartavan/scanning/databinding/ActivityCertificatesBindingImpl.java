/*
 * Concrete binding for activity_certificates that collects seven views under a LinearLayout root.
 * It binds one value, the view model's targetIdCardScanCommand, as the click command of
 * certificatesIcCard. setViewModel and invalidateAll set dirty bits and request a rebind;
 * executeBindings then takes and clears those bits under the lock and reapplies the command.
 */
package com.gartavan.scanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.ocr.model.CertificatesVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityCertificatesBindingImpl extends ActivityCertificatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // certificatesIcCard is not keyed by id here yet fills slot 1, so the listed ids start at
        // slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_certificates_back, 2);
        sViewsWithIds.put(R.id.certificates_driver_to, 3);
        sViewsWithIds.put(R.id.certificates_driver_ocr, 4);
        sViewsWithIds.put(R.id.certificates_bank, 5);
        sViewsWithIds.put(R.id.certificates_ticket_ocr, 6);
        sViewsWithIds.put(R.id.certificates_company_ticket, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCertificatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, certificatesIcCard and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCertificatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Clears the layout's tag on certificatesIcCard now that mapBindings has placed it in slot
        // 1.
        this.certificatesIcCard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings, which tests 0x3, to apply the
                // command on the first pass even when no view model is set.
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
        // Other ids return false; a value that is not a CertificatesVM throws ClassCastException.
        if (2 == variableId) {
            setViewModel((CertificatesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CertificatesVM ViewModel) {
        this.mViewModel = ViewModel;
        // Setting bit 0x1 before requesting a rebind makes the next executeBindings reapply the
        // click command from the new model.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that property 2 changed, the same id that setVariable
        // routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside one lock means a setViewModel arriving
            // during this pass sets a fresh bit and is bound on the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CertificatesVM viewModel = mViewModel;
        BindingCommand viewModelTargetIdCardScanCommand = null;

        // Example: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is 2, so the command is
        // read; with a null model it stays null and null is passed for the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.targetIdCardScanCommand
                    viewModelTargetIdCardScanCommand = viewModel.targetIdCardScanCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.certificatesIcCard, viewModelTargetIdCardScanCommand, false);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
