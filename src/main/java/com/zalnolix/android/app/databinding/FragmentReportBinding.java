/*
 * Holds typed references to every view in the report layout so callers reach them through fields
 * instead of repeated ID lookups. Both inflate overloads inflate R.layout.fragment_report and pass
 * the resulting root to bind. bind finds each required view by ID, casts the root to
 * HSLoadingView, and hands everything to the private constructor. Because bind is the only path to
 * the constructor and it checks each lookup for null, every instance has all fields set. If any
 * lookup fails, bind throws NullPointerException naming the missing resource instead of returning.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentReportBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the inflated
   * root to HSLoadingView, so the layout's root element must be of that type or bind throws
   * ClassCastException.
   */
  @NonNull
  private final HSLoadingView rootView;

  /**
   * Looked up under common_image_recycler_view. Nothing in this class sets an adapter or layout
   * manager, so the caller must configure it before it can show items.
   */
  @NonNull
  public final RecyclerView commonImageRecyclerView;

  /**
   * Each report reason N from 1 to 10 has four fields: an HSTextView named reportReasonN, an
   * HSImageView with suffix Image, and FrameLayouts with suffixes Line and View. Fields are sorted
   * by name as strings, which is why reason 10's group sits between reportReason1 and
   * reportReason1Image.
   */
  @NonNull
  public final HSTextView reportReason1;

  /**
   * Start of the reason 10 group, with ID report_reason_10; its Image, Line and View fields follow
   * it before the rest of reason 1.
   */
  @NonNull
  public final HSTextView reportReason10;

  @NonNull
  public final HSImageView reportReason10Image;

  @NonNull
  public final FrameLayout reportReason10Line;

  @NonNull
  public final FrameLayout reportReason10View;

  @NonNull
  public final HSImageView reportReason1Image;

  @NonNull
  public final FrameLayout reportReason1Line;

  @NonNull
  public final FrameLayout reportReason1View;

  @NonNull
  public final HSTextView reportReason2;

  @NonNull
  public final HSImageView reportReason2Image;

  @NonNull
  public final FrameLayout reportReason2Line;

  @NonNull
  public final FrameLayout reportReason2View;

  @NonNull
  public final HSTextView reportReason3;

  @NonNull
  public final HSImageView reportReason3Image;

  @NonNull
  public final FrameLayout reportReason3Line;

  @NonNull
  public final FrameLayout reportReason3View;

  @NonNull
  public final HSTextView reportReason4;

  @NonNull
  public final HSImageView reportReason4Image;

  @NonNull
  public final FrameLayout reportReason4Line;

  @NonNull
  public final FrameLayout reportReason4View;

  @NonNull
  public final HSTextView reportReason5;

  @NonNull
  public final HSImageView reportReason5Image;

  @NonNull
  public final FrameLayout reportReason5Line;

  @NonNull
  public final FrameLayout reportReason5View;

  @NonNull
  public final HSTextView reportReason6;

  @NonNull
  public final HSImageView reportReason6Image;

  @NonNull
  public final FrameLayout reportReason6Line;

  @NonNull
  public final FrameLayout reportReason6View;

  @NonNull
  public final HSTextView reportReason7;

  @NonNull
  public final HSImageView reportReason7Image;

  @NonNull
  public final FrameLayout reportReason7Line;

  @NonNull
  public final FrameLayout reportReason7View;

  @NonNull
  public final HSTextView reportReason8;

  @NonNull
  public final HSImageView reportReason8Image;

  @NonNull
  public final FrameLayout reportReason8Line;

  @NonNull
  public final FrameLayout reportReason8View;

  @NonNull
  public final HSTextView reportReason9;

  @NonNull
  public final HSImageView reportReason9Image;

  @NonNull
  public final FrameLayout reportReason9Line;

  @NonNull
  public final FrameLayout reportReason9View;

  /**
   * Text input looked up under report_reason_supplement_edit. This class neither reads nor writes
   * its content; it only holds the reference.
   */
  @NonNull
  public final AppCompatEditText reportReasonSupplementEdit;

  @NonNull
  public final HSTextView reportReasonSupplementImageTitle;

  @NonNull
  public final HSTextView reportReasonSupplementText;

  @NonNull
  public final HSTextView reportReasonSupplementTextNumber;

  /**
   * Looked up last in bind, so its ID appears in the exception only when every earlier view was
   * found.
   */
  @NonNull
  public final HSTextView reportReasonTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there. Arguments are matched by position in the same name-sorted order as the
   * fields. Many share a type, so swapping two, such as reportReason1Line and reportReason10Line,
   * still compiles but points a field at the wrong view.
   */
  private FragmentReportBinding(@NonNull HSLoadingView rootView,
      @NonNull RecyclerView commonImageRecyclerView, @NonNull HSTextView reportReason1,
      @NonNull HSTextView reportReason10, @NonNull HSImageView reportReason10Image,
      @NonNull FrameLayout reportReason10Line, @NonNull FrameLayout reportReason10View,
      @NonNull HSImageView reportReason1Image, @NonNull FrameLayout reportReason1Line,
      @NonNull FrameLayout reportReason1View, @NonNull HSTextView reportReason2,
      @NonNull HSImageView reportReason2Image, @NonNull FrameLayout reportReason2Line,
      @NonNull FrameLayout reportReason2View, @NonNull HSTextView reportReason3,
      @NonNull HSImageView reportReason3Image, @NonNull FrameLayout reportReason3Line,
      @NonNull FrameLayout reportReason3View, @NonNull HSTextView reportReason4,
      @NonNull HSImageView reportReason4Image, @NonNull FrameLayout reportReason4Line,
      @NonNull FrameLayout reportReason4View, @NonNull HSTextView reportReason5,
      @NonNull HSImageView reportReason5Image, @NonNull FrameLayout reportReason5Line,
      @NonNull FrameLayout reportReason5View, @NonNull HSTextView reportReason6,
      @NonNull HSImageView reportReason6Image, @NonNull FrameLayout reportReason6Line,
      @NonNull FrameLayout reportReason6View, @NonNull HSTextView reportReason7,
      @NonNull HSImageView reportReason7Image, @NonNull FrameLayout reportReason7Line,
      @NonNull FrameLayout reportReason7View, @NonNull HSTextView reportReason8,
      @NonNull HSImageView reportReason8Image, @NonNull FrameLayout reportReason8Line,
      @NonNull FrameLayout reportReason8View, @NonNull HSTextView reportReason9,
      @NonNull HSImageView reportReason9Image, @NonNull FrameLayout reportReason9Line,
      @NonNull FrameLayout reportReason9View, @NonNull AppCompatEditText reportReasonSupplementEdit,
      @NonNull HSTextView reportReasonSupplementImageTitle,
      @NonNull HSTextView reportReasonSupplementText,
      @NonNull HSTextView reportReasonSupplementTextNumber, @NonNull HSTextView reportReasonTitle) {
    // Plain stores with no copy or check, so the binding refers to the same objects that live in
    // the view tree.
    this.rootView = rootView;
    this.commonImageRecyclerView = commonImageRecyclerView;
    this.reportReason1 = reportReason1;
    this.reportReason10 = reportReason10;
    this.reportReason10Image = reportReason10Image;
    this.reportReason10Line = reportReason10Line;
    this.reportReason10View = reportReason10View;
    this.reportReason1Image = reportReason1Image;
    this.reportReason1Line = reportReason1Line;
    this.reportReason1View = reportReason1View;
    this.reportReason2 = reportReason2;
    this.reportReason2Image = reportReason2Image;
    this.reportReason2Line = reportReason2Line;
    this.reportReason2View = reportReason2View;
    this.reportReason3 = reportReason3;
    this.reportReason3Image = reportReason3Image;
    this.reportReason3Line = reportReason3Line;
    this.reportReason3View = reportReason3View;
    this.reportReason4 = reportReason4;
    this.reportReason4Image = reportReason4Image;
    this.reportReason4Line = reportReason4Line;
    this.reportReason4View = reportReason4View;
    this.reportReason5 = reportReason5;
    this.reportReason5Image = reportReason5Image;
    this.reportReason5Line = reportReason5Line;
    this.reportReason5View = reportReason5View;
    this.reportReason6 = reportReason6;
    this.reportReason6Image = reportReason6Image;
    this.reportReason6Line = reportReason6Line;
    this.reportReason6View = reportReason6View;
    this.reportReason7 = reportReason7;
    this.reportReason7Image = reportReason7Image;
    this.reportReason7Line = reportReason7Line;
    this.reportReason7View = reportReason7View;
    this.reportReason8 = reportReason8;
    this.reportReason8Image = reportReason8Image;
    this.reportReason8Line = reportReason8Line;
    this.reportReason8View = reportReason8View;
    this.reportReason9 = reportReason9;
    this.reportReason9Image = reportReason9Image;
    this.reportReason9Line = reportReason9Line;
    this.reportReason9View = reportReason9View;
    this.reportReasonSupplementEdit = reportReasonSupplementEdit;
    this.reportReasonSupplementImageTitle = reportReasonSupplementImageTitle;
    this.reportReasonSupplementText = reportReasonSupplementText;
    this.reportReasonSupplementTextNumber = reportReasonSupplementTextNumber;
    this.reportReasonTitle = reportReasonTitle;
  }

  @Override
  @NonNull
  public HSLoadingView getRoot() {
    // Returns the exact instance bind received, typed as HSLoadingView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until something adds it to a parent with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root rather than the parent. A
    // non-null parent is still used to create the root's LayoutParams, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required view is missing, the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere as well as one from inflate. Its subtree must contain every
   * ID below, and the view itself must be an HSLoadingView.
   */
  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out and its ID is reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. At that
    // point id still holds the ID of the lookup that failed.
    missingId: {
      // id is set before each lookup rather than after, so the value left in it at a break always
      // names the view just searched for.
      id = R.id.common_image_recycler_view;
      RecyclerView commonImageRecyclerView = rootView.findViewById(id);
      if (commonImageRecyclerView == null) {
        break missingId;
      }

      // Example: if the layout lacked report_reason_1, the recycler lookup would succeed and id
      // would become R.id.report_reason_1. findViewById would then return null, and the message
      // would name report_reason_1 even if later views were also absent.
      id = R.id.report_reason_1;
      HSTextView reportReason1 = rootView.findViewById(id);
      if (reportReason1 == null) {
        break missingId;
      }

      // Lookups follow the same name-sorted order as the fields, so the whole reason 10 group is
      // checked before the rest of reason 1.
      id = R.id.report_reason_10;
      HSTextView reportReason10 = rootView.findViewById(id);
      if (reportReason10 == null) {
        break missingId;
      }

      id = R.id.report_reason_10_image;
      HSImageView reportReason10Image = rootView.findViewById(id);
      if (reportReason10Image == null) {
        break missingId;
      }

      id = R.id.report_reason_10_line;
      FrameLayout reportReason10Line = rootView.findViewById(id);
      if (reportReason10Line == null) {
        break missingId;
      }

      id = R.id.report_reason_10_view;
      FrameLayout reportReason10View = rootView.findViewById(id);
      if (reportReason10View == null) {
        break missingId;
      }

      id = R.id.report_reason_1_image;
      HSImageView reportReason1Image = rootView.findViewById(id);
      if (reportReason1Image == null) {
        break missingId;
      }

      id = R.id.report_reason_1_line;
      FrameLayout reportReason1Line = rootView.findViewById(id);
      if (reportReason1Line == null) {
        break missingId;
      }

      id = R.id.report_reason_1_view;
      FrameLayout reportReason1View = rootView.findViewById(id);
      if (reportReason1View == null) {
        break missingId;
      }

      id = R.id.report_reason_2;
      HSTextView reportReason2 = rootView.findViewById(id);
      if (reportReason2 == null) {
        break missingId;
      }

      id = R.id.report_reason_2_image;
      HSImageView reportReason2Image = rootView.findViewById(id);
      if (reportReason2Image == null) {
        break missingId;
      }

      id = R.id.report_reason_2_line;
      FrameLayout reportReason2Line = rootView.findViewById(id);
      if (reportReason2Line == null) {
        break missingId;
      }

      id = R.id.report_reason_2_view;
      FrameLayout reportReason2View = rootView.findViewById(id);
      if (reportReason2View == null) {
        break missingId;
      }

      id = R.id.report_reason_3;
      HSTextView reportReason3 = rootView.findViewById(id);
      if (reportReason3 == null) {
        break missingId;
      }

      id = R.id.report_reason_3_image;
      HSImageView reportReason3Image = rootView.findViewById(id);
      if (reportReason3Image == null) {
        break missingId;
      }

      id = R.id.report_reason_3_line;
      FrameLayout reportReason3Line = rootView.findViewById(id);
      if (reportReason3Line == null) {
        break missingId;
      }

      id = R.id.report_reason_3_view;
      FrameLayout reportReason3View = rootView.findViewById(id);
      if (reportReason3View == null) {
        break missingId;
      }

      id = R.id.report_reason_4;
      HSTextView reportReason4 = rootView.findViewById(id);
      if (reportReason4 == null) {
        break missingId;
      }

      id = R.id.report_reason_4_image;
      HSImageView reportReason4Image = rootView.findViewById(id);
      if (reportReason4Image == null) {
        break missingId;
      }

      id = R.id.report_reason_4_line;
      FrameLayout reportReason4Line = rootView.findViewById(id);
      if (reportReason4Line == null) {
        break missingId;
      }

      id = R.id.report_reason_4_view;
      FrameLayout reportReason4View = rootView.findViewById(id);
      if (reportReason4View == null) {
        break missingId;
      }

      id = R.id.report_reason_5;
      HSTextView reportReason5 = rootView.findViewById(id);
      if (reportReason5 == null) {
        break missingId;
      }

      id = R.id.report_reason_5_image;
      HSImageView reportReason5Image = rootView.findViewById(id);
      if (reportReason5Image == null) {
        break missingId;
      }

      id = R.id.report_reason_5_line;
      FrameLayout reportReason5Line = rootView.findViewById(id);
      if (reportReason5Line == null) {
        break missingId;
      }

      id = R.id.report_reason_5_view;
      FrameLayout reportReason5View = rootView.findViewById(id);
      if (reportReason5View == null) {
        break missingId;
      }

      id = R.id.report_reason_6;
      HSTextView reportReason6 = rootView.findViewById(id);
      if (reportReason6 == null) {
        break missingId;
      }

      id = R.id.report_reason_6_image;
      HSImageView reportReason6Image = rootView.findViewById(id);
      if (reportReason6Image == null) {
        break missingId;
      }

      id = R.id.report_reason_6_line;
      FrameLayout reportReason6Line = rootView.findViewById(id);
      if (reportReason6Line == null) {
        break missingId;
      }

      id = R.id.report_reason_6_view;
      FrameLayout reportReason6View = rootView.findViewById(id);
      if (reportReason6View == null) {
        break missingId;
      }

      id = R.id.report_reason_7;
      HSTextView reportReason7 = rootView.findViewById(id);
      if (reportReason7 == null) {
        break missingId;
      }

      id = R.id.report_reason_7_image;
      HSImageView reportReason7Image = rootView.findViewById(id);
      if (reportReason7Image == null) {
        break missingId;
      }

      id = R.id.report_reason_7_line;
      FrameLayout reportReason7Line = rootView.findViewById(id);
      if (reportReason7Line == null) {
        break missingId;
      }

      id = R.id.report_reason_7_view;
      FrameLayout reportReason7View = rootView.findViewById(id);
      if (reportReason7View == null) {
        break missingId;
      }

      id = R.id.report_reason_8;
      HSTextView reportReason8 = rootView.findViewById(id);
      if (reportReason8 == null) {
        break missingId;
      }

      id = R.id.report_reason_8_image;
      HSImageView reportReason8Image = rootView.findViewById(id);
      if (reportReason8Image == null) {
        break missingId;
      }

      id = R.id.report_reason_8_line;
      FrameLayout reportReason8Line = rootView.findViewById(id);
      if (reportReason8Line == null) {
        break missingId;
      }

      id = R.id.report_reason_8_view;
      FrameLayout reportReason8View = rootView.findViewById(id);
      if (reportReason8View == null) {
        break missingId;
      }

      id = R.id.report_reason_9;
      HSTextView reportReason9 = rootView.findViewById(id);
      if (reportReason9 == null) {
        break missingId;
      }

      id = R.id.report_reason_9_image;
      HSImageView reportReason9Image = rootView.findViewById(id);
      if (reportReason9Image == null) {
        break missingId;
      }

      id = R.id.report_reason_9_line;
      FrameLayout reportReason9Line = rootView.findViewById(id);
      if (reportReason9Line == null) {
        break missingId;
      }

      id = R.id.report_reason_9_view;
      FrameLayout reportReason9View = rootView.findViewById(id);
      if (reportReason9View == null) {
        break missingId;
      }

      // findViewById returns the first match for an ID in the root's subtree. If the layout reused
      // an ID, only one of those views would be bound, and no error would be raised.
      id = R.id.report_reason_supplement_edit;
      AppCompatEditText reportReasonSupplementEdit = rootView.findViewById(id);
      if (reportReasonSupplementEdit == null) {
        break missingId;
      }

      id = R.id.report_reason_supplement_image_title;
      HSTextView reportReasonSupplementImageTitle = rootView.findViewById(id);
      if (reportReasonSupplementImageTitle == null) {
        break missingId;
      }

      id = R.id.report_reason_supplement_text;
      HSTextView reportReasonSupplementText = rootView.findViewById(id);
      if (reportReasonSupplementText == null) {
        break missingId;
      }

      id = R.id.report_reason_supplement_text_number;
      HSTextView reportReasonSupplementTextNumber = rootView.findViewById(id);
      if (reportReasonSupplementTextNumber == null) {
        break missingId;
      }

      // Final lookup; once it passes, every local holds a non-null view.
      id = R.id.report_reason_title;
      HSTextView reportReasonTitle = rootView.findViewById(id);
      if (reportReasonTitle == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A layout whose IDs are all present
      // but whose root is another type therefore fails here with ClassCastException rather than
      // with the missing-view exception.
      return new FragmentReportBinding((HSLoadingView) rootView, commonImageRecyclerView,
          reportReason1, reportReason10, reportReason10Image, reportReason10Line,
          reportReason10View, reportReason1Image, reportReason1Line, reportReason1View,
          reportReason2, reportReason2Image, reportReason2Line, reportReason2View, reportReason3,
          reportReason3Image, reportReason3Line, reportReason3View, reportReason4, reportReason4Image,
          reportReason4Line, reportReason4View, reportReason5, reportReason5Image, reportReason5Line,
          reportReason5View, reportReason6, reportReason6Image, reportReason6Line, reportReason6View,
          reportReason7, reportReason7Image, reportReason7Line, reportReason7View, reportReason8,
          reportReason8Image, reportReason8Line, reportReason8View, reportReason9, reportReason9Image,
          reportReason9Line, reportReason9View, reportReasonSupplementEdit,
          reportReasonSupplementImageTitle, reportReasonSupplementText,
          reportReasonSupplementTextNumber, reportReasonTitle);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
