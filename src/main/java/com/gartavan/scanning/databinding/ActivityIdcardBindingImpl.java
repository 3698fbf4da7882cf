/*
 * Wires the ID-card screen's views into its binding. A static table gives 19 view ids array slots,
 * first the back button, then the front image and its fields, then the back image and its fields.
 * mapBindings fills that array, and the private constructor passes its entries to
 * ActivityIdcardBinding by parameter order. An OcrDataVM can be set, but executeBindings reads
 * nothing, so each pass only clears mDirtyFlags.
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

public class ActivityIdcardBindingImpl extends ActivityIdcardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root LinearLayout; front-side views hold 2 to 11 and back-side views 12 to 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_tv, 1);
    sViewsWithIds.put(R.id.front_idcard_iv, 2);
    sViewsWithIds.put(R.id.front_detail_ll, 3);
    sViewsWithIds.put(R.id.retry_front_tv, 4);
    sViewsWithIds.put(R.id.real_name_tv, 5);
    sViewsWithIds.put(R.id.gender_tv, 6);
    sViewsWithIds.put(R.id.address_tv, 7);
    sViewsWithIds.put(R.id.idcard_num_tv, 8);
    sViewsWithIds.put(R.id.fanyi_1_tv, 9);
    sViewsWithIds.put(R.id.export_1_tv, 10);
    sViewsWithIds.put(R.id.copy_1_tv, 11);
    sViewsWithIds.put(R.id.back_idcard_iv, 12);
    sViewsWithIds.put(R.id.back_detail_ll, 13);
    sViewsWithIds.put(R.id.retry_back_tv, 14);
    sViewsWithIds.put(R.id.brank_name_tv, 15);
    sViewsWithIds.put(R.id.expire_time_tv, 16);
    sViewsWithIds.put(R.id.fanyi_tv, 17);
    sViewsWithIds.put(R.id.export_tv, 18);
    sViewsWithIds.put(R.id.copy_tv, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityIdcardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots: 19 mapped ids plus the root; the count has to follow any change to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityIdcardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the superclass's name-ordered parameters: addressTv takes
    // bindings[7] and backDetailLl bindings[13]. Checking against the id table is the only guard,
    // since TextView swaps compile.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (LinearLayout) bindings[13]
        , (ImageView) bindings[12]
        , (ImageView) bindings[1]
        , (TextView) bindings[15]
        , (TextView) bindings[11]
        , (TextView) bindings[19]
        , (TextView) bindings[16]
        , (TextView) bindings[10]
        , (TextView) bindings[18]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already run, so the all-ones flags become 0x2 and the first rebind
    // is queued.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 2 is stored, through an OcrDataVM cast; any other id returns false and leaves the
    // model unchanged.
    if (2 == variableId) {
      setViewModel((OcrDataVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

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
      // No view is written, so a pass only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
