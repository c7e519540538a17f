/*
 * Stores response text on disk in a size-limited LRU cache, keyed by the MD5 hex of a request
 * string, and returns it only while it is younger than fourteen days. One instance is built when
 * the class loads, and its constructor opens a directory under the app cache dir. If opening fails
 * the cache stays null, and every public method then does nothing or returns null. addCache writes
 * two values per entry, the creation time in milliseconds and the body, and getCache reads both,
 * deleting entries that have expired. The same request string must be passed to add, get and
 * delete, since only its hash links them.
 */
package com.zalnolix.android.cache;

import com.zalnolix.android.BaseApplication;
import com.zalnolix.android.log.LoggerManager;
import com.zalnolix.android.upgrade.ApplicationUtil;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

/**
 * 自定义http缓存管理器
 */
public class HSCacheManager {


    /**
     * Created eagerly when the class loads, so the first use of this class opens the disk cache.
     */
    private static final HSCacheManager hsCacheManager = new HSCacheManager();

    /**
     * Query parameter names dropped from GET cache keys, so different pages of the same list share
     * one key.
     */
    private final List<String> pagingParams = new ArrayList<>();

    /**
     * Entry lifetime in milliseconds: 14 × 86,400 × 1000 = 1,209,600,000; the trailing L makes the
     * final product a long.
     */
    private final Long CACHE_TIME = 14 * 24 * 60 * 60 * 1000L;

    /**
     * Disk limit of 5 × 1024 × 1024 = 5,242,880 bytes; DiskLruCache evicts least recently used
     * entries beyond it.
     */
    private final long CACHE_DISK_SIZE = 5 * 1024 * 1024;

    private DiskLruCache diskLruCache;

    /**
     * 缓存管理器的构造函数，默认判断有不需要缓存的分页参数
     */
    private HSCacheManager() {
        try {
            pagingParams.add("offset");
            pagingParams.add("from");
            pagingParams.add("seed");
            int version = ApplicationUtil.Companion.getVersionCode(BaseApplication.getInstance());
            // The app version code is passed as the cache version, so DiskLruCache discards stored
            // entries when the version changes; the 2 is the value count per entry, index 0 for
            // the timestamp and index 1 for the body.
            diskLruCache = DiskLruCache.open(new File(BaseApplication.getInstance().getCacheDir(), "customHttpCache"), version, 2, CACHE_DISK_SIZE);
        } catch (IOException e) {
            // A null cache turns every public method into a no-op, so an open failure never
            // reaches callers.
            diskLruCache = null;
        }
    }

    public static HSCacheManager getInstance() {
        return hsCacheManager;
    }

    private String urlToMD5(String url) {
        return MD5.getMD5(url);
    }

    /**
     * 将URL缓存到缓存文件
     *
     * @param request     请求
     * @param contentJson 请求结果
     */
    public void addCache(String request, String contentJson) {
        if (diskLruCache == null) {
            return;
        }

        try {
            LoggerManager.verbose("HSCacheManager","addCache----------cacheKey:"+request);
            // 获取请求url对应的缓存的key
            String cacheKey = urlToMD5(request);
            // edit returns null while another edit of the same key is open, and in that case
            // nothing is written.
            DiskLruCache.Editor edit = diskLruCache.edit(cacheKey);
            if (edit != null) {
                String timeTamp = System.currentTimeMillis() + "";
                // 写入创建时间
                OutputStream os0 = edit.newOutputStream(0);
                os0.write(timeTamp.getBytes(StandardCharsets.UTF_8));
                os0.flush();
                os0.close();

                // 写入缓存数据
                OutputStream os1 = edit.newOutputStream(1);
                byte[] requestBytes = contentJson.getBytes(StandardCharsets.UTF_8);
                os1.write(requestBytes);
                os1.flush();
                os1.close();
                // commit publishes both values together; for a new entry, each index must have
                // been written before this call.
                edit.commit();
            }

            if (diskLruCache != null) {
                diskLruCache.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据request获取filter处理过的cacheKey
    private String getRequestCacheKey(Request request) {
        // Keeps only the part before the first '?'; for GET, the retained query parameters are
        // appended directly after it.
        StringBuilder requestUrlSb = new StringBuilder(request.url().toString().split("\\?")[0]);
        // Methods other than GET and POST leave the key as the bare URL without its query.
        switch (request.method().toLowerCase(Locale.ENGLISH)) {
            case "get":
                // count rises for every parameter name, paging ones included, so position decides
                // the separator: offset=20&type=a yields base + "&type=a".
                int count = 0;
                for (String key : request.url().queryParameterNames()) {
                    if (!isPagingParam(key)) {
                        String value = "";
                        List<String> values = request.url().queryParameterValues(key);
                        // Only the first value of a repeated parameter is kept, and a name with no
                        // values adds nothing.
                        if (values.size() > 0) {
                            value = values.get(0);
                            if (count == 0) {
                                requestUrlSb.append(key).append("=").append(value);
                            } else {
                                requestUrlSb.append("&").append(key).append("=").append(value);
                            }
                        }
                    }
                    count++;
                }
                break;
            case "post":
                // POST请求不对其参数进行过滤
                requestUrlSb.append(request.url().toString());
                break;
        }
        return requestUrlSb.toString();
    }

    /**
     * 判断当前请求参数是否是不需要缓存的分页参数，如 offset=XXX from=XXX
     */
    public boolean isPagingParam(String param) {
        return pagingParams.contains(param);
    }

    /**
     * 获取url对应的缓存数据
     *
     * @param request 请求
     * @return 请求数据
     */
    public String getCache(String request) {
        if (diskLruCache == null) {
            return null;
        }

        try {
            LoggerManager.verbose("HSCacheManager","getCache----------cacheKey:"+request);
            String cacheKey = urlToMD5(request);
            DiskLruCache.Snapshot snapshot = diskLruCache.get(cacheKey);
            if (snapshot != null) {
                try {
                    // Value 0 holds the creation time; a non-numeric value throws, which the outer
                    // catch turns into a null result.
                    long createTime = Long.parseLong(snapshot.getString(0));
                    // For example, an entry written 15 days ago is 1,296,000,000 ms old, which is
                    // not below CACHE_TIME, so it is deleted and null is returned.
                    if (System.currentTimeMillis() - createTime < CACHE_TIME) {
                        String json = snapshot.getString(1);
                        LoggerManager.verbose("HSCacheManager","getCache----------contentJson:"+json);
                        return json;
                    } else {
                        // The snapshot is closed before deleteCache opens its own, and the finally
                        // closes it again.
                        snapshot.close();
                        // 删除过期缓存
                        deleteCache(request);
                    }
                } finally {
                    snapshot.close();
                }
            }
        } catch (Exception e) {
        }
        // Reached on a miss, on an expired entry, or after any exception, which this method
        // swallows.
        return null;
    }

    /**
     * 删除url对应的缓存数据
     *
     * @param request 请求
     */
    public void deleteCache(String request) {
        if (diskLruCache == null) {
            return;
        }

        try {
            LoggerManager.verbose("HSCacheManager",request);
            String cacheKey = urlToMD5(request);
            // get is used only to check that the entry exists before it is removed.
            DiskLruCache.Snapshot snapshot = diskLruCache.get(cacheKey);
            if (snapshot != null) {
                snapshot.close();
                diskLruCache.remove(cacheKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
