/*
 * Connects the edit-user fragment's four text views from an inflated layout into its fields and
 * clears them again on unbind; it sets no listeners.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class MineEditUserFragment_ViewBinding implements Unbinder {
  private MineEditUserFragment target;

  /**
   * Every lookup is required, so a layout lacking any of the four ids makes the constructor throw,
   * with the quoted field name in the message, instead of leaving a field null.
   */
  public MineEditUserFragment_ViewBinding(MineEditUserFragment target, View source) {
    this.target = target;

    target.userInfoText = Utils.findRequiredViewAsType(source, R.id.user_info_text, "field 'userInfoText'", AppCompatEditText.class);
    target.userInfoTextNumber = Utils.findRequiredViewAsType(source, R.id.user_info_text_number, "field 'userInfoTextNumber'", HSTextView.class);
    target.userInfoTextDescription = Utils.findRequiredViewAsType(source, R.id.edit_user_description, "field 'userInfoTextDescription'", HSTextView.class);
    target.userInfoTextWarnDescription = Utils.findRequiredViewAsType(source, R.id.user_info_warn_text, "field 'userInfoTextWarnDescription'", HSTextView.class);
  }

  @Override
  public void unbind() {
    MineEditUserFragment target = this.target;
    // A second unbind call fails here, since the first one already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoText = null;
    target.userInfoTextNumber = null;
    target.userInfoTextDescription = null;
    target.userInfoTextWarnDescription = null;
  }
}
