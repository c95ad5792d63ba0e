package unnamed;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public class DefaultImageDecoder extends BaseImageDecoder {
    public DefaultImageDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
