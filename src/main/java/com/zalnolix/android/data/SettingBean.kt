package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

/**
 * Settings row for a diffing adapter: id decides identity, while text, secondText and icon decide
 * whether the row must be redrawn.
 */
data class SettingBean(val id: Int, val icon: Int, val text: String, var secondText: String = "") : Serializable, DiffDataCallback {
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return other is SettingBean && other.id == id
    }

    /**
     * Only the fields shown in the row are compared; id is already matched by isTheSame.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is SettingBean) {
            return TextUtils.equals(other.text, text) && TextUtils.equals(other.secondText, secondText)
                    && other.icon == icon
        }
        return false
    }
}
