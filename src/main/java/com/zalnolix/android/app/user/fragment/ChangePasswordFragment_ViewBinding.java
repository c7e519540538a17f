/*
 * Looks up the change-password form's views in a fragment's inflated layout, stores them into the
 * fragment's fields, and wires three clicks to fragment methods: phoneValidateCode, changePassword
 * and choosePhonePrefix. The constructor does all the binding at once, and unbind reverses it.
 * Unbind may be called only once per instance. The three click views are held here as well as in
 * the fragment, because the phone_prefix view has no fragment field and unbind must still detach
 * its listener.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ChangePasswordFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is what makes a second unbind call throw.
     */
    private ChangePasswordFragment target;

    private View getValidateCodeClickView;
    private View okBtnClickView;
    private View phonePrefixClickView;

    /**
     * Each required lookup throws IllegalStateException naming the quoted field or method if the
     * id is missing from source. A layout without any of these ids therefore fails here rather
     * than later with a NullPointerException.
     */
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        target.phoneET = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneET'", AppCompatEditText.class);
        target.passwordET = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordET'", AppCompatEditText.class);
        target.validateCodeET = Utils.findRequiredViewAsType(source, R.id.validate_code, "field 'validateCodeET'", AppCompatEditText.class);
        // This view serves as both a typed field and a click target, so it is found once and then
        // cast. The cast throws if the view is not a ValidateCodeTextView.
        view = Utils.findRequiredView(source, R.id.get_validate_code, "field 'getValidateCode' and method 'phoneValidateCode'");
        target.getValidateCode = Utils.castView(view, R.id.get_validate_code, "field 'getValidateCode'", ValidateCodeTextView.class);
        getValidateCodeClickView = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled, so a
        // fast double tap calls phoneValidateCode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneValidateCode();
            }
        });
        target.passwordSwitch = Utils.findRequiredViewAsType(source, R.id.password_switch, "field 'passwordSwitch'", HSImageView.class);
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'changePassword'");
        target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", HSTextView.class);
        okBtnClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePassword();
            }
        });
        // This is a method-only binding: no fragment field receives this view, so
        // phonePrefixClickView is the binding's only reference to it.
        view = Utils.findRequiredView(source, R.id.phone_prefix, "method 'choosePhonePrefix'");
        phonePrefixClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choosePhonePrefix();
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // Reading target into a local and nulling the field before the rest means a repeated call
        // fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneET = null;
        target.passwordET = null;
        target.validateCodeET = null;
        target.getValidateCode = null;
        target.passwordSwitch = null;
        target.okBtn = null;

        // Removing the listeners drops the anonymous listeners, each of which holds the fragment,
        // so the views no longer keep it reachable.
        getValidateCodeClickView.setOnClickListener(null);
        getValidateCodeClickView = null;

        okBtnClickView.setOnClickListener(null);
        okBtnClickView = null;

        phonePrefixClickView.setOnClickListener(null);
        phonePrefixClickView = null;
    }
}
