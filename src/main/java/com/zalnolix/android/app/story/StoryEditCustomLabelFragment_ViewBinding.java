/*
 * Looks up two AppCompatEditText inputs and a CheckBox in a StoryEditCustomLabelFragment's layout
 * and stores them in its fields; no click listeners are attached. unbind nulls the three fields
 * and may run only once.
 */
package com.zalnolix.android.app.story;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class StoryEditCustomLabelFragment_ViewBinding implements Unbinder {
    private StoryEditCustomLabelFragment target;

    public StoryEditCustomLabelFragment_ViewBinding(StoryEditCustomLabelFragment target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view has another type, so the layout must contain all three.
        target.labelNameEditText = Utils.findRequiredViewAsType(source, R.id.label_name, "field 'labelNameEditText'", AppCompatEditText.class);
        target.labelJumpUrlEditText = Utils.findRequiredViewAsType(source, R.id.label_jump_url, "field 'labelJumpUrlEditText'", AppCompatEditText.class);
        target.checkLogin = Utils.findRequiredViewAsType(source, R.id.check_login, "field 'checkLogin'", CheckBox.class);
    }

    @Override
    public void unbind() {
        StoryEditCustomLabelFragment target = this.target;
        // A repeated unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.labelNameEditText = null;
        target.labelJumpUrlEditText = null;
        target.checkLogin = null;
    }
}
