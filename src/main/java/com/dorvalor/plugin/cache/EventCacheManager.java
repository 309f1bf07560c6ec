/*
 * Keeps a map of cached item keys and a set of pending records, both loaded from a local database,
 * and reports which pending records belong to packages that are now installed or no longer
 * installed on the device. report() checks the context, SDK config, the request's colon-separated
 * stat key, a stored flag and the device identifiers in turn. It then stores the incoming records
 * and compares every pending record with the cached keys through the package manager. The result
 * is sent as a JSON map from key to 1 or 2, after the cache table and map are updated and trimmed
 * to 500 entries. countDailyOpen separately stores a date-stamped open counter in preferences.
 */
package com.dorvalor.plugin.cache;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dorvalor.plugin.cache.db.CacheDatabase;
import com.dorvalor.plugin.cache.db.CacheStore;
import com.dorvalor.plugin.cache.db.CacheRecordDao;
import com.dorvalor.plugin.cache.model.CacheItem;
import com.dorvalor.plugin.cache.util.AppNameParser;
import com.dorvalor.plugin.cache.util.DeviceInfo;
import com.dorvalor.plugin.cache.util.ReportBuilder;
import com.dorvalor.plugin.cache.util.SdkConfig;
import com.dorvalor.plugin.cache.util.StatPrefs;
import com.dorvalor.plugin.cache.report.ReportSender;
import com.dorvalor.plugin.request.ReportRequest;
import com.dorvalor.plugin.cache.store.CounterStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class EventCacheManager {
    public static final String TAG = "b";
    /**
     * Single shared instance, created lazily under the class lock in getInstance.
     */
    private static EventCacheManager instance;
    private Context context;
    private PackageManager packageManager;
    /**
     * Upper bound on cacheMap entries; updateCache deletes the lowest-sorting items above it.
     */
    private final int MAX_CACHE_SIZE = 500;

    /**
     * Keys already reported as installed, mirrored in the cache table; loaded once by refreshCache
     * and otherwise changed only by updateCache.
     */
    private Map<String, CacheItem> cacheMap;
    /**
     * Records still to be checked against installed packages; it grows with each report's raw
     * records and is not cleared here.
     */
    private Set<CacheItem> pendingSet;

    private EventCacheManager(Context context) {
        this.context = context;
    }

    /**
     * The context from the first call is kept for the life of the process; later arguments are
     * ignored.
     */
    public static synchronized EventCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new EventCacheManager(context);
        }
        return instance;
    }

    /**
     * cacheMap is loaded only if still null. When withExclusion is true or pendingSet is already
     * loaded, the record table is cleaned up instead, so pendingSet is read from the database at
     * most once while it stays non-null.
     */
    public final void refreshCache(boolean withExclusion) {
        if (null == context) {
            return;
        }
        if (cacheMap == null) {
            cacheMap = CacheStore.getInstance(CacheDatabase.getInstance(context)).getAll();
        }
        if (withExclusion || null != pendingSet) {
            CacheRecordDao.getInstance(CacheDatabase.getInstance(context)).cleanUp();
        } else {
            pendingSet = CacheRecordDao.getInstance(CacheDatabase.getInstance(context)).getAll();
        }
    }

    /**
     * Every guard returns without sending anything. The stat key must split on ":" into at least
     * two parts: "pkg:key" gives "pkg" and "key" for the stored-int lookup, and a stored value of
     * 1 stops reporting.
     */
    public final void report(final ReportRequest request, Set<CacheItem> rawRecords) {
        if (context == null) {
            return;
        }
        if (SdkConfig.current == null) {
            return;
        }
        String packageNameAndAppKey = request.getStatKey();
        if (TextUtils.isEmpty(packageNameAndAppKey)) {
            return;
        }
        String[] parts = packageNameAndAppKey.split(":");
        if (parts.length < 2) {
            return;
        }
        if (StatPrefs.getInt(context, parts[0], parts[1]) == 1) {
            return;
        }
        if (TextUtils.isEmpty(DeviceInfo.getDeviceId(context)) || TextUtils.isEmpty(DeviceInfo.getDeviceName())) {
            return;
        }
        // Empty collections if refreshCache never ran, so classification still works on just this
        // call's records.
        if (cacheMap == null) {
            cacheMap = new HashMap<String, CacheItem>();
        }
        if (pendingSet == null) {
            pendingSet = new HashSet<CacheItem>();
        }
        final Set<CacheItem> addedSet = new HashSet<CacheItem>();
        final Set<CacheItem> removedSet = new HashSet<CacheItem>();
        // A copy of the cached keys, so classifyRecords can mark keys as handled without touching
        // cacheMap before updateCache runs.
        Set<String> cacheSet = new HashSet<String>(cacheMap.keySet());
        // Records must be saved and added to pendingSet first so they are classified in this same
        // call.
        saveToDatabase(rawRecords);
        classifyRecords(pendingSet, addedSet, removedSet, cacheSet);
        // Nothing differs from the cached state, so no request is sent and the cache stays as is.
        if (addedSet.size() == 0 && removedSet.size() == 0) {
            return;
        }
        sendReport(request, addedSet, removedSet);
    }

    // Splits records into newly installed and no longer installed ones, relative to the cached keys
    private void classifyRecords(Set<CacheItem> pendingSet, Set<CacheItem> addedSet, Set<CacheItem> removedSet, Set<String> cacheSet) {
        // cacheSet is updated as the loop goes, so each key is reported once: two installed
        // records with uncached key "k" give a single entry in addedSet.
        for (CacheItem item : pendingSet) {
            // The package name is taken from item.data by AppNameParser.
            if (isPackageInstalled(AppNameParser.getPackageName(item.data))) {
                if (!cacheSet.contains(item.key)) {
                    addedSet.add(item);
                    cacheSet.add(item.key);
                }
            } else {
                if (cacheSet.contains(item.key)) {
                    removedSet.add(item);
                    cacheSet.remove(item.key);
                }
            }
        }
    }

    private void sendReport(final ReportRequest request, final Set<CacheItem> addedSet, final Set<CacheItem> removedSet) {
        // Added keys map to 1 and removed keys to 2; a put that throws JSONException just leaves
        // that key out.
        JSONObject installed = new JSONObject();
        for (CacheItem item : addedSet) {
            try {
                installed.put(item.key, 1);
            } catch (JSONException e) {
            }
        }
        for (CacheItem item : removedSet) {
            try {
                installed.put(item.key, 2);
            } catch (JSONException e) {
            }
        }
        final String reportContents = ReportBuilder.build(request);
        // The cache update runs on the caller's thread, the thread that reads cacheMap, before the
        // send below is queued, so a report that follows finds these changes cached.
        updateCache(addedSet, removedSet);
        ReportSender.getInstance().send(reportContents, request.getRequestType(), SdkConfig.current, installed);
    }

    /**
     * A null set does nothing; otherwise each record gets the current time, goes into the record
     * table and joins pendingSet.
     */
    private void saveToDatabase(Set<CacheItem> rawRecords) {
        if (rawRecords == null) {
            return;
        }
        for (CacheItem record : rawRecords) {
            record.updateTime = System.currentTimeMillis();
            CacheRecordDao.getInstance(CacheDatabase.getInstance(context)).insert(record);
            pendingSet.add(record);
        }
    }

    private void updateCache(Set<CacheItem> addedSet, Set<CacheItem> removedSet) {
        if (null == context) {
            return;
        }
        for (CacheItem item : addedSet) {
            item.updateTime = System.currentTimeMillis();
            CacheStore.getInstance(CacheDatabase.getInstance(context)).insert(item);
            cacheMap.put(item.key, item);
        }
        for (CacheItem item : removedSet) {
            CacheStore.getInstance(CacheDatabase.getInstance(context)).delete(item);
            cacheMap.remove(item.key);
        }
        // With 503 cached entries deleteCount is 3, so the first three items in CacheItem's
        // natural sort order are deleted from both the table and the map.
        int deleteCount = cacheMap.size() - MAX_CACHE_SIZE;
        if (deleteCount > 0) {
            List<CacheItem> cacheStatusList = new ArrayList<CacheItem>();
            for (Map.Entry<String, CacheItem> entry : cacheMap.entrySet()) {
                cacheStatusList.add(entry.getValue());
            }
            Collections.sort(cacheStatusList);
            for (int i = 0; i < deleteCount; ++i) {
                CacheItem item = cacheStatusList.get(i);
                CacheStore.getInstance(CacheDatabase.getInstance(context)).delete(item);
                cacheMap.remove(item.key);
            }
        }
    }

    /**
     * The stored value is today's date as yyyyMMdd, a "-" and the running count; the count is not
     * reset here when the day changes.
     */
    public final void countDailyOpen() {
        int count = CounterStore.getInstance().getCount() + 1;
        CounterStore.getInstance().setCount(count);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String today = sdf.format(new Date());
        StatPrefs.putString(context, "dorvalor", "P_IL_O", (today + "-" + count));
    }

    /**
     * The package manager is fetched once and reused. The result is true when getApplicationInfo
     * finds the package, including, through GET_UNINSTALLED_PACKAGES, one removed with its data
     * kept, and false on NameNotFoundException.
     */
    private boolean isPackageInstalled(String packageName) {
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }
}
