/*
 * Lets a page supply its selected product category, which defaults to none.
 */
package com.zalnolix.android.app.viewcontrol.appraisals

import com.zalnolix.android.data.ProductCategory

interface PublishAppraisalsPageCallback {

     fun getProductCategory(): ProductCategory? {
         return null
     }


}
