/*
 * Binds UserFollowBrandsFragment on top of its parent binding. The constructor calls the parent
 * first, then binds its own view field and two debounced clicks. unbind runs in the reverse order:
 * it clears this class's field and listeners, then calls the parent's unbind.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment_ViewBinding;

/**
 * The search bar views come from the parent binding; this one adds the search view and the close
 * and next buttons, and clears them before the parent's.
 */
public final class UserFollowBrandsFragment_ViewBinding extends BaseBrandListFragment_ViewBinding {
  /**
   * Set to null by unbind, which lets a second unbind be detected and rejected.
   */
  private UserFollowBrandsFragment target;

  private View fragmentCloseView;

  private View fragmentNextBtnView;

  public UserFollowBrandsFragment_ViewBinding(final UserFollowBrandsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field in the
    // message.
    target.brandsSearchView = Utils.findRequiredView(source, R.id.fragment_user_follow_brands_search, "field 'brandsSearchView'");
    view = Utils.findRequiredView(source, R.id.fragment_close, "method 'fragmentClose'");
    fragmentCloseView = view;
    // The anonymous listener captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_next_btn, "method 'fragmentNextBtn'");
    fragmentNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentNextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    UserFollowBrandsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandsSearchView = null;

    fragmentCloseView.setOnClickListener(null);
    fragmentCloseView = null;
    fragmentNextBtnView.setOnClickListener(null);
    fragmentNextBtnView = null;

    // The parent is unbound last, after this class's own state is gone.
    super.unbind();
  }
}
