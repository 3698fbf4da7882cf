/*
 * Data-binding implementation for the company-ticket OCR layout. It maps 20 view ids to slots,
 * passes those views to the base binding, and accepts an OcrDataVM as variable 2. No expression
 * reads the view model, so executeBindings only clears the dirty flags, and setting a new view
 * model never schedules a rebind.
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
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

public class ActivityCompanyTicketOcrBindingImpl extends ActivityCompanyTicketOcrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot per view id. Slot 0 is the root LinearLayout, which needs no entry, and ids take slots
    // 1 to 20, giving 21 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_tv, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.text_ll, 3);
    sViewsWithIds.put(R.id.scan_iv, 4);
    sViewsWithIds.put(R.id.detail_ll, 5);
    sViewsWithIds.put(R.id.retry_scan_tv, 6);
    sViewsWithIds.put(R.id.name1_tv, 7);
    sViewsWithIds.put(R.id.name2_tv, 8);
    sViewsWithIds.put(R.id.name3_tv, 9);
    sViewsWithIds.put(R.id.name4_tv, 10);
    sViewsWithIds.put(R.id.name5_tv, 11);
    sViewsWithIds.put(R.id.name6_tv, 12);
    sViewsWithIds.put(R.id.name7_tv, 13);
    sViewsWithIds.put(R.id.name8_tv, 14);
    sViewsWithIds.put(R.id.name9_tv, 15);
    sViewsWithIds.put(R.id.name10_tv, 16);
    sViewsWithIds.put(R.id.name11_tv, 17);
    sViewsWithIds.put(R.id.fanyi_tv, 18);
    sViewsWithIds.put(R.id.export_tv, 19);
    sViewsWithIds.put(R.id.copy_tv, 20);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCompanyTicketOcrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 21-entry array indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityCompanyTicketOcrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since nothing is observed. Views are passed in the base constructor's
    // parameter order, not slot order; for example, slot 20 (copy_tv) is passed second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[20]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once for the first
    // frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with the single bit 0x2; no other code here sets a
        // bit.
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
    // 2 is BR.viewModel. Any other id is left unset and reported with false.
    if (2 == variableId) {
      setViewModel((OcrDataVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable OcrDataVM ViewModel) {
    // Only stores the view model. No dirty bit is set because executeBindings reads nothing from
    // it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flags; there are no expressions, so nothing is written to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
