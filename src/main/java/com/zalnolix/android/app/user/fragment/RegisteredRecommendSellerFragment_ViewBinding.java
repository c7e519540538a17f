/*
 * Binds the recommended-seller fragment's follow-all button and finish view, routing taps to
 * followAllUser and activityFinish; unbind clears the button field and detaches both listeners.
 */
package com.zalnolix.android.app.user.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class RegisteredRecommendSellerFragment_ViewBinding implements Unbinder {
  private RegisteredRecommendSellerFragment target;

  private View followAllUserView;

  private View activityFinishView;

  public RegisteredRecommendSellerFragment_ViewBinding(final RegisteredRecommendSellerFragment target,
      View source) {
    this.target = target;

    View view;
    // The follow-all button is stored on the fragment and also kept here, because unbind must
    // still reach the view after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.follow_all_user, "field 'followAllUserBtn' and method 'followAllUser'");
    target.followAllUserBtn = Utils.castView(view, R.id.follow_all_user, "field 'followAllUserBtn'", HSTextView.class);
    followAllUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followAllUser();
      }
    });
    // The finish view gets only a listener, with no fragment field, so this binding's reference is
    // the only way unbind can detach it.
    view = Utils.findRequiredView(source, R.id.activity_finish, "method 'activityFinish'");
    activityFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityFinish();
      }
    });
  }

  @Override
  public void unbind() {
    RegisteredRecommendSellerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followAllUserBtn = null;

    followAllUserView.setOnClickListener(null);
    followAllUserView = null;
    activityFinishView.setOnClickListener(null);
    activityFinishView = null;
  }
}
