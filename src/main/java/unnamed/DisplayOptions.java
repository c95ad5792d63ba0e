package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class DisplayOptions {
    public static class Builder extends DisplayImageOptions.Builder {
    }
}
