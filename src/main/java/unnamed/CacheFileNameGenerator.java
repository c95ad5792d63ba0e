package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class CacheFileNameGenerator extends HashCodeFileNameGenerator {
}
