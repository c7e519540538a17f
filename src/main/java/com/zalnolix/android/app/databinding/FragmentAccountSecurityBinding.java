/*
 * Abstract data-binding holder for the fragment_account_security layout, with final references to
 * four rows: identity verification, forget password, bind phone and unsubscribe account. Each row
 * is a ConstraintLayout with a title, a description and an arrow image. All rows except forget
 * password also carry a status text. One bindable variable, an Account, is declared; its setter is
 * abstract and the getter returns the stored field. Static inflate and bind overloads build the
 * binding from R.layout.fragment_account_security, and each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Account;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentAccountSecurityBinding extends ViewDataBinding {
  /**
   * Container of the bind-phone row; the four fields after it are that row's child views.
   */
  @NonNull
  public final ConstraintLayout bindPhone;

  @NonNull
  public final HSImageView bindPhoneArrow;

  @NonNull
  public final HSTextView bindPhoneDescription;

  @NonNull
  public final HSTextView bindPhoneStatus;

  @NonNull
  public final HSTextView bindPhoneTitle;

  /**
   * The forget-password row has no status text, unlike the other three rows.
   */
  @NonNull
  public final ConstraintLayout forgetPassword;

  @NonNull
  public final HSImageView forgetPasswordArrow;

  @NonNull
  public final HSTextView forgetPasswordDescription;

  @NonNull
  public final HSTextView forgetPasswordTitle;

  /**
   * Container of the identity-verification row, followed by its arrow, description, status and
   * title.
   */
  @NonNull
  public final ConstraintLayout identityVerification;

  @NonNull
  public final HSImageView identityVerificationArrow;

  @NonNull
  public final HSTextView identityVerificationDescription;

  @NonNull
  public final HSTextView identityVerificationStatus;

  @NonNull
  public final HSTextView identityVerificationTitle;

  /**
   * Container of the unsubscribe-account row, followed by its arrow, description, status and
   * title.
   */
  @NonNull
  public final ConstraintLayout unsubscribeAccount;

  @NonNull
  public final HSImageView unsubscribeAccountArrow;

  @NonNull
  public final HSTextView unsubscribeAccountDescription;

  @NonNull
  public final HSTextView unsubscribeAccountStatus;

  @NonNull
  public final HSTextView unsubscribeAccountTitle;

  /**
   * Account last passed to setAccount; it may be null.
   */
  @Bindable
  protected Account mAccount;

  /**
   * The view parameters follow the alphabetical order of the field names, and
   * FragmentAccountSecurityBindingImpl must pass its bindings array slots in exactly this order,
   * because each argument is cast and stored by position.
   */
  protected FragmentAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bindPhone, HSImageView bindPhoneArrow,
      HSTextView bindPhoneDescription, HSTextView bindPhoneStatus, HSTextView bindPhoneTitle,
      ConstraintLayout forgetPassword, HSImageView forgetPasswordArrow,
      HSTextView forgetPasswordDescription, HSTextView forgetPasswordTitle,
      ConstraintLayout identityVerification, HSImageView identityVerificationArrow,
      HSTextView identityVerificationDescription, HSTextView identityVerificationStatus,
      HSTextView identityVerificationTitle, ConstraintLayout unsubscribeAccount,
      HSImageView unsubscribeAccountArrow, HSTextView unsubscribeAccountDescription,
      HSTextView unsubscribeAccountStatus, HSTextView unsubscribeAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindPhone = bindPhone;
    this.bindPhoneArrow = bindPhoneArrow;
    this.bindPhoneDescription = bindPhoneDescription;
    this.bindPhoneStatus = bindPhoneStatus;
    this.bindPhoneTitle = bindPhoneTitle;
    this.forgetPassword = forgetPassword;
    this.forgetPasswordArrow = forgetPasswordArrow;
    this.forgetPasswordDescription = forgetPasswordDescription;
    this.forgetPasswordTitle = forgetPasswordTitle;
    this.identityVerification = identityVerification;
    this.identityVerificationArrow = identityVerificationArrow;
    this.identityVerificationDescription = identityVerificationDescription;
    this.identityVerificationStatus = identityVerificationStatus;
    this.identityVerificationTitle = identityVerificationTitle;
    this.unsubscribeAccount = unsubscribeAccount;
    this.unsubscribeAccountArrow = unsubscribeAccountArrow;
    this.unsubscribeAccountDescription = unsubscribeAccountDescription;
    this.unsubscribeAccountStatus = unsubscribeAccountStatus;
    this.unsubscribeAccountTitle = unsubscribeAccountTitle;
  }

  /**
   * Abstract; getAccount returns whatever value the implementation stored in mAccount.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit component into inflateInternal together with the layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and the caller must add it.
   */
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSecurityBinding>inflateInternal(inflater, R.layout.fragment_account_security, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAccountSecurityBinding)bind(component, view, R.layout.fragment_account_security);
  }
}
