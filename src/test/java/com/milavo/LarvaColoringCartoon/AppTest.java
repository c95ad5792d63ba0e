/*
 * Robolectric tests that drive the app from its main screen. Each test gets a fresh MainActivity
 * and clicks buttons, then checks what resulted: the Intent the shadow recorded, the dialog or
 * toast shown, the image loader's setup, the paint screen's flood fill or the push-message
 * notification. NATIVE graphics mode gives real bitmap decoding and pixel reads, which the colour
 * assertions need. Loading runs off the main thread, so waitFor polls while idling the main
 * looper. click consumes started intents one at a time, so successive clicks in one test see
 * successive intents.
 */
package com.milavo.LarvaColoringCartoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.milavo.LarvaColoringCartoon.controller.categorylist.GridViewActivity;
import com.milavo.LarvaColoringCartoon.controller.main.MainActivity;
import com.milavo.LarvaColoringCartoon.controller.paint.PaintActivity;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    /**
     * The suffix shared by the market URI and the web URL, so one constant checks both.
     */
    static final String STORE = "details?id=com.milavo.LarvaColoringCartoon";
    // the main screen past the package check's throw, with a new image loader
    MainActivity activity = launch();

    static MainActivity launch() {
        // ImageLoader is a process-wide singleton and ignores a second init, so it is destroyed
        // before each launch for the new activity's configuration to take effect.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // controller.get() still returns the activity with whatever onCreate set up before the
        // throw; every test relies on that state.
        assertThrows(NullPointerException.class, controller::create);
        return controller.get();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times 50 ms apart, about 5 s, idling the main looper each round so that
        // callbacks posted from loader threads run; the final assert fails the test on timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    Intent click(View button) {
        button.performClick();
        // getNextStartedActivity returns and removes the oldest recorded intent, or null if the
        // click started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchSetsUpTheButtonsAndAsksForStorage() {
        for (ImageButton button : new ImageButton[]{activity.startButton, activity.shareButton, activity.rateButton,
                activity.infoButton, activity.app1Button, activity.app2Button, activity.app3Button, activity.app4Button}) {
            assertTrue(button.getDrawable() != null && button.hasOnClickListeners());
        }
        assertNotNull(activity.startButton.getAnimation());
        // Request code 1 is the one the permission-answer test passes back.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void launchInitialisesTheImageLoader() {
        ImageLoader loader = ImageLoader.getInstance();
        assertTrue(loader.getDiskCache() instanceof UnlimitedDiskCache);
        assertEquals(activity.getCacheDir(), loader.getDiskCache().getDirectory());
        int memoryClass = activity.getSystemService(ActivityManager.class).getMemoryClass();
        // Worked number: a memory class of 16 MB gives 16 * 1048576 / 8 = 2097152 bytes, so the
        // expected text would be LruCache[maxSize=2097152].
        assertEquals("LruCache[maxSize=" + memoryClass * 1048576 / 8 + "]", loader.getMemoryCache().toString());
        assertEquals(0xFFE53935, loader.loadImageSync("assets://SecretGarden/circle.png").getPixel(120, 120));
    }

    @Test
    public void startOpensTheGrid() {
        activity.pageIndex = 2;
        Intent grid = click(activity.startButton);
        assertTrue(grid.getComponent().getClassName().endsWith("GridViewActivity"));
        assertEquals(2, grid.getIntExtra("theme_id", -1));
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent send = click(activity.shareButton).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheWebPage() {
        assertEquals("market://" + STORE, click(activity.rateButton).getDataString());
        String web = "https://play.google.com/store/apps/" + STORE;
        // By default Robolectric starts any intent. With activity checking on and only the web URL
        // resolvable, the market intent throws ActivityNotFoundException and LinkClick falls back
        // to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        assertEquals(web, click(activity.rateButton).getDataString());
    }

    @Test
    public void infoShowsTheInfoDialog() {
        activity.infoButton.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.info_text), message.getText().toString());
    }

    @Test
    public void appButtonsOpenTheirStorePages() {
        View[] buttons = {activity.app1Button, activity.app2Button, activity.app3Button, activity.app4Button};
        int[] ids = {R.string.app1_id, R.string.app2_id, R.string.app3_id, R.string.app4_id};
        for (int i = 0; i < 4; i++) {
            assertEquals("market://details?id=" + activity.getString(ids[i]), click(buttons[i]).getDataString());
        }
    }

    @Test
    public void aDeniedOrEmptyPermissionAnswerShowsAToast() {
        // Grant result 0 is PERMISSION_GRANTED and gives no toast; -1 (denied) and an empty answer
        // each give one, two in all.
        activity.onRequestPermissionsResult(1, new String[1], new int[]{0});
        assertEquals(0, ShadowToast.shownToastCount());
        activity.onRequestPermissionsResult(1, new String[1], new int[]{-1});
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void indexOfThemeCountsTheMatches() {
        activity.themes = Arrays.asList(new ThemeItem("A"), new ThemeItem("AB"), new ThemeItem("B"));
        assertEquals(1, MainActivity.indexOfTheme(activity, "A", 1));
        assertEquals(-1, MainActivity.indexOfTheme(activity, "A", 2));
    }

    @Test
    public void theGridShowsEachPictureAndATapOpensIt() throws Exception {
        // Builds the grid from the Intent that the start click produced, so the grid gets that
        // Intent's theme_id extra.
        GridViewActivity grid = Robolectric.buildActivity(GridViewActivity.class, click(activity.startButton)).setup().get();
        RecyclerView list = grid.recyclerView;
        // Waits for three cells and for the third cell's image, because images arrive
        // asynchronously.
        waitFor(() -> list.getChildCount() == 3 && ((ImageView) list.getChildAt(2)).getDrawable() != null);
        assertNotNull(grid.getSupportActionBar());
        list.getChildAt(1).performClick();
        // PictureAdapter tags a local cell with its bare name and loads it from the SecretGarden
        // assets path; the paint screen's bigpic extra must carry that full path.
        assertEquals("assets://SecretGarden/" + grid.items.get(1).name, shadowOf(grid).getNextStartedActivity().getStringExtra("bigpic"));
    }

    PaintActivity paint() throws Exception {
        Intent intent = new Intent().putExtra("bigpic", "assets://SecretGarden/square.png");
        PaintActivity paint = Robolectric.buildActivity(PaintActivity.class, intent).setup().get();
        // bitmap stays null until the asynchronous load's onLoadingComplete copies the image.
        waitFor(() -> paint.bitmap != null);
        return paint;
    }

    static void touch(PaintActivity paint, float x, float y) {
        float[] point = {x, y};
        // Maps image pixels to view coordinates with the image matrix, the reverse of what
        // PaintActivity's touch listener does, so x and y here name bitmap pixels.
        paint.imageView.getImageMatrix().mapPoints(point);
        paint.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
    }

    @Test
    public void touchingTheGroundFillsItWithTheChosenColour() throws Exception {
        PaintActivity paint = paint();
        assertSame(paint.bitmap, ((BitmapDrawable) paint.imageView.getDrawable()).getBitmap());
        // The third swatch selects COLORS[2]. The touch at (10, 10) must recolour the region
        // reaching the corner (239, 0), while the centre pixel keeps its colour.
        paint.palette.getChildAt(2).performClick();
        touch(paint, 10, 10);
        assertEquals(0xFF43A047, paint.bitmap.getPixel(239, 0));
        assertEquals(0xFF1E88E5, paint.bitmap.getPixel(120, 120));
    }

    @Test
    public void aFillStopsAtTheRegionsBorderAndTheSameColourChangesNothing() throws Exception {
        PaintActivity paint = paint();
        // The first swatch was chosen by onCreate, so the first touch fills the centre region. The
        // second touch finds that colour already there, and fill returns at once; x = 179 must
        // carry the fill and x = 180 must keep its colour.
        touch(paint, 120, 120);
        touch(paint, 120, 120);
        assertEquals(0xFFE53935, paint.bitmap.getPixel(179, 60));
        assertEquals(0xFFFFFFFF, paint.bitmap.getPixel(180, 60));
    }

    @Test
    public void aPushMessageBecomesANotification() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle message = new Bundle();
        // gcm.n.e = 1 marks the bundle as a notification message, so RemoteMessage carries the
        // title and body from gcm.n.title and gcm.n.body.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Title");
        message.putString("gcm.n.body", "Body");
        service.onMessageReceived(new RemoteMessage(message));
        service.onMessageReceived(new RemoteMessage(message));
        // The message is sent twice, so two notifications must have been posted; get(1) reads the
        // second.
        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(1);
        assertEquals("com.milavo.LarvaColoringCartoon", notification.getChannelId());
        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotEquals(0, notification.flags & Notification.FLAG_AUTO_CANCEL);
        assertEquals(R.mipmap.ic_launcher_foreground, notification.getSmallIcon().getResId());
        // The token is checked through the record logged under the tag TOKENFIRBASE.
        service.onNewToken("token");
        assertEquals("token", ShadowLog.getLogsForTag("TOKENFIRBASE").get(0).msg);
    }
}
