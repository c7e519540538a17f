/*
 * Connects a product detail fragment to its inflated layout. The constructor resolves seventeen
 * views into the fragment's fields and attaches debounced click listeners to sixteen views, each
 * forwarding to a no-argument fragment method. Where a view is both a field and a click target, a
 * single lookup serves both, so the field and the listener refer to the same instance. actionShop,
 * actionService and actionCollect are each reached from two different views. unbind nulls every
 * field and detaches every listener, and may run only once.
 */
package com.zalnolix.android.app.businessbc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSRatingStarView;
import com.zalnolix.android.widget.HSTextView;

public final class BusinessProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private BusinessProductDetailFragment target;

  /**
   * Each View field of this kind keeps one view that received a listener in the constructor; it is
   * read only by unbind, to detach that listener.
   */
  private View view2131297528;

  private View view2131297367;

  private View view2131297431;

  private View view2131297272;

  private View view2131297274;

  private View view2131297273;

  private View view2131297831;

  private View view2131297113;

  private View view2131300388;

  private View view2131297066;

  private View view2131297067;

  private View view2131301171;

  private View view2131301169;

  private View view2131297065;

  private View view2131300105;

  private View view2131301313;

  public BusinessProductDetailFragment_ViewBinding(final BusinessProductDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field in the message, if the id is missing
    // from source or the view is of another type, so the layout must contain every id used in this
    // constructor.
    target.productSkuSelect = Utils.findRequiredViewAsType(source, R.id.product_sku_select, "field 'productSkuSelect'", LinearLayout.class);
    target.productParamsInfo = Utils.findRequiredViewAsType(source, R.id.product_params_info, "field 'productParamsInfo'", LinearLayout.class);
    target.productService = Utils.findRequiredViewAsType(source, R.id.product_service, "field 'productService'", LinearLayout.class);
    // The view is looked up once and then cast, so commonToolbarShare and the shareProduct
    // listener use the same instance; the quoted text names both for the error message.
    view = Utils.findRequiredView(source, R.id.common_toolbar_share, "field 'commonToolbarShare' and method 'shareProduct'");
    target.commonToolbarShare = Utils.castView(view, R.id.common_toolbar_share, "field 'commonToolbarShare'", HSImageView.class);
    view2131297528 = view;
    // DebouncingOnClickListener suppresses clicks arriving in quick succession before calling
    // doClick, so a fast double tap does not run shareProduct twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareProduct();
      }
    });
    target.productUserCommentRatingBar = Utils.findRequiredViewAsType(source, R.id.product_user_comment_rating_bar, "field 'productUserCommentRatingBar'", HSRatingStarView.class);
    target.productDetailSellerRoot = Utils.findRequiredViewAsType(source, R.id.product_detail_seller_root, "field 'productDetailSellerRoot'", ConstraintLayout.class);
    // actionCollect is also wired to product_action_collect_id further down, so either view
    // triggers it.
    view = Utils.findRequiredView(source, R.id.product_action_collect, "field 'productActionCollect' and method 'actionCollect'");
    target.productActionCollect = Utils.castView(view, R.id.product_action_collect, "field 'productActionCollect'", HSImageView.class);
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_user_follow_btn, "field 'followUserBtn' and method 'onFollowUserBtnClick'");
    target.followUserBtn = Utils.castView(view, R.id.product_user_follow_btn, "field 'followUserBtn'", HSTextView.class);
    view2131297431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowUserBtnClick();
      }
    });
    target.productDetailCustomerComponent = Utils.findRequiredViewAsType(source, R.id.product_detail_customer_component, "field 'productDetailCustomerComponent'", ConstraintLayout.class);
    target.productDetailEditorComponent = Utils.findRequiredViewAsType(source, R.id.product_detail_editor_view, "field 'productDetailEditorComponent'", ConstraintLayout.class);
    // The left, middle and right editor buttons each get their own field and their own handler;
    // each view here has a separate listener and a separate field for unbind.
    view = Utils.findRequiredView(source, R.id.product_left_btn, "field 'productLeftBtn' and method 'editorLeftButton'");
    target.productLeftBtn = Utils.castView(view, R.id.product_left_btn, "field 'productLeftBtn'", HSTextView.class);
    view2131297272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editorLeftButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_middle_btn_view, "field 'productMiddleBtn' and method 'editorMiddleButton'");
    target.productMiddleBtn = Utils.castView(view, R.id.product_middle_btn_view, "field 'productMiddleBtn'", HSTextView.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editorMiddleButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_right_btn, "field 'productRightBtn' and method 'editorRightButton'");
    target.productRightBtn = Utils.castView(view, R.id.product_right_btn, "field 'productRightBtn'", HSTextView.class);
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editorRightButton();
      }
    });
    target.productBuy = Utils.findRequiredViewAsType(source, R.id.product_buy, "field 'productBuy'", HSTextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_coupon, "field 'tv_get_coupon' and method 'showProductCouponsListDialog'");
    target.tv_get_coupon = Utils.castView(view, R.id.tv_get_coupon, "field 'tv_get_coupon'", TextView.class);
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProductCouponsListDialog();
      }
    });
    target.tv_coupon_tag = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'tv_coupon_tag'", HSTextView.class);
    // From here on, views are bound for clicks only; no fragment field refers to them, so the View
    // fields are the only references this binding keeps.
    view = Utils.findRequiredView(source, R.id.common_toolbar_back, "method 'commonToolbarBack'");
    view2131297113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commonToolbarBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_search, "method 'clickProductDetailToSearch'");
    view2131300388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProductDetailToSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.include_product_detail_seller, "method 'onViewUSellerBtnClick'");
    view2131297066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewUSellerBtnClick();
      }
    });
    // actionShop is bound here and again to tv_product_action_shop; each listener has its own
    // field so unbind can remove both.
    view = Utils.findRequiredView(source, R.id.product_action_shop, "method 'actionShop'");
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_action_shop, "method 'actionShop'");
    view2131301171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionShop();
      }
    });
    // actionService follows the same pairing with tv_product_action_service.
    view = Utils.findRequiredView(source, R.id.product_action_service, "method 'actionService'");
    view2131297065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionService();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_action_service, "method 'actionService'");
    view2131301169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionService();
      }
    });
    // This is the second entry point for actionCollect, alongside productActionCollect.
    view = Utils.findRequiredView(source, R.id.product_action_collect_id, "method 'actionCollect'");
    view2131300105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_comment_layout, "method 'clickUserComment'");
    view2131301313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserComment();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessProductDetailFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first. After this, fragment code that dereferences any of these seventeen
    // fields would throw a NullPointerException, so such code must not run after unbind.
    target.productSkuSelect = null;
    target.productParamsInfo = null;
    target.productService = null;
    target.commonToolbarShare = null;
    target.productUserCommentRatingBar = null;
    target.productDetailSellerRoot = null;
    target.productActionCollect = null;
    target.followUserBtn = null;
    target.productDetailCustomerComponent = null;
    target.productDetailEditorComponent = null;
    target.productLeftBtn = null;
    target.productMiddleBtn = null;
    target.productRightBtn = null;
    target.productBuy = null;
    target.rvTag = null;
    target.tv_get_coupon = null;
    target.tv_coupon_tag = null;

    // Each anonymous listener captures target, so every one of the sixteen views has its listener
    // set to null and its reference dropped; otherwise a view would keep the fragment reachable.
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131297431.setOnClickListener(null);
    view2131297431 = null;
    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297113.setOnClickListener(null);
    view2131297113 = null;
    view2131300388.setOnClickListener(null);
    view2131300388 = null;
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131301171.setOnClickListener(null);
    view2131301171 = null;
    view2131297065.setOnClickListener(null);
    view2131297065 = null;
    view2131301169.setOnClickListener(null);
    view2131301169 = null;
    view2131300105.setOnClickListener(null);
    view2131300105 = null;
    view2131301313.setOnClickListener(null);
    view2131301313 = null;
  }
}
