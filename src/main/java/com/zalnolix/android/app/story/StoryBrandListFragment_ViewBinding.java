/*
 * Adds a required letter view and close and next click handlers to the base brand-list binding.
 * The superclass binds its views first in the constructor, and unbind clears this class's field
 * and listeners before delegating to super.unbind. Unlike the other bindings here, this class is
 * not final, so it can be extended the same way.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment_ViewBinding;
import com.zalnolix.android.app.widget.LetterView;

public class StoryBrandListFragment_ViewBinding extends BaseBrandListFragment_ViewBinding {
  private StoryBrandListFragment target;

  private View view7f090534;

  private View view7f09053a;

  /**
   * target is final so the anonymous listeners can capture it; they keep the fragment reachable
   * until unbind detaches them.
   */
  public StoryBrandListFragment_ViewBinding(final StoryBrandListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.letterView = Utils.findRequiredViewAsType(source, R.id.recycler_letter_view, "field 'letterView'", LetterView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_close_icon, "method 'fragmentClose'");
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_next_btn, "method 'fragmentNextBtn'");
    view7f09053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fragmentNextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    StoryBrandListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterView = null;

    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f09053a.setOnClickListener(null);
    view7f09053a = null;

    // Runs after this class has detached its listeners, mirroring the constructor's order in
    // reverse.
    super.unbind();
  }
}
