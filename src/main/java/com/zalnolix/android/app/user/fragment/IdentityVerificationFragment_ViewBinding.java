/*
 * Binds an identity-verification screen with a form for the phone number, validation code, real
 * name and ID, a success panel with four result labels, and three click targets. The constructor
 * stores twelve views into the fragment and attaches debouncing listeners; unbind nulls those
 * fields, detaches the three listeners and throws if called again. The view stored as
 * phoneValidateCode calls validateRealNameAndIdCard, while identityIdCommit calls
 * phoneValidateCode, so trace a tap by these listeners rather than by the field names.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.ValidateCodeTextView;
import com.zalnolix.android.widget.HSTextView;

public final class IdentityVerificationFragment_ViewBinding implements Unbinder {
    private IdentityVerificationFragment target;

    /**
     * These hold the three clicked views so unbind can detach listeners even from
     * identity_id_tips, which has no fragment field.
     */
    private View phoneValidateCodeClickView;
    private View identityIdCommitClickView;
    private View identityIdTipsClickView;

    public IdentityVerificationFragment_ViewBinding(final IdentityVerificationFragment target, View source) {
        this.target = target;

        View view;
        // Both panels, toVerificationView and verificationSuccessView, are bound here, so the same
        // source view must contain both ids.
        target.toVerificationView = Utils.findRequiredViewAsType(source, R.id.to_verification, "field 'toVerificationView'", ConstraintLayout.class);
        // Found once, then cast to ValidateCodeTextView for the field and reused as the click
        // target. A view of the wrong class throws.
        view = Utils.findRequiredView(source, R.id.phone_validate_code, "field 'phoneValidateCode' and method 'validateRealNameAndIdCard'");
        target.phoneValidateCode = Utils.castView(view, R.id.phone_validate_code, "field 'phoneValidateCode'", ValidateCodeTextView.class);
        phoneValidateCodeClickView = view;
        // Tapping this view calls validateRealNameAndIdCard, not a method named after the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.validateRealNameAndIdCard();
            }
        });
        // These are required lookups, so any missing id throws IllegalStateException naming the
        // quoted field.
        target.identityUserPhone = Utils.findRequiredViewAsType(source, R.id.identity_user_phone, "field 'identityUserPhone'", HSTextView.class);
        target.validateCode = Utils.findRequiredViewAsType(source, R.id.user_phone_validate_code, "field 'validateCode'", AppCompatEditText.class);
        target.identityRealName = Utils.findRequiredViewAsType(source, R.id.identity_real_name, "field 'identityRealName'", AppCompatEditText.class);
        target.identityVerificationId = Utils.findRequiredViewAsType(source, R.id.identity_verification_id, "field 'identityVerificationId'", AppCompatEditText.class);
        // The description string names the handler phoneValidateCode, which is what the listener
        // below calls when identityIdCommit is tapped.
        view = Utils.findRequiredView(source, R.id.identity_id_commit, "field 'identityIdCommit' and method 'phoneValidateCode'");
        target.identityIdCommit = Utils.castView(view, R.id.identity_id_commit, "field 'identityIdCommit'", HSTextView.class);
        identityIdCommitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneValidateCode();
            }
        });
        target.verificationSuccessView = Utils.findRequiredViewAsType(source, R.id.verification_success, "field 'verificationSuccessView'", ConstraintLayout.class);
        target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", HSTextView.class);
        target.cardId = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'cardId'", HSTextView.class);
        target.realPhone = Utils.findRequiredViewAsType(source, R.id.real_phone, "field 'realPhone'", HSTextView.class);
        target.verificationStatus = Utils.findRequiredViewAsType(source, R.id.verification_status, "field 'verificationStatus'", HSTextView.class);
        // identity_id_tips is bound only as a click target; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.identity_id_tips, "method 'identityIdTips'");
        identityIdTipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.identityIdTips();
            }
        });
    }

    @Override
    public void unbind() {
        IdentityVerificationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing anything lets a second call fail at the check above
        // instead of repeating the work.
        this.target = null;

        // All twelve fragment fields set in the constructor are cleared here, so the fragment must
        // not use them after unbind.
        target.toVerificationView = null;
        target.phoneValidateCode = null;
        target.identityUserPhone = null;
        target.validateCode = null;
        target.identityRealName = null;
        target.identityVerificationId = null;
        target.identityIdCommit = null;
        target.verificationSuccessView = null;
        target.realName = null;
        target.cardId = null;
        target.realPhone = null;
        target.verificationStatus = null;

        // Each anonymous listener holds the fragment, so removing them stops the views from
        // referencing it after unbind.
        phoneValidateCodeClickView.setOnClickListener(null);
        phoneValidateCodeClickView = null;

        identityIdCommitClickView.setOnClickListener(null);
        identityIdCommitClickView = null;

        identityIdTipsClickView.setOnClickListener(null);
        identityIdTipsClickView = null;
    }
}
