/*
 * Matches the whole string against a regular expression compiled on each call.
 */
package com.zalnolix.android.extensions

import java.util.regex.Pattern

inline fun String.regPatternMatcher(regEx: String) = Pattern.compile(regEx).matcher(this).matches()
