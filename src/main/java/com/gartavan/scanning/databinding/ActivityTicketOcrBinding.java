/*
 * Declares the view references and the view-model slot for the activity_ticket_ocr screen, plus
 * the static ways to obtain them. The inflate overloads build the layout and its binding in one
 * step, while bind attaches to a view that was already inflated from the same layout. The
 * non-deprecated overloads pass the default binding component to their deprecated counterparts, so
 * every path ends in the library's inflateInternal or bind with this layout id. The concrete
 * subclass supplies the views to the constructor and implements setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavan.scanning.R;
import com.gartavan.scanning.moudle.ocr.model.OcrDataVM;

public abstract class ActivityTicketOcrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TextView exportTv;

  @NonNull
  public final TextView fanyiTv;

  @NonNull
  public final TextView retryScanTv;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final LinearLayout textLl;

  @NonNull
  public final TextView titleTv;

  /**
   * Bindable and protected so that subclasses assign it in setViewModel. getViewModel returns it
   * unchanged, or null before any model is set.
   */
  @Bindable
  protected OcrDataVM mViewModel;

  protected ActivityTicketOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTv, TextView contentTv, TextView copyTv, LinearLayout detailLl,
      TextView exportTv, TextView fanyiTv, TextView retryScanTv, ImageView scanIv,
      LinearLayout textLl, TextView titleTv) {
    // The local field count tells the base class how many observable fields the subclass watches.
    // The subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.contentTv = contentTv;
    this.copyTv = copyTv;
    this.detailLl = detailLl;
    this.exportTv = exportTv;
    this.fanyiTv = fanyiTv;
    this.retryScanTv = retryScanTv;
    this.scanIv = scanIv;
    this.textLl = textLl;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable OcrDataVM viewModel);

  @Nullable
  public OcrDataVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTicketOcrBinding>inflateInternal(inflater, R.layout.activity_ticket_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is not added to any
    // view group, so the caller must add it to the hierarchy.
    return ViewDataBinding.<ActivityTicketOcrBinding>inflateInternal(inflater, R.layout.activity_ticket_ocr, null, false, component);
  }

  public static ActivityTicketOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ticket_ocr.
    return (ActivityTicketOcrBinding)bind(component, view, R.layout.activity_ticket_ocr);
  }
}
