package unnamed;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

public class ItemAnimationAdapter extends AlphaInAnimationAdapter {
    public ItemAnimationAdapter(PictureAdapter adapter) {
        super(adapter);
    }
}
