/*
 * Holds two read-only boolean flags, first and second, in one object.
 */
package com.zalnolix.android.app.search.fragment

class PostAnimatorEvent(val first: Boolean, val second: Boolean)
