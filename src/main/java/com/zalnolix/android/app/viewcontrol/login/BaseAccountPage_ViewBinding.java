/*
 * Looks up the account page's child views inside a given root view and stores them in the target
 * page's fields, then nulls those fields again on unbind. Every lookup is optional, so a layout
 * that lacks any of these ids leaves the matching field null instead of failing. One page class
 * can therefore serve layouts that hold only some of these views. The binder keeps the target only
 * from construction until the first unbind call, and the page's view fields are null after that
 * call.
 */
package com.zalnolix.android.app.viewcontrol.login;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class BaseAccountPage_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null value marks the binding as
     * already released.
     */
    private BaseAccountPage target;

    public BaseAccountPage_ViewBinding(BaseAccountPage target, View source) {
        this.target = target;

        target.password = Utils.findOptionalViewAsType(source, R.id.password, "field 'password'", AppCompatEditText.class);
        target.passwordSwitch = Utils.findOptionalViewAsType(source, R.id.password_switch, "field 'passwordSwitch'", HSImageView.class);
        // The plain findViewById lookups here and for the switch view and the login view also give
        // null when the id is absent. Unlike the typed lookups, they carry no field name for an
        // error message.
        target.passwordBottomLine = source.findViewById(R.id.password_bottom_line);
        target.validateCode = Utils.findOptionalViewAsType(source, R.id.validate_code, "field 'validateCode'", AppCompatEditText.class);
        target.validateCodeBottomLine = source.findViewById(R.id.validate_code_line);
        target.getValidateCode = Utils.findOptionalViewAsType(source, R.id.get_validate_code, "field 'getValidateCode'", ValidateCodeTextView.class);
        target.switchView = source.findViewById(R.id.switch_view);
        target.weixinBtn = Utils.findOptionalViewAsType(source, R.id.weixin_btn, "field 'weixinBtn'", HSImageView.class);
        target.loginNavigation = Utils.findOptionalViewAsType(source, R.id.login_navigation, "field 'loginNavigation'", HSImageView.class);
        target.loginBtn = Utils.findOptionalViewAsType(source, R.id.ok_btn, "field 'loginBtn'", HSTextView.class);
        target.login = source.findViewById(R.id.login);
        target.registerProtocolTx = Utils.findOptionalViewAsType(source, R.id.register_protocol, "field 'registerProtocolTx'", HSTextView.class);
        target.switchToPasswordLogin = Utils.findOptionalViewAsType(source, R.id.switch_to_password_login, "field 'switchToPasswordLogin'", HSTextView.class);
        target.forgetPasswordBtn = Utils.findOptionalViewAsType(source, R.id.forget_password_btn, "field 'forgetPasswordBtn'", HSTextView.class);
        target.switchToValidateCodeLogin = Utils.findOptionalViewAsType(source, R.id.switch_to_validate_code_login, "field 'switchToValidateCodeLogin'", HSTextView.class);
    }

    @Override
    public void unbind() {
        BaseAccountPage target = this.target;
        // A second unbind throws rather than doing nothing, so each binding must be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.password = null;
        target.passwordSwitch = null;
        target.passwordBottomLine = null;
        target.validateCode = null;
        target.validateCodeBottomLine = null;
        target.getValidateCode = null;
        target.switchView = null;
        target.weixinBtn = null;
        target.loginNavigation = null;
        target.loginBtn = null;
        target.login = null;
        target.registerProtocolTx = null;
        target.switchToPasswordLogin = null;
        target.forgetPasswordBtn = null;
        target.switchToValidateCodeLogin = null;
    }
}
