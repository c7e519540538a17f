/*
 * Orders keys by numeric value after converting each to Long, so 1.9 and 1.2 compare equal; a key
 * that is not a Number throws ClassCastException.
 */
package com.zalnolix.android.app.feed.fragment

class FeedDataSortedKeyComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Number).toLong(), (o2 as Number).toLong())
    }
}
