/*
 * Static logging facade that adds a fixed prefix to each tag and forwards the call to one shared
 * AndroidLogger. Until setDebug creates that logger, every call does nothing because of the
 * null-safe call, and null messages are dropped as well. log, d and logD forward to debug, while
 * logI and credit forward to info.
 */
package com.zalnolix.android.log

/**
 * 日志管理类
 */
class LoggerManager {
    companion object {
        private const val TAG_PREFIX = "ZalnoLix"
        /**
         * Shared by all the log methods and replaced each time setDebug is called.
         */
        private var androidLogger: AndroidLogger? = null
        /**
         * Must run before any output appears; calling it with no argument passes false.
         */
        fun setDebug(debug: Boolean = false) {
            androidLogger = AndroidLogger(debug)
        }

        @JvmStatic
        fun verbose(tag: String, message: String?) {
            message?.let {
                // For example, tag "LeanCloud" is logged as "ZalnoLix-LeanCloud".
                androidLogger?.verbose("$TAG_PREFIX-$tag", message)
            }
        }

        @JvmStatic
        fun debug(tag: String, message: String?) {
            message?.let {
                androidLogger?.debug("$TAG_PREFIX-$tag", message)
            }
        }

        @JvmStatic
        fun log(tag: String, message: String?) = debug(tag, message)

        @JvmStatic
        fun d(tag: String, message: String?) = debug(tag, message)

        @JvmStatic
        fun logD(tag: String, message: String?) = debug(tag, message)

        @JvmStatic
        fun logI(tag: String, message: String?) = info(tag, message)

        @JvmStatic
        fun credit(tag: String, message: String?) = info(tag, message)

        @JvmStatic
        fun info(tag: String, message: String?) {
            message?.let {
                androidLogger?.info("$TAG_PREFIX-$tag", message)
            }
        }

        @JvmStatic
        fun error(tag: String, message: String?) {
            message?.let {
                androidLogger?.error("$TAG_PREFIX-$tag", message)
            }
        }

        @JvmStatic
        fun warning(tag: String, message: String?) {
            message?.let {
                androidLogger?.warning("$TAG_PREFIX-$tag", message)
            }
        }
    }


}
