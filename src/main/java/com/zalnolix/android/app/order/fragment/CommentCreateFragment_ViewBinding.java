/*
 * Ties a CommentCreateFragment to views inside the given source view. The constructor finds the
 * comment text box, two rating bars and a follow-user layout by id, stores them in the fragment's
 * fields, and sends save-button clicks to commit. unbind undoes all of this and may run only once
 * per binding.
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

public final class CommentCreateFragment_ViewBinding implements Unbinder {
  private CommentCreateFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the save button.
   */
  private View saveBtnView;

  public CommentCreateFragment_ViewBinding(final CommentCreateFragment target, View source) {
    this.target = target;

    View view;
    target.commentContent = Utils.findRequiredViewAsType(source, R.id.comment_content, "field 'commentContent'", AppCompatEditText.class);
    target.logisticRatingBar = Utils.findRequiredViewAsType(source, R.id.comment_logistic_rating, "field 'logisticRatingBar'", AppCompatRatingBar.class);
    target.productRatingBar = Utils.findRequiredViewAsType(source, R.id.comment_product_rating, "field 'productRatingBar'", AppCompatRatingBar.class);
    target.commentFollowUserLayout = Utils.findRequiredViewAsType(source, R.id.comment_follow_user_layout, "field 'commentFollowUserLayout'", LinearLayout.class);
    // If save_btn is missing from the layout, Utils.findRequiredView throws IllegalStateException
    // with "method 'commit'" in its message.
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'commit'");
    saveBtnView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls commit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentCreateFragment target = this.target;
    // target is nulled before the fields are cleared, so any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentContent = null;
    target.logisticRatingBar = null;
    target.productRatingBar = null;
    target.commentFollowUserLayout = null;

    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
