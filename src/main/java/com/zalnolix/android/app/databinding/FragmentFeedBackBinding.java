/*
 * Holds typed references to the views of the fragment_feed_back layout. inflate builds the tree
 * from that layout, and bind resolves thirteen ids in a fixed order. The first id with no matching
 * view ends bind with a NullPointerException that carries the id's resource name. The
 * HSLoadingView root is exposed both as getRoot() and as feedBackCommentLoadingView. Fields are
 * final and set only by the private constructor, which bind calls after every lookup succeeds.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as feedBackCommentLoadingView.
   */
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final HSLoadingView feedBackCommentLoadingView;

  @NonNull
  public final HSTextView feedBackDialogAlert;

  @NonNull
  public final ConstraintLayout feedBackDialogBackground;

  @NonNull
  public final HSImageView feedBackDialogClose;

  @NonNull
  public final CardView feedBackDialogContent;

  @NonNull
  public final HSTextView feedBackDialogDesc;

  /**
   * Typed as AppCompatEditText, so the view under feed_back_dialog_input must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText feedBackDialogInput;

  @NonNull
  public final HSTextView feedBackDialogMessage;

  @NonNull
  public final HSImageView feedBackDialogSelectStatus;

  @NonNull
  public final HSTextView feedBackDialogText;

  @NonNull
  public final HSTextView feedBackNextShow;

  @NonNull
  public final LinearLayout feedBackNoPrompt;

  /**
   * Typed as HSRecyclerView. The view with this id must be that class, not a plain RecyclerView,
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final HSRecyclerView feedBackRecyclerView;

  @NonNull
  public final HSTextView feedBackSubmit;

  /**
   * Reached only from bind after every lookup has returned non-null, so each field holds a view.
   */
  private FragmentFeedBackBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView feedBackCommentLoadingView, @NonNull HSTextView feedBackDialogAlert,
      @NonNull ConstraintLayout feedBackDialogBackground, @NonNull HSImageView feedBackDialogClose,
      @NonNull CardView feedBackDialogContent, @NonNull HSTextView feedBackDialogDesc,
      @NonNull AppCompatEditText feedBackDialogInput, @NonNull HSTextView feedBackDialogMessage,
      @NonNull HSImageView feedBackDialogSelectStatus, @NonNull HSTextView feedBackDialogText,
      @NonNull HSTextView feedBackNextShow, @NonNull LinearLayout feedBackNoPrompt,
      @NonNull HSRecyclerView feedBackRecyclerView, @NonNull HSTextView feedBackSubmit) {
    this.rootView = rootView;
    this.feedBackCommentLoadingView = feedBackCommentLoadingView;
    this.feedBackDialogAlert = feedBackDialogAlert;
    this.feedBackDialogBackground = feedBackDialogBackground;
    this.feedBackDialogClose = feedBackDialogClose;
    this.feedBackDialogContent = feedBackDialogContent;
    this.feedBackDialogDesc = feedBackDialogDesc;
    this.feedBackDialogInput = feedBackDialogInput;
    this.feedBackDialogMessage = feedBackDialogMessage;
    this.feedBackDialogSelectStatus = feedBackDialogSelectStatus;
    this.feedBackDialogText = feedBackDialogText;
    this.feedBackNextShow = feedBackNextShow;
    this.feedBackNoPrompt = feedBackNoPrompt;
    this.feedBackRecyclerView = feedBackRecyclerView;
    this.feedBackSubmit = feedBackSubmit;
  }

  /**
   * Returns the layout root, typed as HSLoadingView, to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public HSLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies the root's layout params here. Attaching happens afterwards so that
    // bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    // attachToRoot true with a null parent fails at addView with NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any id is checked.
      HSLoadingView feedBackCommentLoadingView = (HSLoadingView) rootView;

      // Each step stores its id before the lookup, so a break leaves id set to the view that was
      // not found.
      id = R.id.feed_back_dialog_alert;
      // findViewById searches the root and its descendants and returns null when nothing carries
      // the id.
      HSTextView feedBackDialogAlert = rootView.findViewById(id);
      if (feedBackDialogAlert == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_background;
      ConstraintLayout feedBackDialogBackground = rootView.findViewById(id);
      if (feedBackDialogBackground == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_close;
      HSImageView feedBackDialogClose = rootView.findViewById(id);
      if (feedBackDialogClose == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_content;
      CardView feedBackDialogContent = rootView.findViewById(id);
      if (feedBackDialogContent == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_desc;
      HSTextView feedBackDialogDesc = rootView.findViewById(id);
      if (feedBackDialogDesc == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_input;
      AppCompatEditText feedBackDialogInput = rootView.findViewById(id);
      if (feedBackDialogInput == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_message;
      HSTextView feedBackDialogMessage = rootView.findViewById(id);
      if (feedBackDialogMessage == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_select_status;
      HSImageView feedBackDialogSelectStatus = rootView.findViewById(id);
      if (feedBackDialogSelectStatus == null) {
        break missingId;
      }

      id = R.id.feed_back_dialog_text;
      HSTextView feedBackDialogText = rootView.findViewById(id);
      if (feedBackDialogText == null) {
        break missingId;
      }

      id = R.id.feed_back_next_show;
      HSTextView feedBackNextShow = rootView.findViewById(id);
      if (feedBackNextShow == null) {
        break missingId;
      }

      id = R.id.feed_back_no_prompt;
      LinearLayout feedBackNoPrompt = rootView.findViewById(id);
      if (feedBackNoPrompt == null) {
        break missingId;
      }

      id = R.id.feed_back_recycler_view;
      HSRecyclerView feedBackRecyclerView = rootView.findViewById(id);
      if (feedBackRecyclerView == null) {
        break missingId;
      }

      id = R.id.feed_back_submit;
      HSTextView feedBackSubmit = rootView.findViewById(id);
      if (feedBackSubmit == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root is passed both as the root and
      // as the loading view.
      return new FragmentFeedBackBinding((HSLoadingView) rootView, feedBackCommentLoadingView,
          feedBackDialogAlert, feedBackDialogBackground, feedBackDialogClose, feedBackDialogContent,
          feedBackDialogDesc, feedBackDialogInput, feedBackDialogMessage, feedBackDialogSelectStatus,
          feedBackDialogText, feedBackNextShow, feedBackNoPrompt, feedBackRecyclerView,
          feedBackSubmit);
    }
    // id is the first missing id in lookup order. Example: if feed_back_dialog_alert exists but
    // feed_back_dialog_background does not, the later ids are never checked and the name reads
    // package:id/feed_back_dialog_background.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind outright, so no binding is created with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
