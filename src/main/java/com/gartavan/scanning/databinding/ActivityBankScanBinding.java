/*
 * Gives typed access to twelve views of the activity_bank_scan layout and holds an OcrDataVM view
 * model. The static inflate and bind factories produce an instance either by inflating that layout
 * or by attaching to a view already inflated from it. A concrete subclass passes every view in
 * through the constructor and implements setViewModel.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

public abstract class ActivityBankScanBinding extends ViewDataBinding {

  /**
   * Null until setViewModel in a subclass assigns it; getViewModel returns the field unchanged.
   */
  @Bindable
  protected OcrDataVM mViewModel;

  public final ImageView backTv;

  public final LinearLayout bankDetailLl;

  public final ImageView bankIv;

  public final TextView bankNameTv;

  public final TextView bankNumberTv;

  public final TextView copyTv;

  public final TextView exportTv;

  public final TextView fanyiTv;

  public final TextView retryBankTv;

  public final LinearLayout textLl;

  public final TextView titleTv;

  public final TextView typeTv;

  /**
   * Views must be passed in this parameter order; several are TextViews, so swapping two still
   * compiles but ties a field to the wrong view.
   */
  protected ActivityBankScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, LinearLayout bankDetailLl, ImageView bankIv, TextView bankNameTv,
      TextView bankNumberTv, TextView copyTv, TextView exportTv, TextView fanyiTv,
      TextView retryBankTv, LinearLayout textLl, TextView titleTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.bankDetailLl = bankDetailLl;
    this.bankIv = bankIv;
    this.bankNameTv = bankNameTv;
    this.bankNumberTv = bankNumberTv;
    this.copyTv = copyTv;
    this.exportTv = exportTv;
    this.fanyiTv = fanyiTv;
    this.retryBankTv = retryBankTv;
    this.textLl = textLl;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  public OcrDataVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OcrDataVM viewModel);

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  public static ActivityBankScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankScanBinding>inflateInternal(inflater, R.layout.activity_bank_scan, root, attachToRoot, component);
  }

  public static ActivityBankScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back detached and its layout
   * parameters are not resolved against a container.
   */
  @Deprecated
  public static ActivityBankScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankScanBinding>inflateInternal(inflater, R.layout.activity_bank_scan, null, false, component);
  }

  public static ActivityBankScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_bank_scan.
   */
  @Deprecated
  public static ActivityBankScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankScanBinding)bind(component, view, R.layout.activity_bank_scan);
  }
}
