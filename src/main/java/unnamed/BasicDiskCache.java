package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class BasicDiskCache extends UnlimitedDiskCache implements DiskCache {
    public BasicDiskCache(File cacheDir, File reserveCacheDir, CacheFileNameGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator);
    }
}
