/*
 * Exposes the VIP item's rightImg view and its VipItemViewModule as a typed binding, with inflate
 * and bind factories for R.layout.item_vip. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component. Those call
 * ViewDataBinding.inflateInternal or the base bind and cast the result to this type, and the
 * subclass implements setViewModel and locates the views.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.vip.module.VipItemViewModule;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightImg;

  /**
   * The model last passed to setViewModel, returned unchanged by getViewModel; it is null until
   * one is set.
   */
  @Bindable
  protected VipItemViewModule mViewModel;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightImg = rightImg;
  }

  public abstract void setViewModel(@Nullable VipItemViewModule viewModel);

  @Nullable
  public VipItemViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached view that the caller must place
    // itself.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
