/*
 * Declares the vehicle-licence OCR screen's binding: one final field per view the layout gives an
 * id, a bindable OcrDataVM slot, and static factories. The inflate overloads inflate
 * R.layout.activity_driver_ocr, and the bind overloads wrap an already inflated root; both go
 * through the data-binding library, which returns the generated subclass. The views reach the
 * constructor from that subclass, and callers then use the fields directly and set the view model
 * through setViewModel.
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

/**
 * Binding for R.layout.activity_driver_ocr (vehicle licence): the recognised fields and the
 * actions on them, with an OcrDataVM variable.
 */
public abstract class ActivityDriverOcrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final TextView fanyiTv;

  @NonNull
  public final TextView name10Tv;

  @NonNull
  public final TextView name1Tv;

  @NonNull
  public final TextView name2Tv;

  @NonNull
  public final TextView name3Tv;

  @NonNull
  public final TextView name4Tv;

  @NonNull
  public final TextView name5Tv;

  @NonNull
  public final TextView name6Tv;

  @NonNull
  public final TextView name7Tv;

  @NonNull
  public final TextView name8Tv;

  @NonNull
  public final TextView name9Tv;

  @NonNull
  public final TextView retryScanTv;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so the generated subclass's setViewModel can write it; getViewModel returns null
   * until a model has been set.
   */
  @Bindable
  protected OcrDataVM mViewModel;

  /**
   * Parameters follow field names in string order, which is why name10Tv comes before name1Tv; the
   * subclass passes views in exactly this order, and a TextView mixed up with another still
   * compiles.
   */
  protected ActivityDriverOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, TextView copyTv, LinearLayout detailLl, TextView exportTv, TextView fanyiTv,
      TextView name10Tv, TextView name1Tv, TextView name2Tv, TextView name3Tv, TextView name4Tv,
      TextView name5Tv, TextView name6Tv, TextView name7Tv, TextView name8Tv, TextView name9Tv,
      TextView retryScanTv, ImageView scanIv, LinearLayout textLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.copyTv = copyTv;
    this.detailLl = detailLl;
    this.exportTv = exportTv;
    this.fanyiTv = fanyiTv;
    this.name10Tv = name10Tv;
    this.name1Tv = name1Tv;
    this.name2Tv = name2Tv;
    this.name3Tv = name3Tv;
    this.name4Tv = name4Tv;
    this.name5Tv = name5Tv;
    this.name6Tv = name6Tv;
    this.name7Tv = name7Tv;
    this.name8Tv = name8Tv;
    this.name9Tv = name9Tv;
    this.retryScanTv = retryScanTv;
    this.scanIv = scanIv;
    this.textLl = textLl;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable OcrDataVM viewModel);

  @Nullable
  public OcrDataVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDriverOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; the deprecated overload is reached with it, not with a
    // caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDriverOcrBinding>inflateInternal(inflater, R.layout.activity_driver_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no parent layout parameters apply and the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityDriverOcrBinding>inflateInternal(inflater, R.layout.activity_driver_ocr, null, false, component);
  }

  public static ActivityDriverOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_driver_ocr layout; the library's result is
    // cast to this type.
    return (ActivityDriverOcrBinding)bind(component, view, R.layout.activity_driver_ocr);
  }
}
