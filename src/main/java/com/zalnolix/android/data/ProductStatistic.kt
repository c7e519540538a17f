/*
 * Mutable counts of sellable, out-of-stock and off-shelf products, all defaulting to zero.
 */
package com.zalnolix.android.data

class ProductStatistic(var sellable_count: Int = 0, var out_of_stock_count: Int = 0, var off_shelves_count: Int = 0)
