package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class DefaultImageDownloader extends BaseImageDownloader {
    public DefaultImageDownloader(Context context) {
        super(context);
    }
}
