package com.zenlalia.android.initializers

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.disk.NoOpDiskTrimmableRegistry
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry
import com.facebook.common.util.ByteConstants
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory

import javax.inject.Inject

import okhttp3.OkHttpClient

class FrescoInitializer @Inject constructor(private val okHttpClient: OkHttpClient) : AppInitializer {
    override fun initialize(application: Application) {
        ///// Memory Trimmable Config
        application.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onConfigurationChanged(newConfig: Configuration?) {

            }

            override fun onLowMemory() {
                try {
                    // Any exception from the image pipeline is swallowed so that the memory
                    // callback never throws.
                    val imagePipeline = ImagePipelineFactory.f().e()
                    imagePipeline.a()
                }catch (e: Exception){}
                // release memory
                System.gc()
            }

            override fun onTrimMemory(level: Int) {
                when {
                    // Only levels at or above TRIM_MEMORY_MODERATE act; lighter trim levels leave
                    // the pipeline alone.
                    level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                        try {
                            val imagePipeline = ImagePipelineFactory.f().e()
                            imagePipeline.a()
                        }catch (e: Exception){}
                    }
                }
            }
        })

        ///// Disk Cache Config
        val mainDiskCacheConfig = DiskCacheConfig.a(application)
            .a(100 * ByteConstants.MB.toLong())
            .b(60 * ByteConstants.MB.toLong())
            .c(20 * ByteConstants.MB.toLong())
            .a(NoOpDiskTrimmableRegistry.a())
            .a()
        // The small-image cache is one fifth of the main cache: 20/12/4 MB against 100/60/20 MB.
        val smallImageDiskCacheConfig = DiskCacheConfig.a(application)
            .a(20 * ByteConstants.MB.toLong())
            .b(12 * ByteConstants.MB.toLong())
            .c(4 * ByteConstants.MB.toLong())
            .a(NoOpDiskTrimmableRegistry.a())
            .a()
        val memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.a()
        memoryTrimmableRegistry.a(NoOpMemoryTrimmable.INSTANCE)
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888 and keeps no alpha
        // channel.
        val builder = ImagePipelineConfig.a(application)
            .a(OkHttpNetworkFetcher(okHttpClient))
            .a(true)
            .b(true)
            .a(Bitmap.Config.RGB_565)
            .a(mainDiskCacheConfig)
            .b(smallImageDiskCacheConfig)
            .a(FrescoMemoryCacheSupplier(application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager))
            .a(memoryTrimmableRegistry)
            .a()
        Fresco.a(application, builder)
    }
}
