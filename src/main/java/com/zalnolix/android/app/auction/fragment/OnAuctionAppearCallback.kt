/*
 * Declares an empty interface with no methods to implement.
 */
package com.zalnolix.android.app.auction.fragment

interface OnAuctionAppearCallback
