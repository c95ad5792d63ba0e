package unnamed;

public interface DiskCache extends com.nostra13.universalimageloader.cache.disc.DiskCache {
}
