/*
 * Abstract data binding for the base_title_ui layout. It keeps non-null references to nine
 * title-bar views, the same set as the main title bar plus leftTv, and a bindable BaseViewModel.
 * Its static inflate and bind overloads all pass R.layout.base_title_ui to ViewDataBinding, which
 * returns the runtime-generated subclass.
 */
package me.goldze.mvvmhabit.databinding;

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

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseTitleUiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageView menu1Iv;

  @NonNull
  public final TextView menu1Tv;

  @NonNull
  public final ImageView menu2Iv;

  @NonNull
  public final TextView menu2Tv;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Filled only through the subclass's setViewModel; getViewModel returns null before that call.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Callers pass views already found in the inflated tree, in the order imgLl, leftIcon, leftTv,
   * menu1Iv, menu1Tv, menu2Iv, menu2Tv, textLl, titleTv.
   */
  protected BaseTitleUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgLl, ImageView leftIcon, TextView leftTv, ImageView menu1Iv, TextView menu1Tv,
      ImageView menu2Iv, TextView menu2Tv, LinearLayout textLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLl = imgLl;
    this.leftIcon = leftIcon;
    this.leftTv = leftTv;
    this.menu1Iv = menu1Iv;
    this.menu1Tv = menu1Tv;
    this.menu2Iv = menu2Iv;
    this.menu2Tv = menu2Tv;
    this.textLl = textLl;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseTitleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set on DataBindingUtil, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseTitleUiBinding>inflateInternal(inflater, R.layout.base_title_ui, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root stands alone until the caller
    // adds it.
    return ViewDataBinding.<BaseTitleUiBinding>inflateInternal(inflater, R.layout.base_title_ui, null, false, component);
  }

  public static BaseTitleUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding for the cast to BaseTitleUiBinding to hold.
    return (BaseTitleUiBinding)bind(component, view, R.layout.base_title_ui);
  }
}
