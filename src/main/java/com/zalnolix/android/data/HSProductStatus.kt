/*
 * Pairs a product status code with its description. The companion lists codes 0 to 9 for sale,
 * review and deletion states, and -1 for unknown.
 */
package com.zalnolix.android.data

class HSProductStatus(val productStatus: Int, val productStatusDescription: String) {
    companion object {
        const val onSell = 0 //在售
        const val noReviewOnSell = 1 //未正式上架
        const val noReviewOffell = 2 //未正式下架
        const val offSell = 3 //下架
        const val reviewReject = 4 //审核不通过
        const val reviewing = 5 //审核中
        const val allSelled = 6 //售罄
        const val serverDeleted = 7 //服务器删除
        const val selfDeleted = 8 //用户删除的状态
        const val pre_revie = 9 //审核前
        const val unknow = -1
    }
}
