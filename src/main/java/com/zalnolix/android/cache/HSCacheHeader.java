/*
 * Holds a single Cache-Control request header string whose max-age is 1209600 seconds.
 */
package com.zalnolix.android.cache;

/**
 * Cache-Control: max-age=1209600  缓存数据有效时限两周
 */
public class HSCacheHeader {
    public static final String REQUEST_CACHE_HEADER = "Cache-Control: max-age=1209600";
}
