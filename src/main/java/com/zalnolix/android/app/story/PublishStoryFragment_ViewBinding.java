/*
 * Binds the story-publishing form: title and description editors, their count labels, a cover
 * hint, an optional input panel, an optional product tag group, and six click handlers ranging
 * from publish to save-as-draft. The five required views throw IllegalStateException if absent,
 * while the input panel and tag group may be missing and are left null. Each clickable view is
 * held privately until unbind removes its listener.
 */
package com.zalnolix.android.app.story;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtEditText;
import com.zalnolix.android.widget.HSTextView;

public final class PublishStoryFragment_ViewBinding implements Unbinder {
  private PublishStoryFragment target;

  private View view7f090b00;

  private View view7f090d12;

  private View view7f090d11;

  private View view7f090288;

  private View view7f090a6a;

  private View view7f090b05;

  public PublishStoryFragment_ViewBinding(final PublishStoryFragment target, View source) {
    this.target = target;

    target.publishStoryTitle = Utils.findRequiredViewAsType(source, R.id.publish_story_title, "field 'publishStoryTitle'", AppCompatEditText.class);
    target.publishStoryTitleNumberText = Utils.findRequiredViewAsType(source, R.id.publish_story_title_number_text, "field 'publishStoryTitleNumberText'", HSTextView.class);
    target.publishStoryDescription = Utils.findRequiredViewAsType(source, R.id.publish_story_description, "field 'publishStoryDescription'", MentionAtEditText.class);
    target.publishStoryDescriptionNumberText = Utils.findRequiredViewAsType(source, R.id.publish_story_description_number_text, "field 'publishStoryDescriptionNumberText'", HSTextView.class);
    target.publishStoryCoverImageHintText = Utils.findRequiredViewAsType(source, R.id.story_cover_image_hint, "field 'publishStoryCoverImageHintText'", HSTextView.class);
    // Plain findViewById does no type check and throws nothing, so this field is null when the
    // layout lacks the id and the fragment must handle that case.
    target.storyDescriptionInputPanView = source.findViewById(R.id.story_description_input_pan);
    // Optional lookup: null when absent, but a present view that is not a Group still throws.
    target.productTagGroup = Utils.findOptionalViewAsType(source, R.id.product_tag_group, "field 'productTagGroup'", Group.class);
    View view;
    // The publish and draft buttons are separate views with separate handlers; if either is
    // missing, construction throws.
    view = Utils.findRequiredView(source, R.id.publish_story_btn, "method 'publishStory'");
    view7f090b00 = view;
    // Debounced, so a quick double tap on publish calls publishStory once, not twice, before the
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishStory();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_description_input_done, "method 'storyDescriptionInputDone'");
    view7f090d12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storyDescriptionInputDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.story_description_input_at_friend, "method 'storyDescriptionInputAtFriend'");
    view7f090d11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.storyDescriptionInputAtFriend();
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_select_view, "method 'selectBrand'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_select_view, "method 'selectProduct'");
    view7f090a6a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_story_draft_btn, "method 'saveStoryDraftBtn'");
    view7f090b05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveStoryDraftBtn();
      }
    });
  }

  @Override
  public void unbind() {
    PublishStoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishStoryTitle = null;
    target.publishStoryTitleNumberText = null;
    target.publishStoryDescription = null;
    target.publishStoryDescriptionNumberText = null;
    target.publishStoryCoverImageHintText = null;
    // This field and productTagGroup may already be null when their views were absent; assigning
    // null again has no effect.
    target.storyDescriptionInputPanView = null;
    target.productTagGroup = null;

    // Listeners are detached in the same order the constructor attached them.
    view7f090b00.setOnClickListener(null);
    view7f090b00 = null;
    view7f090d12.setOnClickListener(null);
    view7f090d12 = null;
    view7f090d11.setOnClickListener(null);
    view7f090d11 = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090a6a.setOnClickListener(null);
    view7f090a6a = null;
    view7f090b05.setOnClickListener(null);
    view7f090b05 = null;
  }
}
