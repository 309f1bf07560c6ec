/*
 * Drives the install-report plugin end to end. A package is installed, two records naming an
 * installed and a missing package are reported, then the package is removed and the reports are
 * repeated. The cached keys are printed after each step. The daily-open value is printed at the
 * end.
 */
package com.dorvalor.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.dorvalor.plugin.cache.EventCacheManager;
import com.dorvalor.plugin.cache.db.CacheDatabase;
import com.dorvalor.plugin.cache.db.CacheStore;
import com.dorvalor.plugin.cache.model.CacheItem;
import com.dorvalor.plugin.cache.report.ReportSender;
import com.dorvalor.plugin.cache.util.SdkConfig;
import com.dorvalor.plugin.request.ReportRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * The install-report plugin driven as its caller would, reporting to the server at the URL given
 * as the system property report.url. Run with:
 * mvn -q test -Dtest=PluginExample -Dreport.url=http://127.0.0.1:8099/report
 */
@RunWith(RobolectricTestRunner.class)
public class PluginExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reports go to the URL given in the report.url system property.
        SdkConfig.current = new SdkConfig(System.getProperty("report.url"));
        // Gives the device an ANDROID_ID; the tests show that reporting stops when it is null.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");
        PackageInfo one = new PackageInfo();
        one.packageName = "com.example.one";
        one.applicationInfo = new ApplicationInfo();
        one.applicationInfo.packageName = one.packageName;
        shadowOf(app.getPackageManager()).installPackage(one);

        EventCacheManager manager = EventCacheManager.getInstance(app);
        ReportRequest request = new ReportRequest("com.example.host:example-app-key", 1);
        // key-one names the installed package and key-two names one that is not installed, so only
        // key-one should end up cached.
        Set<CacheItem> records = new HashSet<CacheItem>(Arrays.asList(
                new CacheItem("key-one", "{\"package_name\":\"com.example.one\"}", 0),
                new CacheItem("key-two", "{\"package_name\":\"com.example.two\"}", 0)));
        // The cache is loaded before the first report, as the tests also do.
        manager.refreshCache(false);
        manager.report(request, records);
        printCache(app, "after the first report");

        shadowOf(app.getPackageManager()).removePackage(one.packageName);
        // Passing no records re-checks the cached keys. Now that com.example.one is gone, key-one
        // is reported as removed.
        manager.report(request, null);
        printCache(app, "after com.example.one was removed");

        manager.countDailyOpen();
        // Reads the value countDailyOpen stores in the "dorvalor" preferences; the tests expect
        // the date, a dash and the count.
        System.out.println("P_IL_O: " + app.getSharedPreferences("dorvalor", 0).getString("P_IL_O", null));
    }

    private static void printCache(Application app, String when) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // This task runs only after every report queued before it, so the store read that follows
        // sees their effects.
        ReportSender.getInstance().execute(done::countDown);
        done.await();
        System.out.println("reported keys " + when + ": " + CacheStore.getInstance(CacheDatabase.getInstance(app)).getAll().keySet());
    }
}
