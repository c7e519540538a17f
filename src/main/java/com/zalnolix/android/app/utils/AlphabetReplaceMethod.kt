package com.zalnolix.android.app.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows typed lower-case letters in upper case (tracking numbers); the text itself is unchanged.
 */
class AlphabetReplaceMethod : ReplacementTransformationMethod() {

    override fun getOriginal(): CharArray = ('a'..'z').toList().toCharArray()

    override fun getReplacement(): CharArray = ('A'..'Z').toList().toCharArray()
}
