/*
 * Integer ids for data binding variables and observable properties, one value per name. Id 0 is
 * taken by _all, and the other names run from 1 to 108 without gaps, in ASCII order of their
 * names, so uppercase comes before lowercase. DataBinderMapperImpl turns only three of these ids
 * back into names. Because the values are static final int constants, Java inlines them into any
 * code that reads them, so that code must be recompiled whenever a value here changes.
 */
package com.zalnolix.android.base;

public class BR {
  /**
   * In data binding, property id 0 stands for every property, so a change notification with this
   * id tells listeners to refresh all bound values.
   */
  public static final int _all = 0;

  /**
   * Sorts ahead of all the lowercase names because uppercase letters come first in ASCII.
   * DataBinderMapperImpl maps id 1 back to "View".
   */
  public static final int View = 1;

  public static final int account = 2;

  public static final int accountTrade = 3;

  public static final int activityEnable = 4;

  public static final int activityTips = 5;

  public static final int ad = 6;

  public static final int address = 7;

  public static final int appraisals = 8;

  public static final int appraisalsOffer = 9;

  public static final int auctionUser = 10;

  public static final int banner = 11;

  public static final int bidMoney = 12;

  public static final int canSwitchAddress = 13;

  public static final int canbeWithdraw = 14;

  public static final int cancelOrderReason = 15;

  public static final int cardCornerRadius = 16;

  public static final int classify = 17;

  public static final int comment = 18;

  public static final int contactTips = 19;

  public static final int conversation = 20;

  public static final int coupon = 21;

  public static final int couponPrice = 22;

  public static final int couponStatus = 23;

  public static final int couponsPrice = 24;

  public static final int credits = 25;

  public static final int current = 26;

  public static final int currentUserPhoto = 27;

  /**
   * Apart from 0 and 1, this is the only id that DataBinderMapperImpl.convertBrIdToString turns
   * back into a name, "data".
   */
  public static final int data = 28;

  public static final int debug = 29;

  public static final int descriptionBackgroundColor = 30;

  public static final int descriptionTextColor = 31;

  public static final int discussion = 32;

  public static final int domestic = 33;

  public static final int feed = 34;

  public static final int feedComment = 35;

  public static final int feedFollowerUser = 36;

  public static final int firstAddress = 37;

  public static final int follower = 38;

  public static final int followerType = 39;

  public static final int goods = 40;

  public static final int homemerchant = 41;

  public static final int imMessage = 42;

  public static final int isB2CProduct = 43;

  public static final int isCurrentProduct = 44;

  public static final int isSelected = 45;

  public static final int isSellerPage = 46;

  public static final int isStoryDetailPage = 47;

  public static final int lastReadTime = 48;

  public static final int loginUserPhoto = 49;

  public static final int offer = 50;

  public static final int offerBtnVisible = 51;

  public static final int onePrice = 52;

  public static final int order = 53;

  public static final int orderIsNull = 54;

  public static final int orderOperationDes = 55;

  public static final int orderProduct = 56;

  public static final int orderState = 57;

  public static final int payment = 58;

  public static final int paymentName = 59;

  public static final int personalPage = 60;

  public static final int position = 61;

  public static final int price = 62;

  public static final int product = 63;

  public static final int productAppraisePrice = 64;

  public static final int productCommissionRate = 65;

  public static final int productEmpty = 66;

  public static final int productImg = 67;

  public static final int productNotEmpty = 68;

  public static final int productPrice = 69;

  /**
   * Numeric suffixes sort character by character, so productResult1 gets 70 and productResult2
   * gets 71.
   */
  public static final int productResult1 = 70;

  public static final int productResult2 = 71;

  public static final int productShippingPrice = 72;

  public static final int productStatus = 73;

  public static final int productStatusBackgroundColor = 74;

  public static final int productTitle = 75;

  public static final int realProductPrice = 76;

  public static final int searchBrand = 77;

  public static final int secondAddress = 78;

  public static final int secondStory = 79;

  public static final int selectSkuNum = 80;

  /**
   * shappingPrice sorts before showCouponsPrice because at the third character 'a' comes before
   * 'o'.
   */
  public static final int shappingPrice = 81;

  public static final int showCouponsPrice = 82;

  public static final int showImage = 83;

  public static final int showLayout = 84;

  public static final int showProductAppraisePrice = 85;

  public static final int showProductAppraiseShippingPrice = 86;

  public static final int showSelectNumLayout = 87;

  public static final int showShipPrice = 88;

  public static final int showTime = 89;

  public static final int sizeInfo = 90;

  public static final int startPrice = 91;

  public static final int statusBackgroundColor = 92;

  public static final int statusTextColor = 93;

  public static final int story = 94;

  public static final int systemPriceLabel = 95;

  public static final int task = 96;

  public static final int title = 97;

  public static final int topic = 98;

  public static final int totalPrice = 99;

  public static final int totalPriceLabel = 100;

  public static final int type = 101;

  public static final int uiMessage = 102;

  public static final int user = 103;

  public static final int userOutfitStyle = 104;

  public static final int userProhibitEnable = 105;

  public static final int userProhibitHide = 106;

  public static final int versionName = 107;

  /**
   * This is the highest id, 108, which makes 109 constants counting _all.
   */
  public static final int weixinInstall = 108;
}
