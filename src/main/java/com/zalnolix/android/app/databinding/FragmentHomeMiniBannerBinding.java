/*
 * Binds the mini-banner layout: a ConstraintLayout root holding four CardView banners, each with
 * an HSImageView inside, exposed as typed public fields. inflate creates the view tree and hands
 * it to bind. bind looks up the eight children in banner order, card then image, and returns a
 * binding only when all eight are present. The root is exposed twice, through getRoot and as
 * homeProductMiniBannerView, because bind uses the root view itself for that container.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

public final class FragmentHomeMiniBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView homeProductMiniBanner1;

  @NonNull
  public final HSImageView homeProductMiniBanner1Image;

  @NonNull
  public final CardView homeProductMiniBanner2;

  @NonNull
  public final HSImageView homeProductMiniBanner2Image;

  @NonNull
  public final CardView homeProductMiniBanner3;

  @NonNull
  public final HSImageView homeProductMiniBanner3Image;

  @NonNull
  public final CardView homeProductMiniBanner4;

  @NonNull
  public final HSImageView homeProductMiniBanner4Image;

  /**
   * Same object as rootView; bind passes the root in both positions.
   */
  @NonNull
  public final ConstraintLayout homeProductMiniBannerView;

  private FragmentHomeMiniBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView homeProductMiniBanner1, @NonNull HSImageView homeProductMiniBanner1Image,
      @NonNull CardView homeProductMiniBanner2, @NonNull HSImageView homeProductMiniBanner2Image,
      @NonNull CardView homeProductMiniBanner3, @NonNull HSImageView homeProductMiniBanner3Image,
      @NonNull CardView homeProductMiniBanner4, @NonNull HSImageView homeProductMiniBanner4Image,
      @NonNull ConstraintLayout homeProductMiniBannerView) {
    this.rootView = rootView;
    this.homeProductMiniBanner1 = homeProductMiniBanner1;
    this.homeProductMiniBanner1Image = homeProductMiniBanner1Image;
    this.homeProductMiniBanner2 = homeProductMiniBanner2;
    this.homeProductMiniBanner2Image = homeProductMiniBanner2Image;
    this.homeProductMiniBanner3 = homeProductMiniBanner3;
    this.homeProductMiniBanner3Image = homeProductMiniBanner3Image;
    this.homeProductMiniBanner4 = homeProductMiniBanner4;
    this.homeProductMiniBanner4Image = homeProductMiniBanner4Image;
    this.homeProductMiniBannerView = homeProductMiniBannerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only shapes the layout params. With
    // attachToParent true the parent must be non-null, since addView is then called on it.
    @NonNull View root = inflater.inflate(R.layout.fragment_home_mini_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMiniBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id set to the view just searched for, skipping the return
    // below and reaching the throw.
    missingId: {
      // Order decides only which id is reported. If both banner 1's card and its image are absent,
      // the message names the card, because its lookup runs first and breaks.
      id = R.id.home_product_mini_banner_1;
      CardView homeProductMiniBanner1 = rootView.findViewById(R.id.home_product_mini_banner_1);
      if (homeProductMiniBanner1 == null) {
        break missingId;
      }

      id = R.id.home_product_mini_banner_1_image;
      HSImageView homeProductMiniBanner1Image = rootView.findViewById(R.id.home_product_mini_banner_1_image);
      if (homeProductMiniBanner1Image == null) {
        break missingId;
      }

      id = R.id.home_product_mini_banner_2;
      CardView homeProductMiniBanner2 = rootView.findViewById(R.id.home_product_mini_banner_2);
      if (homeProductMiniBanner2 == null) {
        break missingId;
      }

      id = R.id.home_product_mini_banner_2_image;
      HSImageView homeProductMiniBanner2Image = rootView.findViewById(R.id.home_product_mini_banner_2_image);
      if (homeProductMiniBanner2Image == null) {
        break missingId;
      }

      id = R.id.home_product_mini_banner_3;
      CardView homeProductMiniBanner3 = rootView.findViewById(R.id.home_product_mini_banner_3);
      if (homeProductMiniBanner3 == null) {
        break missingId;
      }

      id = R.id.home_product_mini_banner_3_image;
      HSImageView homeProductMiniBanner3Image = rootView.findViewById(R.id.home_product_mini_banner_3_image);
      if (homeProductMiniBanner3Image == null) {
        break missingId;
      }

      id = R.id.home_product_mini_banner_4;
      CardView homeProductMiniBanner4 = rootView.findViewById(R.id.home_product_mini_banner_4);
      if (homeProductMiniBanner4 == null) {
        break missingId;
      }

      id = R.id.home_product_mini_banner_4_image;
      HSImageView homeProductMiniBanner4Image = rootView.findViewById(R.id.home_product_mini_banner_4_image);
      if (homeProductMiniBanner4Image == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root. This cast throws ClassCastException
      // if the root is not a ConstraintLayout, even after all eight lookups have succeeded.
      ConstraintLayout homeProductMiniBannerView = (ConstraintLayout) rootView;

      return new FragmentHomeMiniBannerBinding((ConstraintLayout) rootView,
          homeProductMiniBanner1, homeProductMiniBanner1Image, homeProductMiniBanner2,
          homeProductMiniBanner2Image, homeProductMiniBanner3, homeProductMiniBanner3Image,
          homeProductMiniBanner4, homeProductMiniBanner4Image, homeProductMiniBannerView);
    }
    // For example, a layout lacking home_product_mini_banner_3_image passes the first five lookups
    // and fails here with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
