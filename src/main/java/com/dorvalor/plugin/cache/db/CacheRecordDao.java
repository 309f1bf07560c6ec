/*
 * Stores pending records in the record table and drops the ones whose update time is more than
 * seven days old. It shares the row mapping in values and read with CacheStore, because both
 * tables have the same columns. Records are only ever added and then aged out here; this class
 * never updates or deletes one by key.
 */
package com.dorvalor.plugin.cache.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorvalor.plugin.cache.model.CacheItem;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The pending records, kept for seven days after their last update.
 */
public class CacheRecordDao {
    public static final long MAX_RECORD_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);
    private static CacheRecordDao instance;
    private final CacheDatabase database;

    private CacheRecordDao(CacheDatabase database) {
        this.database = database;
    }

    /**
     * Only the first call's database is used; later arguments are ignored.
     */
    public static synchronized CacheRecordDao getInstance(CacheDatabase database) {
        if (instance == null) {
            instance = new CacheRecordDao(database);
        }
        return instance;
    }

    public void insert(CacheItem item) {
        // This is a plain insert, so a key that is already present gets a second row.
        database.getWritableDatabase().insert(CacheDatabase.TABLE_RECORD, null, values(item));
    }

    public Set<CacheItem> getAll() {
        // CacheItem keeps identity equality, so duplicate rows for one key become separate
        // elements of the set.
        Set<CacheItem> items = new HashSet<CacheItem>();
        Cursor cursor = database.getReadableDatabase().query(CacheDatabase.TABLE_RECORD, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                items.add(read(cursor));
            }
        } finally {
            // The cursor is closed even when read throws, for example when a column is missing.
            cursor.close();
        }
        return items;
    }

    /**
     * Deletes the records last updated more than seven days ago.
     */
    public void cleanUp() {
        // With the current time at 10 days and a record at 2 days, the limit is 3 days; 2 is less
        // than 3, so the row is deleted. A row exactly seven days old stays, because the
        // comparison is strict.
        long oldest = System.currentTimeMillis() - MAX_RECORD_AGE_MILLIS;
        database.getWritableDatabase().delete(CacheDatabase.TABLE_RECORD,
                CacheDatabase.COLUMN_UPDATE_TIME + " < ?", new String[]{String.valueOf(oldest)});
    }

    /**
     * Shared by both DAOs. Columns are looked up by name, so the same mapping fits either table.
     */
    static ContentValues values(CacheItem item) {
        ContentValues values = new ContentValues();
        values.put(CacheDatabase.COLUMN_KEY, item.key);
        values.put(CacheDatabase.COLUMN_DATA, item.data);
        values.put(CacheDatabase.COLUMN_UPDATE_TIME, item.updateTime);
        return values;
    }

    static CacheItem read(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. A null
        // data value comes back as null.
        return new CacheItem(cursor.getString(cursor.getColumnIndexOrThrow(CacheDatabase.COLUMN_KEY)),
                cursor.getString(cursor.getColumnIndexOrThrow(CacheDatabase.COLUMN_DATA)),
                cursor.getLong(cursor.getColumnIndexOrThrow(CacheDatabase.COLUMN_UPDATE_TIME)));
    }
}
