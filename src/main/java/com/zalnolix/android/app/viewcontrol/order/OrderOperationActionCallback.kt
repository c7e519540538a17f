/*
 * Callback that passes an order together with an operation chosen for it.
 */
package com.zalnolix.android.app.viewcontrol.order

import com.zalnolix.android.data.OrderOperation
import java.io.Serializable

interface OrderOperationActionCallback {

     fun orderOperationAction(order: Serializable, orderOperation: OrderOperation)

}
