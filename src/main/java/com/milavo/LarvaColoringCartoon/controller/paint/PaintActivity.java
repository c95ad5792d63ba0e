/*
 * Shows the picture named by the bigpic extra and lets the user flood-fill a tapped region with a
 * colour chosen from a row of swatches. onCreate builds one swatch per COLORS entry, each carrying
 * its ARGB value as its tag, and selects the first. It then asks Universal Image Loader for the
 * picture; when the picture arrives, a mutable copy becomes bitmap. A down touch is mapped into
 * bitmap pixels and handed to fill, which rewrites bitmap in place before the view is invalidated.
 */
package com.milavo.LarvaColoringCartoon.controller.paint;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.milavo.LarvaColoringCartoon.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import unnamed.BaseActivity;

public class PaintActivity extends BaseActivity {
    /**
     * Colour resource ids, resolved to ARGB values in onCreate; their order is the order of the
     * swatches.
     */
    public static final int[] COLORS = {R.color.red, R.color.yellow, R.color.green, R.color.blue, R.color.purple, R.color.brown};
    public ImageView imageView;
    public LinearLayout palette;
    /**
     * Null until the image has loaded; the touch listener ignores every touch until then.
     */
    public Bitmap bitmap;
    public int color;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paint);
        imageView = findViewById(R.id.picture);
        palette = findViewById(R.id.palette);
        for (int id : COLORS) {
            View swatch = new View(this);
            // The resolved ARGB value is kept as the tag so that chooseColor can read it back
            // without another resource lookup.
            swatch.setTag(ContextCompat.getColor(this, id));
            swatch.setBackgroundColor((Integer) swatch.getTag());
            swatch.setOnClickListener(this::chooseColor);
            // Width 0 with weight 1 gives every swatch an equal share of the palette's width.
            palette.addView(swatch, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Must run after the loop: with no children, getChildAt(0) returns null and chooseColor
        // would throw.
        chooseColor(palette.getChildAt(0));

        ImageLoader.getInstance().loadImage(getIntent().getStringExtra("bigpic"), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A mutable copy is needed because setPixels in fill throws on an immutable
                // bitmap; ARGB_8888 keeps one int per pixel to match the pixel arrays.
                bitmap = loadedImage.copy(Bitmap.Config.ARGB_8888, true);
                imageView.setImageBitmap(bitmap);
            }
        });
        imageView.setOnTouchListener((view, event) -> {
            if (bitmap == null || event.getAction() != MotionEvent.ACTION_DOWN) {
                // Returning false leaves the event unconsumed, so nothing happens before loading
                // ends, and moves and ups are ignored.
                return false;
            }
            // from the view's coordinates to the bitmap's
            float[] point = {event.getX(), event.getY()};
            Matrix inverse = new Matrix();
            // If the image matrix cannot be inverted, invert leaves inverse as the identity and
            // view coordinates are used unchanged. Example: with a 2x scale and no offset, a touch
            // at (100, 50) becomes pixel (50, 25).
            imageView.getImageMatrix().invert(inverse);
            inverse.mapPoints(point);
            // The cast truncates toward zero, so -0.5 becomes 0 and a touch less than one pixel
            // left of or above the image still counts.
            int x = (int) point[0], y = (int) point[1];
            if (x >= 0 && y >= 0 && x < bitmap.getWidth() && y < bitmap.getHeight()) {
                fill(bitmap, x, y, color);
                // fill changed the pixels in place, so the view must be told to redraw.
                imageView.invalidate();
            }
            // Touches outside the picture are still consumed.
            return true;
        });
    }

    // the chosen colour's swatch is shown whole, the others faded
    public final void chooseColor(View swatch) {
        for (int i = 0; i < palette.getChildCount(); ++i) {
            palette.getChildAt(i).setAlpha(0.3f);
        }
        swatch.setAlpha(1f);
        // The tag is the ARGB Integer set in onCreate; a view without such a tag would make this
        // cast throw.
        color = (Integer) swatch.getTag();
    }

    // gives newColor to the pixels 4-connected to (x, y) that have its colour
    public static void fill(Bitmap bitmap, int x, int y, int newColor) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Row-major index: in a 240-pixel-wide bitmap, (10, 10) is 10 * 240 + 10 = 2410.
        int start = y * width + x, oldColor = pixels[start];
        // Required: with equal colours, recoloured pixels would still match oldColor, be queued
        // again and overrun the queue.
        if (oldColor == newColor) {
            return;
        }
        // Each pixel is recoloured before it is queued, so it can never match oldColor again and
        // is queued at most once; pixels.length slots always suffice.
        int[] queue = new int[pixels.length];
        int head = 0, tail = 0;
        queue[tail++] = start;
        pixels[start] = newColor;
        while (head < tail) {
            int p = queue[head++], column = p % width;
            // Left and right neighbours are taken only inside the row, so p - 1 at column 0 cannot
            // wrap to the last pixel of the previous row; -1 marks a skipped side. Neighbours
            // above the first row or below the last fall outside 0..length-1 and are rejected
            // below.
            for (int n : new int[]{column > 0 ? p - 1 : -1, column < width - 1 ? p + 1 : -1, p - width, p + width}) {
                // The match is exact ARGB equality, so a pixel that differs by a single unit, such
                // as an anti-aliased edge, stops the fill.
                if (n >= 0 && n < pixels.length && pixels[n] == oldColor) {
                    pixels[n] = newColor;
                    queue[tail++] = n;
                }
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }
}
