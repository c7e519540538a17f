/*
 * Connectivity listener whose callbacks default to no-ops, so implementers override only what they
 * need.
 */
package com.zalnolix.android.netstate

interface NetChangeObserver {
    fun onNetConnected(type:NetWorkHelper.NetType?) {}

    fun onNetDisConnect() {}
}
