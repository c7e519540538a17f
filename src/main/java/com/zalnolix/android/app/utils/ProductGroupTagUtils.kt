/*
 * Turns numeric codes from product data into display resources for a product group screen: star
 * icons, Tag labels, drawable ids and text colors. setTaoBaoShop drives a row of up to five
 * HSImageView icons in two passes. It first picks how many are visible from shopLevel % 5, then
 * hands a tier of 1 to 4, taken from shopLevel in blocks of five, to setTaoBaoShopLevel, which
 * puts one drawable on every icon. The label builders each map a small integer to a Tag or a
 * drawable id and return null for codes they do not know, so callers must handle null. The credit
 * helpers map one score to an icon and to a text color through two separate range tables.
 */
package com.zalnolix.android.app.utils

import android.graphics.Color
import android.view.View

import com.zalnolix.android.app.R
import com.zalnolix.android.data.Tag
import com.zalnolix.android.widget.HSImageView

import kotlin.jvm.JvmStatic

class ProductGroupTagUtils {

    companion object
    {
        /**
         * 按店铺等级设置星级图标的显示数量和样式
         */
        fun setTaoBaoShop(shopLevel: Int, tao_shop_level1: HSImageView?=null, tao_shop_level2: HSImageView?=null,
                                  tao_shop_level3: HSImageView?=null, tao_shop_level4: HSImageView?=null, tao_shop_level5: HSImageView?=null){
            // The remainder sets how many icons stay visible, counting from tao_shop_level1; a
            // remainder of 0 means all five, so 5, 10, 15 and 20 each fill the row. Every branch
            // sets all five views, so icons hidden by an earlier call are shown again. A negative
            // shopLevel gives a negative remainder, matches no branch and leaves visibility as it
            // was. Null views are skipped by the safe calls.
            var level = shopLevel % 5
            if(level == 0){
                tao_shop_level1?.visibility = View.VISIBLE
                tao_shop_level2?.visibility = View.VISIBLE
                tao_shop_level3?.visibility = View.VISIBLE
                tao_shop_level4?.visibility = View.VISIBLE
                tao_shop_level5?.visibility = View.VISIBLE
            }else if(level == 1){
                tao_shop_level1?.visibility = View.VISIBLE
                tao_shop_level2?.visibility = View.GONE
                tao_shop_level3?.visibility = View.GONE
                tao_shop_level4?.visibility = View.GONE
                tao_shop_level5?.visibility = View.GONE
            }else if(level == 2){
                tao_shop_level1?.visibility = View.VISIBLE
                tao_shop_level2?.visibility = View.VISIBLE
                tao_shop_level3?.visibility = View.GONE
                tao_shop_level4?.visibility = View.GONE
                tao_shop_level5?.visibility = View.GONE
            }else if(level == 3){
                tao_shop_level1?.visibility = View.VISIBLE
                tao_shop_level2?.visibility = View.VISIBLE
                tao_shop_level3?.visibility = View.VISIBLE
                tao_shop_level4?.visibility = View.GONE
                tao_shop_level5?.visibility = View.GONE
            }else if(level == 4){
                tao_shop_level1?.visibility = View.VISIBLE
                tao_shop_level2?.visibility = View.VISIBLE
                tao_shop_level3?.visibility = View.VISIBLE
                tao_shop_level4?.visibility = View.VISIBLE
                tao_shop_level5?.visibility = View.GONE
            }

            // Blocks of five levels choose the image tier. For example, shopLevel 7 leaves 7 % 5 =
            // 2 icons visible and, being in 6..10, gives all five icons the level-2 drawable,
            // while 10 shows all five with that same drawable. Values outside 1..20 keep whatever
            // images the views already had.
            if (shopLevel in 1..5){
                setTaoBaoShopLevel(1, tao_shop_level1, tao_shop_level2, tao_shop_level3, tao_shop_level4, tao_shop_level5)
            }else if(shopLevel in 6..10){
                setTaoBaoShopLevel(2, tao_shop_level1, tao_shop_level2, tao_shop_level3, tao_shop_level4, tao_shop_level5)
            }else if(shopLevel in 11..15){
                setTaoBaoShopLevel(3, tao_shop_level1, tao_shop_level2, tao_shop_level3, tao_shop_level4, tao_shop_level5)
            }else if(shopLevel in 16..20){
                setTaoBaoShopLevel(4, tao_shop_level1, tao_shop_level2, tao_shop_level3, tao_shop_level4, tao_shop_level5)
            }
        }

        // Sets the same drawable on all five icons, whether they are VISIBLE or GONE, for tiers 1
        // to 4; any other tier changes nothing.
        fun setTaoBaoShopLevel(shopLevel: Int, tao_shop_level1: HSImageView?=null, tao_shop_level2: HSImageView?=null,
                                  tao_shop_level3: HSImageView?=null, tao_shop_level4: HSImageView?=null, tao_shop_level5: HSImageView?=null){
            if (shopLevel == 1){
                tao_shop_level1?.setImageResource(R.drawable.img_tao_shop_level1)
                tao_shop_level2?.setImageResource(R.drawable.img_tao_shop_level1)
                tao_shop_level3?.setImageResource(R.drawable.img_tao_shop_level1)
                tao_shop_level4?.setImageResource(R.drawable.img_tao_shop_level1)
                tao_shop_level5?.setImageResource(R.drawable.img_tao_shop_level1)
            }else if (shopLevel == 2){
                tao_shop_level1?.setImageResource(R.drawable.img_tao_shop_level2)
                tao_shop_level2?.setImageResource(R.drawable.img_tao_shop_level2)
                tao_shop_level3?.setImageResource(R.drawable.img_tao_shop_level2)
                tao_shop_level4?.setImageResource(R.drawable.img_tao_shop_level2)
                tao_shop_level5?.setImageResource(R.drawable.img_tao_shop_level2)
            }else if (shopLevel == 3){
                tao_shop_level1?.setImageResource(R.drawable.img_tao_shop_level3)
                tao_shop_level2?.setImageResource(R.drawable.img_tao_shop_level3)
                tao_shop_level3?.setImageResource(R.drawable.img_tao_shop_level3)
                tao_shop_level4?.setImageResource(R.drawable.img_tao_shop_level3)
                tao_shop_level5?.setImageResource(R.drawable.img_tao_shop_level3)
            }else if (shopLevel == 4){
                tao_shop_level1?.setImageResource(R.drawable.img_tao_shop_level4)
                tao_shop_level2?.setImageResource(R.drawable.img_tao_shop_level4)
                tao_shop_level3?.setImageResource(R.drawable.img_tao_shop_level4)
                tao_shop_level4?.setImageResource(R.drawable.img_tao_shop_level4)
                tao_shop_level5?.setImageResource(R.drawable.img_tao_shop_level4)
            }
        }

        /**
         * 交货效率
         */
        @JvmStatic
        fun getDeliveryEfficiencyDrawableId(type: Int): Tag? {
            // Codes 0 to 3 each give a new Tag with its own escaped title and delivery drawable,
            // in the same argument order createChannelOfficialLabel uses for title and drawable.
            // Any other code, including a negative one, returns null.
            return when (type) {
                0 -> Tag(
                    "\u6781\u901f\u53d1\u8d27",
                    null,
                    "",
                    R.drawable.service_fast_delivery_icon
                )

                1 -> Tag(
                    "\u73b0\u8d27\u76f4\u53d1",
                    null,
                    "",
                    R.drawable.service_normal_delivery_icon
                )

                2 -> Tag(
                    "\u6d77\u5916\u4ee3\u8d2d",
                    null,
                    "",
                    R.drawable.service_global_proxy_icon
                )

                3 -> Tag(
                    "\u9884\u552e\u5ef6\u53d1",
                    null,
                    "",
                    R.drawable.service_preview_delivery_icon
                )

                else -> null
            }
        }

        /**
         * 退换政策
         */
        @JvmStatic
        fun getReturnsPolicyDrawableId(type: Int): Tag? {
            // Only codes 0 and 1 produce a Tag, each with its own escaped title and drawable.
            // Every other code yields null, so the caller gets the same result for an unknown code
            // as for no label.
            return when (type) {
                0 -> Tag(
                    "\u4e0d\u652f\u6301\u9000\u6362\u8d27",
                    null,
                    "",
                    R.drawable.service_no_support_icon
                )

                1 -> Tag(
                    "\u652f\u6301\u9000\u6362\u8d27",
                    null,
                    "",
                    R.drawable.service_support_icon
                )

                else -> null
            }
        }

        /**
         * 包邮政策
         */
        @JvmStatic
        fun getShipPolicyDrawableId(type: Int): Int? {
            // Unlike the two methods above, this returns a bare drawable id rather than a Tag.
            // Code 1 gives the free-ship icon and every other code gives null.
            return when (type) {
                1 -> {
                    R.drawable.service_free_ship_icon
                }
                else -> {
                    null
                }
            }
        }


        //商城标签
        const val OTHER_CHANNEL = "other"
        const val LOW_PRICE = "low_price"
        const val OFFICIAL = "official"

        // Every kept branch of the when sets title, drawableId and color, and the else returns
        // null before the Tag is built, so all three are assigned whenever a Tag is built. Besides
        // codes 1 to 3 in the note below, codes 4 to 7 are also accepted. Codes 3 to 6 differ only
        // in title and share the other-channel icon and "#FFA800". Code 7 uses that color with its
        // own icon, while 2 and 1 each have their own icon and color. The color reaches the Tag
        // through the textColor named argument.
        @JvmStatic
        fun createChannelOfficialLabel(type: Int): Tag? {
            //商城标签 1: 官方推荐(官方渠道) 2: 价格最低 3: 好评最多
            var title: String
            var drawableId: Int
            var color:Int
            when (type) {
                5 -> {
                    title = "销售冠军"
                    drawableId = R.drawable.product_group_shopping_other_channel_icon
                    color = Color.parseColor("#FFA800")
                }
                4 -> {
                    title = "商城优选"
                    drawableId = R.drawable.product_group_shopping_other_channel_icon
                    color = Color.parseColor("#FFA800")
                }
                3 -> {
                    title = "好评最多"
                    drawableId = R.drawable.product_group_shopping_other_channel_icon
                    color = Color.parseColor("#FFA800")
                }
                6 -> {
                    title = "优质服务"
                    drawableId = R.drawable.product_group_shopping_other_channel_icon
                    color = Color.parseColor("#FFA800")
                }
                2 -> {
                    /** 价格最低 */
                    title = "价格最低"
                    drawableId = R.drawable.product_group_shopping_lowprice_channel_icon
                    color = Color.parseColor("#E63C11")
                }
                1 -> {
                    //商城标签 官方推荐(官方渠道)
                    title = "官方推荐"
                    drawableId = R.drawable.product_group_shopping_official_channel_icon
                    color = Color.parseColor("#292BFF")
                }
                7 -> {
                    title = "限时活动"
                    drawableId = R.drawable.product_group_shopping_limit_activity_icon
                    color = Color.parseColor("#FFA800")
                }
                else -> return null
            }
            return Tag(title, null, "", drawableId, textColor = color)
        }

        /**
         * 芝麻信用分Drawable
         */
        @JvmStatic
        fun creditLevelDrawableId(credit: Int?): Int {
            // The ranges do not overlap, so at most one if matches and the order of the checks
            // does not matter. A null credit matches no range, because Kotlin's in with a nullable
            // Int is false for null. Null or negative scores therefore keep the starting icon, the
            // same one 0..349 uses. Example: 410 falls in 400..419 and gives icon_credit_product,
            // while 600 and anything above give icon_credit_jihao.
            var drawableId = R.drawable.icon_credit_buliang
            if(credit in 0..349){
                drawableId = R.drawable.icon_credit_buliang
            }
            if(credit in 350..399){
                drawableId = R.drawable.icon_credit_jiaocha
            }
            if(credit in 400..419){
                drawableId = R.drawable.icon_credit_product
            }
            if(credit in 420..599){
                drawableId = R.drawable.icon_credit_youxiu
            }
            if(credit in 600..Int.MAX_VALUE){
                drawableId = R.drawable.icon_credit_jihao
            }
            return drawableId
        }

        /**
         * 芝麻信用分 Text
         */
        @JvmStatic
        fun creditLevelTextColor(credit: Int?): Int {
            // Colors use a finer table than creditLevelDrawableId: 400..419 and 420..599 are each
            // split in two, and 600 and above is split at 900, so one icon can pair with different
            // colors. Example: 402 gives "#A28C73" and 410 gives "#A78371", both shown with
            // icon_credit_product. A null or negative credit keeps the starting value "#FFF2E5",
            // the same color as 450..599.
            var textColor = Color.parseColor("#FFF2E5")

            if(credit in 0..349){
                textColor = Color.parseColor("#FFFFFF")
            }
            if(credit in 350..399){
                textColor = Color.parseColor("#FFFFFF")
            }
            if(credit in 400..404){
                textColor = Color.parseColor("#A28C73")
            }
            if(credit in 405..419){
                textColor = Color.parseColor("#A78371")
            }
            if(credit in 420..449){
                textColor = Color.parseColor("#555555")
            }
            if(credit in 450..599){
                textColor = Color.parseColor("#FFF2E5")
            }
            if(credit in 600..899){
                textColor = Color.parseColor("#3A3632")
            }
            if(credit in 900..Int.MAX_VALUE){
                textColor = Color.parseColor("#FFFAF6")
            }
            return textColor
        }
    }
}
