/*
 * Extends the base account page binding with one optional lookup for the phone prefix text, and
 * keeps its own target reference alongside the base class's.
 */
package com.zalnolix.android.app.viewcontrol.login;

import android.view.View;

import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class PhonePrefixViewPage_ViewBinding extends BaseAccountPage_ViewBinding {
    private PhonePrefixViewPage target;

    public PhonePrefixViewPage_ViewBinding(PhonePrefixViewPage target, View source) {
        super(target, source);

        // Assigned after super, which has already bound the shared fields on the same target.
        this.target = target;

        target.phonePrefixTx = Utils.findOptionalViewAsType(source, R.id.phone_prefix, "field 'phonePrefixTx'", HSTextView.class);
    }

    @Override
    public void unbind() {
        PhonePrefixViewPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phonePrefixTx = null;

        // The base fields are cleared last, and the base runs its own state check on its own
        // target reference.
        super.unbind();
    }
}
