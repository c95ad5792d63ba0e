package unnamed;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class GridAnimationAdapter extends ScaleInAnimationAdapter {
    public GridAnimationAdapter(ItemAnimationAdapter adapter) {
        super(adapter);
    }
}
