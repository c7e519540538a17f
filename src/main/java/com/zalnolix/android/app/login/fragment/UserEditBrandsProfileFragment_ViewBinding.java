/*
 * Extends the base brand-list binding for UserEditBrandsProfileFragment, adding a search view
 * field and an ok-button click that calls fragmentNextBtn. The superclass constructor runs first
 * to bind the inherited fields. unbind clears this class's own state before handing off to
 * super.unbind.
 */
package com.zalnolix.android.app.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment_ViewBinding;

public final class UserEditBrandsProfileFragment_ViewBinding extends BaseBrandListFragment_ViewBinding {
  /**
   * This is a target field separate from the superclass's, typed to the subclass so
   * brandsSearchView and fragmentNextBtn can be reached.
   */
  private UserEditBrandsProfileFragment target;

  private View view7f090834;

  public UserEditBrandsProfileFragment_ViewBinding(final UserEditBrandsProfileFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // brandsSearchView is bound as a plain View with no cast, so any widget type at that id is
    // accepted.
    target.brandsSearchView = Utils.findRequiredView(source, R.id.fragment_user_follow_brands_search, "field 'brandsSearchView'");
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'fragmentNextBtn'");
    view7f090834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fragmentNextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    UserEditBrandsProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandsSearchView = null;

    view7f090834.setOnClickListener(null);
    view7f090834 = null;

    // Called last, after this class's field and listener have been cleared, so the superclass
    // clears its own bindings afterward.
    super.unbind();
  }
}
