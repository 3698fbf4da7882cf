/*
 * Abstract data binding for the base_main_title_ui layout. It holds non-null references to the
 * title bar's eight views and a bindable BaseViewModel. Its static inflate and bind factories all
 * reach ViewDataBinding with that layout id. The concrete subclass that the data binding runtime
 * creates decides how setViewModel stores the model.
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

public abstract class BaseMainTitleUiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgLl;

  @NonNull
  public final ImageView leftIcon;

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
   * Written only by the subclass's setViewModel and read back through getViewModel; it is null
   * until then.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the binding tracks; the view arguments arrive
   * already resolved from the inflated layout.
   */
  protected BaseMainTitleUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imgLl, ImageView leftIcon, ImageView menu1Iv, TextView menu1Tv,
      ImageView menu2Iv, TextView menu2Tv, LinearLayout textLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLl = imgLl;
    this.leftIcon = leftIcon;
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
  public static BaseMainTitleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMainTitleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseMainTitleUiBinding>inflateInternal(inflater, R.layout.base_main_title_ui, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMainTitleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMainTitleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<BaseMainTitleUiBinding>inflateInternal(inflater, R.layout.base_main_title_ui, null, false, component);
  }

  public static BaseMainTitleUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseMainTitleUiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding that ViewDataBinding finds for the view under base_main_title_ui.
    return (BaseMainTitleUiBinding)bind(component, view, R.layout.base_main_title_ui);
  }
}
