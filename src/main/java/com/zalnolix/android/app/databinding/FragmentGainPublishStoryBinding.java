/*
 * Holds direct references to the views of fragment_gain_publish_story, looked up by id once so
 * callers do not repeat the lookups. Both inflate overloads end in bind. bind finds seven required
 * views in a fixed order and throws NullPointerException naming the first missing id. Otherwise it
 * wraps them together with the root, which must be a ConstraintLayout. Nothing changes after
 * construction.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentGainPublishStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView gainPublishStoryDelete;

  @NonNull
  public final HSTextView gainPublishStoryDesc;

  @NonNull
  public final HSTextView gainPublishStoryPublish;

  @NonNull
  public final HSImageView gainPublishStoryQrcode;

  @NonNull
  public final HSTextView gainPublishStoryQrcodeDesc;

  @NonNull
  public final HSTextView gainPublishStoryTitle;

  /**
   * Found by id inside the root. findViewById also matches the root itself, so this can be the
   * same view as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutGainPublishStory;

  private FragmentGainPublishStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView gainPublishStoryDelete, @NonNull HSTextView gainPublishStoryDesc,
      @NonNull HSTextView gainPublishStoryPublish, @NonNull HSImageView gainPublishStoryQrcode,
      @NonNull HSTextView gainPublishStoryQrcodeDesc, @NonNull HSTextView gainPublishStoryTitle,
      @NonNull ConstraintLayout layoutGainPublishStory) {
    this.rootView = rootView;
    this.gainPublishStoryDelete = gainPublishStoryDelete;
    this.gainPublishStoryDesc = gainPublishStoryDesc;
    this.gainPublishStoryPublish = gainPublishStoryPublish;
    this.gainPublishStoryQrcode = gainPublishStoryQrcode;
    this.gainPublishStoryQrcodeDesc = gainPublishStoryQrcodeDesc;
    this.gainPublishStoryTitle = gainPublishStoryTitle;
    this.layoutGainPublishStory = layoutGainPublishStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGainPublishStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGainPublishStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand, so bind receives the
    // layout's own root. With true, inflate would return the parent instead. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_gain_publish_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGainPublishStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view's id. For
    // example, if only the publish button is absent, the exception names
    // gain_publish_story_publish.
    missingId: {
      id = R.id.gain_publish_story_delete;
      HSImageView gainPublishStoryDelete = rootView.findViewById(id);
      if (gainPublishStoryDelete == null) {
        break missingId;
      }

      id = R.id.gain_publish_story_desc;
      HSTextView gainPublishStoryDesc = rootView.findViewById(id);
      if (gainPublishStoryDesc == null) {
        break missingId;
      }

      id = R.id.gain_publish_story_publish;
      HSTextView gainPublishStoryPublish = rootView.findViewById(id);
      if (gainPublishStoryPublish == null) {
        break missingId;
      }

      id = R.id.gain_publish_story_qrcode;
      HSImageView gainPublishStoryQrcode = rootView.findViewById(id);
      if (gainPublishStoryQrcode == null) {
        break missingId;
      }

      id = R.id.gain_publish_story_qrcode_desc;
      HSTextView gainPublishStoryQrcodeDesc = rootView.findViewById(id);
      if (gainPublishStoryQrcodeDesc == null) {
        break missingId;
      }

      id = R.id.gain_publish_story_title;
      HSTextView gainPublishStoryTitle = rootView.findViewById(id);
      if (gainPublishStoryTitle == null) {
        break missingId;
      }

      id = R.id.layout_gain_publish_story;
      ConstraintLayout layoutGainPublishStory = rootView.findViewById(id);
      if (layoutGainPublishStory == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new FragmentGainPublishStoryBinding((ConstraintLayout) rootView,
          gainPublishStoryDelete, gainPublishStoryDesc, gainPublishStoryPublish,
          gainPublishStoryQrcode, gainPublishStoryQrcodeDesc, gainPublishStoryTitle,
          layoutGainPublishStory);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
