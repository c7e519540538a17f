/*
 * Does the same wiring for CommentCreateV2Fragment, with the same four view ids and the same save
 * button. The constructor fills the fragment's text box, rating bar and layout fields and sends
 * debounced save taps to commit. unbind clears those fields, removes the button's listener, and
 * refuses a second call.
 */
package com.zalnolix.android.app.order.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;

public final class CommentCreateV2Fragment_ViewBinding implements Unbinder {
  private CommentCreateV2Fragment target;

  /**
   * This reference exists only so that unbind can later call setOnClickListener(null) on the same
   * button.
   */
  private View saveBtnView;

  public CommentCreateV2Fragment_ViewBinding(final CommentCreateV2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is not
    // an AppCompatEditText. Lookups stop at the first failure.
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", AppCompatEditText.class);
    target.logisticRatingBar = Utils.findRequiredViewAsType(source, R.id.comment_logistic_rating, "field 'logisticRatingBar'", AppCompatRatingBar.class);
    target.productRatingBar = Utils.findRequiredViewAsType(source, R.id.comment_product_rating, "field 'productRatingBar'", AppCompatRatingBar.class);
    target.commentFollowUserLayout = Utils.findRequiredViewAsType(source, R.id.comment_follow_user_layout, "field 'commentFollowUserLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'commit'");
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentCreateV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentContent = null;
    target.logisticRatingBar = null;
    target.productRatingBar = null;
    target.commentFollowUserLayout = null;

    // Removing the listener drops the anonymous class, which holds the fragment, so the button no
    // longer keeps the fragment reachable.
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
