/*
 * Declares the login screen's binding: final fields for a back image, three text actions and a
 * custom LoginView, a bindable LoginVM slot, and static factories. The inflate overloads inflate
 * R.layout.activity_login, and the bind overloads wrap an already inflated root; both go through
 * the data-binding library, which returns the generated subclass. The subclass supplies the five
 * views to the constructor and implements setViewModel.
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
import com.gartavan.scanning.fromcjx.custom.LoginView;
import com.gartavan.scanning.moudle.login.module.LoginVM;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final TextView loginFindPwd;

  @NonNull
  public final TextView loginRegister;

  /**
   * Typed as the custom LoginView, so the layout's login_view element must be that class or a
   * subclass, or the subclass's cast fails.
   */
  @NonNull
  public final LoginView loginView;

  @NonNull
  public final TextView loginWechat;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected LoginVM mViewModel;

  /**
   * The subclass passes views in this parameter order, which follows the field names rather than
   * the layout's id order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loginBack, TextView loginFindPwd, TextView loginRegister, LoginView loginView,
      TextView loginWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBack = loginBack;
    this.loginFindPwd = loginFindPwd;
    this.loginRegister = loginRegister;
    this.loginView = loginView;
    this.loginWechat = loginWechat;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() where it belongs.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout; the result is cast to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
