/*
 * Declares the ID-card screen's binding: final fields for the front and back card images and their
 * recognised-field rows and action buttons, plus a bindable OcrDataVM slot and static factories.
 * The inflate overloads inflate R.layout.activity_idcard, and the bind overloads wrap an existing
 * root; both go through the data-binding library, which returns the generated subclass. That
 * subclass supplies all 19 views to the constructor, and setViewModel stores the model.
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
 * Binding for R.layout.activity_idcard: front and back of the ID card, each with its recognised
 * fields and actions, and an OcrDataVM variable.
 */
public abstract class ActivityIdcardBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout backDetailLl;

  @NonNull
  public final ImageView backIdcardIv;

  @NonNull
  public final ImageView backTv;

  @NonNull
  public final TextView brankNameTv;

  /**
   * In the subclass's id table copy_1, export_1 and fanyi_1 sit right after the front views at
   * slots 9 to 11, while copy, export and fanyi follow the back views at 17 to 19.
   */
  @NonNull
  public final TextView copy1Tv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView expireTimeTv;

  @NonNull
  public final TextView export1Tv;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final TextView fanyi1Tv;

  @NonNull
  public final TextView fanyiTv;

  @NonNull
  public final LinearLayout frontDetailLl;

  /**
   * Together with frontDetailLl and retryFrontTv, this belongs to the front-side group; slots 2 to
   * 4 in the subclass's table.
   */
  @NonNull
  public final ImageView frontIdcardIv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final TextView idcardNumTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView retryBackTv;

  @NonNull
  public final TextView retryFrontTv;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * is set.
   */
  @Bindable
  protected OcrDataVM mViewModel;

  /**
   * Parameters follow field names in string order, so addressTv comes first and retryFrontTv last;
   * the subclass passes views in this order, and same-typed views in swapped positions still
   * compile.
   */
  protected ActivityIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, LinearLayout backDetailLl, ImageView backIdcardIv, ImageView backTv,
      TextView brankNameTv, TextView copy1Tv, TextView copyTv, TextView expireTimeTv,
      TextView export1Tv, TextView exportTv, TextView fanyi1Tv, TextView fanyiTv,
      LinearLayout frontDetailLl, ImageView frontIdcardIv, TextView genderTv, TextView idcardNumTv,
      TextView realNameTv, TextView retryBackTv, TextView retryFrontTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.backDetailLl = backDetailLl;
    this.backIdcardIv = backIdcardIv;
    this.backTv = backTv;
    this.brankNameTv = brankNameTv;
    this.copy1Tv = copy1Tv;
    this.copyTv = copyTv;
    this.expireTimeTv = expireTimeTv;
    this.export1Tv = export1Tv;
    this.exportTv = exportTv;
    this.fanyi1Tv = fanyi1Tv;
    this.fanyiTv = fanyiTv;
    this.frontDetailLl = frontDetailLl;
    this.frontIdcardIv = frontIdcardIv;
    this.genderTv = genderTv;
    this.idcardNumTv = idcardNumTv;
    this.realNameTv = realNameTv;
    this.retryBackTv = retryBackTv;
    this.retryFrontTv = retryFrontTv;
  }

  public abstract void setViewModel(@Nullable OcrDataVM viewModel);

  @Nullable
  public OcrDataVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the caller must attach getRoot() to the screen itself.
    return ViewDataBinding.<ActivityIdcardBinding>inflateInternal(inflater, R.layout.activity_idcard, null, false, component);
  }

  public static ActivityIdcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_idcard layout and casts the library's result.
    return (ActivityIdcardBinding)bind(component, view, R.layout.activity_idcard);
  }
}
