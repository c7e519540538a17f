/*
 * Immutable value holder that carries a single RecommendCategory and has no behaviour.
 */
package com.zalnolix.android.app.viewcontrol.mine

import com.zalnolix.android.data.RecommendCategory

class BrandCategoryChangeEvent( val recommendCategory: RecommendCategory)
