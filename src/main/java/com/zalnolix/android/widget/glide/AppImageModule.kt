/*
 * Configures Glide as its annotated app module. applyOptions sizes the memory cache and bitmap
 * pool from Glide's MemorySizeCalculator and caps the internal disk cache at 30 MB.
 * registerComponents drops the Exif header parser and routes GlideUrl loads through OkHttp with a
 * 10-second connect timeout.
 */
package com.zalnolix.android.widget.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * 为Glide配置图片相关参数
 */
@GlideModule
class AppImageModule : AppGlideModule() {

    /**
     * 1024 * 1024 * 30 = 31,457,280 bytes; the L suffix makes the product a Long, as the disk
     * cache factory expects.
     */
    private val diskCacheSizeBytes = 1024 * 1024 * 30L // 30M

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val memoryCalculator = MemorySizeCalculator.Builder(context).build()
        builder.setMemoryCache(LruResourceCache(1L * memoryCalculator.memoryCacheSize))
            .setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSizeBytes))
            .setBitmapPool(LruBitmapPool(1L * memoryCalculator.bitmapPoolSize))
        builder.setLogLevel(Log.ERROR)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        //移除Exif图片头解析器
        val parsers = glide.registry.imageHeaderParsers
        // Removing every ExifInterfaceImageHeaderParser leaves only the other registered parsers
        // to read image headers.
        parsers.removeAll { it is ExifInterfaceImageHeaderParser }

        // replace discards the existing GlideUrl-to-InputStream loaders, so network fetches go
        // through the client built below.
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(getOKHttpClient())
        )
    }

    private fun getOKHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Returning false stops Glide from scanning the manifest for older-style modules.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
