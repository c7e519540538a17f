/*
 * Collects the 22 views of the hs_100 card layout under typed fields: an arrow, a title, a status
 * FrameLayout and two ConstraintLayout containers named open and close. Fields named for the close
 * side hold four numbered labels and an icon; those for the open side hold four numbered entries,
 * each with a label, an icon and a description. inflate builds the layout unattached, optionally
 * adds it to a parent, and passes it to bind. bind looks the views up one by one in a fixed order,
 * builds the binding only when all are found, and reports the first missing one in a
 * NullPointerException.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * A view Binding object class for the layout hs_100.xml.
 */
public final class Hs100Binding implements ViewBinding {

  /**
   * The card root returned by getRoot; bind succeeds only when the layout root is a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSImageView zalnolix100Arrow;

  /**
   * Container views; the labels, icons and descriptions are kept as separate fields rather than
   * reached through these.
   */
  @NonNull
  public final ConstraintLayout zalnolix100Close;

  @NonNull
  public final HSTextView zalnolix100Close1Label;

  @NonNull
  public final HSTextView zalnolix100Close2Label;

  @NonNull
  public final HSTextView zalnolix100Close3Label;

  @NonNull
  public final HSTextView zalnolix100Close4Label;

  @NonNull
  public final HSImageView zalnolix100CloseIcon;

  @NonNull
  public final ConstraintLayout zalnolix100Open;

  @NonNull
  public final HSTextView zalnolix100Open1Description;

  @NonNull
  public final HSImageView zalnolix100Open1Icon;

  @NonNull
  public final HSTextView zalnolix100Open1Label;

  @NonNull
  public final HSTextView zalnolix100Open2Description;

  @NonNull
  public final HSImageView zalnolix100Open2Icon;

  @NonNull
  public final HSTextView zalnolix100Open2Label;

  @NonNull
  public final HSTextView zalnolix100Open3Description;

  @NonNull
  public final HSImageView zalnolix100Open3Icon;

  @NonNull
  public final HSTextView zalnolix100Open3Label;

  @NonNull
  public final HSTextView zalnolix100Open4Description;

  @NonNull
  public final HSImageView zalnolix100Open4Icon;

  @NonNull
  public final HSTextView zalnolix100Open4Label;

  /**
   * A FrameLayout found by id among the descendants, separate from the root.
   */
  @NonNull
  public final FrameLayout zalnolix100StatusView;

  @NonNull
  public final HSTextView hs100Title;

  /**
   * Parameters are stored one to one; the argument order in bind must match this list exactly,
   * since many neighbours share a type and a swap would still compile.
   */
  private Hs100Binding(@NonNull CardView rootView, @NonNull HSImageView zalnolix100Arrow,
      @NonNull ConstraintLayout zalnolix100Close, @NonNull HSTextView zalnolix100Close1Label,
      @NonNull HSTextView zalnolix100Close2Label, @NonNull HSTextView zalnolix100Close3Label,
      @NonNull HSTextView zalnolix100Close4Label, @NonNull HSImageView zalnolix100CloseIcon,
      @NonNull ConstraintLayout zalnolix100Open, @NonNull HSTextView zalnolix100Open1Description,
      @NonNull HSImageView zalnolix100Open1Icon, @NonNull HSTextView zalnolix100Open1Label,
      @NonNull HSTextView zalnolix100Open2Description, @NonNull HSImageView zalnolix100Open2Icon,
      @NonNull HSTextView zalnolix100Open2Label, @NonNull HSTextView zalnolix100Open3Description,
      @NonNull HSImageView zalnolix100Open3Icon, @NonNull HSTextView zalnolix100Open3Label,
      @NonNull HSTextView zalnolix100Open4Description, @NonNull HSImageView zalnolix100Open4Icon,
      @NonNull HSTextView zalnolix100Open4Label, @NonNull FrameLayout zalnolix100StatusView,
      @NonNull HSTextView hs100Title) {
    this.rootView = rootView;
    this.zalnolix100Arrow = zalnolix100Arrow;
    this.zalnolix100Close = zalnolix100Close;
    this.zalnolix100Close1Label = zalnolix100Close1Label;
    this.zalnolix100Close2Label = zalnolix100Close2Label;
    this.zalnolix100Close3Label = zalnolix100Close3Label;
    this.zalnolix100Close4Label = zalnolix100Close4Label;
    this.zalnolix100CloseIcon = zalnolix100CloseIcon;
    this.zalnolix100Open = zalnolix100Open;
    this.zalnolix100Open1Description = zalnolix100Open1Description;
    this.zalnolix100Open1Icon = zalnolix100Open1Icon;
    this.zalnolix100Open1Label = zalnolix100Open1Label;
    this.zalnolix100Open2Description = zalnolix100Open2Description;
    this.zalnolix100Open2Icon = zalnolix100Open2Icon;
    this.zalnolix100Open2Label = zalnolix100Open2Label;
    this.zalnolix100Open3Description = zalnolix100Open3Description;
    this.zalnolix100Open3Icon = zalnolix100Open3Icon;
    this.zalnolix100Open3Label = zalnolix100Open3Label;
    this.zalnolix100Open4Description = zalnolix100Open4Description;
    this.zalnolix100Open4Icon = zalnolix100Open4Icon;
    this.zalnolix100Open4Label = zalnolix100Open4Label;
    this.zalnolix100StatusView = zalnolix100StatusView;
    this.hs100Title = hs100Title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Hs100Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Hs100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent false keeps the inflated card as the returned root; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.hs_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static Hs100Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, then breaks out on null, so the code after
    // the block always reports the id that failed.
    missingId: {
      id = R.id.zalnolix_100_arrow;
      // findViewById takes HSImageView from the variable type; a view of another class under this
      // id throws ClassCastException here instead of returning null.
      HSImageView zalnolix100Arrow = rootView.findViewById(id);
      if (zalnolix100Arrow == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_close;
      ConstraintLayout zalnolix100Close = rootView.findViewById(id);
      if (zalnolix100Close == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_close_1_label;
      HSTextView zalnolix100Close1Label = rootView.findViewById(id);
      if (zalnolix100Close1Label == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_close_2_label;
      HSTextView zalnolix100Close2Label = rootView.findViewById(id);
      if (zalnolix100Close2Label == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_close_3_label;
      HSTextView zalnolix100Close3Label = rootView.findViewById(id);
      if (zalnolix100Close3Label == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_close_4_label;
      HSTextView zalnolix100Close4Label = rootView.findViewById(id);
      if (zalnolix100Close4Label == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_close_icon;
      HSImageView zalnolix100CloseIcon = rootView.findViewById(id);
      if (zalnolix100CloseIcon == null) {
        break missingId;
      }

      // Order decides the error message: a layout lacking both the close icon and the open
      // container reports the close icon, the earlier lookup.
      id = R.id.zalnolix_100_open;
      ConstraintLayout zalnolix100Open = rootView.findViewById(id);
      if (zalnolix100Open == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_1_description;
      HSTextView zalnolix100Open1Description = rootView.findViewById(id);
      if (zalnolix100Open1Description == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_1_icon;
      HSImageView zalnolix100Open1Icon = rootView.findViewById(id);
      if (zalnolix100Open1Icon == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_1_label;
      HSTextView zalnolix100Open1Label = rootView.findViewById(id);
      if (zalnolix100Open1Label == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_2_description;
      HSTextView zalnolix100Open2Description = rootView.findViewById(id);
      if (zalnolix100Open2Description == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_2_icon;
      HSImageView zalnolix100Open2Icon = rootView.findViewById(id);
      if (zalnolix100Open2Icon == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_2_label;
      HSTextView zalnolix100Open2Label = rootView.findViewById(id);
      if (zalnolix100Open2Label == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_3_description;
      HSTextView zalnolix100Open3Description = rootView.findViewById(id);
      if (zalnolix100Open3Description == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_3_icon;
      HSImageView zalnolix100Open3Icon = rootView.findViewById(id);
      if (zalnolix100Open3Icon == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_3_label;
      HSTextView zalnolix100Open3Label = rootView.findViewById(id);
      if (zalnolix100Open3Label == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_4_description;
      HSTextView zalnolix100Open4Description = rootView.findViewById(id);
      if (zalnolix100Open4Description == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_4_icon;
      HSImageView zalnolix100Open4Icon = rootView.findViewById(id);
      if (zalnolix100Open4Icon == null) {
        break missingId;
      }

      id = R.id.zalnolix_100_open_4_label;
      HSTextView zalnolix100Open4Label = rootView.findViewById(id);
      if (zalnolix100Open4Label == null) {
        break missingId;
      }

      // Looked up by id among the descendants; the root itself is kept only as rootView.
      id = R.id.zalnolix_100_status_view;
      FrameLayout zalnolix100StatusView = rootView.findViewById(id);
      if (zalnolix100StatusView == null) {
        break missingId;
      }

      // Last of the 22 lookups; getting past it means every required view exists.
      id = R.id.hs_100_title;
      HSTextView hs100Title = rootView.findViewById(id);
      if (hs100Title == null) {
        break missingId;
      }

      // The CardView cast runs only after all lookups pass, so a root of another type yields
      // ClassCastException, not the missing-id exception.
      return new Hs100Binding((CardView) rootView, zalnolix100Arrow, zalnolix100Close,
          zalnolix100Close1Label, zalnolix100Close2Label, zalnolix100Close3Label, zalnolix100Close4Label,
          zalnolix100CloseIcon, zalnolix100Open, zalnolix100Open1Description, zalnolix100Open1Icon,
          zalnolix100Open1Label, zalnolix100Open2Description, zalnolix100Open2Icon, zalnolix100Open2Label,
          zalnolix100Open3Description, zalnolix100Open3Icon, zalnolix100Open3Label,
          zalnolix100Open4Description, zalnolix100Open4Icon, zalnolix100Open4Label, zalnolix100StatusView,
          hs100Title);
    }
    // getResourceName gives the full resource name of the failed id, for example one ending in
    // zalnolix_100_open when the open container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
