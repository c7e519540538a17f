/*
 * Declares the typed view fields and the single bindable CommentDetail variable for the
 * fragment_comment_detail data-binding layout. The layout has buyer and seller comment sections,
 * each with a nickname, photo, rating, date and content, plus the ordered product and a loading
 * indicator. buyerImage is itself a binding object for a nested layout rather than a view. The
 * static inflate and bind overloads all end in ViewDataBinding calls keyed on
 * R.layout.fragment_comment_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setData is left to a concrete subclass.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.CommentDetail;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRatingStarView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView buyerCommentContent;

  @NonNull
  public final HSTextView buyerCommentDate;

  @NonNull
  public final HSRatingStarView buyerCommentRating;

  /**
   * A nested binding for an included layout, not a view. Its own fields give access to the views
   * inside that layout.
   */
  @NonNull
  public final AdapterCommentImageBinding buyerImage;

  @NonNull
  public final HSTextView buyerUserNickname;

  @NonNull
  public final HSImageView buyerUserPhoto;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSImageView orderProductImage;

  @NonNull
  public final HSTextView orderProductName;

  @NonNull
  public final HSTextView orderProductStyle;

  @NonNull
  public final HSTextView orderProductTime;

  @NonNull
  public final HSTextView sellerCommentContent;

  @NonNull
  public final HSTextView sellerCommentDate;

  @NonNull
  public final HSRatingStarView sellerCommentRating;

  @NonNull
  public final HSTextView sellerUserNickname;

  @NonNull
  public final HSImageView sellerUserPhoto;

  /**
   * Returned by getData, and null until a subclass's setData stores a value.
   */
  @Bindable
  protected CommentDetail mData;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its tracking of observable
   * fields from it. The views arrive already resolved, so this constructor does no lookups.
   */
  protected FragmentCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView buyerCommentContent, HSTextView buyerCommentDate,
      HSRatingStarView buyerCommentRating, AdapterCommentImageBinding buyerImage,
      HSTextView buyerUserNickname, HSImageView buyerUserPhoto, HSLoadingView commentLoadingView,
      HSImageView orderProductImage, HSTextView orderProductName, HSTextView orderProductStyle,
      HSTextView orderProductTime, HSTextView sellerCommentContent, HSTextView sellerCommentDate,
      HSRatingStarView sellerCommentRating, HSTextView sellerUserNickname,
      HSImageView sellerUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerCommentContent = buyerCommentContent;
    this.buyerCommentDate = buyerCommentDate;
    this.buyerCommentRating = buyerCommentRating;
    this.buyerImage = buyerImage;
    this.buyerUserNickname = buyerUserNickname;
    this.buyerUserPhoto = buyerUserPhoto;
    this.commentLoadingView = commentLoadingView;
    this.orderProductImage = orderProductImage;
    this.orderProductName = orderProductName;
    this.orderProductStyle = orderProductStyle;
    this.orderProductTime = orderProductTime;
    this.sellerCommentContent = sellerCommentContent;
    this.sellerCommentDate = sellerCommentDate;
    this.sellerCommentRating = sellerCommentRating;
    this.sellerUserNickname = sellerUserNickname;
    this.sellerUserPhoto = sellerUserPhoto;
  }

  /**
   * Abstract here, so the concrete binding decides how the CommentDetail is stored and applied to
   * the views.
   */
  public abstract void setData(@Nullable CommentDetail data);

  @Nullable
  public CommentDetail getData() {
    return mData;
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<FragmentCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_comment_detail, null, false, component);
  }

  @NonNull
  public static FragmentCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from fragment_comment_detail, since the
    // base bind builds the binding for that layout id.
    return (FragmentCommentDetailBinding)bind(component, view, R.layout.fragment_comment_detail);
  }
}
