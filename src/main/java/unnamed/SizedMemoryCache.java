package unnamed;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class SizedMemoryCache extends LruMemoryCache {
    public SizedMemoryCache(int maxSize) {
        super(maxSize);
    }
}
