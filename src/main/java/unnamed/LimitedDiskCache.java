package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;

import java.io.File;
import java.io.IOException;

public class LimitedDiskCache extends LruDiskCache implements DiskCache {
    public LimitedDiskCache(File cacheDir, File reserveCacheDir, CacheFileNameGenerator fileNameGenerator,
                            long maxSize, int maxFileCount) throws IOException {
        super(cacheDir, reserveCacheDir, fileNameGenerator, maxSize, maxFileCount);
    }
}
