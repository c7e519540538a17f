package com.zalnolix.android.app;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data-binding mapper for this app; the nested table gives each numeric binding id its property
 * name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Maps numeric binding ids to their string keys.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 109 equals the number of entries below (ids 0 through 108), so
         * filling the table never grows the backing arrays. Raise it if ids are added.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(109);

        static {
            // SparseArray keeps its keys sorted no matter what order they are put in, so putting 1
            // before 0 is harmless; each out-of-order put only shifts entries. Putting the same id
            // twice keeps only the last name.
            sKeys.put(1, "View");
            // Id 0 maps to "_all" rather than to a single property.
            sKeys.put(0, "_all");
            sKeys.put(2, "account");
            sKeys.put(3, "accountTrade");
            sKeys.put(4, "activityEnable");
            sKeys.put(5, "activityTips");
            sKeys.put(6, "ad");
            sKeys.put(7, "address");
            sKeys.put(8, "appraisals");
            sKeys.put(9, "appraisalsOffer");
            sKeys.put(10, "auctionUser");
            sKeys.put(11, "banner");
            sKeys.put(12, "bidMoney");
            sKeys.put(13, "canSwitchAddress");
            sKeys.put(14, "canbeWithdraw");
            sKeys.put(15, "cancelOrderReason");
            sKeys.put(16, "cardCornerRadius");
            sKeys.put(17, "classify");
            sKeys.put(18, "comment");
            sKeys.put(19, "contactTips");
            sKeys.put(20, "conversation");
            sKeys.put(21, "coupon");
            sKeys.put(22, "couponPrice");
            sKeys.put(23, "couponStatus");
            sKeys.put(24, "couponsPrice");
            sKeys.put(25, "credits");
            sKeys.put(26, "current");
            sKeys.put(27, "currentUserPhoto");
            sKeys.put(28, "data");
            sKeys.put(29, "debug");
            sKeys.put(30, "descriptionBackgroundColor");
            sKeys.put(31, "descriptionTextColor");
            sKeys.put(32, "discussion");
            sKeys.put(33, "domestic");
            sKeys.put(34, "feed");
            sKeys.put(35, "feedComment");
            sKeys.put(36, "feedFollowerUser");
            sKeys.put(37, "firstAddress");
            sKeys.put(38, "follower");
            sKeys.put(39, "followerType");
            sKeys.put(40, "goods");
            sKeys.put(41, "homemerchant");
            sKeys.put(42, "imMessage");
            sKeys.put(43, "isB2CProduct");
            sKeys.put(44, "isCurrentProduct");
            sKeys.put(45, "isSelected");
            sKeys.put(46, "isSellerPage");
            sKeys.put(47, "isStoryDetailPage");
            sKeys.put(48, "lastReadTime");
            sKeys.put(49, "loginUserPhoto");
            sKeys.put(50, "offer");
            sKeys.put(51, "offerBtnVisible");
            sKeys.put(52, "onePrice");
            sKeys.put(53, "order");
            sKeys.put(54, "orderIsNull");
            sKeys.put(55, "orderOperationDes");
            sKeys.put(56, "orderProduct");
            sKeys.put(57, "orderState");
            sKeys.put(58, "payment");
            sKeys.put(59, "paymentName");
            sKeys.put(60, "personalPage");
            sKeys.put(61, "position");
            sKeys.put(62, "price");
            sKeys.put(63, "product");
            sKeys.put(64, "productAppraisePrice");
            sKeys.put(65, "productCommissionRate");
            sKeys.put(66, "productEmpty");
            sKeys.put(67, "productImg");
            sKeys.put(68, "productNotEmpty");
            sKeys.put(69, "productPrice");
            sKeys.put(70, "productResult1");
            sKeys.put(71, "productResult2");
            sKeys.put(72, "productShippingPrice");
            sKeys.put(73, "productStatus");
            sKeys.put(74, "productStatusBackgroundColor");
            sKeys.put(75, "productTitle");
            sKeys.put(76, "realProductPrice");
            sKeys.put(77, "searchBrand");
            sKeys.put(78, "secondAddress");
            sKeys.put(79, "secondStory");
            sKeys.put(80, "selectSkuNum");
            sKeys.put(81, "shappingPrice");
            sKeys.put(82, "showCouponsPrice");
            sKeys.put(83, "showImage");
            sKeys.put(84, "showLayout");
            sKeys.put(85, "showProductAppraisePrice");
            sKeys.put(86, "showProductAppraiseShippingPrice");
            sKeys.put(87, "showSelectNumLayout");
            sKeys.put(88, "showShipPrice");
            sKeys.put(89, "showTime");
            sKeys.put(90, "sizeInfo");
            sKeys.put(91, "startPrice");
            sKeys.put(92, "statusBackgroundColor");
            sKeys.put(93, "statusTextColor");
            sKeys.put(94, "story");
            sKeys.put(95, "systemPriceLabel");
            sKeys.put(96, "task");
            sKeys.put(97, "title");
            sKeys.put(98, "topic");
            sKeys.put(99, "totalPrice");
            sKeys.put(100, "totalPriceLabel");
            sKeys.put(101, "type");
            sKeys.put(102, "uiMessage");
            sKeys.put(103, "user");
            sKeys.put(104, "userOutfitStyle");
            sKeys.put(105, "userProhibitEnable");
            sKeys.put(106, "userProhibitHide");
            sKeys.put(107, "versionName");
            // Ids run without gaps from 0 to 108. A lookup with sKeys.get(id) for any id outside
            // that range, or any id never put, returns null, so callers must handle a missing
            // name.
            sKeys.put(108, "weixinInstall");
        }
    }
}
