package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderCore extends ImageLoader {
    private static final ImageLoaderCore instance = new ImageLoaderCore();

    public static ImageLoaderCore getInstance() {
        return instance;
    }

    public void init(ImageLoaderConfig config) {
        init(config.configuration);
    }
}
