/*
 * Binds a list of PictureItem names to ImageView cells of a RecyclerView grid. Each bound cell
 * gets its name as its tag and the shared listener. Universal Image Loader then displays either an
 * asset under SecretGarden or the name itself used as a URI. Set listener before binding, because
 * every bind reads it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milavo.LarvaColoringCartoon.R;
import com.milavo.LarvaColoringCartoon.controller.categorylist.GridViewActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every cell; PictureClickListener reads the tag set on the cell.
     */
    public View.OnClickListener listener;
    private final List<PictureItem> items;
    private final boolean isLocalpic;

    public PictureAdapter(GridViewActivity activity, List<PictureItem> items, int themeId, boolean isLocalpic) {
        this.items = items;
        this.isLocalpic = isLocalpic;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picture, parent, false);
        // The height is half the parent's measured width, e.g. 1080 gives 540; before the parent
        // is measured, its width is 0 and so is the height.
        cell.getLayoutParams().height = parent.getMeasuredWidth() / 2;
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = items.get(position).name;
        // The tag is how the click listener learns which picture was tapped.
        holder.itemView.setTag(name);
        holder.itemView.setOnClickListener(listener);
        ImageLoader.getInstance().displayImage(isLocalpic ? "assets://SecretGarden/" + name : name,
                (ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
