/*
 * Typed access to the views of R.layout.activity_main: a tab RadioGroup holding two RadioButtons,
 * a ViewPager, and a bindable MainViewModel variable. Every static inflate and bind overload
 * funnels into ViewDataBinding's inflateInternal or bind with R.layout.activity_main, and uses
 * DataBindingUtil's default component when none is passed. A concrete subclass supplies
 * setViewModel, and getViewModel reads back the mViewModel field.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup mainTabBarRg;

  @NonNull
  public final ViewPager mainVp;

  @NonNull
  public final RadioButton subTab1;

  @NonNull
  public final RadioButton subTab2;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views arrive already found from the inflated layout and are stored in final fields, so
   * each field keeps the same view for the life of the binding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup mainTabBarRg, ViewPager mainVp, RadioButton subTab1, RadioButton subTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTabBarRg = mainTabBarRg;
    this.mainVp = mainVp;
    this.subTab1 = subTab1;
    this.subTab2 = subTab2;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes no parent and attachToRoot false, so the inflated root gets no parent layout
    // parameters until someone adds it to a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_main layout, so that the binding
    // built for that layout id matches its views.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
