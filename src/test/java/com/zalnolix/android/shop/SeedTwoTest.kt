package com.zalnolix.android.shop

import com.zalnolix.android.JobTest
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 闲置 home follows the data: started on a second seed, it lists that seed's items and none of stubs/seed.json's. */
@RunWith(RobolectricTestRunner::class)
class SeedTwoTest : JobTest() {
    companion object {
        /** Runs after JobTest's start: the backend is started again on the second seed. */
        @JvmStatic
        @BeforeClass
        fun secondSeed() {
            backend.stop()
            backend = StartSupport.startBackend("src/test/resources/shop/seed-two.json")
        }
    }

    @Test
    fun idleHomeListsTheOtherSeedsProducts() {
        val home = ShopScreens.idleHome().second
        StartSupport.until { texts(home).contains("宝格丽 蛇形手镯 玫瑰金") && texts(home).contains("欧米茄 超霸 月球表") }
        val shown = texts(home)
        assertTrue(shown.toString(), shown.contains("宝格丽 蛇形手镯 玫瑰金") && shown.contains("欧米茄 超霸 月球表"))
        assertFalse(shown.toString(), shown.contains("香奈儿 CF 中号 黑色羊皮金扣"))
    }
}
