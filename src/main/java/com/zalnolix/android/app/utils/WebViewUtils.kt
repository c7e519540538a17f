package com.zalnolix.android.app.utils

/**
 * Builds the "javascript:" command that calls a page function with the given arguments. Strings
 * are passed as quoted JS strings (a JSON text arrives as a string), numbers and booleans as they
 * are, null as null. The command works both with loadUrl and with evaluateJavascript.
 */
object WebViewUtils {

    fun callJavaScript(method: String?, vararg args: Any?): String {
        return "javascript:${method ?: ""}(" + args.joinToString(",") { toJsArgument(it) } + ")"
    }

    fun buildJsCall(method: String?, vararg args: Any?): String = callJavaScript(method, *args)

    private fun toJsArgument(arg: Any?): String = when (arg) {
        null -> "null"
        is Number, is Boolean -> arg.toString()
        else -> {
            val text = arg.toString()
            val sb = StringBuilder("'")
            for (c in text) {
                when (c) {
                    '\\' -> sb.append("\\\\")
                    '\'' -> sb.append("\\'")
                    '\n' -> sb.append("\\n")
                    '\r' -> sb.append("\\r")
                    '\u2028' -> sb.append("\\u2028")
                    '\u2029' -> sb.append("\\u2029")
                    else -> sb.append(c)
                }
            }
            sb.append("'").toString()
        }
    }
}
