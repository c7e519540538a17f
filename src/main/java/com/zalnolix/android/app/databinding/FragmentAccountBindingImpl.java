/*
 * Concrete binding for fragment_account that writes the account balance into accountMoney and uses
 * the withdraw flag to set both the enabled state and the label of accountBalanceAction. Each
 * setter stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. Bit 0x1 marks the account, 0x2 the flag and 0x4 a full invalidation, so
 * the masks 0x5 and 0x6 pair each input with the full refresh.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Account;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public class FragmentAccountBindingImpl extends FragmentAccountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that have no binding expression to their slots in the bindings array;
   * slots 0 to 2 are absent here and belong to the three views whose tags the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.account_balance, 3);
    sViewsWithIds.put(R.id.account_money_prefix, 4);
    sViewsWithIds.put(R.id.account_balance_description, 5);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot for each referenced view at indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked, which matches
    // onFieldChange returning false. The slots map as follows: 3 is the balance layout, 2 the
    // action text, 5 the description, 1 the money text, 4 the prefix and 0 the loading view.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[3]
        , (HSTextView) bindings[2]
        , (HSTextView) bindings[5]
        , (HSTextView) bindings[1]
        , (HSTextView) bindings[4]
        , (HSLoadingView) bindings[0]
        );
    this.accountBalanceAction.setTag(null);
    this.accountMoney.setTag(null);
    this.commentLoadingView.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views start from null inputs: an empty amount, and a
    // disabled action showing the account_exception text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone matches both masks 0x5 and 0x6, so the next pass
        // refreshes every view.
        mDirtyFlags = 0x4L;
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
    // Variable id 2 is the account and 14 the withdraw flag. Any other id returns false so the
    // caller knows this layout has no such variable; for example, setVariable(14, Boolean.TRUE)
    // sets the flag and returns true.
    if (2 == variableId) {
      setAccount((Account) variable);
    }
    else if (14 == variableId) {
      setCanbeWithdraw((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccount(@Nullable Account Account) {
    this.mAccount = Account;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Only notifies and schedules; the views change later, in executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setCanbeWithdraw(@Nullable Boolean CanbeWithdraw) {
    this.mCanbeWithdraw = CanbeWithdraw;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter that runs during this pass sets fresh
    // bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean canbeWithdraw = mCanbeWithdraw;
    java.lang.String accountBalanceActionJavaLangStringAccountBalanceGetAccountExce = null;
    com.zalnolix.android.data.Account account = mAccount;
    java.lang.String accountBalanceValue = null;
    boolean accountNotNull = false;

    // Mask 0x5 means the account changed or everything was invalidated; a null account yields a
    // null balance, which setText shows as empty.
    if ((dirtyFlags & 0x5L) != 0) {



        // read account != null
        accountNotNull = (account) != (null);


        // read account.getBalanceValue()
        accountBalanceValue = ((accountNotNull) ? (account.getBalanceValue()) : (null));
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxCanbeWithdraw = false;
    if ((dirtyFlags & 0x6L) != 0) {



        // read androidx.databinding.ViewDataBinding.safeUnbox(canbeWithdraw)
        androidxDatabindingViewDataBindingSafeUnboxCanbeWithdraw = ViewDataBinding.safeUnbox(canbeWithdraw);
        // Records which branch was taken: 0x10 when the flag is true, 0x8 when it is false.
        if((dirtyFlags & 0x6L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxCanbeWithdraw) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read safeUnbox(canbeWithdraw) ? R.string.account_balance_get : R.string.account_exception
        accountBalanceActionJavaLangStringAccountBalanceGetAccountExce = ((androidxDatabindingViewDataBindingSafeUnboxCanbeWithdraw) ? (accountBalanceAction.getResources().getString(R.string.account_balance_get)) : (accountBalanceAction.getResources().getString(R.string.account_exception)));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The enabled state and the label always change together, because both come from the same
      // unboxed flag.
      this.accountBalanceAction.setEnabled(androidxDatabindingViewDataBindingSafeUnboxCanbeWithdraw);
      TextViewBindingAdapter.setText(this.accountBalanceAction, accountBalanceActionJavaLangStringAccountBalanceGetAccountExce);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.accountMoney, accountBalanceValue);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
