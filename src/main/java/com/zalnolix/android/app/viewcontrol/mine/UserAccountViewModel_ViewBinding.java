/*
 * Wires four required views in a given root view to the account view model's methods
 * sellOrderList, buyOrderList, accountBalance and accountYH. No fields on the target are assigned.
 * The binder keeps each clickable view only so that unbind can remove its listener. Every listener
 * is a debouncing one, so rapid repeat taps are dropped instead of calling a method twice.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class UserAccountViewModel_ViewBinding implements Unbinder {
    /**
     * Serves here only as the bound or unbound flag, because the listeners capture the constructor
     * parameter instead of this field.
     */
    private UserAccountViewModel target;

    private View view7f0907aa;
    private View view7f090792;
    private View view7f090791;
    private View view7f0907b8;

    public UserAccountViewModel_ViewBinding(UserAccountViewModel target, View source) {
        this.target = target;

        View view;
        // Each findRequiredView throws IllegalStateException if its id is absent, so a layout
        // missing any of the four views cannot be bound.
        view = Utils.findRequiredView(source, R.id.mine_sell_order_layout, "method 'sellOrderList'");
        view7f0907aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.sellOrderList();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_buy_order_layout, "method 'buyOrderList'");
        view7f090792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.buyOrderList();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_balance_layout, "method 'accountBalance'");
        view7f090791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.accountBalance();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_yh_layout, "method 'accountYH'");
        view7f0907b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.accountYH();
            }
        });
    }

    @Override
    public void unbind() {
        // With no local copy, the field itself is checked and cleared; the check still rejects a
        // second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are detached in the order they were attached, and each view reference is
        // nulled once its listener is gone.
        view7f0907aa.setOnClickListener(null);
        view7f0907aa = null;
        view7f090792.setOnClickListener(null);
        view7f090792 = null;
        view7f090791.setOnClickListener(null);
        view7f090791 = null;
        view7f0907b8.setOnClickListener(null);
        view7f0907b8 = null;
    }
}
