/*
 * Shows every picture in the app's SecretGarden asset folder in a two-column vertical grid and
 * opens the painting screen for a chosen picture. onCreate reads the theme id and title from the
 * launching intent and sets up the toolbar and the grid layout. onResume rebuilds the picture list
 * from the assets each time the screen returns, and populateGrid attaches a new adapter wrapped in
 * animations. The static openPicture and getThemeId helpers give other classes access to opening a
 * picture and to the theme id.
 */
package com.milavo.LarvaColoringCartoon.controller.categorylist;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.milavo.LarvaColoringCartoon.R;
import com.milavo.LarvaColoringCartoon.controller.paint.PaintActivity;
import com.milavo.LarvaColoringCartoon.view.EmptyRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;
import unnamed.LogUtil;
import unnamed.PictureAdapter;
import unnamed.PictureClickListener;
import unnamed.PictureItem;
import unnamed.ToolbarActivity;

public class GridViewActivity extends ToolbarActivity {
    public List<PictureItem> items;
    public EmptyRecyclerView recyclerView;
    public int themeId;
    public PictureAdapter adapter;

    public TextView titleView;
    public Toolbar toolbar;

    public static void openPicture(GridViewActivity activity, String picture) {
        activity.openPaintActivity(picture);
    }

    public static int getThemeId(GridViewActivity activity) {
        return activity.themeId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gridview);

        Bundle extras = getIntent().getExtras();
        // getInt returns 0 when the theme_id extra is missing, but getExtras returns null when the
        // intent carries no extras at all, and then this line throws.
        themeId = extras.getInt("theme_id");

        //insert toolbar
        titleView = findViewById(R.id.toolbar_title);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        recyclerView = findViewById(R.id.detail_gird);
        // A span count of 2 puts two pictures in each row.
        GridLayoutManager layoutManager = new GridLayoutManager(GridViewActivity.this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        titleView.setText(getIntent().getStringExtra("theme_name"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches reload, so the grid is rebuilt from the assets on every resume, whatever
        // the theme id.
        if (themeId == -1) {
            loadPictures();
        } else {
            loadPictures();

        }

    }

    public final void loadPictures() {
        try {
            // list() returns the bare file names inside the SecretGarden asset folder, without the
            // folder prefix, and each name becomes one PictureItem.
            ArrayList<String> listImages = new
                    ArrayList<String>(Arrays.asList(getAssets().list("SecretGarden")));
            List<PictureItem> listItems = new ArrayList<>();
            for(String fileName : listImages) {
                PictureItem item = new PictureItem(fileName);
                listItems.add(item);
            }

            items = listItems;

            LogUtil.log(""+items.size());
            if (items == null) {
                Toast.makeText(this, getString(R.string.loadfailed), Toast.LENGTH_SHORT).show();
            } else {
                populateGrid(true);
            }

        } catch (IOException e) {
            LogUtil.log(e.toString());
            e.printStackTrace();
        }
    }
    public final void openPaintActivity(String bigpic) {
        Intent intent = new Intent(this, PaintActivity.class);
        if(bigpic.contains("http://api.coloring.example/pic/extAPI")){
            intent.putExtra("bigpic", bigpic);
        }else{
            intent.putExtra("bigpic", "assets://SecretGarden/"+bigpic);
        }
        startActivity(intent);
    }

    public final void populateGrid(boolean isLocalpic) {
        // Each call builds a new adapter and listener, and these replace the ones from the
        // previous resume.
        adapter = new PictureAdapter(this, items, themeId, isLocalpic);

        adapter.listener = new PictureClickListener(this, isLocalpic);
        // The base adapter is wrapped first in a fade-in adapter and then in a scale-in adapter,
        // and the recycler view only sees the outer wrapper.
        recyclerView.setAdapter(new ScaleInAnimationAdapter(new AlphaInAnimationAdapter(adapter)));
    }
}
