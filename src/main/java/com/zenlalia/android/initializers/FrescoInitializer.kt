/*
 * Configures and starts Fresco. Memory-pressure callbacks clear Fresco's memory caches. Two disk
 * caches, one for normal and one for small images, are each capped in three disk-space tiers. The
 * pipeline config fetches through the injected OkHttpClient, downsamples images and decodes
 * bitmaps as RGB_565. Bitmap memory-cache limits come from FrescoMemoryCacheSupplier.
 */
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
                // The try is needed because a callback can fire before Fresco.initialize at the
                // end has run, when ImagePipelineFactory has no instance; any exception is
                // ignored.
                try {
                    val imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline()
                    imagePipeline.clearMemoryCaches()
                }catch (e: Exception){}
                // release memory
                System.gc()
            }

            override fun onTrimMemory(level: Int) {
                when {
                    // Only levels at or above TRIM_MEMORY_MODERATE (60) clear the caches. For
                    // example, TRIM_MEMORY_BACKGROUND (40) does nothing, while
                    // TRIM_MEMORY_COMPLETE (80) clears them.
                    level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE -> {
                        try {
                            val imagePipeline = ImagePipelineFactory.getInstance().getImagePipeline()
                            imagePipeline.clearMemoryCaches()
                        }catch (e: Exception){}
                    }
                }
            }
        })

        ///// Disk Cache Config
        val mainDiskCacheConfig = DiskCacheConfig.newBuilder(application)
            .setMaxCacheSize(100 * ByteConstants.MB.toLong())
            .setMaxCacheSizeOnLowDiskSpace(60 * ByteConstants.MB.toLong())
            .setMaxCacheSizeOnVeryLowDiskSpace(20 * ByteConstants.MB.toLong())
            .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
            .build()
        // The small-image caps of 20, 12 and 4 MB are one fifth of the main cache's 100, 60 and 20
        // MB at each disk-space tier.
        val smallImageDiskCacheConfig = DiskCacheConfig.newBuilder(application)
            .setMaxCacheSize(20 * ByteConstants.MB.toLong())
            .setMaxCacheSizeOnLowDiskSpace(12 * ByteConstants.MB.toLong())
            .setMaxCacheSizeOnVeryLowDiskSpace(4 * ByteConstants.MB.toLong())
            .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
            .build()
        // A no-op registry never dispatches trim calls, so releasing memory under pressure depends
        // on the component callbacks registered above.
        val memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance()
        memoryTrimmableRegistry.registerMemoryTrimmable(NoOpMemoryTrimmable.INSTANCE)
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 1000x1000 bitmap takes
        // about 2 MB rather than 4 MB, with no alpha channel.
        val builder = ImagePipelineConfig.newBuilder(application)
            .setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
            .setDownsampleEnabled(true)
            .setResizeAndRotateEnabledForNetwork(true)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setMainDiskCacheConfig(mainDiskCacheConfig)
            .setSmallImageDiskCacheConfig(smallImageDiskCacheConfig)
            .setBitmapMemoryCacheParamsSupplier(FrescoMemoryCacheSupplier(application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager))
            .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
            .build()
        Fresco.initialize(application, builder)
    }
}
