/*
 * Holds the keys that have already been reported, one row per key in the cache table. getAll loads
 * them into a map, insert overwrites by key, and delete removes by key. Rows are converted with
 * CacheRecordDao's helpers.
 */
package com.dorvalor.plugin.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorvalor.plugin.cache.model.CacheItem;

import java.util.HashMap;
import java.util.Map;

/**
 * The persisted cache of reported keys, one row a key.
 */
public class CacheStore {
    private static CacheStore instance;
    private final CacheDatabase database;

    private CacheStore(CacheDatabase database) {
        this.database = database;
    }

    public static synchronized CacheStore getInstance(CacheDatabase database) {
        if (instance == null) {
            instance = new CacheStore(database);
        }
        return instance;
    }

    public Map<String, CacheItem> getAll() {
        // The key is the table's primary key, so no two rows collide in the map.
        Map<String, CacheItem> items = new HashMap<String, CacheItem>();
        Cursor cursor = database.getReadableDatabase().query(CacheDatabase.TABLE_CACHE, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                CacheItem item = CacheRecordDao.read(cursor);
                items.put(item.key, item);
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /**
     * Replaces the row of the same key, if there is one.
     */
    public void insert(CacheItem item) {
        // A key that already exists has its data and time overwritten, so the table stays at one
        // row per key.
        database.getWritableDatabase().insertWithOnConflict(CacheDatabase.TABLE_CACHE, null,
                CacheRecordDao.values(item), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void delete(CacheItem item) {
        // Only the key decides which row goes; the item's data and time are ignored.
        database.getWritableDatabase().delete(CacheDatabase.TABLE_CACHE,
                CacheDatabase.COLUMN_KEY + " = ?", new String[]{item.key});
    }
}
