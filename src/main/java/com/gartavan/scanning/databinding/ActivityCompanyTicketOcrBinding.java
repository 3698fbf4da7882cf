/*
 * Gives typed access to twenty views of the activity_company_ticket_ocr layout, eleven of them
 * numbered TextViews, and holds an OcrDataVM view model. The static inflate and bind factories
 * either inflate that layout or attach to a view already inflated from it. They return a concrete
 * subclass that supplies the views through the constructor and implements setViewModel.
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

public abstract class ActivityCompanyTicketOcrBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected OcrDataVM mViewModel;

  public final ImageView backTv;

  public final TextView copyTv;

  public final LinearLayout detailLl;

  public final TextView exportTv;

  public final TextView fanyiTv;

  /**
   * In the constructor's parameter list name10Tv and name11Tv come before name1Tv, so positional
   * order differs from numeric order.
   */
  public final TextView name10Tv;

  public final TextView name11Tv;

  public final TextView name1Tv;

  public final TextView name2Tv;

  public final TextView name3Tv;

  public final TextView name4Tv;

  public final TextView name5Tv;

  public final TextView name6Tv;

  public final TextView name7Tv;

  public final TextView name8Tv;

  public final TextView name9Tv;

  public final TextView retryScanTv;

  public final ImageView scanIv;

  public final LinearLayout textLl;

  public final TextView titleTv;

  /**
   * Views arrive by position and most are TextViews, so passing two in swapped order compiles but
   * ties fields such as name2Tv and name3Tv to the wrong views.
   */
  protected ActivityCompanyTicketOcrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backTv, TextView copyTv, LinearLayout detailLl,
      TextView exportTv, TextView fanyiTv, TextView name10Tv, TextView name11Tv, TextView name1Tv,
      TextView name2Tv, TextView name3Tv, TextView name4Tv, TextView name5Tv, TextView name6Tv,
      TextView name7Tv, TextView name8Tv, TextView name9Tv, TextView retryScanTv, ImageView scanIv,
      LinearLayout textLl, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.copyTv = copyTv;
    this.detailLl = detailLl;
    this.exportTv = exportTv;
    this.fanyiTv = fanyiTv;
    this.name10Tv = name10Tv;
    this.name11Tv = name11Tv;
    this.name1Tv = name1Tv;
    this.name2Tv = name2Tv;
    this.name3Tv = name3Tv;
    this.name4Tv = name4Tv;
    this.name5Tv = name5Tv;
    this.name6Tv = name6Tv;
    this.name7Tv = name7Tv;
    this.name8Tv = name8Tv;
    this.name9Tv = name9Tv;
    this.retryScanTv = retryScanTv;
    this.scanIv = scanIv;
    this.textLl = textLl;
    this.titleTv = titleTv;
  }

  public OcrDataVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable OcrDataVM viewModel);

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  public static ActivityCompanyTicketOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters to the inflated
   * layout.
   */
  @Deprecated
  public static ActivityCompanyTicketOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyTicketOcrBinding>inflateInternal(inflater, R.layout.activity_company_ticket_ocr, root, attachToRoot, component);
  }

  /**
   * With no parent the inflated root is returned detached.
   */
  public static ActivityCompanyTicketOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyTicketOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyTicketOcrBinding>inflateInternal(inflater, R.layout.activity_company_ticket_ocr, null, false, component);
  }

  /**
   * The view must come from activity_company_ticket_ocr, since the component overload casts the
   * result to this type.
   */
  public static ActivityCompanyTicketOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyTicketOcrBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompanyTicketOcrBinding)bind(component, view, R.layout.activity_company_ticket_ocr);
  }
}
