package com.zalnolix.android

/**
 * A/B 功能分组: "refactor" (新版系统, V2 / edgeapp 接口) 属于 B 组, 其余功能属于 A 组
 */
object ABTestFeatureManager {

    private val featuresB = setOf("refactor")

    fun isFeaturesA(feature: String): Boolean = feature !in featuresB

    fun isFeaturesB(feature: String): Boolean = feature in featuresB
}
