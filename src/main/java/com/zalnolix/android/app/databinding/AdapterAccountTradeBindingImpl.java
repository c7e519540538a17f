/*
 * Fills the account trade row from an AccountTrade. The setter stores the object and marks it
 * dirty, and executeBindings later copies its title, description, amounts and time into the text
 * views. Dirty state lives in mDirtyFlags and is guarded by this: bit 0x1 marks a new accountTrade
 * and bit 0x2 marks a full invalidation. executeBindings takes and clears those bits in one
 * synchronized step before touching any view. The constructor maps the root and five text views,
 * then calls invalidateAll, so a first pass is scheduled even before any trade is set.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterAccountTradeBindingImpl extends AdapterAccountTradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. The constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterAccountTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterAccountTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange always
        // returns false. Binding indices map as follows: 1 is the order id view, 2 the
        // description, 3 the time, 4 the money and 5 the money left.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tradeDescription.setTag(null);
        this.tradeMoney.setTag(null);
        this.tradeMoneyLeft.setTag(null);
        this.tradeOrderId.setTag(null);
        this.tradeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable does not belong to this layout.
        if (3 == variableId) {
            setAccountTrade((com.zalnolix.android.data.AccountTrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountTrade(@Nullable com.zalnolix.android.data.AccountTrade AccountTrade) {
        this.mAccountTrade = AccountTrade;
        synchronized(this) {
            // ORing rather than assigning keeps a pending 0x2 invalidation. For example, right
            // after construction the flags are 0x2, and they become 0x3 here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter that runs during the view updates
        // below sets a fresh bit and triggers another pass, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tradeTitleAccountTradeTradeTit = null;
        java.lang.String accountTradeTradeDescription = null;
        java.lang.String accountTradeTradeMoney = null;
        boolean accountTradeHasTradeTitle = false;
        java.lang.String accountTradeTradeMoneyLeft = null;
        java.lang.String accountTradeTradeTime = null;
        com.zalnolix.android.data.AccountTrade accountTrade = mAccountTrade;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null trade leaves every string null and the title flag false. That clears all
                // the texts and hides tradeOrderId.
                if (accountTrade != null) {
                    // read accountTrade.tradeTitle
                    tradeTitleAccountTradeTradeTit = accountTrade.getTradeTitle();
                    // read accountTrade.tradeDescription
                    accountTradeTradeDescription = accountTrade.getTradeDescription();
                    // read accountTrade.tradeMoney
                    accountTradeTradeMoney = accountTrade.getTradeMoney();
                    // read accountTrade.tradeMoneyLeft
                    accountTradeTradeMoneyLeft = accountTrade.getTradeMoneyLeft();
                    // read accountTrade.tradeTime
                    accountTradeTradeTime = accountTrade.getTradeTime();
                }


                // read !TextUtils.isEmpty(accountTrade.tradeTitle)
                accountTradeHasTradeTitle = !android.text.TextUtils.isEmpty(tradeTitleAccountTradeTradeTit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeDescription, accountTradeTradeDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeMoney, accountTradeTradeMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeMoneyLeft, accountTradeTradeMoneyLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeOrderId, tradeTitleAccountTradeTradeTit);
            // tradeOrderId shows the trade title, not an order id, and is hidden whenever that
            // title is null or empty as judged by TextUtils.isEmpty.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.tradeOrderId, java.lang.Boolean.valueOf(accountTradeHasTradeTitle));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeTime, accountTradeTradeTime);
        }
    }
}
