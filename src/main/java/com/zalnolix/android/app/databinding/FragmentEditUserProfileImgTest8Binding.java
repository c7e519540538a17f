/*
 * Binds the fragment_edit_user_profile_img_test_8 layout to typed fields: a FrameLayout root and
 * eight HSTextView children. There are two ways in: inflate builds the tree from the layout and
 * then calls bind, or a caller hands bind an existing root. bind resolves text_1 through text_8 by
 * ID in sequence. The first one it cannot find stops the search and causes a NullPointerException
 * naming that ID. The private constructor is reached only after all eight lookups succeed, so
 * every field of a returned binding is non-null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentEditUserProfileImgTest8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView text1;

  @NonNull
  public final HSTextView text2;

  @NonNull
  public final HSTextView text3;

  @NonNull
  public final HSTextView text4;

  @NonNull
  public final HSTextView text5;

  @NonNull
  public final HSTextView text6;

  @NonNull
  public final HSTextView text7;

  @NonNull
  public final HSTextView text8;

  private FragmentEditUserProfileImgTest8Binding(@NonNull FrameLayout rootView,
      @NonNull HSTextView text1, @NonNull HSTextView text2, @NonNull HSTextView text3,
      @NonNull HSTextView text4, @NonNull HSTextView text5, @NonNull HSTextView text6,
      @NonNull HSTextView text7, @NonNull HSTextView text8) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditUserProfileImgTest8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater derives no layout params from a container, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditUserProfileImgTest8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below. If
    // attachToParent is true, the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_edit_user_profile_img_test_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditUserProfileImgTest8Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // The labeled block gives a single exit for every missing view: any break jumps to the code
    // after it, where id tells which lookup failed.
    missingId: {
      id = R.id.text_1;
      HSTextView text1 = rootView.findViewById(R.id.text_1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      HSTextView text2 = rootView.findViewById(R.id.text_2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      HSTextView text3 = rootView.findViewById(R.id.text_3);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      HSTextView text4 = rootView.findViewById(R.id.text_4);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      HSTextView text5 = rootView.findViewById(R.id.text_5);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      HSTextView text6 = rootView.findViewById(R.id.text_6);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text_7;
      HSTextView text7 = rootView.findViewById(R.id.text_7);
      if (text7 == null) {
        break missingId;
      }

      // text_8 is the eighth and final lookup. For example, if only text_8 is missing, seven
      // lookups succeed and id is R.id.text_8 at the break.
      id = R.id.text_8;
      HSTextView text8 = rootView.findViewById(R.id.text_8);
      if (text8 == null) {
        break missingId;
      }

      // The FrameLayout cast is deferred to construction, so a missing child is reported before a
      // root of the wrong type, which would throw ClassCastException.
      return new FragmentEditUserProfileImgTest8Binding((FrameLayout) rootView, text1, text2, text3,
          text4, text5, text6, text7, text8);
    }
    // Only a break reaches this line, so id is never left unassigned here; it holds the ID
    // assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
