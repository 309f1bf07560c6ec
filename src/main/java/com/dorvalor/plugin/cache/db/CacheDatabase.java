/*
 * Creates the plugin's SQLite file with two tables that share the same three columns: key, data
 * text and update time. One instance is shared, and CacheStore and CacheRecordDao both read and
 * write through it. The cache table allows one row per key. The record table has no key
 * constraint, so the same key may be stored many times.
 */
package com.dorvalor.plugin.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The plugin's database: one table of reported keys (the persisted cache) and one of pending
 * records.
 */
public class CacheDatabase extends SQLiteOpenHelper {
    /**
     * Both tables use these column names, which lets CacheRecordDao.read and values handle rows of
     * either table.
     */
    public static final String TABLE_CACHE = "cache";
    public static final String TABLE_RECORD = "record";
    public static final String COLUMN_KEY = "item_key";
    public static final String COLUMN_DATA = "data";
    public static final String COLUMN_UPDATE_TIME = "update_time";
    private static final String NAME = "dorvalor_cache.db";
    private static final int VERSION = 1;
    private static CacheDatabase instance;

    private CacheDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized CacheDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the shared helper never
            // holds on to an activity. After the first call, the context passed in is ignored.
            instance = new CacheDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CACHE + " (" + COLUMN_KEY + " TEXT PRIMARY KEY, "
                + COLUMN_DATA + " TEXT, " + COLUMN_UPDATE_TIME + " INTEGER)");
        // Unlike the cache table, this table has no primary key, so each insert adds a new row
        // even when the key repeats.
        db.execSQL("CREATE TABLE " + TABLE_RECORD + " (" + COLUMN_KEY + " TEXT, "
                + COLUMN_DATA + " TEXT, " + COLUMN_UPDATE_TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
