/*
 * Concrete binding for the OCR result screen. The constructor collects ten id-bearing views into
 * slots 1–10, with the root LinearLayout at slot 0, and passes them to the parent in the parent's
 * parameter order before requesting a first rebind. The layout carries no binding expressions, so
 * executeBindings only clears the dirty flag, and the stored OcrDataVM drives no view.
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

public class ActivityTicketOcrBindingImpl extends ActivityTicketOcrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order given here, not the order of the parent constructor's
    // parameters. The casts in the constructor depend on them, for example bindings[10] for copyTv
    // and bindings[7] for contentTv.
    sViewsWithIds.put(R.id.back_tv, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.text_ll, 3);
    sViewsWithIds.put(R.id.scan_iv, 4);
    sViewsWithIds.put(R.id.detail_ll, 5);
    sViewsWithIds.put(R.id.retry_scan_tv, 6);
    sViewsWithIds.put(R.id.content_tv, 7);
    sViewsWithIds.put(R.id.fanyi_tv, 8);
    sViewsWithIds.put(R.id.export_tv, 9);
    sViewsWithIds.put(R.id.copy_tv, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTicketOcrBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root at 0 and the ids at 1–10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityTicketOcrBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[10]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is ever set. When the constructor calls invalidateAll, this replaces the
        // initial all-ones value.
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
    if (2 == variableId) {
      setViewModel((OcrDataVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the model without setting a dirty flag or requesting a rebind, so this call changes
   * nothing in the views.
   */
  public void setViewModel(@Nullable OcrDataVM ViewModel) {
    this.mViewModel = ViewModel;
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
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
