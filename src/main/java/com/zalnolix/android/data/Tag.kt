/*
 * Describes a tag's text, icon, drawables and colours, with an integer type code that the helper
 * methods test.
 */
package com.zalnolix.android.data

import java.io.Serializable

data class Tag(val title: String="", val icon: String? = "", val description: String="", val drawableId: Int = 0,val dialogDrawableId:Int=0,val backgroundResource:Int=0,val textColor:Int=0, val type: Int = 0) :
    Serializable {

    /**
     * True for type 1 or type 2; any other type, including the default 0, gives false.
     */
    fun isCreditAndRealNameLabelType(): Boolean{
        return isCreditLabelType() || isRealNameLabelType()
    }

    fun isCreditLabelType(): Boolean{
        return type == 1
    }

    fun isRealNameLabelType(): Boolean{
        return type == 2
    }

}
