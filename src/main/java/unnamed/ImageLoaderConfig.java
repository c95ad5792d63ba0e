/*
 * Gathers image-loader settings in a mutable Builder and turns them into a Universal Image Loader
 * ImageLoaderConfiguration. The constructor copies thread pool size, priority, queue order, both
 * executors, the two caches, the downloader, the decoder and the default display options into the
 * library's own builder. Construct the Builder, set its public fields, then pass it to the
 * constructor; from then on configuration is final.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

import static com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder.*;

public class ImageLoaderConfig {
    /**
     * The built library configuration, ready to pass to ImageLoader.init.
     */
    public final ImageLoaderConfiguration configuration;

    public static class Builder {
        public Context context;
        public Executor taskExecutor, cachedTaskExecutor;
        public boolean customExecutor, customCachedExecutor, denyMultipleSizes, writeLogs;
        /**
         * These start at the library's defaults (statically imported from
         * ImageLoaderConfiguration.Builder), so a Builder left untouched keeps them.
         */
        public int threadPoolSize = DEFAULT_THREAD_POOL_SIZE, threadPriority = DEFAULT_THREAD_PRIORITY;
        public QueueProcessingType processingType = DEFAULT_TASK_PROCESSING_TYPE;
        public DiskCache diskCache;
        public FileNameGenerator fileNameGenerator;
        public long diskCacheSize;
        public int diskCacheFileCount, memoryCacheSize;
        public MemoryCache memoryCache;
        public ImageDownloader downloader;
        public ImageDecoder decoder;
        public DisplayImageOptions displayOptions;

        /**
         * Keeps the application context rather than the one given, so passing an Activity does not
         * leave that Activity referenced by the configuration.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    /** The second argument is not used. */
    public ImageLoaderConfig(Builder builder, Object unused) {
        // Fields left null here (executors, caches, downloader, decoder, display options) are
        // replaced by the library's defaults when build() runs.
        ImageLoaderConfiguration.Builder configuration = new ImageLoaderConfiguration.Builder(builder.context)
                .threadPoolSize(builder.threadPoolSize)
                .threadPriority(builder.threadPriority)
                .tasksProcessingOrder(builder.processingType)
                .taskExecutor(builder.taskExecutor)
                .taskExecutorForCachedImages(builder.cachedTaskExecutor)
                .diskCache(builder.diskCache)
                .memoryCache(builder.memoryCache)
                .imageDownloader(builder.downloader)
                .imageDecoder(builder.decoder)
                .defaultDisplayImageOptions(builder.displayOptions);
        // Debug logging is switched on only when writeLogs is true.
        if (builder.writeLogs) {
            configuration.writeDebugLogs();
        }
        this.configuration = configuration.build();
    }
}
