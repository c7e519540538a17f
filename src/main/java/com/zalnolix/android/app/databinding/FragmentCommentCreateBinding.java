/*
 * Declares the typed view fields and the single bindable Order variable for the
 * fragment_comment_create data-binding layout. Every inflate and bind overload ends in a
 * ViewDataBinding library call keyed on R.layout.fragment_comment_create. The concrete subclass
 * implements setOrder, stores the value in mOrder and schedules the view updates it drives. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent(), so
 * the deprecated overloads are the only way to pass a component explicitly.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentCommentCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText commentContent;

  @NonNull
  public final CheckBox commentFollowUser;

  @NonNull
  public final LinearLayout commentFollowUserLayout;

  @NonNull
  public final AppCompatRatingBar commentLogisticRating;

  @NonNull
  public final HSTextView commentLogisticScoreLabel;

  @NonNull
  public final AppCompatRatingBar commentProductRating;

  @NonNull
  public final HSTextView commentProductScoreLabel;

  @NonNull
  public final HSTextView commentProductScoreTitle;

  @NonNull
  public final FrameLayout commentSpaceView;

  @NonNull
  public final RecyclerView commonImageRecyclerView;

  @NonNull
  public final HSImageView orderProductImage;

  @NonNull
  public final HSTextView orderProductName;

  @NonNull
  public final HSTextView orderProductPrice;

  @NonNull
  public final HSTextView saveBtn;

  /**
   * Written by the subclass's setOrder. getOrder returns it as is, so it reads null until an order
   * has been set.
   */
  @Bindable
  protected Order mOrder;

  /**
   * The view arguments arrive already resolved from the inflated tree, so this constructor does no
   * lookups of its own. _localFieldCount goes straight to the base class, which uses it to size
   * its tracking of observable fields.
   */
  protected FragmentCommentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText commentContent, CheckBox commentFollowUser,
      LinearLayout commentFollowUserLayout, AppCompatRatingBar commentLogisticRating,
      HSTextView commentLogisticScoreLabel, AppCompatRatingBar commentProductRating,
      HSTextView commentProductScoreLabel, HSTextView commentProductScoreTitle,
      FrameLayout commentSpaceView, RecyclerView commonImageRecyclerView,
      HSImageView orderProductImage, HSTextView orderProductName, HSTextView orderProductPrice,
      HSTextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentContent = commentContent;
    this.commentFollowUser = commentFollowUser;
    this.commentFollowUserLayout = commentFollowUserLayout;
    this.commentLogisticRating = commentLogisticRating;
    this.commentLogisticScoreLabel = commentLogisticScoreLabel;
    this.commentProductRating = commentProductRating;
    this.commentProductScoreLabel = commentProductScoreLabel;
    this.commentProductScoreTitle = commentProductScoreTitle;
    this.commentSpaceView = commentSpaceView;
    this.commonImageRecyclerView = commonImageRecyclerView;
    this.orderProductImage = orderProductImage;
    this.orderProductName = orderProductName;
    this.orderProductPrice = orderProductPrice;
    this.saveBtn = saveBtn;
  }

  /**
   * Implemented by the subclass, which also marks the bindings dirty so the views refresh from the
   * new order on the next binding pass.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentCreateBinding>inflateInternal(inflater, R.layout.fragment_comment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentCommentCreateBinding>inflateInternal(inflater, R.layout.fragment_comment_create, null, false, component);
  }

  @NonNull
  public static FragmentCommentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the layout id given here. The cast assumes view is the
    // root of a tree inflated from fragment_comment_create.
    return (FragmentCommentCreateBinding)bind(component, view, R.layout.fragment_comment_create);
  }
}
