/*
 * Exposes typed references to the views of the activity_picture layout: a ViewPager2 pager, a
 * ConstraintLayout preview, operation and compound containers, and several text labels. It also
 * provides static factories that inflate the layout or bind to an existing view. Each short
 * overload passes DataBindingUtil's default component to the overload that takes one.
 * mCompoundContainer and mCroContainer are typed as plain View, so a caller that needs a more
 * specific type must cast them. No model variable is declared.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gartavan.scanning.R;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView mCompound;

  @NonNull
  public final View mCompoundContainer;

  @NonNull
  public final View mCroContainer;

  @NonNull
  public final TextView mCropEdit;

  @NonNull
  public final TextView mCurrentItem;

  @NonNull
  public final LinearLayout mOperateContainer;

  @NonNull
  public final ConstraintLayout mPreview;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * The fields are final and set only here, so the references stay fixed for the life of the
   * binding. The subclass must pass the views in exactly this parameter order.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, LinearLayout linearLayout, TextView mCompound, View mCompoundContainer,
      View mCroContainer, TextView mCropEdit, TextView mCurrentItem, LinearLayout mOperateContainer,
      ConstraintLayout mPreview, ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.linearLayout = linearLayout;
    this.mCompound = mCompound;
    this.mCompoundContainer = mCompoundContainer;
    this.mCroContainer = mCroContainer;
    this.mCropEdit = mCropEdit;
    this.mCurrentItem = mCurrentItem;
    this.mOperateContainer = mOperateContainer;
    this.mPreview = mPreview;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to its root. The root
    // argument is the intended parent, and it is attached only when attachToRoot is true.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  public static ActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes before the view here to match the parent's bind signature, not this
    // method's parameter order.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
