/*
 * Binds three HSTextView tabs of a UserProduceTagModel, publish, favorite and comment, both as
 * fields on the target and as click sources that call its matching handler. The constructor finds,
 * casts and wires each view in turn. unbind nulls the target's fields, then detaches the listeners
 * through the views this class kept, because the target's fields are already cleared by that
 * point. unbind runs once; a second call throws.
 */
package com.zalnolix.android.app.viewcontrol.mine;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class UserProduceTagModel_ViewBinding implements Unbinder {
  private UserProduceTagModel target;

  private View tvPublishView;

  private View tvFavoriteView;

  private View tvCommentView;

  @UiThread
  public UserProduceTagModel_ViewBinding(final UserProduceTagModel target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'tvPublishClick'");
    // The same found view feeds both the field and the listener; castView throws if it is not an
    // HSTextView, and findRequiredView above throws if the id is absent.
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", HSTextView.class);
    tvPublishView = view;
    // After one debounced click fires, further debounced clicks are ignored until the main thread
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPublishClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_favorite, "method 'tvFavoriteClick'");
    target.tvFavorite = Utils.castView(view, R.id.tv_favorite, "field 'tvFavorite'", HSTextView.class);
    tvFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'tvCommentClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", HSTextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCommentClick();
      }
    });
  }

  @Override
  public void unbind() {
    UserProduceTagModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublish = null;
    target.tvFavorite = null;
    target.tvComment = null;

    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvFavoriteView.setOnClickListener(null);
    tvFavoriteView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
