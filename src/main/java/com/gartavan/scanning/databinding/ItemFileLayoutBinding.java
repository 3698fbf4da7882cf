/*
 * Exposes the file list item's four named views and its FileItemVM as a typed binding, with static
 * factories that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_file_layout. Each bind overload casts the result of the base bind for that layout.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent(), and the
 * subclass supplies setViewModel and the view lookup.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.FileItemVM;

public abstract class ItemFileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileIco;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final ImageView menuFileIv;

  @NonNull
  public final CheckBox selectFileCb;

  /**
   * Holds the model last given to setViewModel; getViewModel returns it as is, and it is null
   * until a model is set.
   */
  @Bindable
  protected FileItemVM mViewModel;

  protected ItemFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fileIco, TextView fileNameTv, ImageView menuFileIv, CheckBox selectFileCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileIco = fileIco;
    this.fileNameTv = fileNameTv;
    this.menuFileIv = menuFileIv;
    this.selectFileCb = selectFileCb;
  }

  public abstract void setViewModel(@Nullable FileItemVM viewModel);

  @Nullable
  public FileItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileLayoutBinding>inflateInternal(inflater, R.layout.item_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemFileLayoutBinding>inflateInternal(inflater, R.layout.item_file_layout, null, false, component);
  }

  public static ItemFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileLayoutBinding)bind(component, view, R.layout.item_file_layout);
  }
}
