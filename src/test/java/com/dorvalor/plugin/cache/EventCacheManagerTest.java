/*
 * Tests EventCacheManager against a local HTTP server that queues every report body. Each test
 * starts with fresh singletons, a config pointing at that server, an ANDROID_ID and
 * com.example.one installed. The tests seed the record and cache tables, call refreshCache and
 * report, and then wait through sent(). That works because ReportSender runs tasks in order on one
 * thread. ReportSender itself is not reset, so its thread carries on from test to test.
 */
package com.dorvalor.plugin.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import com.dorvalor.plugin.cache.db.CacheDatabase;
import com.dorvalor.plugin.cache.db.CacheRecordDao;
import com.dorvalor.plugin.cache.db.CacheStore;
import com.dorvalor.plugin.cache.model.CacheItem;
import com.dorvalor.plugin.cache.report.ReportSender;
import com.dorvalor.plugin.cache.store.CounterStore;
import com.dorvalor.plugin.cache.util.SdkConfig;
import com.dorvalor.plugin.request.ReportRequest;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * EventCacheManager as its caller drives it, reporting to a local server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class EventCacheManagerTest {
    private static final String ONE = "com.example.one";
    private static final String TWO = "com.example.two";
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private final BlockingQueue<String> reports = new LinkedBlockingQueue<String>();
    private final ReportRequest request = new ReportRequest("com.example.host:app-key", 3);
    private Application app;
    private HttpServer server;
    private EventCacheManager manager;

    @Before
    public void setUp() throws Exception {
        // The singletons outlive a test's application: each test starts with none.
        for (Class<?> type : Arrays.asList(EventCacheManager.class, CacheDatabase.class, CacheStore.class,
                CacheRecordDao.class, CounterStore.class)) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields typed as their own class, the singleton instances, are
                // cleared. Other statics are kept.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Port 0 gives a free port, which is read back for the URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                // The body is queued before the 200 is sent, so it is already there when the
                // sender's task finishes.
                reports.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends a response with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        SdkConfig.current = new SdkConfig("http://127.0.0.1:" + server.getAddress().getPort() + "/report");
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        install(ONE);
        // The package is installed before the manager is created.
        manager = EventCacheManager.getInstance(app);
    }

    @After
    public void tearDown() {
        // Cleared so that later tests do not post to the stopped server.
        SdkConfig.current = null;
        server.stop(0);
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private static CacheItem record(String key, String packageName, long updateTime) {
        // Builds data in the JSON form that AppNameParser reads.
        return new CacheItem(key, "{\"package_name\":\"" + packageName + "\"}", updateTime);
    }

    private static Set<CacheItem> records(CacheItem... items) {
        return new HashSet<CacheItem>(Arrays.asList(items));
    }

    private CacheDatabase database() {
        return CacheDatabase.getInstance(app);
    }

    /**
     * Waits for the sender's queue to run dry and returns the report it posted, or null.
     */
    private JSONObject sent() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        ReportSender.getInstance().execute(done::countDown);
        // When this latch task runs, every report queued before it has been posted and answered.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        String body = reports.poll();
        // If a second body is waiting, one wait covered more than one report.
        assertNull("more than one report", reports.peek());
        return body == null ? null : new JSONObject(body);
    }

    @Test
    public void refreshCacheLoadsTheCacheAndPendingRecordsThenCleansUp() throws Exception {
        long now = System.currentTimeMillis();
        // This record is 6 days old, inside the seven-day window, and names the installed package.
        CacheRecordDao.getInstance(database()).insert(record("k1", ONE, now - 6 * DAY));
        // This record is 8 days old, so cleanUp should remove it. Its package is not installed,
        // but its key is already cached.
        CacheRecordDao.getInstance(database()).insert(record("k2", TWO, now - 8 * DAY));
        CacheStore.getInstance(database()).insert(record("k2", TWO, now));

        manager.refreshCache(false);
        manager.report(request, null);
        // k1's package is installed, so it counts as installed (1). k2 is cached and its package
        // is missing, so it counts as removed (2). The old k2 record still counts, so it was
        // loaded before the cleanup.
        assertEquals("{\"k1\":1,\"k2\":2}", sent().getJSONObject("installed").toString());

        // This second refresh finds k2 past seven days and keeps only k1.
        manager.refreshCache(false);
        Set<CacheItem> left = CacheRecordDao.getInstance(database()).getAll();
        assertEquals(1, left.size());
        assertEquals("k1", left.iterator().next().key);
    }

    @Test
    public void reportSendsInstallsThenRemovalsOfReportedKeys() throws Exception {
        manager.refreshCache(false);
        // The sender is held, so its queue has not run when the second report comes: that one
        // still finds k1 cached and sends nothing.
        CompletableFuture<Void> hold = new CompletableFuture<Void>();
        ReportSender.getInstance().execute(hold::join);
        // k2 names a package that is not installed and k3's data has no package name; neither key
        // is cached, so only k1 is reported.
        manager.report(request, records(record("k1", ONE, 0), record("k2", TWO, 0), new CacheItem("k3", "not json", 0)));
        manager.report(request, null);
        hold.complete(null);
        JSONObject report = sent();
        assertEquals("{\"k1\":1}", report.getJSONObject("installed").toString());
        assertEquals("com.example.host", report.getString("package_name"));
        assertEquals("app-key", report.getString("app_key"));
        assertEquals(3, report.getInt("request_type"));
        // This is Build.MODEL under Robolectric.
        assertEquals("robolectric", report.getString("device_name"));
        assertEquals(new HashSet<String>(Arrays.asList("k1")), CacheStore.getInstance(database()).getAll().keySet());
        // All three records are stored, including the two that were not reported.
        assertEquals(3, CacheRecordDao.getInstance(database()).getAll().size());

        // Unchanged: nothing to report.
        manager.report(request, null);
        assertNull(sent());

        // With k1's package gone, the next report should send k1 as removed and empty the cache.
        shadowOf(app.getPackageManager()).removePackage(ONE);
        manager.report(request, null);
        assertEquals("{\"k1\":2}", sent().getJSONObject("installed").toString());
        assertTrue(CacheStore.getInstance(database()).getAll().isEmpty());
    }

    @Test
    public void reportStopsWithoutConfigStatKeyFlagOrDevice() throws Exception {
        Set<CacheItem> records = records(record("k1", ONE, 0));
        SdkConfig config = SdkConfig.current;
        // The report should stop with no config set.
        SdkConfig.current = null;
        manager.report(request, records);
        assertNull(sent());
        SdkConfig.current = config;

        // The report should stop when the stat key has no app key after a colon.
        manager.report(new ReportRequest("no-app-key", 3), records);
        assertNull(sent());

        // The report should stop when the preference file named after the host package holds 1
        // under the app key. The file is cleared afterwards.
        app.getSharedPreferences("com.example.host", 0).edit().putInt("app-key", 1).commit();
        manager.report(request, records);
        assertNull(sent());
        app.getSharedPreferences("com.example.host", 0).edit().clear().commit();

        // The report should stop with no ANDROID_ID.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        manager.report(request, records);
        assertNull(sent());
    }

    @Test
    public void reportKeepsTheNewestFiveHundredCachedKeys() throws Exception {
        for (int i = 1; i <= 502; i++) {
            // The times run from 1 to 502, so old1 is the oldest.
            CacheStore.getInstance(database()).insert(record("old" + i, TWO + i, i));
        }
        // No pending record names the 502 cached keys: only the new record is classified.
        manager.refreshCache(false);
        manager.report(request, records(record("new", ONE, 0)));
        sent();
        Map<String, CacheItem> cached = CacheStore.getInstance(database()).getAll();
        // 502 old keys plus "new" make 503; trimming to 500 drops the three oldest, old1 to old3.
        // "new" is kept even though its record's time is 0, below old1's.
        assertEquals(500, cached.size());
        assertTrue(cached.containsKey("new"));
        for (int i = 1; i <= 3; i++) {
            assertFalse(cached.containsKey("old" + i));
        }
        assertTrue(cached.containsKey("old4"));
    }

    @Test
    public void countDailyOpenStoresTodayAndTheCount() {
        // The counter store was reset in setUp, so the two calls give a count of 2.
        manager.countDailyOpen();
        manager.countDailyOpen();
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(today + "-2", app.getSharedPreferences("dorvalor", 0).getString("P_IL_O", null));
    }
}
