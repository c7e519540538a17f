/*
 * Binds the views of the created-coupon item layout by id and keeps them in final fields,
 * returning the root ConstraintLayout from getRoot. Both inflate overloads inflate the layout and
 * then pass its root to bind. bind looks up the eleven child views one at a time and throws as
 * soon as one is missing. No values are written to the views; callers set them through the public
 * fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterCreatedCouponItemBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot, which fulfils the ViewBinding contract.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final RelativeLayout rlCreateCouponsNum;

   @NonNull
   public final RelativeLayout rlGetCouponsNum;

   @NonNull
   public final RelativeLayout rlUseCouponsNum;

   @NonNull
   public final TextView tvCreateCouponsNum;

   @NonNull
   public final TextView tvCreateCouponsNumTips;

   @NonNull
   public final TextView tvGetCouponsNum;

   @NonNull
   public final TextView tvGetCouponsNumTips;

   @NonNull
   public final HSTextView tvTag;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvUseCouponsNum;

   @NonNull
   public final TextView tvUseCouponsNumTips;

   /**
    * Private, so instances come only from bind, and every field of an instance is therefore
    * non-null.
    */
   private AdapterCreatedCouponItemBinding(@NonNull ConstraintLayout rootView,
       @NonNull RelativeLayout rlCreateCouponsNum, @NonNull RelativeLayout rlGetCouponsNum,
       @NonNull RelativeLayout rlUseCouponsNum, @NonNull TextView tvCreateCouponsNum,
       @NonNull TextView tvCreateCouponsNumTips, @NonNull TextView tvGetCouponsNum,
       @NonNull TextView tvGetCouponsNumTips, @NonNull HSTextView tvTag, @NonNull TextView tvTitle,
       @NonNull TextView tvUseCouponsNum, @NonNull TextView tvUseCouponsNumTips) {
     this.rootView = rootView;
     this.rlCreateCouponsNum = rlCreateCouponsNum;
     this.rlGetCouponsNum = rlGetCouponsNum;
     this.rlUseCouponsNum = rlUseCouponsNum;
     this.tvCreateCouponsNum = tvCreateCouponsNum;
     this.tvCreateCouponsNumTips = tvCreateCouponsNumTips;
     this.tvGetCouponsNum = tvGetCouponsNum;
     this.tvGetCouponsNumTips = tvGetCouponsNumTips;
     this.tvTag = tvTag;
     this.tvTitle = tvTitle;
     this.tvUseCouponsNum = tvUseCouponsNum;
     this.tvUseCouponsNumTips = tvUseCouponsNumTips;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static AdapterCreatedCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
     // A null parent with false means the root gets no layout params from a container.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AdapterCreatedCouponItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Always inflates with attach set to false and adds the view by hand; with attach set to true
     // LayoutInflater would return the parent, and bind would then search the wrong view.
     View root = inflater.inflate(R.layout.adapter_created_coupon_item, parent, false);
     // Passing true with a null parent throws NullPointerException at addView.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AdapterCreatedCouponItemBinding bind(@NonNull View rootView) {
     // Each lookup records its id so a missing view can be reported by name.
     int id;
     // A break leaves the labeled block and skips the constructor call; the order of lookups
     // decides which id is reported, so if both tv_tag and tv_title are missing, tv_tag is named.
     missingId: {
       id = R.id.rl_create_coupons_num;
       RelativeLayout rlCreateCouponsNum = rootView.findViewById(id);
       if (rlCreateCouponsNum == null) {
         break missingId;
       }

       id = R.id.rl_get_coupons_num;
       RelativeLayout rlGetCouponsNum = rootView.findViewById(id);
       if (rlGetCouponsNum == null) {
         break missingId;
       }

       id = R.id.rl_use_coupons_num;
       RelativeLayout rlUseCouponsNum = rootView.findViewById(id);
       if (rlUseCouponsNum == null) {
         break missingId;
       }

       id = R.id.tv_create_coupons_num;
       TextView tvCreateCouponsNum = rootView.findViewById(id);
       if (tvCreateCouponsNum == null) {
         break missingId;
       }

       id = R.id.tv_create_coupons_num_tips;
       TextView tvCreateCouponsNumTips = rootView.findViewById(id);
       if (tvCreateCouponsNumTips == null) {
         break missingId;
       }

       id = R.id.tv_get_coupons_num;
       TextView tvGetCouponsNum = rootView.findViewById(id);
       if (tvGetCouponsNum == null) {
         break missingId;
       }

       id = R.id.tv_get_coupons_num_tips;
       TextView tvGetCouponsNumTips = rootView.findViewById(id);
       if (tvGetCouponsNumTips == null) {
         break missingId;
       }

       id = R.id.tv_tag;
       HSTextView tvTag = rootView.findViewById(id);
       if (tvTag == null) {
         break missingId;
       }

       id = R.id.tv_title;
       TextView tvTitle = rootView.findViewById(id);
       if (tvTitle == null) {
         break missingId;
       }

       id = R.id.tv_use_coupons_num;
       TextView tvUseCouponsNum = rootView.findViewById(id);
       if (tvUseCouponsNum == null) {
         break missingId;
       }

       id = R.id.tv_use_coupons_num_tips;
       TextView tvUseCouponsNumTips = rootView.findViewById(id);
       if (tvUseCouponsNumTips == null) {
         break missingId;
       }

       // The cast expects the layout root to be a ConstraintLayout; any other root type throws
       // ClassCastException here.
       return new AdapterCreatedCouponItemBinding((ConstraintLayout) rootView, rlCreateCouponsNum,
           rlGetCouponsNum, rlUseCouponsNum, tvCreateCouponsNum, tvCreateCouponsNumTips,
           tvGetCouponsNum, tvGetCouponsNumTips, tvTag, tvTitle, tvUseCouponsNum,
           tvUseCouponsNumTips);
     }
     String missingId = rootView.getResources().getResourceName(id);
     // Throwing instead of returning null means callers either get a fully bound item or fail at
     // this point.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
