/*
 * Holds typed references to the back button, the toolbar and two text editors of the activity_orc
 * layout. It also offers static factories that inflate that layout or attach to an already
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * ones that take it. No model variable is declared, so this binding only gives access to views.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;

public abstract class ActivityOrcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTv;

  @NonNull
  public final EditText mOrcContentFront;

  @NonNull
  public final EditText mOrcContentVerso;

  @NonNull
  public final LinearLayout mOrcToolbar;

  /**
   * The subclass must pass the views in this parameter order. Swapping the two EditText arguments
   * would still compile but would link each field to the wrong editor.
   */
  protected ActivityOrcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, EditText mOrcContentFront, EditText mOrcContentVerso,
      LinearLayout mOrcToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.mOrcContentFront = mOrcContentFront;
    this.mOrcContentVerso = mOrcContentVerso;
    this.mOrcToolbar = mOrcToolbar;
  }

  @NonNull
  public static ActivityOrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityOrcBinding>inflateInternal(inflater, R.layout.activity_orc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrcBinding>inflateInternal(inflater, R.layout.activity_orc, null, false, component);
  }

  public static ActivityOrcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrcBinding)bind(component, view, R.layout.activity_orc);
  }
}
