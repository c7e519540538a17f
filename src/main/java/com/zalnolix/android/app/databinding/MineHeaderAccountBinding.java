/*
 * Declares typed references to the views of the mine_header_account layout plus two bindable
 * variables, a UserBean and a Boolean seller-page flag, that a concrete subclass pushes into those
 * views. An instance comes from one of the static inflate methods, which pass the layout resource
 * to ViewDataBinding.inflateInternal, or from bind for a view already inflated from that layout.
 * View fields are assigned once in the constructor. The two setters are abstract, so storing a
 * value and scheduling a rebind belong to the subclass, while the getters read the protected
 * fields directly.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserBean;
import com.zalnolix.android.widget.HSTextView;

public abstract class MineHeaderAccountBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setUser and returned as is by getUser; null until a user is set.
     */
    @Bindable
    protected UserBean mUser;
    /**
     * Boxed, so null is accepted; how null is shown is decided where the subclass unboxes it.
     */
    @Bindable
    protected Boolean mIsSellerPage;

    /**
     * Receives every view already looked up by the caller, in the same order as the field
     * declarations below; _bindingComponent, _root and _localFieldCount go straight to
     * ViewDataBinding.
     */
    protected MineHeaderAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mineBalanceLayout, LinearLayout mineBuyOrderLayout, HSTextView mineMc
        , HSTextView mineMcValue, HSTextView mineMr, HSTextView mineMrValue
        , LinearLayout mineSellOrderLayout, HSTextView mineYe, HSTextView mineYeValue
        , HSTextView mineYh, LinearLayout mineYhLayout, HSTextView mineYhValue
        , CardView userTradeInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mineBalanceLayout = mineBalanceLayout;
        this.mineBuyOrderLayout = mineBuyOrderLayout;
        this.mineMc = mineMc;
        this.mineMcValue = mineMcValue;
        this.mineMr = mineMr;
        this.mineMrValue = mineMrValue;
        this.mineSellOrderLayout = mineSellOrderLayout;
        this.mineYe = mineYe;
        this.mineYeValue = mineYeValue;
        this.mineYh = mineYh;
        this.mineYhLayout = mineYhLayout;
        this.mineYhValue = mineYhValue;
        this.userTradeInfo = userTradeInfo;
    }

    /**
     * Abstract so the subclass can both store the user and mark which bound views need refreshing.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    public abstract void setIsSellerPage(@Nullable Boolean isSellerPage);

    @Nullable
    public Boolean getIsSellerPage() {
        return mIsSellerPage;
    }

    /**
     * Final view references, fixed for the life of this binding and reachable by anyone holding
     * it.
     */
    public final LinearLayout mineBalanceLayout;
    public final LinearLayout mineBuyOrderLayout;
    public final HSTextView mineMc;
    public final HSTextView mineMcValue;
    public final HSTextView mineMr;
    public final HSTextView mineMrValue;
    public final LinearLayout mineSellOrderLayout;
    public final HSTextView mineYe;
    public final HSTextView mineYeValue;
    public final HSTextView mineYh;
    public final LinearLayout mineYhLayout;
    public final HSTextView mineYhValue;
    public final CardView userTradeInfo;

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added
     * to root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static MineHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineHeaderAccountBinding>inflateInternal(inflater, R.layout.mine_header_account, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
     */
    @NonNull
    public static MineHeaderAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineHeaderAccountBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<MineHeaderAccountBinding>inflateInternal(inflater, R.layout.mine_header_account, null, false, component);
    }

    /**
     * Wraps a view already inflated from mine_header_account, using the default component.
     */
    public static MineHeaderAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineHeaderAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineHeaderAccountBinding) bind(component, view, R.layout.mine_header_account);
    }
}
