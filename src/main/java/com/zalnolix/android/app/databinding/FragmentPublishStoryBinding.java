/*
 * Maps the fragment_publish_story layout onto a binding that keeps final references to its root
 * ConstraintLayout and thirty-nine child views. By name, the views form brand, product and topic
 * selectors, title and description editors with their count texts and bottom lines, an image list,
 * draft controls, a description input panel and the publish button. inflate creates the tree and
 * hands its root to bind, which finds each view by ID and stops with an exception at the first one
 * missing; otherwise it passes them all to the private constructor. The binding sets no adapters,
 * listeners or text, so callers do that through the public fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.MentionAtEditText;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentPublishStoryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven brand fields mirror the seven product fields one for one: tip, arrow, list, list
   * container, count, title and outer frame. When the layout changes either set, the fields,
   * constructor parameters and lookups of both must stay in step.
   */
  @NonNull
  public final HSTextView brandEmptyTip;

  @NonNull
  public final HSImageView brandSelectArrow;

  /**
   * A plain RecyclerView with no adapter or layout manager attached by the binding; the caller
   * must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView brandSelectList;

  /**
   * A FrameLayout separate from brandSelectList, which is the RecyclerView; bind requires both
   * IDs.
   */
  @NonNull
  public final FrameLayout brandSelectListView;

  @NonNull
  public final HSTextView brandSelectNumber;

  @NonNull
  public final HSTextView brandSelectTitle;

  @NonNull
  public final FrameLayout brandSelectView;

  @NonNull
  public final HSTextView productEmptyTip;

  @NonNull
  public final HSImageView productSelectArrow;

  @NonNull
  public final RecyclerView productSelectList;

  @NonNull
  public final FrameLayout productSelectListView;

  @NonNull
  public final HSTextView productSelectNumber;

  @NonNull
  public final HSTextView productSelectTitle;

  @NonNull
  public final FrameLayout productSelectView;

  /**
   * A ConstraintLayout Group is itself a View, found by ID like the others; changing its
   * visibility applies to the views it references in the layout.
   */
  @NonNull
  public final Group productTagGroup;

  /**
   * The brand tag, product tag, description and title each have their own bottom-line FrameLayout
   * field, and bind treats every one of them as required.
   */
  @NonNull
  public final FrameLayout publishStoryBrandTagBottomLine;

  @NonNull
  public final HSTextView publishStoryBtn;

  /**
   * Typed as MentionAtEditText so callers can use that class's own methods without a cast. The
   * lookup in bind throws ClassCastException if the layout holds another view class under this ID.
   */
  @NonNull
  public final MentionAtEditText publishStoryDescription;

  @NonNull
  public final HSTextView publishStoryDescriptionNumberText;

  @NonNull
  public final FrameLayout publishStoryDescriptionViewBottomLine;

  @NonNull
  public final HSImageView publishStoryDraft;

  /**
   * The draft button is a LinearLayout container, while its icon and text are bound separately as
   * publishStoryDraft and publishStoryDraftText.
   */
  @NonNull
  public final LinearLayout publishStoryDraftBtn;

  @NonNull
  public final HSTextView publishStoryDraftText;

  /**
   * Like the selector lists, this RecyclerView gets no adapter from the binding.
   */
  @NonNull
  public final RecyclerView publishStoryImage;

  @NonNull
  public final FrameLayout publishStoryProductTagBottomLine;

  /**
   * A plain AppCompatEditText, unlike the description field's MentionAtEditText.
   */
  @NonNull
  public final AppCompatEditText publishStoryTitle;

  @NonNull
  public final HSTextView publishStoryTitleNumberText;

  @NonNull
  public final RelativeLayout publishStoryTitleView;

  @NonNull
  public final FrameLayout publishStoryTitleViewBottomLine;

  @NonNull
  public final HSTextView storyCoverImageHint;

  @NonNull
  public final HSTextView storyDescriptionInputAtFriend;

  @NonNull
  public final HSTextView storyDescriptionInputDone;

  @NonNull
  public final RelativeLayout storyDescriptionInputPan;

  @NonNull
  public final HSTextView storySelectTopicText;

  /**
   * The topic set has an arrow, list, count, title and outer frame. Unlike the brand and product
   * sets, it has no list container or empty tip.
   */
  @NonNull
  public final HSImageView topicSelectArrow;

  @NonNull
  public final RecyclerView topicSelectList;

  @NonNull
  public final HSTextView topicSelectNumber;

  @NonNull
  public final HSTextView topicSelectTitle;

  @NonNull
  public final FrameLayout topicSelectView;

  /**
   * Takes forty views by position. Many share a type such as HSTextView, so swapping two arguments
   * still compiles but wires the wrong views to the fields. Only bind calls it, after every lookup
   * has succeeded.
   */
  private FragmentPublishStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView brandEmptyTip, @NonNull HSImageView brandSelectArrow,
      @NonNull RecyclerView brandSelectList, @NonNull FrameLayout brandSelectListView,
      @NonNull HSTextView brandSelectNumber, @NonNull HSTextView brandSelectTitle,
      @NonNull FrameLayout brandSelectView, @NonNull HSTextView productEmptyTip,
      @NonNull HSImageView productSelectArrow, @NonNull RecyclerView productSelectList,
      @NonNull FrameLayout productSelectListView, @NonNull HSTextView productSelectNumber,
      @NonNull HSTextView productSelectTitle, @NonNull FrameLayout productSelectView,
      @NonNull Group productTagGroup, @NonNull FrameLayout publishStoryBrandTagBottomLine,
      @NonNull HSTextView publishStoryBtn, @NonNull MentionAtEditText publishStoryDescription,
      @NonNull HSTextView publishStoryDescriptionNumberText,
      @NonNull FrameLayout publishStoryDescriptionViewBottomLine,
      @NonNull HSImageView publishStoryDraft, @NonNull LinearLayout publishStoryDraftBtn,
      @NonNull HSTextView publishStoryDraftText, @NonNull RecyclerView publishStoryImage,
      @NonNull FrameLayout publishStoryProductTagBottomLine,
      @NonNull AppCompatEditText publishStoryTitle,
      @NonNull HSTextView publishStoryTitleNumberText, @NonNull RelativeLayout publishStoryTitleView,
      @NonNull FrameLayout publishStoryTitleViewBottomLine,
      @NonNull HSTextView storyCoverImageHint, @NonNull HSTextView storyDescriptionInputAtFriend,
      @NonNull HSTextView storyDescriptionInputDone,
      @NonNull RelativeLayout storyDescriptionInputPan,
      @NonNull HSTextView storySelectTopicText, @NonNull HSImageView topicSelectArrow,
      @NonNull RecyclerView topicSelectList, @NonNull HSTextView topicSelectNumber,
      @NonNull HSTextView topicSelectTitle, @NonNull FrameLayout topicSelectView) {
    // Plain assignments with no checks; the fields are non-null only because bind breaks out on
    // any null before calling here.
    this.rootView = rootView;
    this.brandEmptyTip = brandEmptyTip;
    this.brandSelectArrow = brandSelectArrow;
    this.brandSelectList = brandSelectList;
    this.brandSelectListView = brandSelectListView;
    this.brandSelectNumber = brandSelectNumber;
    this.brandSelectTitle = brandSelectTitle;
    this.brandSelectView = brandSelectView;
    this.productEmptyTip = productEmptyTip;
    this.productSelectArrow = productSelectArrow;
    this.productSelectList = productSelectList;
    this.productSelectListView = productSelectListView;
    this.productSelectNumber = productSelectNumber;
    this.productSelectTitle = productSelectTitle;
    this.productSelectView = productSelectView;
    this.productTagGroup = productTagGroup;
    this.publishStoryBrandTagBottomLine = publishStoryBrandTagBottomLine;
    this.publishStoryBtn = publishStoryBtn;
    this.publishStoryDescription = publishStoryDescription;
    this.publishStoryDescriptionNumberText = publishStoryDescriptionNumberText;
    this.publishStoryDescriptionViewBottomLine = publishStoryDescriptionViewBottomLine;
    this.publishStoryDraft = publishStoryDraft;
    this.publishStoryDraftBtn = publishStoryDraftBtn;
    this.publishStoryDraftText = publishStoryDraftText;
    this.publishStoryImage = publishStoryImage;
    this.publishStoryProductTagBottomLine = publishStoryProductTagBottomLine;
    this.publishStoryTitle = publishStoryTitle;
    this.publishStoryTitleNumberText = publishStoryTitleNumberText;
    this.publishStoryTitleView = publishStoryTitleView;
    this.publishStoryTitleViewBottomLine = publishStoryTitleViewBottomLine;
    this.storyCoverImageHint = storyCoverImageHint;
    this.storyDescriptionInputAtFriend = storyDescriptionInputAtFriend;
    this.storyDescriptionInputDone = storyDescriptionInputDone;
    this.storyDescriptionInputPan = storyDescriptionInputPan;
    this.storySelectTopicText = storySelectTopicText;
    this.topicSelectArrow = topicSelectArrow;
    this.topicSelectList = topicSelectList;
    this.topicSelectNumber = topicSelectNumber;
    this.topicSelectTitle = topicSelectTitle;
    this.topicSelectView = topicSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as its concrete ConstraintLayout type, narrower than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentPublishStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are ignored until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately so that inflate
    // returns the layout root, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_publish_story, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so any ID missing from fragment_publish_story
    // surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static FragmentPublishStoryBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break.
    int id;
    // Lookups run in alphabetical order of ID name, and only the first missing view is reported.
    // If product_tag_group and topic_select_view are both absent, the exception names
    // product_tag_group, and the topic lookup never runs.
    missingId: {
      id = R.id.brand_empty_tip;
      // findViewById searches rootView and all its descendants, and its result is cast to the
      // declared local type. A view of another class under this ID therefore throws
      // ClassCastException rather than breaking out.
      HSTextView brandEmptyTip = rootView.findViewById(id);
      if (brandEmptyTip == null) {
        break missingId;
      }

      id = R.id.brand_select_arrow;
      HSImageView brandSelectArrow = rootView.findViewById(id);
      if (brandSelectArrow == null) {
        break missingId;
      }

      id = R.id.brand_select_list;
      RecyclerView brandSelectList = rootView.findViewById(id);
      if (brandSelectList == null) {
        break missingId;
      }

      id = R.id.brand_select_list_view;
      FrameLayout brandSelectListView = rootView.findViewById(id);
      if (brandSelectListView == null) {
        break missingId;
      }

      id = R.id.brand_select_number;
      HSTextView brandSelectNumber = rootView.findViewById(id);
      if (brandSelectNumber == null) {
        break missingId;
      }

      id = R.id.brand_select_title;
      HSTextView brandSelectTitle = rootView.findViewById(id);
      if (brandSelectTitle == null) {
        break missingId;
      }

      id = R.id.brand_select_view;
      FrameLayout brandSelectView = rootView.findViewById(id);
      if (brandSelectView == null) {
        break missingId;
      }

      id = R.id.product_empty_tip;
      HSTextView productEmptyTip = rootView.findViewById(id);
      if (productEmptyTip == null) {
        break missingId;
      }

      id = R.id.product_select_arrow;
      HSImageView productSelectArrow = rootView.findViewById(id);
      if (productSelectArrow == null) {
        break missingId;
      }

      id = R.id.product_select_list;
      RecyclerView productSelectList = rootView.findViewById(id);
      if (productSelectList == null) {
        break missingId;
      }

      id = R.id.product_select_list_view;
      FrameLayout productSelectListView = rootView.findViewById(id);
      if (productSelectListView == null) {
        break missingId;
      }

      id = R.id.product_select_number;
      HSTextView productSelectNumber = rootView.findViewById(id);
      if (productSelectNumber == null) {
        break missingId;
      }

      id = R.id.product_select_title;
      HSTextView productSelectTitle = rootView.findViewById(id);
      if (productSelectTitle == null) {
        break missingId;
      }

      id = R.id.product_select_view;
      FrameLayout productSelectView = rootView.findViewById(id);
      if (productSelectView == null) {
        break missingId;
      }

      id = R.id.product_tag_group;
      // Group extends View, so it is found by ID like any other child and is required just the
      // same.
      Group productTagGroup = rootView.findViewById(id);
      if (productTagGroup == null) {
        break missingId;
      }

      id = R.id.publish_story_brand_tag_bottom_line;
      FrameLayout publishStoryBrandTagBottomLine = rootView.findViewById(id);
      if (publishStoryBrandTagBottomLine == null) {
        break missingId;
      }

      id = R.id.publish_story_btn;
      HSTextView publishStoryBtn = rootView.findViewById(id);
      if (publishStoryBtn == null) {
        break missingId;
      }

      id = R.id.publish_story_description;
      MentionAtEditText publishStoryDescription = rootView.findViewById(id);
      if (publishStoryDescription == null) {
        break missingId;
      }

      id = R.id.publish_story_description_number_text;
      HSTextView publishStoryDescriptionNumberText = rootView.findViewById(id);
      if (publishStoryDescriptionNumberText == null) {
        break missingId;
      }

      id = R.id.publish_story_description_view_bottom_line;
      FrameLayout publishStoryDescriptionViewBottomLine = rootView.findViewById(id);
      if (publishStoryDescriptionViewBottomLine == null) {
        break missingId;
      }

      id = R.id.publish_story_draft;
      HSImageView publishStoryDraft = rootView.findViewById(id);
      if (publishStoryDraft == null) {
        break missingId;
      }

      id = R.id.publish_story_draft_btn;
      LinearLayout publishStoryDraftBtn = rootView.findViewById(id);
      if (publishStoryDraftBtn == null) {
        break missingId;
      }

      id = R.id.publish_story_draft_text;
      HSTextView publishStoryDraftText = rootView.findViewById(id);
      if (publishStoryDraftText == null) {
        break missingId;
      }

      id = R.id.publish_story_image;
      RecyclerView publishStoryImage = rootView.findViewById(id);
      if (publishStoryImage == null) {
        break missingId;
      }

      id = R.id.publish_story_product_tag_bottom_line;
      FrameLayout publishStoryProductTagBottomLine = rootView.findViewById(id);
      if (publishStoryProductTagBottomLine == null) {
        break missingId;
      }

      id = R.id.publish_story_title;
      // A view object under this ID that is not an AppCompatEditText fails the cast here.
      AppCompatEditText publishStoryTitle = rootView.findViewById(id);
      if (publishStoryTitle == null) {
        break missingId;
      }

      id = R.id.publish_story_title_number_text;
      HSTextView publishStoryTitleNumberText = rootView.findViewById(id);
      if (publishStoryTitleNumberText == null) {
        break missingId;
      }

      id = R.id.publish_story_title_view;
      RelativeLayout publishStoryTitleView = rootView.findViewById(id);
      if (publishStoryTitleView == null) {
        break missingId;
      }

      id = R.id.publish_story_title_view_bottom_line;
      FrameLayout publishStoryTitleViewBottomLine = rootView.findViewById(id);
      if (publishStoryTitleViewBottomLine == null) {
        break missingId;
      }

      id = R.id.story_cover_image_hint;
      HSTextView storyCoverImageHint = rootView.findViewById(id);
      if (storyCoverImageHint == null) {
        break missingId;
      }

      id = R.id.story_description_input_at_friend;
      HSTextView storyDescriptionInputAtFriend = rootView.findViewById(id);
      if (storyDescriptionInputAtFriend == null) {
        break missingId;
      }

      id = R.id.story_description_input_done;
      HSTextView storyDescriptionInputDone = rootView.findViewById(id);
      if (storyDescriptionInputDone == null) {
        break missingId;
      }

      id = R.id.story_description_input_pan;
      RelativeLayout storyDescriptionInputPan = rootView.findViewById(id);
      if (storyDescriptionInputPan == null) {
        break missingId;
      }

      id = R.id.story_select_topic_text;
      HSTextView storySelectTopicText = rootView.findViewById(id);
      if (storySelectTopicText == null) {
        break missingId;
      }

      id = R.id.topic_select_arrow;
      HSImageView topicSelectArrow = rootView.findViewById(id);
      if (topicSelectArrow == null) {
        break missingId;
      }

      id = R.id.topic_select_list;
      RecyclerView topicSelectList = rootView.findViewById(id);
      if (topicSelectList == null) {
        break missingId;
      }

      id = R.id.topic_select_number;
      HSTextView topicSelectNumber = rootView.findViewById(id);
      if (topicSelectNumber == null) {
        break missingId;
      }

      id = R.id.topic_select_title;
      HSTextView topicSelectTitle = rootView.findViewById(id);
      if (topicSelectTitle == null) {
        break missingId;
      }

      id = R.id.topic_select_view;
      FrameLayout topicSelectView = rootView.findViewById(id);
      if (topicSelectView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. The root cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentPublishStoryBinding((ConstraintLayout) rootView, brandEmptyTip,
          brandSelectArrow, brandSelectList, brandSelectListView, brandSelectNumber, brandSelectTitle,
          brandSelectView, productEmptyTip, productSelectArrow, productSelectList,
          productSelectListView, productSelectNumber, productSelectTitle, productSelectView,
          productTagGroup, publishStoryBrandTagBottomLine, publishStoryBtn, publishStoryDescription,
          publishStoryDescriptionNumberText, publishStoryDescriptionViewBottomLine,
          publishStoryDraft, publishStoryDraftBtn, publishStoryDraftText, publishStoryImage,
          publishStoryProductTagBottomLine, publishStoryTitle, publishStoryTitleNumberText,
          publishStoryTitleView, publishStoryTitleViewBottomLine, storyCoverImageHint,
          storyDescriptionInputAtFriend, storyDescriptionInputDone, storyDescriptionInputPan,
          storySelectTopicText, topicSelectArrow, topicSelectList, topicSelectNumber, topicSelectTitle,
          topicSelectView);
    }
    // Converts the failing ID to its package:type/entry name, so a missing publish_story_btn gives
    // a message ending in id/publish_story_btn. Throwing NullPointerException keeps bind from ever
    // returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
