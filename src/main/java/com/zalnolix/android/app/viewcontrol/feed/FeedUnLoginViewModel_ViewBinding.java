/*
 * Binds two optional text views from a view hierarchy into a FeedUnLoginViewModel and clears them
 * on unbind. Each lookup leaves its field null when the id is absent, and a second unbind throws.
 */
package com.zalnolix.android.app.viewcontrol.feed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FeedUnLoginViewModel_ViewBinding implements Unbinder {
  private FeedUnLoginViewModel target;

  public FeedUnLoginViewModel_ViewBinding(FeedUnLoginViewModel target, View source) {
    this.target = target;

    // A layout without this id leaves the field null rather than failing, so users of the field
    // must handle null.
    target.feedToLogin = Utils.findOptionalViewAsType(source, R.id.attention_to_login, "field 'feedToLogin'", HSTextView.class);
    target.attentionStatus = Utils.findOptionalViewAsType(source, R.id.attention_status, "field 'attentionStatus'", HSTextView.class);
  }

  @Override
  public void unbind() {
    FeedUnLoginViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedToLogin = null;
    target.attentionStatus = null;
  }
}
