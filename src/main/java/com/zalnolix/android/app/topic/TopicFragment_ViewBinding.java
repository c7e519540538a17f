/*
 * Binds a TopicFragment's header, tab, pager and text views from a root view, and sends clicks on
 * the back button, share icon and publish-story view to fragment methods. Each of those three
 * views is both a field and a click source. So each is found once as a plain View, cast for the
 * field when a typed field needs it, and also kept here for unbind. Every lookup is required, so a
 * layout lacking any id throws partway and leaves earlier fields set. unbind nulls every field and
 * then detaches the three listeners.
 */
package com.zalnolix.android.app.topic;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CustomTabPageTitleView;
import com.zalnolix.android.app.widget.HSCollapsingToolbarLayout;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;
import com.zalnolix.android.widget.HSViewPager;

public final class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  private View activityBackButtonView;

  private View topicShareView;

  private View topicPublishStoryView;

  public TopicFragment_ViewBinding(final TopicFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing-view error points at every use
    // of this id.
    view = Utils.findRequiredView(source, R.id.activity_back_button, "field 'activityBackButton' and method 'activityBackButtonClick'");
    // castView checks the class of the view just found, so a mismatch throws here rather than
    // failing later in the fragment.
    target.activityBackButton = Utils.castView(view, R.id.activity_back_button, "field 'activityBackButton'", HSImageView.class);
    activityBackButtonView = view;
    // This is a debouncing listener: a click arriving before the shared debounce flag is reset on
    // the main thread is dropped, so a rapid double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBackButtonClick();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CustomTabPageTitleView.class);
    target.hsViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'hsViewPager'", HSViewPager.class);
    target.topicImage = Utils.findRequiredViewAsType(source, R.id.topic_background, "field 'topicImage'", HSImageView.class);
    view = Utils.findRequiredView(source, R.id.topic_share, "field 'topicShare' and method 'shareBtnClick'");
    target.topicShare = Utils.castView(view, R.id.topic_share, "field 'topicShare'", HSImageView.class);
    topicShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBtnClick();
      }
    });
    target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", HSTextView.class);
    target.topicDescription = Utils.findRequiredViewAsType(source, R.id.topic_description, "field 'topicDescription'", HSTextView.class);
    target.fragmentTitle = Utils.findRequiredViewAsType(source, R.id.fragment_title, "field 'fragmentTitle'", HSTextView.class);
    target.topicPublishUserPhoto = Utils.findRequiredViewAsType(source, R.id.topic_publish_user_photo, "field 'topicPublishUserPhoto'", HSImageView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.hsCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'hsCollapsingToolbarLayout'", HSCollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.topic_publish_story_view, "field 'topicPublishStoryView' and method 'publishStoryView'");
    // There is no cast here because the field takes a plain View. The same object is stored below
    // so unbind can remove its listener.
    target.topicPublishStoryView = view;
    topicPublishStoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishStoryView();
      }
    });
  }

  @Override
  public void unbind() {
    TopicFragment target = this.target;
    // This check throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityBackButton = null;
    target.appBarLayout = null;
    target.tabLayout = null;
    target.hsViewPager = null;
    target.topicImage = null;
    target.topicShare = null;
    target.topicTitle = null;
    target.topicDescription = null;
    target.fragmentTitle = null;
    target.topicPublishUserPhoto = null;
    target.nestedScrollView = null;
    target.hsCollapsingToolbarLayout = null;
    target.topicPublishStoryView = null;

    // Clearing the listeners releases the anonymous classes that hold the fragment, so a view kept
    // alive elsewhere does not keep the fragment reachable.
    activityBackButtonView.setOnClickListener(null);
    activityBackButtonView = null;
    topicShareView.setOnClickListener(null);
    topicShareView = null;
    topicPublishStoryView.setOnClickListener(null);
    topicPublishStoryView = null;
  }
}
