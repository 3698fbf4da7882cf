/*
 * Gives typed access to a back ImageView and six TextViews of the activity_certificates layout,
 * plus a CertificatesVM view model. Instances come from the static inflate or bind factories. A
 * concrete subclass receives the views through the constructor and implements setViewModel, which
 * is where the view model's command reaches a view.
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
import com.gartavan.scanning.moudle.ocr.model.CertificatesVM;

public abstract class ActivityCertificatesBinding extends ViewDataBinding {

  /**
   * Null until setViewModel in a subclass stores a value; getViewModel returns the field as is.
   */
  @Bindable
  protected CertificatesVM mViewModel;

  public final ImageView activityCertificatesBack;

  public final TextView certificatesBank;

  public final TextView certificatesCompanyTicket;

  public final TextView certificatesDriverOcr;

  public final TextView certificatesDriverTo;

  /**
   * The subclass attaches the view model's targetIdCardScanCommand to this view as its click
   * command.
   */
  public final TextView certificatesIcCard;

  public final TextView certificatesTicketOcr;

  /**
   * Subclasses must pass views in this parameter order; all six TextViews share a type, so a swap
   * compiles but binds a field to the wrong view.
   */
  protected ActivityCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityCertificatesBack, TextView certificatesBank,
      TextView certificatesCompanyTicket, TextView certificatesDriverOcr,
      TextView certificatesDriverTo, TextView certificatesIcCard, TextView certificatesTicketOcr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCertificatesBack = activityCertificatesBack;
    this.certificatesBank = certificatesBank;
    this.certificatesCompanyTicket = certificatesCompanyTicket;
    this.certificatesDriverOcr = certificatesDriverOcr;
    this.certificatesDriverTo = certificatesDriverTo;
    this.certificatesIcCard = certificatesIcCard;
    this.certificatesTicketOcr = certificatesTicketOcr;
  }

  public CertificatesVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CertificatesVM viewModel);

  /**
   * Uses DataBindingUtil's default component, null unless one was set; attachToRoot decides
   * whether the inflated layout is added to root.
   */
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificatesBinding>inflateInternal(inflater, R.layout.activity_certificates, root, attachToRoot, component);
  }

  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root stays detached.
   */
  @Deprecated
  public static ActivityCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificatesBinding>inflateInternal(inflater, R.layout.activity_certificates, null, false, component);
  }

  public static ActivityCertificatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_certificates, as the result is cast to this type.
   */
  @Deprecated
  public static ActivityCertificatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCertificatesBinding)bind(component, view, R.layout.activity_certificates);
  }
}
