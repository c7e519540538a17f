/*
 * Holds a serializable identity record with display helpers: the name is returned unchanged, and
 * the ID card number is split into groups with spaces so it is easier to read.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AccountIdentification(
        val id: String = "",
        val user_id: Int = -1,
        val name: String = "",
        val id_card_no: String = "",
        val ali_biz_id: String = "",
        val verified: Boolean = false,
        val created_at: String = "",
        val updated_at: String? = ""
) : Serializable {
    fun showRealNam(supportHidePart: Boolean = true) : String {
        var realname = name
        return realname
    }

    fun showIdCardNo(supportHidePart: Boolean = true) : String {
        val idCardNo = id_card_no
        val idCardBuffer = StringBuilder()
        val replaceIdCardStr = idCardNo
        var i = 0
        val length = replaceIdCardStr.length
        // An 18-character input comes out in groups of 3, 3, 4, 4 and 4, so 123456789012345678
        // becomes 123 456 7890 1234 5678. Shorter input gets only the spaces it reaches, and empty
        // input returns empty.
        while (i < length) {
            val ch: Char = replaceIdCardStr.toCharArray()[i]
            //在第4 7 11 15位前插入空格
            when (i) {
                3 -> idCardBuffer.append(" ")
                6 -> idCardBuffer.append(" ")
                10 -> idCardBuffer.append(" ")
                14 -> idCardBuffer.append(" ")
            }
            idCardBuffer.append(ch)
            i++
        }
        return idCardBuffer.toString()
    }
}
