/*
 * Declares the view references for the activity_to_pdf screen, among them a CropView, a
 * RecyclerView and several TextViews, together with a bindable ToPdfViewModel held under the name
 * data. The static inflate overloads build the layout along with its binding, and bind attaches to
 * a view that was already inflated from it. Each non-deprecated overload forwards to a deprecated
 * one with the default binding component. The concrete subclass ties the model's full-screen state
 * to the visibility of several of these views and to the background of mPdfInclude.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.ui.crop.CropView;
import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.ToPdfViewModel;

public abstract class ActivityToPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTv;

  @NonNull
  public final TextView blackTv;

  @NonNull
  public final TextView colorTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final CropView mCroView;

  @NonNull
  public final TextView mExitFullScreen;

  /**
   * This is the layout root: the subclass passes bindings[0] here and changes its background.
   */
  @NonNull
  public final ConstraintLayout mPdfInclude;

  @NonNull
  public final RecyclerView mSettingContainer;

  @NonNull
  public final TextView nightTv;

  @NonNull
  public final TextView oldTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView retryBankTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Bindable, so the notifyPropertyChanged call in setData reaches listeners. It is null until
   * setData is called, and getData returns it as is.
   */
  @Bindable
  protected ToPdfViewModel mData;

  protected ActivityToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, TextView blackTv, TextView colorTv, LinearLayout linearLayout2,
      CropView mCroView, TextView mExitFullScreen, ConstraintLayout mPdfInclude,
      RecyclerView mSettingContainer, TextView nightTv, TextView oldTv, RelativeLayout relativeLayout,
      TextView retryBankTv, TextView titleTv) {
    // The subclass passes 2 here, one slot for each LiveData observer it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.blackTv = blackTv;
    this.colorTv = colorTv;
    this.linearLayout2 = linearLayout2;
    this.mCroView = mCroView;
    this.mExitFullScreen = mExitFullScreen;
    this.mPdfInclude = mPdfInclude;
    this.mSettingContainer = mSettingContainer;
    this.nightTv = nightTv;
    this.oldTv = oldTv;
    this.relativeLayout = relativeLayout;
    this.retryBankTv = retryBankTv;
    this.titleTv = titleTv;
  }

  public abstract void setData(@Nullable ToPdfViewModel data);

  @Nullable
  public ToPdfViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityToPdfBinding>inflateInternal(inflater, R.layout.activity_to_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root stands alone, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityToPdfBinding>inflateInternal(inflater, R.layout.activity_to_pdf, null, false, component);
  }

  public static ActivityToPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_to_pdf, because the result is cast to this
    // type.
    return (ActivityToPdfBinding)bind(component, view, R.layout.activity_to_pdf);
  }
}
