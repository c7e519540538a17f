package com.zalnolix.android

/**
 * A/B 功能分组: 每个功能属于 A 组或 B 组, 未指定的功能属于 A 组
 */
object ABTestFeatureManager {

    private val featureGroups = HashMap<String, String>()

    fun isFeaturesA(feature: String): Boolean = (featureGroups[feature] ?: "A") == "A"

    fun isFeaturesB(feature: String): Boolean = (featureGroups[feature] ?: "A") == "B"

    fun setFeatureGroup(feature: String, group: String) {
        featureGroups[feature] = group
    }
}
