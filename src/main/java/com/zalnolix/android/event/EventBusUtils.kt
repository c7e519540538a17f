/*
 * Wraps the default EventBus so that registering and unregistering can safely be repeated; posting
 * is available under three interchangeable names.
 */
package com.zalnolix.android.event

import org.greenrobot.eventbus.EventBus

/**
 * EventBus 的统一入口
 */
object EventBusUtils {

    @JvmStatic
    fun register(subscriber: Any) {
        // EventBus throws when a subscriber is registered twice, so this check makes repeated
        // calls harmless.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    @JvmStatic
    fun sendEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun post(event: Any) = sendEvent(event)

    @JvmStatic
    fun postEvent(event: Any) = sendEvent(event)
}
