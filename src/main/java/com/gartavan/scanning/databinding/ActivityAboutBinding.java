/*
 * Gives typed access to the views of the activity_about layout and holds an AasVM view model for
 * it. Callers get an instance from the static inflate or bind factories, which either inflate the
 * layout or attach to a view already inflated from it. A concrete subclass receives the views
 * through the constructor and implements setViewModel.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.aas.model.AasVM;

public abstract class ActivityAboutBinding extends ViewDataBinding {

  /**
   * Null until a concrete setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected AasVM mViewModel;

  public final ImageView backTv;

  public final TextView titleTv;

  public final TextView versionTv;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it; the views must already have been found in the inflated tree.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, TextView titleTv, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.titleTv = titleTv;
    this.versionTv = versionTv;
  }

  public AasVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AasVM viewModel);

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root, if not null, only
   * supplies layout parameters.
   */
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The view must come from activity_about, since the result is cast to this type.
   */
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
