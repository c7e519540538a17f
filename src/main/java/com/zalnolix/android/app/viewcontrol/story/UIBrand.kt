/*
 * Wraps a Brand for list diffing: two rows are the same item when their brand ids match, and
 * unchanged when brand.en and asImageTag also match.
 */
package com.zalnolix.android.app.viewcontrol.story

import android.text.TextUtils
import com.zalnolix.android.data.Brand
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UIBrand(val brand: Brand, var asImageTag: Boolean = false): DiffDataCallback, Serializable {

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if(other is UIBrand){
            TextUtils.equals(other.brand.id, brand.id)
        }else{
            false
        }
    }

    /**
     * Flipping asImageTag marks a row as changed even when brand.en is the same.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if(other is UIBrand){
            TextUtils.equals(other.brand.en, brand.en) && other.asImageTag == asImageTag
        }else{
            false
        }
    }

}
