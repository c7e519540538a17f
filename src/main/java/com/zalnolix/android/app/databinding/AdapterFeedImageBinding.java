/*
 * Holds the views of the feed image grid: nine regular image slots inside one card, plus a special
 * arrangement of four images inside its own card, layout and spacer. The views are obtained by
 * inflating R.layout.adapter_feed_image, or by wrapping an existing view with bind. A Feed can be
 * stored through setFeed and read back through getFeed. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the inflating
 * and binding.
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
import com.zalnolix.android.data.Feed;
import com.zalnolix.android.widget.HSImageView;

/**
 * Other bindings that include this layout keep an instance of this type, for example
 * AdapterFeedProductFavorBinding.adapterFeedImage.
 */
public abstract class AdapterFeedImageBinding extends ViewDataBinding {
  /**
   * The nine regular image views are numbered 1 to 9; the name alone does not determine their
   * order on screen, which comes from the layout.
   */
  @NonNull
  public final HSImageView adapterFeedImage1;

  @NonNull
  public final HSImageView adapterFeedImage2;

  @NonNull
  public final HSImageView adapterFeedImage3;

  @NonNull
  public final HSImageView adapterFeedImage4;

  @NonNull
  public final HSImageView adapterFeedImage5;

  @NonNull
  public final HSImageView adapterFeedImage6;

  @NonNull
  public final HSImageView adapterFeedImage7;

  @NonNull
  public final HSImageView adapterFeedImage8;

  @NonNull
  public final HSImageView adapterFeedImage9;

  /**
   * Card that contains the nine regular image views.
   */
  @NonNull
  public final CardView adapterFeedImageCard;

  /**
   * The four special image views are separate from the nine regular ones and sit in
   * adapterFeedImageSpecialCard.
   */
  @NonNull
  public final HSImageView adapterFeedImageSpecial1;

  @NonNull
  public final HSImageView adapterFeedImageSpecial2;

  @NonNull
  public final HSImageView adapterFeedImageSpecial3;

  @NonNull
  public final HSImageView adapterFeedImageSpecial4;

  @NonNull
  public final CardView adapterFeedImageSpecialCard;

  /**
   * Container for the special card and its spacer.
   */
  @NonNull
  public final ConstraintLayout adapterFeedImageSpecialLayout;

  /**
   * Spacer placed alongside the special card within adapterFeedImageSpecialLayout.
   */
  @NonNull
  public final Space adapterFeedImageSpecialSpace;

  /**
   * Holds whatever setFeed last stored; it is null until setFeed is called.
   */
  @Bindable
  protected Feed mFeed;

  /**
   * All seventeen view parameters are stored as given, in the same order as the fields are
   * declared.
   */
  protected AdapterFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView adapterFeedImage1, HSImageView adapterFeedImage2, HSImageView adapterFeedImage3,
      HSImageView adapterFeedImage4, HSImageView adapterFeedImage5, HSImageView adapterFeedImage6,
      HSImageView adapterFeedImage7, HSImageView adapterFeedImage8, HSImageView adapterFeedImage9,
      CardView adapterFeedImageCard, HSImageView adapterFeedImageSpecial1,
      HSImageView adapterFeedImageSpecial2, HSImageView adapterFeedImageSpecial3,
      HSImageView adapterFeedImageSpecial4, CardView adapterFeedImageSpecialCard,
      ConstraintLayout adapterFeedImageSpecialLayout, Space adapterFeedImageSpecialSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterFeedImage1 = adapterFeedImage1;
    this.adapterFeedImage2 = adapterFeedImage2;
    this.adapterFeedImage3 = adapterFeedImage3;
    this.adapterFeedImage4 = adapterFeedImage4;
    this.adapterFeedImage5 = adapterFeedImage5;
    this.adapterFeedImage6 = adapterFeedImage6;
    this.adapterFeedImage7 = adapterFeedImage7;
    this.adapterFeedImage8 = adapterFeedImage8;
    this.adapterFeedImage9 = adapterFeedImage9;
    this.adapterFeedImageCard = adapterFeedImageCard;
    this.adapterFeedImageSpecial1 = adapterFeedImageSpecial1;
    this.adapterFeedImageSpecial2 = adapterFeedImageSpecial2;
    this.adapterFeedImageSpecial3 = adapterFeedImageSpecial3;
    this.adapterFeedImageSpecial4 = adapterFeedImageSpecial4;
    this.adapterFeedImageSpecialCard = adapterFeedImageSpecialCard;
    this.adapterFeedImageSpecialLayout = adapterFeedImageSpecialLayout;
    this.adapterFeedImageSpecialSpace = adapterFeedImageSpecialSpace;
  }

  /**
   * Declared here and implemented in the subclass, which chooses whether storing the feed also
   * causes a rebind.
   */
  public abstract void setFeed(@Nullable Feed feed);

  @Nullable
  public Feed getFeed() {
    return mFeed;
  }

  /**
   * attachToRoot decides whether root becomes the parent of the grid or only supplies its layout
   * parameters.
   */
  @NonNull
  public static AdapterFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root has no container layout parameters.
   */
  @NonNull
  public static AdapterFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads all end here or in the overload below, passing this layout
   * resource to the base helper.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdapterFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedImageBinding>inflateInternal(inflater, R.layout.adapter_feed_image, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument overload called with a null root and attachToRoot set to
   * false.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static AdapterFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFeedImageBinding>inflateInternal(inflater, R.layout.adapter_feed_image, null, false, component);
  }

  /**
   * For a view that has already been inflated from adapter_feed_image.
   */
  public static AdapterFeedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from this layout; otherwise the returned binding is of another
   * type.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static AdapterFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFeedImageBinding)bind(component, view, R.layout.adapter_feed_image);
  }
}
