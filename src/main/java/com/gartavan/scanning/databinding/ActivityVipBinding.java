/*
 * Declares the binding type for the activity_vip layout, which holds fifteen public final view
 * references plus a nullable VipViewModule. A subclass constructor passes each view in, in the
 * order of the parameters here. The static inflate and bind methods create instances from the
 * layout resource.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.vip.module.VipViewModule;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Its background follows the model's select flag, and its click command comes from
   * targetPayByAli in the concrete binding.
   */
  @NonNull
  public final ImageView aliPayImg;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final TextView menuDocumentTv;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView vipAd;

  @NonNull
  public final ImageView vipBack;

  @NonNull
  public final Button vipPay;

  /**
   * Filled by the concrete binding from the model's itemBinding and observableList.
   */
  @NonNull
  public final RecyclerView vipRecycler;

  @NonNull
  public final RelativeLayout vipRelative;

  @NonNull
  public final TextView vipTip;

  @NonNull
  public final ProgressBar wait;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final TextView wechatPay;

  /**
   * Its background shows vip_success when select is false, and its click command comes from
   * targetPayByWeiXin.
   */
  @NonNull
  public final ImageView weixinPayImg;

  /**
   * Returned by getViewModel; the concrete setViewModel assigns it.
   */
  @Bindable
  protected VipViewModule mViewModel;

  /**
   * The view arguments are positional, so their order must match the casts in the subclass
   * constructor. _localFieldCount sizes the listener slots kept by ViewDataBinding.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aliPayImg, TextView alipay, ImageView alipayIcon, TextView menuDocumentTv,
      LinearLayout parent, ImageView vipAd, ImageView vipBack, Button vipPay,
      RecyclerView vipRecycler, RelativeLayout vipRelative, TextView vipTip, ProgressBar wait,
      ImageView wechat, TextView wechatPay, ImageView weixinPayImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayImg = aliPayImg;
    this.alipay = alipay;
    this.alipayIcon = alipayIcon;
    this.menuDocumentTv = menuDocumentTv;
    this.parent = parent;
    this.vipAd = vipAd;
    this.vipBack = vipBack;
    this.vipPay = vipPay;
    this.vipRecycler = vipRecycler;
    this.vipRelative = vipRelative;
    this.vipTip = vipTip;
    this.wait = wait;
    this.wechat = wechat;
    this.wechatPay = wechatPay;
    this.weixinPayImg = weixinPayImg;
  }

  public abstract void setViewModel(@Nullable VipViewModule viewModel);

  @Nullable
  public VipViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding cast to this type.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_vip layout; the cast relies on the layout id
    // matching this binding type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
