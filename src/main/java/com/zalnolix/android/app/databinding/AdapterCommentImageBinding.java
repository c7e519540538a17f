/*
 * Declares the data-binding contract for a comment image grid layout: public view fields for nine
 * regular image slots and four special image slots with their containers, plus a bindable Comment.
 * Every inflate and bind factory resolves to R.layout.adapter_comment_image through
 * ViewDataBinding, which builds the concrete subclass. That subclass fills the fields through the
 * protected constructor and implements setComment. getComment only reads the stored field.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Comment;
import com.zalnolix.android.widget.HSImageView;

/**
 * Abstract so the implementation can own the dirty-flag and rebind logic; callers hold this type
 * and call setComment to drive the views.
 */
public abstract class AdapterCommentImageBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView adapterCommentImage1;

  @NonNull
  public final HSImageView adapterCommentImage2;

  @NonNull
  public final HSImageView adapterCommentImage3;

  @NonNull
  public final HSImageView adapterCommentImage4;

  @NonNull
  public final HSImageView adapterCommentImage5;

  @NonNull
  public final HSImageView adapterCommentImage6;

  @NonNull
  public final HSImageView adapterCommentImage7;

  @NonNull
  public final HSImageView adapterCommentImage8;

  @NonNull
  public final HSImageView adapterCommentImage9;

  /**
   * The implementation shows or hides this card as a whole, separately from each image view's own
   * visibility.
   */
  @NonNull
  public final CardView adapterCommentImageCard;

  @NonNull
  public final HSImageView adapterCommentImageSpecial1;

  @NonNull
  public final HSImageView adapterCommentImageSpecial2;

  @NonNull
  public final HSImageView adapterCommentImageSpecial3;

  @NonNull
  public final HSImageView adapterCommentImageSpecial4;

  /**
   * Unlike the other special views, this card and the space below get no binding expressions; they
   * are exposed only so callers can reach them.
   */
  @NonNull
  public final CardView adapterCommentImageSpecialCard;

  @NonNull
  public final ConstraintLayout adapterCommentImageSpecialLayout;

  @NonNull
  public final Space adapterCommentImageSpecialSpace;

  /**
   * Written only by the subclass's setComment and returned unchanged by getComment, so it may be
   * null.
   */
  @Bindable
  protected Comment mComment;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track; the view
   * arguments arrive in the order the subclass pulls them from its bindings array.
   */
  protected AdapterCommentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView adapterCommentImage1, HSImageView adapterCommentImage2,
      HSImageView adapterCommentImage3, HSImageView adapterCommentImage4,
      HSImageView adapterCommentImage5, HSImageView adapterCommentImage6,
      HSImageView adapterCommentImage7, HSImageView adapterCommentImage8,
      HSImageView adapterCommentImage9, CardView adapterCommentImageCard,
      HSImageView adapterCommentImageSpecial1, HSImageView adapterCommentImageSpecial2,
      HSImageView adapterCommentImageSpecial3, HSImageView adapterCommentImageSpecial4,
      CardView adapterCommentImageSpecialCard, ConstraintLayout adapterCommentImageSpecialLayout,
      Space adapterCommentImageSpecialSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterCommentImage1 = adapterCommentImage1;
    this.adapterCommentImage2 = adapterCommentImage2;
    this.adapterCommentImage3 = adapterCommentImage3;
    this.adapterCommentImage4 = adapterCommentImage4;
    this.adapterCommentImage5 = adapterCommentImage5;
    this.adapterCommentImage6 = adapterCommentImage6;
    this.adapterCommentImage7 = adapterCommentImage7;
    this.adapterCommentImage8 = adapterCommentImage8;
    this.adapterCommentImage9 = adapterCommentImage9;
    this.adapterCommentImageCard = adapterCommentImageCard;
    this.adapterCommentImageSpecial1 = adapterCommentImageSpecial1;
    this.adapterCommentImageSpecial2 = adapterCommentImageSpecial2;
    this.adapterCommentImageSpecial3 = adapterCommentImageSpecial3;
    this.adapterCommentImageSpecial4 = adapterCommentImageSpecial4;
    this.adapterCommentImageSpecialCard = adapterCommentImageSpecialCard;
    this.adapterCommentImageSpecialLayout = adapterCommentImageSpecialLayout;
    this.adapterCommentImageSpecialSpace = adapterCommentImageSpecialSpace;
  }

  /**
   * Implementations store the comment and schedule a rebind rather than updating views at once;
   * null is accepted.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static AdapterCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCommentImageBinding>inflateInternal(inflater, R.layout.adapter_comment_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AdapterCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCommentImageBinding>inflateInternal(inflater, R.layout.adapter_comment_image, null, false, component);
  }

  public static AdapterCommentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id and returns a generic ViewDataBinding,
    // hence the cast.
    return (AdapterCommentImageBinding)bind(component, view, R.layout.adapter_comment_image);
  }
}
