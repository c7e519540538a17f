/*
 * Immutable holder of a description, a nullable user id and an outer tab position.
 */
package com.zalnolix.android.app.viewcontrol.mine

class MineTabFragmentRefreshEvent(val description: String, val userId: Int?, val outTabPosition: Int)
