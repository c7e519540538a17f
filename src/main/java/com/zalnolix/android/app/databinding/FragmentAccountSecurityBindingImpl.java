/*
 * Concrete binding for fragment_account_security that collects twenty views: the root LinearLayout
 * at slot 0 and nineteen views found by id through sViewsWithIds. It passes all of the id'd views
 * to the abstract holder. The layout has no binding expressions: setAccount only stores the value,
 * and executeBindings only clears the dirty flags, so no view is changed by a binding pass. The
 * flags still start nonzero, so hasPendingBindings reports true until the first pass.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Account;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class FragmentAccountSecurityBindingImpl extends FragmentAccountSecurityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table for mapBindings; slot 0 is absent because it is the root, which the
   * constructor keeps as mboundView0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.identity_verification, 1);
    sViewsWithIds.put(R.id.identity_verification_title, 2);
    sViewsWithIds.put(R.id.identity_verification_description, 3);
    sViewsWithIds.put(R.id.identity_verification_status, 4);
    sViewsWithIds.put(R.id.identity_verification_arrow, 5);
    sViewsWithIds.put(R.id.forget_password, 6);
    sViewsWithIds.put(R.id.forget_password_title, 7);
    sViewsWithIds.put(R.id.forget_password_description, 8);
    sViewsWithIds.put(R.id.forget_password_arrow, 9);
    sViewsWithIds.put(R.id.bind_phone, 10);
    sViewsWithIds.put(R.id.bind_phone_title, 11);
    sViewsWithIds.put(R.id.bind_phone_description, 12);
    sViewsWithIds.put(R.id.bind_phone_status, 13);
    sViewsWithIds.put(R.id.bind_phone_arrow, 14);
    sViewsWithIds.put(R.id.unsubscribe_account, 15);
    sViewsWithIds.put(R.id.unsubscribe_account_title, 16);
    sViewsWithIds.put(R.id.unsubscribe_account_description, 17);
    sViewsWithIds.put(R.id.unsubscribe_account_status, 18);
    sViewsWithIds.put(R.id.unsubscribe_account_arrow, 19);
  }

  /**
   * Root LinearLayout taken from slot 0; the constructor clears its tag.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Every bit is set until invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the bindings array size: the root at slot 0 and the nineteen id'd views at slots 1 to
    // 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots follow sViewsWithIds, so bindings[10] is bind_phone and bindings[14] is its arrow;
    // the arguments are reordered to match the superclass constructor's parameter order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[10]
        , (HSImageView) bindings[14]
        , (HSTextView) bindings[12]
        , (HSTextView) bindings[13]
        , (HSTextView) bindings[11]
        , (ConstraintLayout) bindings[6]
        , (HSImageView) bindings[9]
        , (HSTextView) bindings[8]
        , (HSTextView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (HSImageView) bindings[5]
        , (HSTextView) bindings[3]
        , (HSTextView) bindings[4]
        , (HSTextView) bindings[2]
        , (ConstraintLayout) bindings[15]
        , (HSImageView) bindings[19]
        , (HSTextView) bindings[17]
        , (HSTextView) bindings[18]
        , (HSTextView) bindings[16]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag value this class uses, and it marks a full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2, the account, is accepted; any other id returns false.
    if (2 == variableId) {
      setAccount((Account) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccount(@Nullable Account Account) {
    this.mAccount = Account;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the entire pass; afterwards hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
