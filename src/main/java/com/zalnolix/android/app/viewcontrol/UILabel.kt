/*
 * Holds a layout id with an optional tag or user.
 */
package com.zalnolix.android.app.viewcontrol

import com.zalnolix.android.data.Tag
import com.zalnolix.android.data.UserBean

class UILabel (val layout : Int, val tag : Tag? = null,val userBean: UserBean? = null)
