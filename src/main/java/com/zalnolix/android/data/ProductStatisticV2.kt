/*
 * Read-only counts under different field names. toProductStatistic copies them one to one into a
 * fresh ProductStatistic, with goods_publish_count becoming sellable_count.
 */
package com.zalnolix.android.data

class ProductStatisticV2(val goods_publish_count: Int = 0, val goods_out_of_stock_count: Int = 0, val goods_off_shelves_count: Int = 0) {

    fun toProductStatistic(): ProductStatistic {
        val statistic = ProductStatistic()
        statistic.sellable_count = goods_publish_count
        statistic.out_of_stock_count = goods_out_of_stock_count
        statistic.off_shelves_count = goods_off_shelves_count
        return statistic
    }
}
