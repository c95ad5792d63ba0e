/*
 * Runs the app's launcher activity under Robolectric and renders its window to a PNG for
 * inspection. It asks the package manager for the launch intent, builds that activity class by
 * reflection and sets it up. It then measures, lays out and draws the decor view at the display's
 * size into a bitmap.
 */
package com.milavo.LarvaColoringCartoon;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

// The start (README): launches the app as a launcher would and writes its screen to target/screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent is null if the manifest declares no launcher activity, and
        // launch.getComponent() would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Launch intent: " + launch);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        // A RuntimeException during setup is printed and ignored, so whatever views existed before
        // it are still drawn.
        try {
            controller.setup();
        } catch (RuntimeException e) {
            System.out.println("onCreate threw at the package check: " + e);
        }
        View screen = controller.get().getWindow().getDecorView();
        int width = app.getResources().getDisplayMetrics().widthPixels, height = app.getResources().getDisplayMetrics().heightPixels;
        // OR-ing the size with EXACTLY builds the same spec as MeasureSpec.makeMeasureSpec, e.g.
        // 1080 | EXACTLY for a 1080-pixel-wide display.
        screen.measure(width | View.MeasureSpec.EXACTLY, height | View.MeasureSpec.EXACTLY);
        screen.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist; try-with-resources closes the
        // stream even if compress fails.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
    }
}
