package com.zalnolix.android.app;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps this app's data-binding layouts to small consecutive int codes, for the data binding
 * library's DataBinderMapper. The constants and the lookup table below must stay in step: each
 * layout needs exactly one distinct code, and the table's capacity is sized to the number of
 * codes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Codes run from 1 to 216 with no gaps, one per layout, numbered in alphabetical order of the
     * constant names (ADAPTER..., then AUCTION..., BUSINESS..., ... STORY...). Inserting a layout
     * in its alphabetical place shifts every later code by one, e.g. a new entry between
     * ADAPTERACCOUNTTRADE and ADAPTERADDFAVOURITEPRODUCTITEM would turn 2 into 3 and 216 into 217.
     * Every place that writes or compares these codes must then be renumbered together, or a
     * layout will resolve to its neighbour's code. The constants are private, so no code outside
     * this class depends on the numbers.
     */
    private static final int LAYOUT_ADAPTERACCOUNTTRADE = 1;
    private static final int LAYOUT_ADAPTERADDFAVOURITEPRODUCTITEM = 2;
    private static final int LAYOUT_ADAPTERADDRESS = 3;
    private static final int LAYOUT_ADAPTERAPPRAISALSDETAILHEADER = 4;
    private static final int LAYOUT_ADAPTERAPPRAISALSITEM = 5;
    private static final int LAYOUT_ADAPTERAPPRAISALSOFFERITEM = 6;
    private static final int LAYOUT_ADAPTERAPPRAISALSORDERLISTITEM = 7;
    /**
     * Digits inside a name are part of the layout's name as written (B2C here, V2/V3 and 2/3
     * further down). They carry no relation to the numeric code.
     */
    private static final int LAYOUT_ADAPTERATTENTIONSELLERPRODUCT = 8;
    private static final int LAYOUT_ADAPTERAUCTIONITEM = 9;
    private static final int LAYOUT_ADAPTERAUCTIONNATIVEMESSAGEITEM = 10;
    private static final int LAYOUT_ADAPTERAUCTIONNATIVEPRODUCTONEPRICE = 11;
    private static final int LAYOUT_ADAPTERAUCTIONNATIVEPRODUCTSTATUS = 12;
    private static final int LAYOUT_ADAPTERAUCTIONPRODUCT = 13;
    private static final int LAYOUT_ADAPTERAUCTIONREPORTINGSYSTEMITEM = 14;
    private static final int LAYOUT_ADAPTERAUCTIONREPORTINGSYSTEMPRODUCTITEM = 15;
    private static final int LAYOUT_ADAPTERB2CPRODUCT = 16;
    private static final int LAYOUT_ADAPTERBLACKLIST = 17;
    private static final int LAYOUT_ADAPTERBUSINESSPRODUCTMANAGER = 18;
    private static final int LAYOUT_ADAPTERCHATCONTENTHSSYSTEM = 19;
    private static final int LAYOUT_ADAPTERCHATCONTENTHSSYSTEMALERT = 20;
    private static final int LAYOUT_ADAPTERCHATCONTENTMINE = 21;
    private static final int LAYOUT_ADAPTERCHATCONTENTMINEOFFER = 22;
    private static final int LAYOUT_ADAPTERCHATCONTENTOTHER = 23;
    private static final int LAYOUT_ADAPTERCHATCONTENTOTHEROFFER = 24;
    private static final int LAYOUT_ADAPTERCHATSPUPRODUCT = 25;
    private static final int LAYOUT_ADAPTERCHATSPUPRODUCTOTHER = 26;
    private static final int LAYOUT_ADAPTERCLASSIFYMAIN = 27;
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDCONTENTMORE = 28;
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDCONTENTSTYLE1 = 29;
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDCONTENTSTYLE2 = 30;
    private static final int LAYOUT_ADAPTERCLASSIFYSECONDTITLE = 31;
    private static final int LAYOUT_ADAPTERCOMMENT = 32;
    private static final int LAYOUT_ADAPTERCOMMENTIMAGE = 33;
    private static final int LAYOUT_ADAPTERCOMMONAD = 34;
    private static final int LAYOUT_ADAPTERCOMMONPRODUCT = 35;
    private static final int LAYOUT_ADAPTERCOMMONPRODUCTCONTENT = 36;
    private static final int LAYOUT_ADAPTERCOMMONSTORY = 37;
    private static final int LAYOUT_ADAPTERCONVERSATIONLIST = 38;
    private static final int LAYOUT_ADAPTERCREDITSHISTORY = 39;
    private static final int LAYOUT_ADAPTERCROWVOTEPRODUCT = 40;
    private static final int LAYOUT_ADAPTERFEEDCOMMENTFIRSTLEVEL = 41;
    private static final int LAYOUT_ADAPTERFEEDCOMMENTSECONDLEVEL = 42;
    private static final int LAYOUT_ADAPTERFEEDDISCUSSION = 43;
    private static final int LAYOUT_ADAPTERFEEDEMPTYITEM = 44;
    private static final int LAYOUT_ADAPTERFEEDFOLLOWUSER = 45;
    private static final int LAYOUT_ADAPTERFEEDFOLLOWUSERITEM = 46;
    private static final int LAYOUT_ADAPTERFEEDFOOTERITEMV2 = 47;
    private static final int LAYOUT_ADAPTERFEEDFOOTERITEMV3 = 48;
    private static final int LAYOUT_ADAPTERFEEDHEADINSIDEITEMV2 = 49;
    private static final int LAYOUT_ADAPTERFEEDHEADITEM = 50;
    private static final int LAYOUT_ADAPTERFEEDHEADSTORYITEMV2 = 51;
    private static final int LAYOUT_ADAPTERFEEDHEADSTORYITEMV3 = 52;
    private static final int LAYOUT_ADAPTERFEEDIMAGEV2 = 53;
    private static final int LAYOUT_ADAPTERFEEDLIKEUSER = 54;
    private static final int LAYOUT_ADAPTERFEEDPRODUCTPUBLISH = 55;
    private static final int LAYOUT_ADAPTERFEEDSHAREV2 = 56;
    private static final int LAYOUT_ADAPTERFEEDSTORYPUBLISHV2 = 57;
    private static final int LAYOUT_ADAPTERFEEDSTORYPUBLISHV3 = 58;
    private static final int LAYOUT_ADAPTERFOLLOWSELLERPRODUCTITEM = 59;
    private static final int LAYOUT_ADAPTERFOLLOWER = 60;
    private static final int LAYOUT_ADAPTERHOMEBANNER = 61;
    private static final int LAYOUT_ADAPTERHOMEPRODUCT = 62;
    private static final int LAYOUT_ADAPTERINTERACTCOMMENTSMESSAGE = 63;
    private static final int LAYOUT_ADAPTERINTERACTFOLLOWSMESSAGE = 64;
    private static final int LAYOUT_ADAPTERINTERACTLIKESMESSAGE = 65;
    private static final int LAYOUT_ADAPTERINTERACTREPROTSMESSAGE = 66;
    private static final int LAYOUT_ADAPTERKINGKONGITEM = 67;
    private static final int LAYOUT_ADAPTERLIVEBCPRODUCTLIST = 68;
    private static final int LAYOUT_ADAPTERMESSAGESYSLIST = 69;
    private static final int LAYOUT_ADAPTERMESSAGESYSLISTENDTIP = 70;
    private static final int LAYOUT_ADAPTERMESSAGESYSPRODUCTAUDIT = 71;
    private static final int LAYOUT_ADAPTERMINEPREFERENCECLASSIFYSECONDCONTENT = 72;
    private static final int LAYOUT_ADAPTERMINEPREFERENCECLASSIFYTITLE = 73;
    private static final int LAYOUT_ADAPTERMINEPREFERENCESIZELIST = 74;
    private static final int LAYOUT_ADAPTERORDERCANCELREASON = 75;
    private static final int LAYOUT_ADAPTERORDERLISTITEM = 76;
    private static final int LAYOUT_ADAPTERORDERLOGISTICAPPRAISECONTENTITEM = 77;
    private static final int LAYOUT_ADAPTERORDERLOGISTICCONTENTITEM = 78;
    private static final int LAYOUT_ADAPTERORDERLOGISTICHEADER2 = 79;
    private static final int LAYOUT_ADAPTERORDERLOGISTICHEADER3 = 80;
    private static final int LAYOUT_ADAPTERORDERLOGISTICTOPITEM = 81;
    private static final int LAYOUT_ADAPTERORDERNEWLISTITEM = 82;
    private static final int LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSHEADER = 83;
    private static final int LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSIMAGE = 84;
    private static final int LAYOUT_ADAPTERORDEROFFLINEAPPRAISALSIMAGEFOOTER = 85;
    private static final int LAYOUT_ADAPTERPAYMENTHUABESPLIT = 86;
    private static final int LAYOUT_ADAPTERPRODUCTCOUPON = 87;
    private static final int LAYOUT_ADAPTERPRODUCTDETAILRECOMMEND = 88;
    private static final int LAYOUT_ADAPTERPRODUCTDETAILRECOMMENDPRODUCT = 89;
    private static final int LAYOUT_ADAPTERPRODUCTFAVORITE = 90;
    private static final int LAYOUT_ADAPTERPRODUCTGETPRODUCTGOODS = 91;
    private static final int LAYOUT_ADAPTERPUBLISHPRODUCT = 92;
    private static final int LAYOUT_ADAPTERPUBLISHSTORYPRODUCT = 93;
    private static final int LAYOUT_ADAPTERPUBLISHSTORYTOPIC = 94;
    private static final int LAYOUT_ADAPTERPUSHCOLLECTPRODUCTSYSTEM = 95;
    private static final int LAYOUT_ADAPTERRECOMMENDSELLER = 96;
    private static final int LAYOUT_ADAPTERRECOMMENDSELLERFOLLOW = 97;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMADDPRODUCTITEM = 98;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMITEM = 99;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTHISTORYITEM = 100;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTITEM = 101;
    private static final int LAYOUT_ADAPTERREPORTINGSYSTEMPRODUCTMANAGERITEM = 102;
    private static final int LAYOUT_ADAPTERSEARCHPRODUCT = 103;
    private static final int LAYOUT_ADAPTERSEARCHSTORY = 104;
    private static final int LAYOUT_ADAPTERSEARCHUSER = 105;
    private static final int LAYOUT_ADAPTERSELLERPERSONELRECOMMEND = 106;
    private static final int LAYOUT_ADAPTERSETTING = 107;
    private static final int LAYOUT_ADAPTERSQUARETOPICITEM = 108;
    private static final int LAYOUT_ADAPTERSTORYATUSERFOLLOWER = 109;
    private static final int LAYOUT_ADAPTERSTORYDETAILTOOLBAR = 110;
    private static final int LAYOUT_ADAPTERSTORYMARKUSER = 111;
    private static final int LAYOUT_ADAPTERSTORYPRODUCT = 112;
    private static final int LAYOUT_ADAPTERSTORYPRODUCTLIST = 113;
    private static final int LAYOUT_ADAPTERSTORYTAGUSERFOLLOWER = 114;
    private static final int LAYOUT_ADAPTERSUBSCRIPTIONFOLLOWBRANDITEM = 115;
    private static final int LAYOUT_ADAPTERSYSTEMMSGPRODUCTITEM = 116;
    private static final int LAYOUT_ADAPTERTASK = 117;
    private static final int LAYOUT_ADAPTERTOPICHOTSTORY = 118;
    private static final int LAYOUT_ADAPTERTRADEMESSAGELIST = 119;
    private static final int LAYOUT_ADAPTERUSEROUTFITSTYLE = 120;
    /**
     * Numbering continues straight on from the ADAPTER group. The grouping is alphabetical only,
     * so a FRAGMENT layout has no code range of its own.
     */
    private static final int LAYOUT_ADAPTERUSERSTORY = 121;
    private static final int LAYOUT_AUCTIONNATIVEPRODUCTOVERLAY = 122;
    private static final int LAYOUT_BUSINESSPRODUCTDETAILFRAGMENT = 123;
    private static final int LAYOUT_DISCUSSIONDETAILHEADER = 124;
    private static final int LAYOUT_FEEDOPERATIONITEM = 125;
    private static final int LAYOUT_FEEDOPERATIONITEMV2 = 126;
    private static final int LAYOUT_FEEDOPERATIONITEMV3 = 127;
    private static final int LAYOUT_FRAGMENTACCOUNT = 128;
    private static final int LAYOUT_FRAGMENTACCOUNTALIPAYBIND = 129;
    private static final int LAYOUT_FRAGMENTACCOUNTALIPAYDRAWAL = 130;
    private static final int LAYOUT_FRAGMENTACCOUNTSECURITY = 131;
    private static final int LAYOUT_FRAGMENTAUCTIONLIST = 132;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEBIDFAILURE = 133;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEBIDSUCCESS = 134;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEFOLLOWSELLER = 135;
    private static final int LAYOUT_FRAGMENTAUCTIONNATIVEPRODUCTDETAIL = 136;
    private static final int LAYOUT_FRAGMENTCATEGORYPRODUCTLIST = 137;
    private static final int LAYOUT_FRAGMENTCLASSIFYMORE = 138;
    private static final int LAYOUT_FRAGMENTCOMMENTCREATE = 139;
    private static final int LAYOUT_FRAGMENTCOMMENTDETAIL = 140;
    private static final int LAYOUT_FRAGMENTCONVERSATIONDETAIL = 141;
    private static final int LAYOUT_FRAGMENTCRETITS = 142;
    private static final int LAYOUT_FRAGMENTDELIVERPRODUCT = 143;
    private static final int LAYOUT_FRAGMENTDELIVERPRODUCTV2 = 144;
    private static final int LAYOUT_FRAGMENTDEPOSIT = 145;
    private static final int LAYOUT_FRAGMENTFORWORDFEED = 146;
    private static final int LAYOUT_FRAGMENTGOODSNOTRECOMMEND = 147;
    private static final int LAYOUT_FRAGMENTHOMEMINE = 148;
    private static final int LAYOUT_FRAGMENTHOMEMYTRADE = 149;
    private static final int LAYOUT_FRAGMENTMINEDETAIL = 150;
    private static final int LAYOUT_FRAGMENTNEWCOMMENTCREATE = 151;
    private static final int LAYOUT_FRAGMENTORDERLOGISTIC = 152;
    private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 153;
    private static final int LAYOUT_FRAGMENTPRODUCTORDER = 154;
    private static final int LAYOUT_FRAGMENTPRODUCTORDERV2 = 155;
    private static final int LAYOUT_FRAGMENTSEARCHRESULT = 156;
    private static final int LAYOUT_FRAGMENTSELLERCENTER = 157;
    private static final int LAYOUT_FRAGMENTSETTING = 158;
    private static final int LAYOUT_FRAGMENTSHAREBUSINESSPRODUCT = 159;
    private static final int LAYOUT_FRAGMENTSHAREPRODUCT = 160;
    private static final int LAYOUT_FRAGMENTSHAREPRODUCTGROUP = 161;
    private static final int LAYOUT_FRAGMENTSHARESTORY = 162;
    private static final int LAYOUT_FRAGMENTSHARETOPIC = 163;
    private static final int LAYOUT_FRAGMENTSHAREUSER = 164;
    private static final int LAYOUT_FRAGMENTSHAREUSERMINE = 165;
    private static final int LAYOUT_FRAGMENTSHAREUSERWITHPRODUCT = 166;
    private static final int LAYOUT_FRAGMENTSHAREUSERWITHOUTPRODUCT = 167;
    private static final int LAYOUT_FRAGMENTSTORYDETAIL = 168;
    private static final int LAYOUT_FRAGMENTTOPIC = 169;
    private static final int LAYOUT_FRAGMENTUSERPRIVACY = 170;
    private static final int LAYOUT_HEISHIUSERCREDITS = 171;
    private static final int LAYOUT_HESHIPRODUCTFREEAPPRAISAL = 172;
    private static final int LAYOUT_HOMEAPPRAISALSGROUP = 173;
    private static final int LAYOUT_INCLUDEBUSINESSPRODUCTDETAILHEADER = 174;
    private static final int LAYOUT_INCLUDEBUSINESSPRODUCTDETAILTITLE = 175;
    private static final int LAYOUT_INCLUDELIVEPRODUCTDETAILCONTENT = 176;
    private static final int LAYOUT_INCLUDELIVEPRODUCTDETAILHEADER = 177;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILCONTENT = 178;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSCROLLERHEADER = 179;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSELLER = 180;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSPECIFICATION = 181;
    private static final int LAYOUT_INCLUDEPRODUCTGROUPDETAILINFO = 182;
    private static final int LAYOUT_LIVEPRODUCTDETAILFRAGMENT = 183;
    private static final int LAYOUT_MINEFOLLOW = 184;
    private static final int LAYOUT_MINEHEADER = 185;
    private static final int LAYOUT_MINEHEADERACCOUNT = 186;
    private static final int LAYOUT_MYTRADEHEADER = 187;
    private static final int LAYOUT_ORDERADDRESS = 188;
    private static final int LAYOUT_ORDERADDRESSEMPTY = 189;
    private static final int LAYOUT_ORDERADDRESSNORMAL = 190;
    private static final int LAYOUT_ORDERADDRESSV2 = 191;
    private static final int LAYOUT_ORDERBRIEFINFO = 192;
    private static final int LAYOUT_ORDERBRIEFINFOV2 = 193;
    private static final int LAYOUT_ORDERBUSINESSPRODUCTINFO = 194;
    private static final int LAYOUT_ORDERBUSINESSPRODUCTINFOV2 = 195;
    private static final int LAYOUT_ORDERCONTACT = 196;
    private static final int LAYOUT_ORDERCOUPONS = 197;
    private static final int LAYOUT_ORDERFREEGETAPPRAISALS = 198;
    private static final int LAYOUT_ORDERGETAPPRAISALS = 199;
    private static final int LAYOUT_ORDERLOGISTICINFORMATION = 200;
    private static final int LAYOUT_ORDERLOGISTICINFORMATIONV2 = 201;
    private static final int LAYOUT_ORDEROPERATIONBTN = 202;
    private static final int LAYOUT_ORDERPAYMENT = 203;
    private static final int LAYOUT_ORDERPAYMENTSHOW = 204;
    private static final int LAYOUT_ORDERPRODUCTDOMESTIC = 205;
    private static final int LAYOUT_ORDERPRODUCTINFO = 206;
    private static final int LAYOUT_ORDERPRODUCTINFOV2 = 207;
    private static final int LAYOUT_ORDERSHOWPRICE = 208;
    private static final int LAYOUT_ORDERSHOWPRICEV2 = 209;
    private static final int LAYOUT_ORDERSTATUSINFO = 210;
    private static final int LAYOUT_ORDERSTATUSINFOV2 = 211;
    private static final int LAYOUT_PRODUCTBUYPOSTSALE = 212;
    private static final int LAYOUT_SEARCHRESULTHEADER = 213;
    private static final int LAYOUT_SEARCHRESULTOFFICEHEADER = 214;
    private static final int LAYOUT_STORYDETAILHEADER = 215;
    /**
     * Highest code in use. It equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP below, so
     * adding a layout should raise both.
     */
    private static final int LAYOUT_STORYWHITELISTLAYOUT = 216;

    /**
     * Int-to-int table with an initial capacity of 216, one slot per code above. If more entries
     * are added than the capacity, SparseIntArray grows on its own, so an undersized capacity
     * costs a reallocation rather than a failure. SparseIntArray.get(key) returns 0 for a key that
     * was never put. Because the codes start at 1, a result of 0 always means "not in the table"
     * and never a real layout. Keep 0 unused if codes are renumbered. Repeating put() with the
     * same key replaces the earlier value, so a duplicated key silently keeps only the last code
     * written.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

}
