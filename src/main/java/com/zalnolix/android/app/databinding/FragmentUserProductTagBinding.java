/*
 * Holds typed references to the views of the fragment_user_product_tag layout, whose root is a
 * ConstraintLayout. Callers get an instance from inflate, which builds the layout and then calls
 * bind, or from bind directly on a view they already hold. bind looks up eight child views by ID
 * in a fixed order and passes them, with the root, to the private constructor. A returned binding
 * therefore has every public field set, and the fields never change afterward. If any child view
 * is absent, construction stops with a NullPointerException that names that view's resource.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentUserProductTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view. bind casts the root instead of searching for it, so
   * this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout commonView;

  /**
   * This FrameLayout is found by the fragment_child_page ID. The binding only stores it; what goes
   * inside it is up to callers.
   */
  @NonNull
  public final FrameLayout fragmentChildPage;

  @NonNull
  public final LinearLayout layoutPublishProductTag;

  @NonNull
  public final HSTextView productComment;

  @NonNull
  public final HSTextView productPublish;

  @NonNull
  public final HSImageView productPublishTag;

  @NonNull
  public final LinearLayout publishProductFilter;

  @NonNull
  public final HSImageView publishProductFilterIcon;

  @NonNull
  public final HSTextView publishProductFilterText;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null.
   */
  private FragmentUserProductTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonView, @NonNull FrameLayout fragmentChildPage,
      @NonNull LinearLayout layoutPublishProductTag, @NonNull HSTextView productComment,
      @NonNull HSTextView productPublish, @NonNull HSImageView productPublishTag,
      @NonNull LinearLayout publishProductFilter, @NonNull HSImageView publishProductFilterIcon,
      @NonNull HSTextView publishProductFilterText) {
    this.rootView = rootView;
    this.commonView = commonView;
    this.fragmentChildPage = fragmentChildPage;
    this.layoutPublishProductTag = layoutPublishProductTag;
    this.productComment = productComment;
    this.productPublish = productPublish;
    this.productPublishTag = productPublishTag;
    this.publishProductFilter = publishProductFilter;
    this.publishProductFilterIcon = publishProductFilterIcon;
    this.publishProductFilterText = publishProductFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProductTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProductTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that LayoutInflater returns the inflated root and not the
    // parent, which is the view bind must receive. The parent, when given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_user_product_tag, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProductTagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    ConstraintLayout commonView = (ConstraintLayout) rootView;

    // id keeps the last ID tried. The lookup order decides which view is reported. For example, if
    // product_comment and product_publish are both absent, the search stops at product_comment,
    // and that ID reaches the message.
    int id;
    missingId: {
      id = R.id.fragment_child_page;
      FrameLayout fragmentChildPage = rootView.findViewById(id);
      if (fragmentChildPage == null) {
        break missingId;
      }

      id = R.id.layout_publish_product_tag;
      LinearLayout layoutPublishProductTag = rootView.findViewById(id);
      if (layoutPublishProductTag == null) {
        break missingId;
      }

      id = R.id.product_comment;
      HSTextView productComment = rootView.findViewById(id);
      if (productComment == null) {
        break missingId;
      }

      id = R.id.product_publish;
      HSTextView productPublish = rootView.findViewById(id);
      if (productPublish == null) {
        break missingId;
      }

      id = R.id.product_publish_tag;
      HSImageView productPublishTag = rootView.findViewById(id);
      if (productPublishTag == null) {
        break missingId;
      }

      id = R.id.publish_product_filter;
      LinearLayout publishProductFilter = rootView.findViewById(id);
      if (publishProductFilter == null) {
        break missingId;
      }

      id = R.id.publish_product_filter_icon;
      HSImageView publishProductFilterIcon = rootView.findViewById(id);
      if (publishProductFilterIcon == null) {
        break missingId;
      }

      id = R.id.publish_product_filter_text;
      HSTextView publishProductFilterText = rootView.findViewById(id);
      if (publishProductFilterText == null) {
        break missingId;
      }

      return new FragmentUserProductTagBinding((ConstraintLayout) rootView, commonView,
          fragmentChildPage, layoutPublishProductTag, productComment, productPublish,
          productPublishTag, publishProductFilter, publishProductFilterIcon,
          publishProductFilterText);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full package:type/entry name, so the exception text shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
