/*
 * Declares the typed view references for the document list screen and the static factories that
 * inflate the activity_my_document layout or attach to an existing view. Each inflate or bind
 * overload without a component passes DataBindingUtil's default component to the overload that
 * takes one. The inflate overloads then call inflateInternal with the layout id. A subclass
 * supplies the view instances through the protected constructor and implements setViewModel, while
 * getViewModel returns whatever FileVM that subclass stored in mViewModel.
 */
package com.gartavan.scanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.main.model.FileVM;

public abstract class ActivityMyDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelEditTv;

  @NonNull
  public final TextView delFileTv;

  @NonNull
  public final TextView editFileTv;

  @NonNull
  public final NestedScrollView file2;

  @NonNull
  public final FrameLayout frameAd;

  @NonNull
  public final RecyclerView homeRcv;

  @NonNull
  public final LinearLayout linearFile1;

  @NonNull
  public final ImageView mDocumentContainer;

  @Bindable
  protected FileVM mViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields the subclass may register
   * listeners on. The views must arrive in exactly this parameter order, because each one lands in
   * the field of the same position.
   */
  protected ActivityMyDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelEditTv, TextView delFileTv, TextView editFileTv, NestedScrollView file2,
      FrameLayout frameAd, RecyclerView homeRcv, LinearLayout linearFile1,
      ImageView mDocumentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelEditTv = cancelEditTv;
    this.delFileTv = delFileTv;
    this.editFileTv = editFileTv;
    this.file2 = file2;
    this.frameAd = frameAd;
    this.homeRcv = homeRcv;
    this.linearFile1 = linearFile1;
    this.mDocumentContainer = mDocumentContainer;
  }

  public abstract void setViewModel(@Nullable FileVM viewModel);

  @Nullable
  public FileVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDocumentBinding>inflateInternal(inflater, R.layout.activity_my_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout unattached, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityMyDocumentBinding>inflateInternal(inflater, R.layout.activity_my_document, null, false, component);
  }

  public static ActivityMyDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a binder of this class's type for the view.
    return (ActivityMyDocumentBinding)bind(component, view, R.layout.activity_my_document);
  }
}
