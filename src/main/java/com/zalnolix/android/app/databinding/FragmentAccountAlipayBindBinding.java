/*
 * Declares the typed view handles and the Account variable for the fragment_account_alipay_bind
 * layout, along with the static entry points that create an instance. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it as an Object. The
 * concrete subclass fills the final view fields through the protected constructor and implements
 * setAccount, whose value getAccount reads back through mAccount.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.data.Account;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentAccountAlipayBindBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText alipayAccount;

  @NonNull
  public final FrameLayout alipayAccountBottomLine;

  @NonNull
  public final HSTextView alipayAccountLabel;

  @NonNull
  public final AppCompatEditText alipayName;

  @NonNull
  public final FrameLayout alipayNameBottomLine;

  @NonNull
  public final HSTextView alipayNameLabel;

  @NonNull
  public final HSTextView bindAlipay;

  /**
   * The subclass fills this from bindings[0], the root slot, while every other field here comes
   * from a slot keyed by a view id.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final ValidateCodeTextView phoneValidateCode;

  @NonNull
  public final HSTextView userPhone;

  @NonNull
  public final HSTextView userPhoneLabel;

  @NonNull
  public final AppCompatEditText userPhoneValidateCode;

  @NonNull
  public final FrameLayout validateCodeNameBottomLine;

  /**
   * Backing field for the bindable Account property. The subclass writes it only in setAccount, so
   * it is null until that runs.
   */
  @Bindable
  protected Account mAccount;

  /**
   * Only the subclass calls this. It passes the binding component, root and local field count to
   * ViewDataBinding and then stores each resolved child view against the field of the same name.
   */
  protected FragmentAccountAlipayBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText alipayAccount, FrameLayout alipayAccountBottomLine,
      HSTextView alipayAccountLabel, AppCompatEditText alipayName,
      FrameLayout alipayNameBottomLine, HSTextView alipayNameLabel, HSTextView bindAlipay,
      HSLoadingView commentLoadingView, ValidateCodeTextView phoneValidateCode, HSTextView userPhone,
      HSTextView userPhoneLabel, AppCompatEditText userPhoneValidateCode,
      FrameLayout validateCodeNameBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccount = alipayAccount;
    this.alipayAccountBottomLine = alipayAccountBottomLine;
    this.alipayAccountLabel = alipayAccountLabel;
    this.alipayName = alipayName;
    this.alipayNameBottomLine = alipayNameBottomLine;
    this.alipayNameLabel = alipayNameLabel;
    this.bindAlipay = bindAlipay;
    this.commentLoadingView = commentLoadingView;
    this.phoneValidateCode = phoneValidateCode;
    this.userPhone = userPhone;
    this.userPhoneLabel = userPhoneLabel;
    this.userPhoneValidateCode = userPhoneValidateCode;
    this.validateCodeNameBottomLine = validateCodeNameBottomLine;
  }

  /**
   * The subclass implements this, and it accepts null as well as an Account.
   */
  public abstract void setAccount(@Nullable Account account);

  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  /**
   * Shortcut for the four-argument inflate using the default binding component. When attachToRoot
   * is true, the new hierarchy is added to root.
   */
  @NonNull
  public static FragmentAccountAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns its binding, typed
    // through the explicit type witness.
    return ViewDataBinding.<FragmentAccountAlipayBindBinding>inflateInternal(inflater, R.layout.fragment_account_alipay_bind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountAlipayBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the result is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountAlipayBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountAlipayBindBinding>inflateInternal(inflater, R.layout.fragment_account_alipay_bind, null, false, component);
  }

  @NonNull
  public static FragmentAccountAlipayBindBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAccountAlipayBindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind takes the layout id so it can match the view to this layout.
    // Its result is cast to this type.
    return (FragmentAccountAlipayBindBinding)bind(component, view, R.layout.fragment_account_alipay_bind);
  }
}
