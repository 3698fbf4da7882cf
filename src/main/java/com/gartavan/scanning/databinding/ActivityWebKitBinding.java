/*
 * Declares the binding type for the activity_web_kit layout, which exposes one WebView as show
 * plus a nullable AasVM model. The static inflate and bind methods build an instance from that
 * layout resource. A subclass supplies setViewModel and passes the WebView to the constructor.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.aas.model.AasVM;

public abstract class ActivityWebKitBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor.
   */
  @NonNull
  public final WebView show;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it.
   */
  @Bindable
  protected AasVM mViewModel;

  /**
   * _localFieldCount sizes the observable listener slots kept by ViewDataBinding.
   */
  protected ActivityWebKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView show) {
    super(_bindingComponent, _root, _localFieldCount);
    this.show = show;
  }

  public abstract void setViewModel(@Nullable AasVM viewModel);

  @Nullable
  public AasVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityWebKitBinding>inflateInternal(inflater, R.layout.activity_web_kit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebKitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebKitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<ActivityWebKitBinding>inflateInternal(inflater, R.layout.activity_web_kit, null, false, component);
  }

  public static ActivityWebKitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebKitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_web_kit layout for the cast to hold.
    return (ActivityWebKitBinding)bind(component, view, R.layout.activity_web_kit);
  }
}
