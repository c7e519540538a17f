package com.zalnolix.android.app.helper

import com.zalnolix.android.data.Product
import java.io.Serializable
import java.util.ArrayList
import kotlin.random.Random

class HomeProductCache(
   val label: String = "",
   val offset: Int = 0,
   val products: List<Product> = ArrayList(),
   private var kotlinSeed: Int = -1
): Serializable {

    // -1 means no seed yet; one is drawn lazily and kept
    fun getSeed(): Int {
        if (kotlinSeed == -1)
            // Drawn values are never -1, so the seed stays fixed, including across serialization.
            kotlinSeed = Random.nextInt(0, Int.MAX_VALUE)
        return kotlinSeed
    }


}
