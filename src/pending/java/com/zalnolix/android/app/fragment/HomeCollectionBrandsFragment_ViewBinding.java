/*
 * Extends BaseBrandListFragment's binding for HomeCollectionBrandsFragment with a letter view, a
 * title text view and two click targets. The close icon calls fragmentClose and the next button
 * calls fragmentNextBtn. The parent's constructor binds its own views before these. Unbind clears
 * this class's fields and listeners before passing control to the parent's unbind.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment_ViewBinding;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSTextView;

public final class HomeCollectionBrandsFragment_ViewBinding extends BaseBrandListFragment_ViewBinding {
  private HomeCollectionBrandsFragment fragment;

  /**
   * The close icon and next button are kept so that unbind can detach their listeners.
   */
  private View closeIconView;

  private View nextBtnView;

  @UiThread
  public HomeCollectionBrandsFragment_ViewBinding(final HomeCollectionBrandsFragment fragment,
      View source) {
    super(fragment, source);
    this.fragment = fragment;

    fragment.letterView = Utils.findRequiredViewAsType(source, R.id.attention_brands_recycler_letter_view, "field 'letterView'", LetterView.class);
    fragment.titleView = Utils.findRequiredViewAsType(source, R.id.attention_brands_fragment_title, "field 'titleView'", HSTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.attention_brands_fragment_close_icon, "method 'fragmentClose'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.fragmentClose();
      }
    });
    // The same local view is reused for the second lookup; the close icon is already saved in
    // closeIconView.
    view = Utils.findRequiredView(source, R.id.attention_brands_fragment_next_btn, "method 'fragmentNextBtn'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.fragmentNextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    HomeCollectionBrandsFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.letterView = null;
    fragment.titleView = null;

    // Setting the listener to null removes the anonymous listener, which holds the fragment, from
    // the view.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    super.unbind();
  }
}
