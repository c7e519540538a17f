package com.zalnolix.android.app.order.fragment

/**
 * Posted after an order comment has been created.
 */
class CreateOrderCommentEvent(val description: String)
