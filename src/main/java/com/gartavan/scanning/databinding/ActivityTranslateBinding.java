/*
 * Holds references to the views of activity_translate, among them an EditText, a ScrollView and
 * several TextViews, ImageViews and LinearLayouts, together with a bindable OcrDataVM. The inflate
 * overloads build the layout along with its binding, and bind wraps a view that was already
 * inflated from it. Each non-deprecated overload forwards to a deprecated one with the default
 * binding component, so every path reaches the library's inflateInternal or bind with this layout
 * id. A subclass supplies the view instances to the constructor and implements setViewModel.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

public abstract class ActivityTranslateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTv;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView contentTranslateTv;

  /**
   * Unlike the other fields ending in Tv, this one is an EditText, so the user can change its
   * text.
   */
  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView copy1Tv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final LinearLayout fromLanguageLl;

  @NonNull
  public final TextView fromLanguageTv;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout toLanguageLl;

  @NonNull
  public final TextView toLanguageTv;

  /**
   * The same model type as the OCR result screen. It is assigned through the abstract setViewModel
   * and read back by getViewModel, and is null until set.
   */
  @Bindable
  protected OcrDataVM mViewModel;

  protected ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, ScrollView contentScroll, TextView contentTranslateTv, EditText contentTv,
      TextView copy1Tv, TextView copyTv, TextView exportTv, LinearLayout fromLanguageLl,
      TextView fromLanguageTv, ImageView ivChange, LinearLayout toLanguageLl, TextView toLanguageTv) {
    // The base constructor records the binding component, the root and the number of observed
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.contentScroll = contentScroll;
    this.contentTranslateTv = contentTranslateTv;
    this.contentTv = contentTv;
    this.copy1Tv = copy1Tv;
    this.copyTv = copyTv;
    this.exportTv = exportTv;
    this.fromLanguageLl = fromLanguageLl;
    this.fromLanguageTv = fromLanguageTv;
    this.ivChange = ivChange;
    this.toLanguageLl = toLanguageLl;
    this.toLanguageTv = toLanguageTv;
  }

  public abstract void setViewModel(@Nullable OcrDataVM viewModel);

  @Nullable
  public OcrDataVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent. With false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must place the returned root into the
    // hierarchy.
    return ViewDataBinding.<ActivityTranslateBinding>inflateInternal(inflater, R.layout.activity_translate, null, false, component);
  }

  public static ActivityTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_translate.
    return (ActivityTranslateBinding)bind(component, view, R.layout.activity_translate);
  }
}
