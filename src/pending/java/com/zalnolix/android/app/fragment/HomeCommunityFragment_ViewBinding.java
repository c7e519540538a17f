/*
 * Wires HomeCommunityFragment's views for ButterKnife. The constructor fills the story menu, tab
 * and pager fields from the source view. It routes debounced clicks on the add-story menu to
 * publishStory and clicks on the search view to searchStory. The two clicked views are held only
 * so unbind can remove their listeners; unbind nulls the fields and throws if called twice.
 */
package com.zalnolix.android.app.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSViewPager;

public final class HomeCommunityFragment_ViewBinding implements Unbinder {
  private HomeCommunityFragment target;

  private View addStoryMenuView;

  private View searchStoryView;

  @UiThread
  public HomeCommunityFragment_ViewBinding(final HomeCommunityFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_story_menu, "field 'addStoryMenu' and method 'publishStory'");
    // castView checks that the found view is an HSImageView, so one lookup serves both the field
    // and the click listener.
    target.addStoryMenu = Utils.castView(view, R.id.add_story_menu, "field 'addStoryMenu'", HSImageView.class);
    addStoryMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.publishStory();
      }
    });
    target.homeCommunityTabs = Utils.findRequiredViewAsType(source, R.id.home_community_tabs, "field 'homeCommunityTabs'", CustomTabPageTitleView.class);
    target.hsViewPager = Utils.findRequiredViewAsType(source, R.id.home_community_viewpager, "field 'hsViewPager'", HSViewPager.class);
    // The search view has no field in the fragment and only its listener is bound, so this
    // reference is the only way to clear that listener.
    view = Utils.findRequiredView(source, R.id.search_story, "method 'searchStory'");
    searchStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchStory();
      }
    });
  }

  @Override
  public void unbind() {
    HomeCommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addStoryMenu = null;
    target.homeCommunityTabs = null;
    target.hsViewPager = null;

    addStoryMenuView.setOnClickListener(null);
    addStoryMenuView = null;
    searchStoryView.setOnClickListener(null);
    searchStoryView = null;
  }
}
