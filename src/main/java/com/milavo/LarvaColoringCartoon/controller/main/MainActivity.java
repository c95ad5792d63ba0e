/*
 * Home screen that sets up an analytics agent and the image loader, then connects the start,
 * share, rate and info buttons and the four app buttons to their listeners. onCreate runs in a
 * fixed order. The analytics values are copied from a builder into the agent's global settings and
 * the agent is initialised. Next the layout is set and the start button is animated. Then any
 * image loader settings that are missing (executors, caches, downloader, decoder, display options)
 * are filled in before the loader is initialised, and storage permission is requested. Last, it
 * checks the running package name against a name built from three fields. Static helpers let other
 * classes open a theme's grid and search the themes list by name.
 */
package com.milavo.LarvaColoringCartoon.controller.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.milavo.LarvaColoringCartoon.R;
import com.milavo.LarvaColoringCartoon.controller.categorylist.GridViewActivity;
import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.AddOnModule;
import unnamed.AddOnRegistry;
import unnamed.AgentLog;
import unnamed.AgentModule;
import unnamed.AgentSettings;
import unnamed.AnalyticsAgent;
import unnamed.App1ClickListener;
import unnamed.App2ClickListener;
import unnamed.App3ClickListener;
import unnamed.App4ClickListener;
import unnamed.BaseActivity;
import unnamed.EventDispatcher;
import unnamed.ImageLoaderConfig;
import unnamed.InfoClickListener;
import unnamed.LinkClick;
import unnamed.ShareClickListener;
import unnamed.StartClickListener;
import unnamed.ThemeItem;

public class MainActivity extends BaseActivity {
    public List<ThemeItem> themes;
    public ImageButton startButton, shareButton, rateButton, infoButton, app1Button, app2Button, app3Button, app4Button;
    public int pageIndex;
    public String selectedTheme;
    public String packagePrefix = "com.appm",
            packageMiddle = "obilegame.LarvaColo",
            packageSuffix = "ringCartoon";

    public static String getSelectedTheme(MainActivity activity) {
        return activity.selectedTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init analytics
        AnalyticsAgent.Builder analyticsBuilder = new AnalyticsAgent.Builder();
        // These four builder values drive the setup below, and the builder's other fields read
        // later keep their defaults.
        analyticsBuilder.logEnabled = true;
        analyticsBuilder.captureUncaughtExceptions = true;
        analyticsBuilder.continueSessionMillis = 10000L;
        analyticsBuilder.logLevel = Log.VERBOSE;
        if (AnalyticsAgent.isSupported()) {
            // The builder fields are copied into locals once, and each later step checks
            // isSupported again before it writes its setting.
            boolean logEnabled = analyticsBuilder.logEnabled;
            int logLevel = analyticsBuilder.logLevel;
            long continueSessionMillis = analyticsBuilder.continueSessionMillis;
            boolean captureUncaughtExceptions = analyticsBuilder.captureUncaughtExceptions;
            boolean pulseEnabled = analyticsBuilder.pulseEnabled;
            boolean includeBackgroundSessions = analyticsBuilder.includeBackgroundSessions;
            List<AgentModule> modules = analyticsBuilder.modules;
            if (AnalyticsAgent.isSupported()) {
                EventDispatcher.getInstance().subscribe("com.flurry.android.sdk.FlurrySessionEvent", AnalyticsAgent.sessionListener);
            }
            if (AnalyticsAgent.isSupported()) {
                // The logger stores a disabled flag, which is the inverse of logEnabled, so
                // setting logEnabled to true turns logging on.
                AgentLog.disabled = !logEnabled;
            }
            if (AnalyticsAgent.isSupported()) {
                AgentLog.level = logLevel;
            }
            if (AnalyticsAgent.isSupported()) {
                // A resumption time under 5000 ms is rejected with an error log and the setting is
                // not written; the 10000 ms set above passes and is stored.
                if (continueSessionMillis < 5000L) {
                    AgentLog.log(Log.ERROR, AnalyticsAgent.TAG, "Invalid time set for session resumption: " + continueSessionMillis);
                } else {
                    AgentSettings.getInstance().set("ContinueSessionMillis", Long.valueOf(continueSessionMillis));
                }
            }
            if (AnalyticsAgent.isSupported()) {
                AgentSettings.getInstance().set("CaptureUncaughtExceptions", Boolean.valueOf(captureUncaughtExceptions));
            }
            // getIdentifier returns 0 when the app defines no bool resource with this name, and in
            // that case the flag is false.
            int identifier = getResources().getIdentifier("FLURRY_IS_YAHOO_APP", "bool", getPackageName());
            boolean isYahooApp;
            if (identifier != 0) {
                isYahooApp = getResources().getBoolean(identifier);
                AgentLog.log(Log.INFO, AnalyticsAgent.TAG, "Found FLURRY_IS_YAHOO_APP resource id. Value: " + isYahooApp);
            } else {
                isYahooApp = false;
            }
            // The pulse setting is stored only when that resource is true, and then analytics is
            // switched on if pulse is off. Otherwise, turning pulse on only logs a warning.
            if (isYahooApp) {
                AgentSettings.getInstance().set("ProtonEnabled", Boolean.valueOf(pulseEnabled));
                if (!pulseEnabled) {
                    AgentSettings.getInstance().set("analyticsEnabled", Boolean.TRUE);
                }
            } else if (pulseEnabled) {
                AgentLog.log(Log.WARN, AnalyticsAgent.TAG,
                        "Flurry Pulse is not available anymore and the API will be removed in an upcoming release");
            }
            if (AnalyticsAgent.isSupported()) {
                AgentSettings.getInstance().set("IncludeBackgroundSessionsInMetrics", Boolean.valueOf(includeBackgroundSessions));
            }
            // register each add-on module once, compared by class name
            for (AgentModule module : modules) {
                // Every module must be an AddOnModule, or the cast throws ClassCastException. A
                // null entry is logged and skipped.
                AddOnModule addOn = (AddOnModule) module;
                if (addOn == null) {
                    AgentLog.log(Log.WARN, AddOnRegistry.TAG, "Module is null, cannot register it");
                    continue;
                }
                boolean registered = false;
                // Two modules count as duplicates when their classes share a simple name, even if
                // they come from different packages.
                for (AddOnModule existing : AddOnRegistry.modules) {
                    if (existing.getClass().getSimpleName().equals(addOn.getClass().getSimpleName())) {
                        registered = true;
                        break;
                    }
                }
                if (!registered) {
                    AddOnRegistry.modules.add(addOn);
                } else {
                    AgentLog.logAlways(Log.DEBUG, AddOnRegistry.TAG, addOn + " has been register already as addOn module");
                }
            }
            AnalyticsAgent.apiKey = "YOUR_FLURRY_API_KEY";
            // init is called last, after every setting above has been written.
            AnalyticsAgent.init(this, AnalyticsAgent.apiKey);
        }



        setContentView(R.layout.activity_main);
       Animation blinkanimation;
       View start = findViewById(R.id.start);
        blinkanimation = AnimationUtils.loadAnimation(this,R.anim.play);
        start.startAnimation(blinkanimation);

        // init LazyLoad
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfig.Builder config =
                new ImageLoaderConfig.Builder(this);
        // The task executor and the cached-task executor follow the same rule. A missing executor
        // is created from the builder's pool size, priority and processing type, and one that was
        // already set is kept and marked as custom.
        if (config.taskExecutor == null) {
            config.taskExecutor = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, config.processingType);
        } else {
            config.customExecutor = true;
        }
        if (config.cachedTaskExecutor == null) {
            config.cachedTaskExecutor = DefaultConfigurationFactory.createExecutor(config.threadPoolSize, config.threadPriority, config.processingType);
        } else {
            config.customCachedExecutor = true;
        }
        if (config.diskCache == null) {
            if (config.fileNameGenerator == null) {
                config.fileNameGenerator = new HashCodeFileNameGenerator();
            }
            Context context = config.context;
            FileNameGenerator fileNameGenerator = config.fileNameGenerator;
            long diskCacheSize = config.diskCacheSize;
            int diskCacheFileCount = config.diskCacheFileCount;
            // reserve directory, falls back to its parent when it cannot be created
            File reserveBase = StorageUtils.getCacheDirectory(context, false);
            File reserveDir = new File(reserveBase, "uil-images");
            if (!reserveDir.exists() && !reserveDir.mkdir()) {
                reserveDir = reserveBase;
            }
            DiskCache diskCache = null;
            // The limited cache is tried only when a size or file-count limit is positive;
            // otherwise, or if it throws, an UnlimitedDiskCache in the default cache directory is used.
            if (diskCacheSize > 0L || diskCacheFileCount > 0) {
                File cacheBase = StorageUtils.getCacheDirectory(context);
                File cacheDir = new File(cacheBase, "uil-images");
                if (!cacheDir.exists() && !cacheDir.mkdir()) {
                    cacheDir = cacheBase;
                }
                try {
                    // LruDiskCache drops its least recently used files when the size or file-count
                    // limit is exceeded, and reserveDir is the fallback directory given to it.
                    diskCache = new LruDiskCache(cacheDir, reserveDir, fileNameGenerator, diskCacheSize, diskCacheFileCount);
                } catch (IOException e) {
                    L.e(e);
                }
            }
            if (diskCache == null) {
                // This fallback uses the cache directory itself, not its uil-images subfolder.
                diskCache = new UnlimitedDiskCache(StorageUtils.getCacheDirectory(context), reserveDir, fileNameGenerator);
            }
            config.diskCache = diskCache;
        }
        if (config.memoryCache == null) {
            Context context = config.context;
            int memoryCacheSize = config.memoryCacheSize;
            // A size of 0 means none was chosen, so the size is derived from the app's heap class.
            if (memoryCacheSize == 0) {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                // When the manifest declares largeHeap, the larger memory class is used instead.
                if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                    memoryClass = activityManager.getLargeMemoryClass();
                }
                // an eighth of the available heap in bytes
                memoryCacheSize = memoryClass * 1048576 / 8;
            }
            // For example, a memory class of 128 MB gives 128 * 1048576 / 8 = 16777216 bytes,
            // which is a 16 MB cache.
            config.memoryCache = new LruMemoryCache(memoryCacheSize);
        }
        if (config.denyMultipleSizes) {
            // The fuzzy comparator treats keys for the same image URI at different sizes as one
            // entry, so only one size of each image stays in memory.
            config.memoryCache = new FuzzyKeyMemoryCache(config.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if (config.downloader == null) {
            config.downloader = new BaseImageDownloader(config.context);
        }
        if (config.decoder == null) {
            config.decoder = new BaseImageDecoder(config.writeLogs);
        }
        if (config.displayOptions == null) {
            config.displayOptions = new DisplayImageOptions.Builder().build();
        }
        // ImageLoaderConfig wraps the filled-in builder, and the loader is initialised with its
        // configuration field.
        imageLoader.init(new ImageLoaderConfig(config, null).configuration);

        startButton = findViewById(R.id.start);
        shareButton = findViewById(R.id.share);
        rateButton = findViewById(R.id.rate);
        infoButton = findViewById(R.id.info);
        app1Button = findViewById(R.id.app1);
        app2Button = findViewById(R.id.app2);
        app3Button = findViewById(R.id.app3);
        app4Button = findViewById(R.id.app4);

        // The result for request code 1 arrives later in onRequestPermissionsResult, so the code
        // below runs before the user has answered.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        //We define a listener on the different buttons

        startButton.setOnClickListener(new StartClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        rateButton.setOnClickListener(new LinkClick(this, this));
        infoButton.setOnClickListener(new InfoClickListener(this));

        //We define a listener on the different apps buttons

        app1Button.setOnClickListener(new App1ClickListener(this));
        app2Button.setOnClickListener(new App2ClickListener(this));
        app3Button.setOnClickListener(new App3ClickListener(this));
        app4Button.setOnClickListener(new App4ClickListener(this));

        // stop when the app runs under another package name
        String packageName = getPackageName();
        // The expected package name is built at run time by joining three fields.
        String compare = packagePrefix + packageMiddle + packageSuffix;
        // throw null raises a NullPointerException, so onCreate ends with an uncaught exception
        // whenever the running package name differs from the expected one.
        if (packageName.compareTo(compare) != 0) { throw null; }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted

                } else {

                    Toast.makeText(this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    /**
     * This static entry point for other classes forwards to startGridViewFor.
     */
    public static void openGridView(MainActivity activity, int theme) {
        activity.startGridViewFor(theme);
    }

    /**
     * Returns the list position of the index-th matching theme, counting from 0, where a theme
     * matches when its name contains themeName; it returns -1 if there are fewer matches. Example:
     * for names Cats, Dogs, Cats2, themeName "Cat" and index 1, i=0 matches and count rises to 1,
     * then i=2 matches with count 1, so 2 is returned. themes must be set before the call.
     */
    public static int indexOfTheme(MainActivity activity, String themeName, int index) {
        int count = 0;
        for (int i = 0; i < activity.themes.size(); ++i) {
            if (activity.themes.get(i).name.contains(themeName)) {
                if (index == count) {
                    return i;
                } else {
                    ++count;
                }
            }
        }
        return -1;
    }

    public final void startGridViewFor(int theme) {
        // GridViewActivity.onCreate reads the theme id back under the key theme_id.
        Intent intent = new Intent(getApplicationContext(), GridViewActivity.class);
        intent.putExtra("theme_id", theme);
        intent.putExtra("theme_name", true);
        startActivity(intent);
    }
}
