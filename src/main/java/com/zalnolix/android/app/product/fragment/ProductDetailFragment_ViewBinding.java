/*
 * Extends the base product detail binding with the detail screen's own views and clicks. super
 * binds the scroller layout and the prohibit-tips button first; this class then stores eleven
 * views on the fragment and attaches twenty debounced click listeners. Six views are both a field
 * and a click target, fourteen only receive a listener, and five are only stored. unbind clears
 * this class's fields and listeners and then calls the base unbind, so one call releases both
 * levels.
 */
package com.zalnolix.android.app.product.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSRatingStarView;
import com.zalnolix.android.widget.HSTextView;

public final class ProductDetailFragment_ViewBinding extends BaseProductDetailFragment_ViewBinding {
  /**
   * This field shadows the base class's private target. Both must be cleared, which this unbind
   * and then super.unbind do in turn.
   */
  private ProductDetailFragment target;

  /**
   * Each private View field keeps one click target so unbind can remove its listener. These fields
   * pair one to one with the setOnClickListener calls in the constructor.
   */
  private View view2131297775;

  private View view2131297776;

  private View view2131297771;

  private View view2131298342;

  private View view2131298226;

  private View view2131298227;

  private View view2131297463;

  private View view2131296690;

  private View view2131296825;

  private View view2131297460;

  private View view2131297262;

  private View view2131297263;

  private View view2131297260;

  private View view2131297261;

  private View view2131298242;

  private View view2131297420;

  private View view2131297163;

  private View view2131297651;

  private View view2131299240;

  private View view2131300077;

  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    // The base constructor runs first, so the scroller layout and the prohibit-tips listener are
    // in place before any of the lookups below.
    super(target, source);

    // Set after super because Java requires the super call first. The base keeps its own reference
    // in its private field.
    this.target = target;

    // The rating bar is required and typed as HSRatingStarView. It is only stored and gets no
    // click handler.
    target.productUserCommentRatingBar = Utils.findRequiredViewAsType(source, R.id.product_user_comment_rating_bar, "field 'productUserCommentRatingBar'", HSRatingStarView.class);
    View view;
    // The view is found once as a plain View and then cast for the field. The same View is kept
    // for listener removal and used for the click.
    view = Utils.findRequiredView(source, R.id.product_left_btn, "field 'productLeftBtn' and method 'bottomLeftBtnClick'");
    target.productLeftBtn = Utils.castView(view, R.id.product_left_btn, "field 'productLeftBtn'", HSTextView.class);
    view2131297775 = view;
    // This anonymous listener holds the final target parameter, which is why the parameter is
    // final and why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomLeftBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_middle_btn_view, "field 'productMiddleView' and method 'bottomMiddleBtnClick'");
    // The view is stored as a plain View with no cast, so any view class at this id satisfies the
    // field.
    target.productMiddleView = view;
    view2131297776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomMiddleBtnClick();
      }
    });
    // The middle icon and text are stored without listeners; only the container view above has a
    // click handler.
    target.productMiddleIcon = Utils.findRequiredViewAsType(source, R.id.product_middle_btn_icon, "field 'productMiddleIcon'", HSImageView.class);
    target.productMiddleBtn = Utils.findRequiredViewAsType(source, R.id.product_middle_btn_text, "field 'productMiddleBtn'", HSTextView.class);
    view = Utils.findRequiredView(source, R.id.product_right_btn, "field 'productRightBtn' and method 'bottomRightBtnClick'");
    target.productRightBtn = Utils.castView(view, R.id.product_right_btn, "field 'productRightBtn'", HSTextView.class);
    view2131297771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomRightBtnClick();
      }
    });
    // Kept as a plain View with no listener. A missing id still throws because the lookup is
    // required.
    target.productRecommendLabel = Utils.findRequiredView(source, R.id.product_recommend_label, "field 'productRecommendLabel'");
    // The activity tips view is both stored and clickable, and, like the middle container, is not
    // cast.
    view = Utils.findRequiredView(source, R.id.product_activity_tips, "field 'productActivityTips' and method 'productActivityTip'");
    target.productActivityTips = view;
    view2131298342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productActivityTip();
      }
    });
    target.productContentText = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContentText'", HSTextView.class);
    // Two follow buttons are bound separately, each stored in its own field and routed to its own
    // handler.
    view = Utils.findRequiredView(source, R.id.product_user_follow_btn, "field 'followUserBtn' and method 'onFollowUserBtnClick'");
    target.followUserBtn = Utils.castView(view, R.id.product_user_follow_btn, "field 'followUserBtn'", HSTextView.class);
    view2131298226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowUserBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_title_user_follow_btn, "field 'productTitleUserFollowBtn' and method 'onProductTitleFollowUserBtnClick'");
    target.productTitleUserFollowBtn = Utils.castView(view, R.id.product_title_user_follow_btn, "field 'productTitleUserFollowBtn'", HSTextView.class);
    view2131298227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductTitleFollowUserBtnClick();
      }
    });
    // From here on, each view receives a listener but is not stored on the fragment; only the
    // private field in this binding keeps it.
    view = Utils.findRequiredView(source, R.id.user_comment_layout, "method 'clickUserComment'");
    view2131297463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.hs_100_content_view, "method 'toSecureTransactionPage'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSecureTransactionPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_brand_view, "method 'toBrandPage'");
    view2131296825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBrandPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_appraisal_supported_view, "method 'toProductFreeAppraisalPage'");
    view2131297460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProductFreeAppraisalPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_product_detail_seller, "method 'onViewUSellerBtnClick'");
    view2131297262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewUSellerBtnClick();
      }
    });
    // The photo and the nickname each appear under two ids, product_detail_user_* and
    // product_user_*, and each id calls a different fragment method. A layout change must keep all
    // four ids present, because every lookup is required.
    view = Utils.findRequiredView(source, R.id.product_detail_user_photo, "method 'onProductDetailUserPhotoBtnClick'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductDetailUserPhotoBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_user_photo, "method 'onViewUserPhotoBtnClick'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewUserPhotoBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_user_nickname, "method 'onProductDetailNickNameBtnClick'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProductDetailNickNameBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_user_nickname, "method 'onViewNickNameBtnClick'");
    view2131298242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewNickNameBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_user_last_online_time, "method 'onViewOnlineTimeBtnClick'");
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewOnlineTimeBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_id_copy_btn, "method 'onCopyProductBtnClick'");
    view2131297163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyProductBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_tips_icon, "method 'productReviewedRejected'");
    view2131297651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productReviewedRejected();
      }
    });
    // The report menu and the coupon entry are required too. A layout that omits either one fails
    // the whole binding.
    view = Utils.findRequiredView(source, R.id.product_report_menu, "method 'reportProduct'");
    view2131299240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "method 'showProductCouponsListDialog'");
    view2131300077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductCouponsListDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A repeated unbind throws here before anything is touched, so the base class's own check is
    // never reached on that path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared first, including those also registered below for clicks, so
    // the fragment holds no bound views after this.
    target.productUserCommentRatingBar = null;
    target.productLeftBtn = null;
    target.productMiddleView = null;
    target.productMiddleIcon = null;
    target.productMiddleBtn = null;
    target.productRightBtn = null;
    target.productRecommendLabel = null;
    target.productActivityTips = null;
    target.productContentText = null;
    target.followUserBtn = null;
    target.productTitleUserFollowBtn = null;

    // Listeners are removed through this binding's own fields, because fourteen of the twenty
    // click targets are not stored on the fragment.
    view2131297775.setOnClickListener(null);
    view2131297775 = null;
    view2131297776.setOnClickListener(null);
    view2131297776 = null;
    view2131297771.setOnClickListener(null);
    view2131297771 = null;
    view2131298342.setOnClickListener(null);
    view2131298342 = null;
    view2131298226.setOnClickListener(null);
    view2131298226 = null;
    view2131298227.setOnClickListener(null);
    view2131298227 = null;
    view2131297463.setOnClickListener(null);
    view2131297463 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297262.setOnClickListener(null);
    view2131297262 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131298242.setOnClickListener(null);
    view2131298242 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297163.setOnClickListener(null);
    view2131297163 = null;
    view2131297651.setOnClickListener(null);
    view2131297651 = null;
    view2131299240.setOnClickListener(null);
    view2131299240 = null;
    view2131300077.setOnClickListener(null);
    view2131300077 = null;

    // Runs last so the base clears consecutiveScrollerLayout and the prohibit-tips listener.
    // Without it those would stay bound and the base target would never be released.
    super.unbind();
  }
}
