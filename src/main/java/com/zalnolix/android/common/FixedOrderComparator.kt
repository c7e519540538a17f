package com.zalnolix.android.common

/**
 * Orders items as they stand in the given list; items not in it come after all of those, in their
 * natural order.
 */
class FixedOrderComparator<T : Comparable<T>>(order: List<T>) : Comparator<T> {

    private val positions = HashMap<T, Int>().apply {
        order.forEachIndexed { index, item -> putIfAbsent(item, index) }
    }

    override fun compare(o1: T, o2: T): Int {
        val p1 = positions[o1]
        val p2 = positions[o2]
        return when {
            p1 != null && p2 != null -> p1.compareTo(p2)
            p1 != null -> -1
            p2 != null -> 1
            else -> o1.compareTo(o2)
        }
    }
}
